/*
 * Fills a data-bound field row: the model is the item itself, and the hint comes from the details
 * map entry with the same customId.
 */
package kz.pelnera.android.umag.base.list.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.databinding.ItemCustomFieldBinding

class CustomFieldVH(private val binding: ItemCustomFieldBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: FieldCustom,
        isEnabled: Boolean,
        canCreate: Boolean,
        itemClickListener: ((FieldCustom) -> Unit)? = null,
        onCreateClickListener: ((FieldCustom) -> Unit)? = null,
        mapOfDetails: Map<Long, FieldCustom>
    ) {

        // A missing key yields null, which leaves the hint empty.
        val custom = mapOfDetails[item.customId]
        // Taps on the field layout's decorContentParent go to the item listener; the create icon
        // has its own listener.
        binding.layoutCustomField.decorContentParent.setOnClickListener {
            itemClickListener?.invoke(item)
        }
        binding.ivCreate.setOnClickListener {
            onCreateClickListener?.invoke(item)
        }
        binding.hint = custom?.customName
        binding.isEnabled = isEnabled
        binding.model = item
        binding.ivCreate.isVisible = canCreate
    }

}
