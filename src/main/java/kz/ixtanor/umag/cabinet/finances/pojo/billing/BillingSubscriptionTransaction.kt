/*
 * One subscription transaction with account and user ids, amount, optional note and time.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

import java.math.BigDecimal
import java.util.Date

data class BillingSubscriptionTransaction(
    val id: Long,
    val accountId: Long,
    val userId: Long,
    val amount: BigDecimal,
    val note: String?,
    val createTime: Date
)
