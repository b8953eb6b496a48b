/*
 * Immutable user record. Its userGroupId is an Int while UserGroup.id is a Long, so matching the
 * two needs widening.
 */
package kz.ixtanor.umag.cabinet.pojo.user

data class UserData(
    val cashierPin: String,
    val companyId: Int,
    val createTime: Long,
    val deleted: Boolean,
    val email: String,
    val firstName: String,
    val id: Int,
    val lastName: String,
    val passwordUpdateTime: Long,
    val permissionUpdateTime: Long,
    val phoneNumber: String,
    val toBeDeleted: Boolean,
    val updateTime: Long,
    val userGroupId: Int
)
