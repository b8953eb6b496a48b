/*
 * Binds one filter chip: sets its title and sends a click on it to the given listener along with
 * the item.
 */
package kz.pelnera.android.umag.base.list.adapter

import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.databinding.ItemFilterBlueChipBinding
import kz.pelnera.android.umag.pojos.ItemFilterable

class TopBarFilterVH(private val binding: ItemFilterBlueChipBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ItemFilterable, onItemClickListener: ((ItemFilterable) -> Unit)?) {
        // This replaces the handler on every bind, so a reused holder reports its current item.
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
        binding.tvTitle.setText(item.filterName)
    }
}
