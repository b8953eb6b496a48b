/*
 * Binds supply product rows in a delegate-based RecyclerView and supports multi-selection. The
 * MultiSelectionDelegateAdapter base receives a MultiSelectionStateHolder keyed by product id.
 * bindViewHolder first sets the row number, then lets the base apply selection state, then passes
 * any field payloads to SupplyProductVH.bind for a full or partial rebind. selectionModeOn and
 * selectionModeOff swap the row number and warning icon for a checkbox and change the row
 * background.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyProductBinding
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

/**
 * Multi-selection is off unless the caller passes true. SupplyProductUI::class.java tells the
 * delegate framework which items this adapter handles.
 */
class SupplyProductDelegateAdapter(
    multiSelectionStateHolder: MultiSelectionStateHolder<SupplyProductUI, Long>,
    multiSelectionEnabled: Boolean = false
) : MultiSelectionDelegateAdapter<SupplyProductUI, SupplyProductVH, ItemSupplyProductBinding>(
    SupplyProductUI::class.java,
    multiSelectionStateHolder = multiSelectionStateHolder,
    multiSelectionEnabled = multiSelectionEnabled
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSupplyProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SupplyProductVH(binding)
    }

    override fun bindViewHolder(
        model: SupplyProductUI,
        viewHolder: SupplyProductVH,
        payloads: List<DelegateAdapterItem.Payloadable>
    ) {
        // The row number comes from the holder's absolute adapter position, so it follows the
        // row's place in the whole list, not the product.
        viewHolder.binding.tvProductNumber.text =
            calculatePositionNumber(viewHolder.absoluteAdapterPosition)

        // The base call comes before the field bind, so selection-mode views are set before the
        // product fields are written.
        onBindViewHolder(
            viewHolder.binding,
            viewHolder,
            model,
            payloads
        )

        // Only the first payload is read, and it is cast without a check, so any payload of
        // another type throws ClassCastException. No payloads leads to an empty list and a full
        // bind.
        val payloadable =
            if (payloads.isEmpty()) null else payloads[0] as SupplyProductUI.ProductPayloadable

        viewHolder.bind(
            model,
            payloadable?.payloads ?: emptyList()
        )
    }

    /**
     * Selection state is stored per product id, so two items with the same id share one selected
     * state.
     */
    override fun key(item: SupplyProductUI): Long = item.id

    /**
     * This hides the row number and the negative-stock icon so the checkbox can take their place,
     * and tints the row to mark selection mode.
     */
    override fun selectionModeOn(
        item: SupplyProductUI,
        binding: ItemSupplyProductBinding
    ) {
        binding.tvProductNumber.visibility = View.GONE
        binding.icNegativeInfo.visibility = View.GONE
        binding.checkBox.visibility = View.VISIBLE
        binding.root.setBackgroundColor(binding.root.context.getCompatColor(R.color.bgActionSecondary))
    }

    /**
     * This restores the number and icon, hides the checkbox and clears the background, reversing
     * selectionModeOn exactly.
     */
    override fun selectionModeOff(
        item: SupplyProductUI,
        binding: ItemSupplyProductBinding
    ) {
        binding.tvProductNumber.visibility = View.VISIBLE
        binding.icNegativeInfo.visibility = View.VISIBLE
        binding.checkBox.visibility = View.GONE
        binding.root.setBackgroundColor(binding.root.context.getCompatColor(R.color.transparent))
    }

    override fun provideSelectedItemPositionMinValue(): Int = 0
}
