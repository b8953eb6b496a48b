/*
 * Binds one FieldCustom to a row holding a checkbox and a radio button, showing only the one for
 * the mode. Its initial state comes from whether selectedItems contains the item's customId. A row
 * click flips that control locally and calls the listener, but never changes selectedItems, so a
 * later rebind restores the state from that list.
 */
package kz.pelnera.android.umag.base.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.databinding.ItemWithCheckboxBinding

class CustomFieldCheckableVH(val binding: ItemWithCheckboxBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindMulti(
        item: FieldCustom,
        selectedItems: List<Long>,
        itemClickListener: ((FieldCustom) -> Unit)? = null
    ) {
        binding.root.setOnClickListener {
            itemClickListener?.invoke(item)
            // Runs after the listener; flips only this row's checkbox.
            isChecked = !isChecked
        }
        with(binding) {
            if (tvItemName.text != item.customName) tvItemName.text = item.customName
            with(binding.itemCheckBox)
            { isClickable = false; visibility = View.VISIBLE }
            // For example, with selectedItems [3, 7] the row with customId 7 starts checked and
            // the row with 5 starts unchecked.
            isChecked = selectedItems.any { it == item.customId }
        }
    }

    private var isChecked: Boolean
        get() = binding.itemCheckBox.isChecked
        set(value) {
            binding.itemCheckBox.isChecked = value
        }

    fun bindSingle(
        item: FieldCustom,
        selectedItems: List<Long>,
        itemClickListener: ((FieldCustom) -> Unit)? = null
    ) {
        with(binding) {
            if (tvItemName.text != item.customName) tvItemName.text = item.customName
            with(binding.radioButton) {
                isClickable = false; visibility = View.VISIBLE
            }
            isRadChecked = selectedItems.any { it == item.customId }
        }
        binding.root.setOnClickListener {
            // Flips only this row's radio button before notifying the listener; other rows' radio
            // buttons are left as they are.
            isRadChecked = !binding.radioButton.isChecked
            itemClickListener?.invoke(item)
        }
    }

    private var isRadChecked: Boolean
        get() = binding.radioButton.isChecked
        set(value) {
            binding.radioButton.isChecked = value
        }
}
