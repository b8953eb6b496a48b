/*
 * One payment entry: BigDecimal amount, billing type, optional note and creation time.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

import java.math.BigDecimal
import java.util.Date

data class BillingPaymentTransaction(
    val id: Long,
    val amount: BigDecimal,
    val type: BillingType,
    val note: String?,
    val createTime: Date
)
