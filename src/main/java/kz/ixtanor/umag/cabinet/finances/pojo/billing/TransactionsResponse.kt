/*
 * Groups payment, subscription and tariff transaction lists into one response object.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class TransactionsResponse(
    val payments: List<BillingPaymentTransaction>,
    val subscriptions: List<BillingSubscriptionTransaction>,
    val tariffs: List<BillingTariffTransaction>
)
