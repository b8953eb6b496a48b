package kz.ixtanor.umag.cabinet.pojo.support

import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconProperties

/**
 * The company's support manager: photo, name and phone, each absent when the server has none.
 */
data class TechSupportInfo(
    val photoInfo: ProfileIconProperties?,
    val fullName: String?,
    val phoneNumber: String?
)
