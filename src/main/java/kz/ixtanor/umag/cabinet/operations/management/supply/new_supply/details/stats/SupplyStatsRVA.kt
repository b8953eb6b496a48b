/*
 * ListAdapter that shows one item_quantity row per QuantityByMeasureUI. DiffCallback compares the
 * lists handed to submitList off the main thread, and only the rows that changed are rebound. Rows
 * are keyed by unit of measure.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.operations.databinding.ItemQuantityBinding
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.QuantityByMeasureUI

/**
 * The supply's total quantity per unit of measure: one row with the unit's name and the quantity.
 */
class SupplyStatsRVA : ListAdapter<QuantityByMeasureUI, SupplyStatsRVA.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ItemQuantityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * The title is a string resource looked up from the measure, so it follows the device
         * language; the quantity is set as text unchanged.
         */
        holder.binding.tvTitle.setText(item.measureValue.nameResId())
        holder.binding.tvValue.text = item.quantity
    }

    private object DiffCallback : DiffUtil.ItemCallback<QuantityByMeasureUI>() {
        override fun areItemsTheSame(oldItem: QuantityByMeasureUI, newItem: QuantityByMeasureUI) =
            oldItem.measureValue == newItem.measureValue

        /**
         * Uses the item's equals, so a row with the same unit but a different quantity is rebound
         * in place rather than replaced.
         */
        override fun areContentsTheSame(oldItem: QuantityByMeasureUI, newItem: QuantityByMeasureUI) =
            oldItem == newItem
    }
}
