/*
 * Tariff with a name, an optional BigDecimal price and a code, made Serializable.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

import java.io.Serializable
import java.math.BigDecimal

data class BillingTariff(
    val name: String,
    val price: BigDecimal?,
    val code: BillingTariffCode
) : Serializable
