/*
 * One payment history record: amount, time, user, account, supplier name and a note that may be
 * null.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.payment

import java.math.BigDecimal
import java.util.Date

data class PaymentHistoryResponse(
    val id: Long,
    val amount: BigDecimal,
    val docTime: Date,
    val userId: Long,
    val userName: String,
    val accountId: Long,
    val accountName: String,
    val supplierName: String,
    val note: String?
)
