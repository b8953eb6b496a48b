/*
 * Holds subscription charges of generic type T alongside a list of transaction users.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class BillingSubscriptionTransactions<T>(
    val subscriptionCharges: List<T>,
    val users: List<TransactionUser>
)
