/*
 * Generic wrapper holding a list of reports whose element type is T.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class BillingTariffTransactions<T>(
    val reports: List<T>
)
