/*
 * Immutable record for the owner nested in a TechSupportCompany.
 */
package kz.ixtanor.umag.cabinet.pojo.support

/**
 * Same field names and types as UserData, yet a separate type.
 */
data class Owner (
    val cashierPin : String,
    val companyId : Int,
    val createTime : Long,
    val deleted : Boolean,
    val email : String,
    val firstName : String,
    val id : Int,
    val lastName : String,
    val passwordUpdateTime : Long,
    val permissionUpdateTime : Long,
    val phoneNumber : String,
    val toBeDeleted : Boolean,
    val updateTime : Long,
    val userGroupId : Int
)
