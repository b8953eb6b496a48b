/*
 * Request to pay a supply from an account; amount may be null, date is text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.payment

import java.math.BigDecimal

data class DocumentPaymentRequest(
    val supplyId: Long,
    val accountId: Long,
    val comment: String,
    val amount: BigDecimal?,
    val date: String
)
