/*
 * Carries a user's identifiers and editable name and contact fields for a profile update.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.request

data class EditProfileRequest(
    val id: Long,
    val companyId: Long,
    val userGroupId: Long,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String
)
