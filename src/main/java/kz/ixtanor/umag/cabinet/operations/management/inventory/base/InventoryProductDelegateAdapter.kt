/*
 * Binds InventoryProductUI items to inventory product rows in a list that supports
 * multi-selection, keyed by item id. Each bind sets the row number, lets the base class apply the
 * selection state, and then passes the row payloads to InventoryProductVH. Turning selection mode
 * on or off restyles the number, the warning icon, the checkbox and the row root through the
 * delegated SelectionModeViewSetup.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.base.common.ui.SelectionModeViewSetup
import kz.ixtanor.umag.cabinet.operations.databinding.ItemInventoryProductBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryProductDelegateAdapter(
    multiSelectionStateHolder: MultiSelectionStateHolder<InventoryProductUI, Long>,
    multiSelectionEnabled: Boolean = false
) : MultiSelectionDelegateAdapter<InventoryProductUI, InventoryProductVH, ItemInventoryProductBinding>(
    modelClass = InventoryProductUI::class.java,
    multiSelectionStateHolder = multiSelectionStateHolder,
    multiSelectionEnabled = multiSelectionEnabled
), SelectionModeViewSetup by SelectionModeViewSetup.Operation() {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemInventoryProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InventoryProductVH(binding)
    }

    override fun bindViewHolder(
        model: InventoryProductUI,
        viewHolder: InventoryProductVH,
        payloads: List<DelegateAdapterItem.Payloadable>
    ) {
        // The row number comes from the adapter position through calculatePositionNumber. It is
        // set on every bind, full or partial, so it follows moved rows.
        viewHolder.binding.tvProductNumber.text = calculatePositionNumber(viewHolder.absoluteAdapterPosition)
        onBindViewHolder(viewHolder.binding, viewHolder, model, payloads)
        // Only the first payload is read, as a ProductPayloadable. When there are no payloads, the
        // empty list tells the holder to rebind every field.
        viewHolder.bind(model, payloads.firstOrNull()?.run { this as InventoryProductUI.ProductPayloadable }?.payloads ?: listOf())
    }

    override fun selectionModeOn(item: InventoryProductUI, binding: ItemInventoryProductBinding) {
        setupViewsOnSelect(binding.tvProductNumber, binding.icNegativeInfo, binding.checkBox, binding.root)
    }

    override fun selectionModeOff(item: InventoryProductUI, binding: ItemInventoryProductBinding) {
        // Passes whether the item status is an error, so the deselect styling can show it. A null
        // status counts as no error.
        setupViewsOnDeselect(
            binding.tvProductNumber,
            binding.icNegativeInfo,
            binding.checkBox,
            binding.root,
            item.status?.isError() ?: false
        )
    }

    /**
     * The item id is the selection key, matching the Long key type of the state holder.
     */
    override fun key(item: InventoryProductUI): Long = item.id

    override fun provideSelectedItemPositionMinValue(): Int = 0
}
