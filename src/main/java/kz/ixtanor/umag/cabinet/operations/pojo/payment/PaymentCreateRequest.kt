/*
 * Pays a sale for a customer from an account, with a verification code and an agent-cashback flag.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.payment

import java.math.BigDecimal

data class PaymentCreateRequest(
    val accountId: Long,
    val saleId: Long,
    val customerId: Long,
    val amount: BigDecimal,
    val useAgentCashback: Boolean,
    val verificationCode: String
)
