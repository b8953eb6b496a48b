/*
 * Immutable user group record whose id and companyId are Long, unlike the Int fields in UserData.
 */
package kz.ixtanor.umag.cabinet.pojo.user

data class UserGroup(
    val id : Long,
    val name : String,
    val companyId : Long,
    val systemCode : String,
    val deleted : Boolean
)
