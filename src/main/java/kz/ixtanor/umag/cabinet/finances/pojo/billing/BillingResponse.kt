/*
 * Pairs a tariff type, which may be null, with a list of tariffs.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class BillingResponse(
    val tariffType: TariffType?,
    val tariffs: List<BillingTariff>
)
