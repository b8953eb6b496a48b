/*
 * Pairs one UserData with a UserGroup in a single immutable value.
 */
package kz.ixtanor.umag.cabinet.pojo.user

data class UserCard (
    val user: UserData,
    val userGroup: UserGroup
)
