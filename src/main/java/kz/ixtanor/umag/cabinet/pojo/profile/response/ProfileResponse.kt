/*
 * Holds one user's profile: its id, company and user group ids, plus name, phone and email text
 * that may be null and defaults to empty.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.response

data class ProfileResponse(val id: Long,
                            val companyId: Long,
                            val userGroupId: Long,
                            val firstName: String? = "",
                            val lastName: String? = "",
                            val phoneNumber: String? = "",
                            val email: String? = "") {
}
