/*
 * Generic wrapper holding a list of payment records of any element type.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class BillingTransactions<T>(
    val payments: List<T>,
)
