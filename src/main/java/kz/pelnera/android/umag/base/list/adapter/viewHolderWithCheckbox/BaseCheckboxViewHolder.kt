/*
 * Binds one checkbox row so that the checkbox shows only for the selected id, and a tap reports
 * either the item or null (meaning deselect) to the caller's listener.
 */
package kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.databinding.ItemSearchWithCheckboxBinding

abstract class BaseCheckboxViewHolder(val binding: ItemSearchWithCheckboxBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun <T> bind(
        item: T,
        itemId: Long,
        itemName: String,
        onItemClickListener: ((T?) -> Unit)? = null,
        selectedItemId: Long?,
    ) = binding.run {
        root.setOnClickListener {
            // A second tap on the row that is already visibly selected hides the check and reports
            // null instead of the item.
            if (selectedItemId == itemId && itemCheckBox.isVisible) {
                itemCheckBox.isVisible = false
                onItemClickListener?.invoke(null)
            } else {
                onItemClickListener?.invoke(item)
            }
        }
        tvItemName.text = itemName
        tvItemBalance.isVisible = false

        if (selectedItemId != null) {
            // The listener is cleared first so that setting isChecked on a recycled row does not
            // fire the previous row's deselect callback.
            itemCheckBox.setOnCheckedChangeListener(null)
            itemCheckBox.isChecked = selectedItemId == itemId
            itemCheckBox.isVisible = selectedItemId == itemId
        }

        itemCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                itemCheckBox.isVisible = false
                onItemClickListener?.invoke(null)
            }
        }
    }

    class DefaultCheckboxViewHolder(
        binding: ItemSearchWithCheckboxBinding,
    ) : BaseCheckboxViewHolder(binding)
}
