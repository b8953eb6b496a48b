/*
 * Shows supply documents in a multi-selection list and refreshes rows field by field.
 * SupplyUIDiffCallback matches rows by id and returns, as its change payload, a list of Payload
 * values naming the fields that differ. The payload overload of onBindViewHolder merges those
 * lists, and setupPayloads rewrites only the matching views, treating an empty list as a full
 * bind. SectionCallback gives the section decoration each document's docTime.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply.updated

import android.view.View
import java.util.ArrayList
import java.util.Date
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.decorator.BaseCustomSectionItemDecoration
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.pojos.SelectionState
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyDocumentBinding
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI

class SupplyListRVA(
    observableItemsList: ObservableDiffArrayList<SupplyUI>,
    selectionState: SelectionState<SupplyUI>
) : MultipleSelectionRVA<SupplyUI, ItemSupplyDocumentBinding>(
    observableItemsList,
    selectionState
) {
    override fun getItemLayoutResId(): Int {
        return R.layout.item_supply_document
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder?,
        binding: ItemSupplyDocumentBinding,
        item: SupplyUI
    ) {
        // The listener is replaced on every bind, so a recycled row forwards checkbox changes for
        // the item it now shows rather than an earlier one.
        super.onBindViewHolder(holder, binding, item)
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkBoxStateChangeHandle(isChecked, item, binding)
        }
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        with(holder.getBinding<ItemSupplyDocumentBinding>()) {
            // All payloads are merged into one list. No payload at all, or an empty payload,
            // means a full bind.
            val payloadList: List<SupplyUIDiffCallback.Payload> =
                if (payloads.isEmpty()) {
                    emptyList()
                } else {
                    // Each payload must be a List, as getChangePayload returns; anything else
                    // makes this cast throw ClassCastException, and the element types are not
                    // checked.
                    @Suppress("UNCHECKED_CAST")
                    val lists = payloads.map { it as List<SupplyUIDiffCallback.Payload> }
                    // Example: payloads [[STATUS], [AMOUNT]] flatten to [STATUS, AMOUNT], while
                    // [[STATUS], []] yields an empty list and so a full rebind.
                    if (lists.any { it.isEmpty() }) emptyList() else lists.flatten()
                }
            // setupPayloads accepts a null item and leaves the views unchanged for it.
            setupPayloads(getItem(position), this, payloadList)
        }
    }

    /**
     * The checkbox is visible only while the row is selected and GONE otherwise, so it takes no
     * layout space on unselected rows.
     */
    override fun ItemSupplyDocumentBinding.changeSelectedItem(isSelected: Boolean) {
        selected = isSelected
        checkBox.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    private fun setupPayloads(
        item: SupplyUI?,
        binding: ItemSupplyDocumentBinding,
        payloads: List<SupplyUIDiffCallback.Payload>
    ) {
        if (item == null) return
        val context = binding.root.context

        // Each block below runs on a full bind (empty list) or when its own payload is present, so
        // a partial update leaves the other views as they were last bound.
        if (payloads.isEmpty() || payloads.contains(SupplyUIDiffCallback.Payload.ID)) {
            binding.tvDocumentNumber.text =
                context.getString(R.string.revision_number, item.id.toString())
        }

        // Visibility here follows the type, not the status, so a status-only update still keeps
        // the status view hidden for quick supplies.
        if (payloads.isEmpty() || payloads.contains(SupplyUIDiffCallback.Payload.STATUS)) {
            binding.statusView.visibility =
                if (item.type.isQuick()) View.GONE else View.VISIBLE
            binding.statusView.setText(item.status.textResId)
            binding.statusView.setTextColor(item.status.textColorResId)
            binding.statusView.setStateBackgroundColor(item.status.backgroundTintResId)
        }

        // A type change switches between the two views: a quick supply hides statusView and shows
        // quickSupplyView, and any other type does the reverse.
        if (payloads.isEmpty() || payloads.contains(SupplyUIDiffCallback.Payload.TYPE)) {
            binding.statusView.visibility =
                if (item.type.isQuick()) View.GONE else View.VISIBLE
            binding.quickSupplyView.visibility =
                if (item.type.isQuick()) View.VISIBLE else View.GONE
            binding.quickSupplyView.setText(item.type.textResId)
            binding.quickSupplyView.setTextColor(item.type.textColorResId)
            binding.quickSupplyView.setStateBackgroundColor(item.type.backgroundTintResId)
        }

        // Date and user share one text, which is refreshed as a whole under the DATE payload.
        if (payloads.isEmpty() || payloads.contains(SupplyUIDiffCallback.Payload.DATE)) {
            binding.tvDateAndUser.text =
                context.getString(
                    R.string.vertical_separator,
                    item.docTimeFormatted,
                    item.userFirstName
                )
        }

        if (payloads.isEmpty() || payloads.contains(SupplyUIDiffCallback.Payload.COMMENT)) {
            binding.tvComment.text = context.getString(
                R.string.comment_with_text, item.comment
            )
            // The comment text is set even when commentVisibility() hides the view.
            binding.tvComment.visibility =
                if (item.commentVisibility()) View.VISIBLE else View.GONE
        }

        if (payloads.isEmpty() || payloads.contains(SupplyUIDiffCallback.Payload.AMOUNT)) {
            binding.tvAmount.text = item.amountFormatted
        }

        if (payloads.isEmpty() || payloads.contains(
                SupplyUIDiffCallback.Payload.SUPPLIER_NAME
            )
        ) {
            binding.tvSupplierName.text = item.supplierName
        }

        // Whenever DEBT is present, both the visibility and the text are refreshed, from
        // isDebtVisible and debtFormatted.
        if (payloads.isEmpty() || payloads.contains(SupplyUIDiffCallback.Payload.DEBT)) {
            binding.tvDebt.visibility =
                if (item.isDebtVisible) View.VISIBLE else View.GONE
            binding.tvDebt.text = context.getString(
                R.string.not_paid_with_value,
                item.debtFormatted
            )
        }
    }

    class SectionCallback(list: List<SupplyUI>) :
        BaseCustomSectionItemDecoration<SupplyUI>(list) {
        /**
         * Both hooks return the passed item's own docTime, so the base decoration gets a
         * document's date the same way whether it asks about the previous item or the current one.
         */
        override fun prevDate(item: SupplyUI): Date {
            return item.docTime
        }

        override fun currentDate(item: SupplyUI): Date {
            return item.docTime
        }
    }

    class SupplyUIDiffCallback : DiffCallback<SupplyUI>() {

        enum class Payload {
            ID, DATE, STATUS, TYPE, SUPPLIER_NAME, AMOUNT, COMMENT, DEBT
        }

        /**
         * Row identity is the document id; the remaining fields decide contents and payloads.
         */
        override fun areItemsTheSame(oldItem: SupplyUI, newItem: SupplyUI): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SupplyUI, newItem: SupplyUI): Boolean {
            // Uses SupplyUI's equals, so what counts as a content change is decided by that class.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: SupplyUI, newItem: SupplyUI): Any {
            // Collects one Payload per differing tracked field; for example, a new status and a
            // new amount give [STATUS, AMOUNT]. If the items differ only in a field not checked
            // here, such as userFirstName, the list comes back empty and the adapter rebinds the
            // whole row.
            val diff = ArrayList<Payload>()
            if (oldItem.id != newItem.id) {
                diff.add(Payload.ID)
            }
            if (oldItem.status != newItem.status) {
                diff.add(Payload.STATUS)
            }
            if (oldItem.docTime != newItem.docTime) {
                diff.add(Payload.DATE)
            }
            if (oldItem.comment != newItem.comment) {
                diff.add(Payload.COMMENT)
            }
            if (oldItem.amount != newItem.amount) {
                diff.add(Payload.AMOUNT)
            }
            if (oldItem.type != newItem.type) {
                diff.add(Payload.TYPE)
            }
            if (oldItem.supplierName != newItem.supplierName) {
                diff.add(Payload.SUPPLIER_NAME)
            }
            if (oldItem.debtFormatted != newItem.debtFormatted) {
                diff.add(Payload.DEBT)
            }
            return diff
        }

    }
}
