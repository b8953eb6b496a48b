/*
 * Wraps a list of billing accounts as a single response object.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class BillingAccountResponse(
    val accounts: List<BillingAccount>
)
