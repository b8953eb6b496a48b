package kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item, with the same content, when the items are equal.
 */
class DefaultDiffUtilCallBack<Item> : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item & Any, newItem: Item & Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Item & Any, newItem: Item & Any): Boolean = oldItem == newItem
}
