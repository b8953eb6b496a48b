/*
 * Carries a company's registration, address and status fields as one immutable value with
 * generated equality and copy.
 */
package kz.ixtanor.umag.cabinet.pojo.support

data class Company(
    val actualAddress: String,
    val bin: String,
    val blocked: Boolean,
    val createTime: Long,
    val description: Any?,
    val geoUnitId: Int,
    val id: Int,
    val legalAddress: String,
    val mode: String,
    val name: String,
    val offerAccepted: Boolean,
    val officeId: Int,
    val type: String,
    val updateTime: Long
)
