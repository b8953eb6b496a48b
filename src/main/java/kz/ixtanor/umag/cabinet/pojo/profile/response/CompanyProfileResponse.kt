/*
 * Holds a company's profile as a response value, including addresses, blocking state and office.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.response

/**
 * Only blockReason, description and officeContactNumber are nullable; every other field must hold
 * a non-null value.
 */
data class CompanyProfileResponse(
    val actualAddress: String,
    val bin: String,
    val blockReason: String?,
    val blocked: Boolean,
    val createTime: Long,
    val description: String?,
    val geoUnitId: Long,
    val legalAddress: String,
    val mode: String,
    val name: String,
    val offerAccepted: Boolean,
    val officeContactNumber: String?,
    val officeId: Long,
    val officeName: String,
    val toBeBlocked: Boolean,
    val type: String,
    val updateTime: Long,
)
