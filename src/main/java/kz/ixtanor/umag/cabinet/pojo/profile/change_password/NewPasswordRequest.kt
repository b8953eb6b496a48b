/*
 * Carries a single password value for the request body.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.change_password

data class NewPasswordRequest(
    val password: String
)
