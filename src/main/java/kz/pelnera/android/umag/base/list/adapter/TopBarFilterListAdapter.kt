/*
 * Shows filter chips in a ListAdapter whose diff callback decides which rows change when a new
 * list is submitted. Each row gets the click listener that is set when it is bound.
 */
package kz.pelnera.android.umag.base.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import kz.pelnera.android.umag.databinding.ItemFilterBlueChipBinding
import kz.pelnera.android.umag.pojos.ItemFilterable

class TopBarFilterListAdapter : ListAdapter<ItemFilterable, TopBarFilterVH>(TopBarFilterDiffUtils()) {
    private var onItemClickListener: ((ItemFilterable) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopBarFilterVH {
        // Inflated with no parent, so the layout_ attributes on the chip's root view are ignored.
        val binding = ItemFilterBlueChipBinding.inflate(LayoutInflater.from(parent.context))
        return TopBarFilterVH(binding)
    }

    override fun onBindViewHolder(holder: TopBarFilterVH, position: Int) {
        val item = getItem(position)
        // The listener value is read at bind time, so one set later reaches only rows bound after
        // that.
        holder.bind(item, onItemClickListener)
    }

    fun setOnItemClickListener(listener: (ItemFilterable) -> Unit) {
        onItemClickListener = listener
    }
}
