/*
 * Store group data that a delegate adapter can list, exposing an id and a content value.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.ui

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

data class StoreGroupUi(
    val id: Long,
    val companyId: Long,
    val name: String,
    val localeCurrency: Int,
    val useGlobalCategory: Boolean,
    val useGlobalProduct: Boolean,
    val hidden: Boolean,
    val main: Boolean
) : DelegateAdapterItem {
    /**
     * The store group's own id serves as the item identity.
     */
    override fun id() = id
    /**
     * Only the name is returned as content; hidden, main and the other flags are not part of it.
     */
    override fun content() = name
}
