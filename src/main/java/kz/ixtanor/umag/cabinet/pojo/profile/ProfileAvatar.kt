/*
 * Avatar entry for a delegate adapter list, identified by its id, with its path as content.
 */
package kz.ixtanor.umag.cabinet.pojo.profile

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

data class ProfileAvatar(
    val id: Int,
    val path: String
) : DelegateAdapterItem {

    override fun id() = id

    override fun content() = path
}
