/*
 * Login result carrying an id, a user id and a session token; serializable so it can be passed as
 * a whole.
 */
package kz.ixtanor.umag.cabinet.pojo.login

import java.io.Serializable

data class LoginResponse(
    val id: Long,
    val userId: Long,
    val sessionToken: String
) : Serializable
