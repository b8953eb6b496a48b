/*
 * Immutable billing account record holding a company, name, BigDecimal amount and account type.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

import java.math.BigDecimal

data class BillingAccount(
    val companyId: Long,
    val id: Long,
    val name: String,
    val amount: BigDecimal,
    val type: BillingAccountType
)
