/*
 * Binds inventory documents to item rows in a multi-selection list. It applies diff payloads so
 * that only changed fields are rewritten. Selection rules tie every pick to the status of the
 * first selected document, and the selected state drives the visibility of the row checkbox. A
 * nested decoration callback supplies the date used for section grouping.
 */
package kz.ixtanor.umag.cabinet.operations.main.inventory

import android.content.Context
import android.view.View
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.decorator.BaseCustomSectionItemDecoration
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.pojos.SelectionState
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemInventoryBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import java.util.Date

class InventoryListRVA(
    observableItemsList: ObservableDiffArrayList<InventoryUI>,
    selectionState: SelectionState<InventoryUI>
) : MultipleSelectionRVA<InventoryUI, ItemInventoryBinding>(
    observableItemsList, selectionState
) {
    override fun getItemLayoutResId(): Int = R.layout.item_inventory

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder?,
        binding: ItemInventoryBinding,
        item: InventoryUI
    ) {
        // Setting a new listener on each bind replaces the previous one, so a recycled row always
        // reports changes for its current item.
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
        // Only the first payload entry is read, which is taken to be the Payload list built by
        // InventoryDiffCallback. With no payloads, the empty list makes setupPayloads rewrite
        // every field, which amounts to a full bind.
        val currentPayloads = if (payloads.isNullOrEmpty()) emptyList<Any>() else payloads[0]
        val currentItem = getItem(position)
        setupPayloads(
            currentItem,
            holder.getBinding<ItemInventoryBinding>(),
            currentPayloads as List<InventoryDiffCallback.Payload>
        )
    }


    override fun ItemInventoryBinding.changeSelectedItem(isSelected: Boolean) {
        setSelected(isSelected)
        // The checkbox is shown only while the row is selected and is removed from layout
        // otherwise.
        this.checkBox.visibility = if (isSelected) View.VISIBLE else View.GONE
    }


    /**
     * An item is selectable only if its status allows selection and it either starts the selection
     * or matches the first selected item's status. For example, if the first selected item is a
     * draft, a selectable item with another status is rejected.
     */
    override fun doesSatisfyCriteria(item: InventoryUI): Boolean {
        val isNotSelectedAnyDocuments = selectionState.selectedItems.isEmpty()
        val firstStatus = selectionState.selectedItems.firstOrNull()?.status == item.status
        return item.status.selectableStatus() && (isNotSelectedAnyDocuments || firstStatus)
    }

    override fun getCriteriaMessage(context: Context) = context.resources.getString(
        R.string.criteria_message_inventory
    )

    override fun notAllowedToShowToast(item: InventoryUI): Boolean {
        // This returns true only when the status is not selectable and nothing is selected yet.
        // Every other case gives false.
        return if (item.status.notSelectableStatus()) {
            selectionState.selectedItems.isEmpty()
        } else {
            false
        }
    }

    class SectionCallback(
        list: MutableList<InventoryUI>
    ) : BaseCustomSectionItemDecoration<InventoryUI>(list) {

        /**
         * Both dates come from createTime, which is read as epoch milliseconds by Date(Long).
         */
        override fun currentDate(item: InventoryUI) = Date(item.createTime)

        override fun prevDate(item: InventoryUI) = Date(item.createTime)
    }

    private fun setupPayloads(
        item: InventoryUI,
        binding: ItemInventoryBinding,
        payloads: List<InventoryDiffCallback.Payload>
    ) {

        with(binding) {
            // Each field is written when the payload list is empty or names that field. A list
            // such as [NAME, COMMENT] touches only userName and comment.
            if (payloads.isNullOrEmpty() || payloads.contains(InventoryDiffCallback.Payload.STATUS)) {
                status = item.status
            }

            if (payloads.isNullOrEmpty() || payloads.contains(InventoryDiffCallback.Payload.ID)) {
                this.id = item.id
            }

            if (payloads.isNullOrEmpty() || payloads.contains(InventoryDiffCallback.Payload.NAME)) {
                userName = item.userName
            }

            if (payloads.isNullOrEmpty() || payloads.contains(InventoryDiffCallback.Payload.COMMENT)) {
                comment = item.comment
            }

            if (payloads.isNullOrEmpty() || payloads.contains(InventoryDiffCallback.Payload.TIME)) {
                createTime = item.createTime
            }
        }
    }
}
