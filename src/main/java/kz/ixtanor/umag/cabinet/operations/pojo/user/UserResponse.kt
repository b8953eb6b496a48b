/*
 * Nullable user record with an id, first and last names, and a blocked flag.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.user

data class UserResponse(
    val id: Long?,
    val firstName: String?,
    val lastName: String?,
    val isBlocked: Boolean?,
)
