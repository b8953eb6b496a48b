/*
 * Describes a geographic unit that links to its parent unit through parentId.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.response

data class GeoUnit(
    val id: Long,
    val parentId: Long,
    val name: String,
    val countryCode: String,
    val type: String
)
