/*
 * Inflates a data-binding row layout for each totals item and hands filling it to TotalItemsVH,
 * with list changes diffed by TotalItemsDiffUtil.
 */
package kz.ixtanor.umag.cabinet.operations.base.modal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import kz.pelnera.android.umag.databinding.ItemTotalSumBottomModalBinding
import kz.ixtanor.umag.cabinet.operations.R

class TotalItemsListAdapter : ListAdapter<TotalSumItem, TotalItemsVH>(TotalItemsDiffUtil()) {

    /**
     * Every row uses the same layout, so viewType is ignored. attachToParent is false because the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalItemsVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemTotalSumBottomModalBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_total_sum_bottom_modal,
                parent,
                false
            )
        return TotalItemsVH(binding)
    }

    override fun onBindViewHolder(holder: TotalItemsVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
