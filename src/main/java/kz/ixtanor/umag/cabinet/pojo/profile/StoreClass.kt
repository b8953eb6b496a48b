/*
 * Store classification item for a delegate adapter, identified by id, with its class type as
 * content and a string resource for its name.
 */
package kz.ixtanor.umag.cabinet.pojo.profile

import androidx.annotation.StringRes
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

data class StoreClass(
    val id: Int,
    val classType: String,
    @StringRes val classNameResId: Int
) : DelegateAdapterItem{

    override fun id(): Int = id

    override fun content(): String = classType
}
