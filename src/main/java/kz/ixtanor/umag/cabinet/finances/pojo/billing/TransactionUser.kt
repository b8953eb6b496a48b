/*
 * Plain record of a user, with company, group and contact details.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

data class TransactionUser (
    val id: Long,
    val companyId: Long,
    val userGroupId: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String
)
