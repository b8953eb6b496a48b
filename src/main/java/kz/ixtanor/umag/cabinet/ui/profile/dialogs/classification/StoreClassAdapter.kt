/*
 * Delegate that the composite list adapter uses for StoreClass items. It inflates one item binding
 * per view holder and fills in the class label and its localized name.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.classification

import android.view.LayoutInflater
import android.view.ViewGroup
import kz.pelnera.android.umag.databinding.ItemStoreClassificationBinding
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapter
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.pojo.profile.StoreClass

class StoreClassAdapter : DelegateAdapter<StoreClass, StoreClassVH>(StoreClass::class.java) {

    override fun createViewHolder(parent: ViewGroup): StoreClassVH {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return StoreClassVH(
            ItemStoreClassificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Payloads are ignored, so every bind sets both texts in full.
     */
    override fun bindViewHolder(
        model: StoreClass,
        viewHolder: StoreClassVH,
        payloads: List<DelegateAdapterItem.Payloadable>
    ) {
        viewHolder.binding.run {
            tvClass.text = model.classType
            // The string resource is resolved through the view's context, so it follows the
            // current locale.
            tvClassName.text = tvClassName.context.getString(model.classNameResId)
        }
    }
}
