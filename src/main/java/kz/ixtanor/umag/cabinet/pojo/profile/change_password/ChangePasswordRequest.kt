/*
 * Holds the new password together with its repeated entry.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

data class ChangePasswordRequest(
    val newPassword: String,
    val verifyPassword: String
)
