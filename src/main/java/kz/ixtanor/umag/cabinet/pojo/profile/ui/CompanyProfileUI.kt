/*
 * Holds a company's profile as immutable values for the UI, including addresses, office details
 * and block flags.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.ui

/**
 * createTime is kept as text while updateTime is a Long.
 */
data class CompanyProfileUI(
    val actualAddress: String,
    val bin: String,
    val blockReason: String,
    val blocked: Boolean,
    val createTime: String,
    val description: String,
    val geoUnitId: Long,
    val legalAddress: String,
    val mode: String,
    val name: String,
    val offerAccepted: Boolean,
    val officeContactNumber: String,
    val officeId: Long,
    val officeName: String,
    val toBeBlocked: Boolean,
    val type: String,
    val updateTime: Long,
)
