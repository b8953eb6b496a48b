package kz.pelnera.android.umag.base.list.adapter

import androidx.recyclerview.widget.DiffUtil
import kz.pelnera.android.umag.pojos.ItemFilterable

/**
 * Chips match by the filter keys they stand for and rebind when their name changes.
 */
class TopBarFilterDiffUtils : DiffUtil.ItemCallback<ItemFilterable>() {
    override fun areItemsTheSame(oldItem: ItemFilterable, newItem: ItemFilterable): Boolean =
        oldItem.filterKeys == newItem.filterKeys

    override fun areContentsTheSame(oldItem: ItemFilterable, newItem: ItemFilterable): Boolean =
        oldItem.filterName == newItem.filterName
}
