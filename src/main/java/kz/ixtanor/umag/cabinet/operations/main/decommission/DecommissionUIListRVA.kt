/*
 * Binds decommission documents to list rows with multi-selection and partial rebinding. The diff
 * callback reports which fields changed as a list of payload flags. The payload bind path reads
 * that list and redraws only the matching views. An empty list means a full bind. Selection is
 * limited by document state. Only drafts and deleted documents can be chosen, and only together
 * with documents in the same state. The section callback gives each item's document time to the
 * section header decoration.
 */
package kz.ixtanor.umag.cabinet.operations.main.decommission

import android.content.Context
import android.view.View
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.decorator.BaseCustomSectionItemDecoration
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.extensions.toDateFormat
import kz.pelnera.android.umag.pojos.SelectionState
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.CurrencyGlobal
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemDebitDecommissionBinding
import kz.ixtanor.umag.cabinet.operations.main.decommission.DecommissionUIListRVA.DecommissionUIDiffCallback.Payload
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import java.util.Date

class DecommissionUIListRVA(
    observableItemsList: ObservableDiffArrayList<DecommissionUI>,
    selectionState: SelectionState<DecommissionUI>
) : MultipleSelectionRVA<DecommissionUI, ItemDebitDecommissionBinding>(observableItemsList, selectionState) {

    override fun getItemLayoutResId(): Int = R.layout.item_debit_decommission

    override fun onBindViewHolder(
        viewDataBindingHolder: ViewDataBindingHolder?,
        binding: ItemDebitDecommissionBinding,
        item: DecommissionUI
    ) {
        super.onBindViewHolder(viewDataBindingHolder, binding, item)
        // The listener captures this bind's item, and setting it again on a recycled row replaces
        // the previous item's listener.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkBoxStateChangeHandle(isChecked, item, binding)
        }
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Only the first payload is read and cast unchecked to the list built by getChangePayload,
        // e.g. [[STATUS]] when only the state changed; no payloads means a full bind.
        val payloadList: List<Payload> = if (payloads.isEmpty()) { listOf() } else {
            val arr = payloads[0] as List<Payload>
            arr
        }
        val item = getItem(position)
        val binding = holder.getBinding<ItemDebitDecommissionBinding>()
        setupPayloads(item, binding, payloadList)
    }

    private fun setupPayloads(item: DecommissionUI?,
                              binding: ItemDebitDecommissionBinding,
                              payloads: List<Payload>) {
        // A null item at the position leaves the row as the super bind left it.
        item ?: return

        // Every block below runs on an empty payload list, so a full bind fills all fields.
        if (payloads.isEmpty() || payloads.contains(Payload.ID)) {
            binding.tvDocumentNumber.text =
                binding.root.context.getString(
                    R.string.revision_number,
                    item.id.toString()
                )
        }

        if (payloads.isEmpty() || payloads.contains(Payload.STATUS)) {
            binding.statusView.setText(item.state.textResId)
            binding.statusView.setTextColor(item.state.textColorResId)
            binding.statusView.setStateBackgroundColor(
                item.state.backgroundTintResId
            )
        }

        // Time and user share one text view, so a change to either rebuilds both; only the HH:mm
        // part of docTime is shown.
        if (payloads.isEmpty() || payloads.contains(Payload.DATE) || payloads.contains(Payload.USER)) {
            val time = item.docTime.time.toDateFormat("HH:mm")
            binding.tvDateAndUser.text =
                binding.root.context.getString(
                    R.string.vertical_separator,
                    time,
                    item.userName
                )
        }

        if (payloads.isEmpty() || payloads.contains(Payload.COMMENT)) {
            binding.tvComment.text = item.comment
            // The comment and its title are hidden together when the comment is empty, so no label
            // appears without text.
            binding.tvComment.visibility = if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvCommentTitle.visibility = if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
        }

        if (payloads.isEmpty() || payloads.contains(Payload.AMOUNT)) {
            // The amount is formatted as a price, and the global currency short name is appended
            // after a space.
            binding.tvAmount.text =
                "${BigDecimalUtil.formatToPrice(item.amount)} ${CurrencyGlobal.shortName}"
        }
    }

    /**
     * The checkbox is visible only while the row is marked selected.
     */
    override fun ItemDebitDecommissionBinding.changeSelectedItem(isSelected: Boolean) {
        setSelected(isSelected)
        checkBox.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    // Only drafts and deleted documents are selectable, and only alongside documents in the same state
    override fun doesSatisfyCriteria(item: DecommissionUI): Boolean {
        val emptyList = selectionState.selectedItems.isEmpty()
        // Compares only with the first selected item; because every selected item passed this
        // check, they all share one state. With a DRF already selected, a DEL item returns false.
        val isSameState = selectionState.selectedItems
            .firstOrNull()?.state == item.state
        return when (item.state) {
            DebitDecomState.DRF, DebitDecomState.DEL -> emptyList || isSameState
            else -> false
        }
    }

    override fun getCriteriaMessage(context: Context): String =
        context.resources.getString(R.string.criteria_message_inventory)

    /**
     * True only while nothing is selected and the item is in state PRV or CAL.
     */
    override fun notAllowedToShowToast(item: DecommissionUI): Boolean =
        selectionState.selectedItems.isEmpty() &&
                (item.state == DebitDecomState.PRV || item.state == DebitDecomState.CAL)

    class DecommissionUIDiffCallback: DiffCallback<DecommissionUI>() {
        enum class Payload {
            ID, DATE, USER, STATUS, AMOUNT, COMMENT
        }

        // Rows are matched by document id, and contents by the data's equality check.
        override fun areItemsTheSame(oldItem: DecommissionUI, newItem: DecommissionUI): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DecommissionUI, newItem: DecommissionUI): Boolean =
            oldItem == newItem

        // Adds a flag for each field that differs; e.g. a draft turned deleted with a new amount
        // yields [STATUS, AMOUNT]. If nothing differs, the list is empty, which the bind path
        // treats as a full rebind.
        override fun getChangePayload(oldItem: DecommissionUI, newItem: DecommissionUI): Any? {
            val diffList = arrayListOf<Payload>()

            if (oldItem.id != newItem.id)
                diffList.add(Payload.ID)

            if (oldItem.state != newItem.state)
                diffList.add(Payload.STATUS)

            if (oldItem.docTime != newItem.docTime)
                diffList.add(Payload.DATE)

            if (oldItem.userName != newItem.userName)
                diffList.add(Payload.USER)

            if (oldItem.comment != newItem.comment)
                diffList.add(Payload.COMMENT)

            if (oldItem.amount != newItem.amount)
                diffList.add(Payload.AMOUNT)

            return diffList
        }

    }

    /**
     * Both hooks return the document time of the item passed in, so sections are based on docTime
     * alone.
     */
    class SectionCallback(list: List<DecommissionUI>): BaseCustomSectionItemDecoration<DecommissionUI>(list) {
        override fun prevDate(item: DecommissionUI): Date = item.docTime
        override fun currentDate(item: DecommissionUI): Date = item.docTime

    }


}
