package kz.ixtanor.umag.cabinet.operations.pojo.payment

/**
 * The answer to creating a payment: the server's message, which may be absent.
 */
data class PaymentMessageResponse(
    val msg: String? = null
)
