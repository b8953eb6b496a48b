/*
 * Shows decommission products as numbered rows and switches each row between a numbered look and a
 * checkbox look as multi-selection mode changes. Rows are keyed by product id for the selection
 * holder. A bind first numbers the row from its adapter position and passes it to the base class's
 * onBindViewHolder. The view holder then binds either all fields or only those named by the
 * payload.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemProductDdBinding
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

/**
 * Product rows for a decommission document, with optional multi-selection keyed by product id.
 */
class DecomProductDelegateAdapter(
    multiSelectionStateHolder: MultiSelectionStateHolder<DecomProductUI, Long>,
    multiSelectionEnabled: Boolean = false,
) : MultiSelectionDelegateAdapter<DecomProductUI, DecomProductVH, ItemProductDdBinding>(
    DecomProductUI::class.java, multiSelectionStateHolder, multiSelectionEnabled
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemProductDdBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DecomProductVH(binding)
    }

    override fun bindViewHolder(
        model: DecomProductUI, viewHolder: DecomProductVH, payloads: List<DelegateAdapterItem.Payloadable>
    ) {
        // The number comes from absoluteAdapterPosition through calculatePositionNumber, so it is
        // reset on every bind, payload or not.
        viewHolder.binding.tvProductNumber.text = calculatePositionNumber(viewHolder.absoluteAdapterPosition)

        onBindViewHolder(viewHolder.binding, viewHolder, model, payloads)

        // Only the first payload is read. It must be a DecomProductPayloadable, or the cast
        // throws. No payloads means a full bind.
        val payloadable = if (payloads.isEmpty()) null else payloads[0] as DecomProductPayloadable
        viewHolder.bind(model, payloadable?.payloads ?: listOf())
    }

    override fun key(item: DecomProductUI): Long = item.id

    override fun provideSelectedItemPositionMinValue(): Int = 0

    override fun selectionModeOn(item: DecomProductUI, binding: ItemProductDdBinding) {
        binding.tvProductNumber.visibility = View.GONE
        binding.icNegativeInfo.visibility = View.GONE

        binding.checkBox.visibility = View.VISIBLE

        // The selection colour replaces the row background; selectionModeOff puts back a
        // transparent one.
        binding.root.setBackgroundColor(binding.root.context.getCompatColor(R.color.bgActionSecondary))
    }

    override fun selectionModeOff(item: DecomProductUI, binding: ItemProductDdBinding) {
        // The negative-info icon comes back only for rows whose status is an error; selection mode
        // hides it on every row.
        val isNeedShow = item.status.isError()

        binding.tvProductNumber.visibility = View.VISIBLE
        binding.icNegativeInfo.visibility = if (isNeedShow) View.VISIBLE else View.GONE

        binding.checkBox.visibility = View.GONE

        binding.root.setBackgroundColor(binding.root.context.getCompatColor(R.color.transparent))
    }

}
