/*
 * Immutable user profile for the UI: name, contacts, company and group ids.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.ui

data class ProfileUI(
    val id: Long,
    val companyId: Long,
    val userGroupId: Long,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String,
)
