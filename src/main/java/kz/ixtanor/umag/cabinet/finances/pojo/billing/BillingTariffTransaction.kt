/*
 * Tariff transaction record holding a company id, creation time and an optional report string.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

import java.util.Date

data class BillingTariffTransaction(
    val companyId: Long,
    val createTime: Date,
    val report: String?
)
