package kz.ixtanor.umag.cabinet.pojo.support

/**
 * A question to tech support, with the phone the answer goes to.
 */
data class QuestionRequest(
    val phone: String,
    val message: String?
)
