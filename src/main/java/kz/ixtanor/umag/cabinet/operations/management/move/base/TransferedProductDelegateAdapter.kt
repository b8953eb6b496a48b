/*
 * Renders transferred products as list rows that can switch into multi-selection. For each bind it
 * writes the row's position number, calls onBindViewHolder with the binding, holder, model and
 * payloads, and then binds the model with any field payloads. Selection styling is delegated to
 * SelectionModeViewSetup.Operation. Rows are keyed by product id for the selection state holder.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.base.common.ui.SelectionModeViewSetup
import kz.ixtanor.umag.cabinet.operations.databinding.ItemMovedProductBinding
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

/**
 * Multi-selection is off unless the caller passes true.
 */
class TransferedProductDelegateAdapter(
    multiSelectionStateHolder: MultiSelectionStateHolder<TransferedProductUI, Long>,
    multiSelectionEnabled: Boolean = false
): MultiSelectionDelegateAdapter<TransferedProductUI, TransferedProductVH, ItemMovedProductBinding>(
    TransferedProductUI::class.java,
    multiSelectionStateHolder,
    multiSelectionEnabled
), SelectionModeViewSetup by SelectionModeViewSetup.Operation() {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TransferedProductVH(
            ItemMovedProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: TransferedProductUI,
        viewHolder: TransferedProductVH,
        payloads: List<DelegateAdapterItem.Payloadable>
    ) {
        with(viewHolder) {
            // The number is recomputed from absoluteAdapterPosition on every bind, including
            // partial ones, so it follows the row when items move.
            binding.tvProductNumber.text = calculatePositionNumber(absoluteAdapterPosition)
            onBindViewHolder(binding, this, model, payloads)
            // Only the first payload is read. It must be a ProductPayloadable if present,
            // otherwise the cast throws. A missing or null first payload passes an empty list to
            // bind.
            bind(model, (payloads.firstOrNull() as TransferedProductUI.ProductPayloadable?)?.payloads ?: emptyList())
        }
    }

    override fun selectionModeOn(item: TransferedProductUI, binding: ItemMovedProductBinding) {
        with(binding) {
            // The position number, warning icon, checkbox and root are handed over together, so
            // one call restyles the whole row for selection.
            setupViewsOnSelect(
                tvProductNumber,
                icNegativeInfo,
                checkBox,
                root
            )
        }
    }

    override fun selectionModeOff(item: TransferedProductUI, binding: ItemMovedProductBinding) {
        with(binding) {
            setupViewsOnDeselect(
                tvProductNumber,
                icNegativeInfo,
                checkBox,
                root,
                item.status?.isError() == true
            )
        }
    }

    /**
     * The selection key is the product id, so two rows with the same id share one selection entry.
     */
    override fun key(item: TransferedProductUI): Long = item.id

    override fun provideSelectedItemPositionMinValue(): Int = 0
}
