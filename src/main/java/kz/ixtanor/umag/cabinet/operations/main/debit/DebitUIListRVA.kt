/*
 * Binds debit documents into rows of a multi-selection list and limits which rows may be selected
 * together. Full binds and partial updates both go through setupPayloads. DebitUIDiffCallback
 * compares old and new items and reports the changed fields as a list of Payload values, and the
 * payload bind then redraws only the views for those fields. doesSatisfyCriteria and
 * notAllowedToShowToast read the base adapter's selectionState. SectionCallback passes each item's
 * docTime to the section decoration.
 */
package kz.ixtanor.umag.cabinet.operations.main.debit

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
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import java.util.Date

class DebitUIListRVA(
        observableItemsList: ObservableDiffArrayList<DebitUI>,
        selectionState: SelectionState<DebitUI>
) : MultipleSelectionRVA<DebitUI, ItemDebitDecommissionBinding>(observableItemsList, selectionState) {


    override fun getItemLayoutResId(): Int = R.layout.item_debit_decommission

    override fun onBindViewHolder(
            holder: ViewDataBindingHolder?,
            binding: ItemDebitDecommissionBinding,
            item: DebitUI
    ) {
        super.onBindViewHolder(holder, binding, item)
        // A new listener is set on every bind and replaces the one left by the item this row
        // showed before, so a check only acts on the current item.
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
        // Only the first payload is read and cast to the Payload list that getChangePayload
        // builds. When there are no payloads, an empty list is passed instead, which means a full
        // rebind.
        val payloadList = if (payloads.isEmpty()) listOf()
        else (payloads[0] as List<DebitUIDiffCallback.Payload>)

        // getItem may return null, and setupPayloads then does nothing.
        setupPayloads(getItem(position), holder.getBinding<ItemDebitDecommissionBinding>(), payloadList)
    }

    override fun ItemDebitDecommissionBinding.changeSelectedItem(isSelected: Boolean) {
        setSelected(isSelected)
        // The checkbox is visible only on selected rows and is removed from the layout on the
        // others.
        checkBox.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    // Only drafts and deleted documents can be selected, and only together with items of the same state
    override fun doesSatisfyCriteria(item: DebitUI): Boolean =
            when (item.state) {
                // With one draft already selected, another draft passes and a deleted document
                // fails. With nothing selected, either state passes.
                DebitDecomState.DRF, DebitDecomState.DEL ->
                    selectionState.selectedItems.isEmpty() ||
                            selectionState.selectedItems.firstOrNull()?.state == item.state
                else -> false
            }

    override fun getCriteriaMessage(context: Context) = context.resources
            .getString(R.string.criteria_message_inventory)

    /**
     * This is true only when nothing is selected and the item is PRV or CAL. Any existing
     * selection, or any other state, gives false.
     */
    override fun notAllowedToShowToast(item: DebitUI): Boolean =
            selectionState.selectedItems.isEmpty() &&
                    when (item.state) {
                        DebitDecomState.PRV, DebitDecomState.CAL -> true
                        else -> false
                    }

    private fun setupPayloads(
            item: DebitUI?,
            binding: ItemDebitDecommissionBinding,
            payloads: List<DebitUIDiffCallback.Payload>
    ) {

        // A null item leaves the row as it was.
        item ?: return

        // Each block below runs when the list is empty (a full bind) or when its own flag is
        // present. If contents differ only in fields not tracked here, getChangePayload returns an
        // empty list, and that also ends up as a full bind.
        if (payloads.isEmpty() ||
                payloads.contains(DebitUIDiffCallback.Payload.ID)
        ) {
            binding.tvDocumentNumber.text = binding.root.context.getString(
                    R.string.revision_number, item.id.toString()
            )
        }

        if (payloads.isEmpty() ||
                payloads.contains(DebitUIDiffCallback.Payload.STATUS)
        ) {
            binding.statusView.setText(item.state.textResId)
            binding.statusView.setTextColor(item.state.textColorResId)
            binding.statusView.setStateBackgroundColor(item.state.backgroundTintResId)
        }

        // The date and the user share one text view, so a change to either one redraws both. Only
        // the HH:mm time of docTime is shown.
        if (payloads.isEmpty() ||
                payloads.contains(DebitUIDiffCallback.Payload.DATE) ||
                payloads.contains(DebitUIDiffCallback.Payload.USER)
        ) {
            val formattedTime = item.docTime.time.toDateFormat("HH:mm")
            binding.tvDateAndUser.text = binding.root.context.getString(
                    R.string.vertical_separator,
                    formattedTime,
                    item.userName
            )
        }

        if (payloads.isEmpty() ||
                payloads.contains(DebitUIDiffCallback.Payload.COMMENT)
        ) {
            binding.tvComment.text = item.comment
            // An empty comment hides both the comment text and its title.
            binding.tvComment.visibility = if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvCommentTitle.visibility = if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
        }

        if (payloads.isEmpty() ||
                payloads.contains(DebitUIDiffCallback.Payload.AMOUNT)
        ) {
            // The formatted amount is followed by a space and the global currency short name.
            binding.tvAmount.text = "${BigDecimalUtil.formatToPrice(item.amount)} ${CurrencyGlobal.shortName}"
        }

    }

    class SectionCallback(list: List<DebitUI>) : BaseCustomSectionItemDecoration<DebitUI>(list) {

        /**
         * Both the previous and the current date come from docTime, the same field the row's time
         * uses.
         */
        override fun prevDate(item: DebitUI): Date = item.docTime

        override fun currentDate(item: DebitUI): Date = item.docTime

    }

    class DebitUIDiffCallback() : DiffCallback<DebitUI>() {

        enum class Payload {
            ID, DATE, USER, STATUS, AMOUNT, COMMENT
        }

        override fun areItemsTheSame(oldItem: DebitUI, newItem: DebitUI) =
                oldItem.id == newItem.id

        /**
         * This relies on DebitUI's equals. When it reports a difference, getChangePayload names
         * which of the shown fields changed.
         */
        override fun areContentsTheSame(oldItem: DebitUI, newItem: DebitUI) =
                oldItem == newItem

        /**
         * For example, an old and a new item that differ only in comment and amount give [COMMENT,
         * AMOUNT]. The payload bind then updates just the comment and amount views.
         */
        override fun getChangePayload(oldItem: DebitUI, newItem: DebitUI): Any =
                mutableListOf<Payload>().apply {
                    if (oldItem.id != newItem.id) add(Payload.ID)
                    if (oldItem.state != newItem.state) add(Payload.STATUS)
                    if (oldItem.docTime != newItem.docTime) add(Payload.DATE)
                    if (oldItem.userName != newItem.userName) add(Payload.USER)
                    if (oldItem.comment != newItem.comment) add(Payload.COMMENT)
                    if (oldItem.amount != newItem.amount) add(Payload.AMOUNT)
                }

    }

}
