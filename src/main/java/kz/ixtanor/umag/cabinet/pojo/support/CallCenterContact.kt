package kz.ixtanor.umag.cabinet.pojo.support

/**
 * One line of the call-centre list: a city and its phone number.
 */
data class CallCenterContact(
    val city: String,
    val phoneNumber: String
)
