/*
 * Holds one company record with its addresses, working mode, office and geo-unit ids, BIN and a
 * blocked flag that is false unless given.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo

import kz.pelnera.android.umag.pojos.dto.MapByField

data class CompanyDTO(
    @MapByField val id: Long,
    val name: String,
    val actualAddress: String,
    val legalAddress: String,
    val mode: Mode,
    val officeId: Long,
    val geoUnitId: Long,
    val type: String,
    val bin: String,
    val blocked: Boolean = false,
    val description: String?,
) {
    enum class Mode {
        OFFICE,
        SHOP,
        DISTRIBUTOR,
        REPORT
    }
}
