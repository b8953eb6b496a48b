/*
 * Describes one store as a value object: its company and store-group ids, its address and contact
 * name, a list of geo units, status and type enums, and two deletion flags.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.response

import kz.ixtanor.umag.cabinet.pojo.profile.enums.StoreStatus
import kz.ixtanor.umag.cabinet.pojo.profile.enums.StoreType

/**
 * Only phones and postcode can be null, and no property has a default, so every other value must
 * be supplied.
 */
data class StoreResponse(val id: Long,
                         val companyId: Long,
                         val storeGroupId: Long,
                         val address: String,
                         val classification: String,
                         val contactUserFirstName: String,
                         val contactUserLastName: String,
                         val createTime: Long,
                         val deleted: Boolean,
                         val geoUnits: List<GeoUnit>,
                         val name: String,
                         val phones: String?,
                         val postcode: String?,
                         val status: StoreStatus,
                         val type: StoreType,
                         val toBeDeleted: Boolean,
                         val workSchedule: String){}
