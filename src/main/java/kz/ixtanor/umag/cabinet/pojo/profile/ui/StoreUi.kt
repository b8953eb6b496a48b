/*
 * Holds one store's profile data as an immutable value usable as a delegate adapter item.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.ui

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.pojo.profile.enums.StoreStatus
import kz.ixtanor.umag.cabinet.pojo.profile.enums.StoreType

data class StoreUi(
    val id: Long,
    val companyId: Long,
    val storeGroupId: Long,
    val address: String,
    val geoLocation: String,
    val classification: String,
    val contactUserFirstName: String,
    val contactUserLastName: String,
    val createTime: Long,
    val deleted: Boolean,
    val name: String,
    val phones: String,
    val postcode: String,
    val status: StoreStatus,
    val type: StoreType,
    val toBeDeleted: Boolean,
    val workSchedule: String
) : DelegateAdapterItem {
    /**
     * Identity is the store id alone, whatever the other fields hold.
     */
    override fun id() = id

    /**
     * Content is just the name, so edits to other fields leave it unchanged.
     */
    override fun content() = name
}
