/*
 * Adds payment history rows to a list adapter built from delegates that supports multi-selection.
 * It inflates the row layout, wraps it in PaymentHistoryVH and binds each PaymentHistoryUI model.
 * Selection state lives in the state holder passed in, keyed by the payment id.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter.payments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyPaymentHistoryBinding
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryUI

class SupplyPaymentsDelegateAdapter(
    multiSelectionStateHolder: MultiSelectionStateHolder<PaymentHistoryUI, Long>,
    multiSelectionEnabled: Boolean = false,
): MultiSelectionDelegateAdapter<PaymentHistoryUI, PaymentHistoryVH, ItemSupplyPaymentHistoryBinding>(
    PaymentHistoryUI::class.java,
    multiSelectionStateHolder,
    multiSelectionEnabled
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; passing the parent
        // still applies the layout params from the XML.
        val binding = ItemSupplyPaymentHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PaymentHistoryVH(binding)
    }

    /**
     * Payloads are ignored, so every rebind, partial or full, rewrites all fields of the row.
     */
    override fun bindViewHolder(model: PaymentHistoryUI, viewHolder: PaymentHistoryVH, payloads: List<DelegateAdapterItem.Payloadable>) {
        viewHolder.bind(model)
    }

    /**
     * The Long id is the selection key, so two entries with the same id count as one item for
     * selection.
     */
    override fun key(item: PaymentHistoryUI): Long = item.id

    /**
     * Entering or leaving selection mode makes no visual change to these rows.
     */
    override fun selectionModeOff(item: PaymentHistoryUI, binding: ItemSupplyPaymentHistoryBinding) {
        // nothing
    }

    override fun selectionModeOn(item: PaymentHistoryUI, binding: ItemSupplyPaymentHistoryBinding) {
        // nothing
    }

}
