/*
 * Renders transfer documents in a list with multiple selection. A full bind attaches a checkbox
 * listener, and a payload bind passes the changed fields to setupPayloads, which updates only the
 * matching views, or all of them when no field list is given. MovementUIDiffCallback builds those
 * field lists by comparing an old and a new item with the same id. Selection is limited by status,
 * and SectionCallback groups rows by the document time.
 */
package kz.ixtanor.umag.cabinet.operations.main.move

import android.content.Context
import android.view.View
import java.util.Date
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.decorator.BaseCustomSectionItemDecoration
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.pojos.SelectionState
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.CurrencyGlobal
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemMoveProductLayoutBinding
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.enam.ProductTransferStatus
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class MovementUIListRVA(
    observableItemsList: ObservableDiffArrayList<TransferDocUI>,
    selectionState: SelectionState<TransferDocUI>
) : MultipleSelectionRVA<TransferDocUI, ItemMoveProductLayoutBinding>(observableItemsList, selectionState) {

    override fun getItemLayoutResId(): Int = R.layout.item_move_product_layout

    /**
     * Unselected rows hide the checkbox completely rather than showing it unchecked.
     */
    override fun ItemMoveProductLayoutBinding.changeSelectedItem(isSelected: Boolean) {
        this.selected = isSelected
        this.checkBox.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder?,
        binding: ItemMoveProductLayoutBinding,
        item: TransferDocUI
    ) {
        super.onBindViewHolder(holder, binding, item)
        // Setting the listener on every bind replaces the previous one, so a recycled holder
        // reports changes for its current item.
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
        // An empty payload list means a full bind; otherwise the first entry is taken as the
        // Payload list built by getChangePayload.
        val mPayloads: List<MovementUIDiffCallback.Payload> = if (payloads.isEmpty()) {
            listOf()
        } else {
            payloads[0] as List<MovementUIDiffCallback.Payload>
        }
        val item = getItem(position)
        val binding = holder.getBinding<ItemMoveProductLayoutBinding>()
        setupPayloads(item, binding, mPayloads)
    }

    private fun setupPayloads(
        item: TransferDocUI?,
        binding: ItemMoveProductLayoutBinding,
        payloads: List<MovementUIDiffCallback.Payload>
    ) {
        // A null item leaves the row as it is.
        if (item == null) return
        // Each block below runs on a full bind or when its field changed: payloads [STATUS,
        // AMOUNT] update only the status view and the amount text.
        if (payloads.isEmpty() || payloads.contains(MovementUIDiffCallback.Payload.ID)) {
            binding.tvDocumentNumber.text = binding.root.context.getString(
                R.string.revision_number,
                item.id.toString()
            )
        }
        if (payloads.isEmpty() || payloads.contains(MovementUIDiffCallback.Payload.STATUS)) {
            binding.statusView.setText(item.status.titleResId)
            binding.statusView.setTextColor(item.status.textColorResId)
            binding.statusView.setStateBackgroundColor(item.status.backgroundTintResId)
        }
        // Date and user share one text view, so a change in either rewrites both parts.
        if (payloads.isEmpty() || payloads.contains(MovementUIDiffCallback.Payload.DATE) ||
            payloads.contains(MovementUIDiffCallback.Payload.USER)
        ) {
            binding.tvDateAndUser.text = binding.root.context.getString(
                R.string.vertical_separator,
                item.timeFormatted,
                item.userName
            )
        }
        if (payloads.isEmpty() || payloads.contains(MovementUIDiffCallback.Payload.COMMENT)) {
            binding.tvComment.text = item.comment
            // The comment and its title are hidden together when the comment is empty.
            binding.tvComment.visibility = if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvCommentTitle.visibility = if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (payloads.isEmpty() || payloads.contains(MovementUIDiffCallback.Payload.STORE_FROM)) {
            binding.tvNameFrom.text = item.fromStoreName
        }
        if (payloads.isEmpty() || payloads.contains(MovementUIDiffCallback.Payload.STORE_TO)) {
            binding.tvNameTo.text = item.toStoreName
        }
        if (payloads.isEmpty() || payloads.contains(MovementUIDiffCallback.Payload.AMOUNT)) {
            // The formatted amount is followed by the short currency name.
            binding.tvAmount.text = "${BigDecimalUtil.formatToPrice(item.amount)} ${CurrencyGlobal.shortName}"
        }
    }

    // Only drafts and deleted documents can be selected, and only together with items of the same status
    override fun doesSatisfyCriteria(item: TransferDocUI): Boolean {
        // With a DRF item already selected, another DRF passes and a DEL fails; with nothing
        // selected, both pass. Every other status always fails.
        val nothingIsSelected = selectionState.selectedItems.isEmpty()
        // On an empty selection this compares null with the status and is false, which is why
        // nothingIsSelected is checked as well.
        val isStatusTheSame = selectionState.selectedItems.firstOrNull()?.status == item.status
        return when (item.status) {
            ProductTransferStatus.DRF, ProductTransferStatus.DEL -> {
                nothingIsSelected || isStatusTheSame
            }
            else -> false
        }
    }

    override fun notAllowedToShowToast(item: TransferDocUI): Boolean {
        // Returns true only for PRV or CAL items while nothing is selected; once any item is
        // selected, or for any other status, the result is false.
        val nothingIsSelected = selectionState.selectedItems.isEmpty()
        return when (item.status) {
            ProductTransferStatus.PRV, ProductTransferStatus.CAL -> {
                nothingIsSelected
            }
            else -> {
                false
            }
        }
    }

    override fun getCriteriaMessage(context: Context): String =
            context.resources.getString(R.string.criteria_message_inventory)

    class SectionCallback(list: List<TransferDocUI>) : BaseCustomSectionItemDecoration<TransferDocUI>(list) {
        // Both dates come from the same item time, read as epoch milliseconds by Date.
        override fun prevDate(item: TransferDocUI): Date = Date(item.time)

        override fun currentDate(item: TransferDocUI): Date = Date(item.time)
    }

    class MovementUIDiffCallback : DiffCallback<TransferDocUI>() {

        override fun areItemsTheSame(oldItem: TransferDocUI, newItem: TransferDocUI) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TransferDocUI, newItem: TransferDocUI) =
            oldItem == newItem

        /**
         * The result lists the changed fields in the order of the checks below: a change to
         * comment and amount gives [COMMENT, AMOUNT]. If equals differs only on a field not
         * checked here, the list is empty and setupPayloads falls back to a full rebind.
         */
        override fun getChangePayload(oldItem: TransferDocUI, newItem: TransferDocUI): Any {
            val payloadList = mutableListOf<Payload>()
            if (oldItem.id != newItem.id) {
                payloadList.add(Payload.ID)
            }
            if (oldItem.status != newItem.status) {
                payloadList.add(Payload.STATUS)
            }
            if (oldItem.time != newItem.time) {
                payloadList.add(Payload.DATE)
            }
            if (oldItem.userName != newItem.userName) {
                payloadList.add(Payload.USER)
            }
            if (oldItem.comment != newItem.comment) {
                payloadList.add(Payload.COMMENT)
            }
            if (oldItem.fromStoreName != newItem.fromStoreName) {
                payloadList.add(Payload.STORE_FROM)
            }
            if (oldItem.toStoreName != newItem.toStoreName) {
                payloadList.add(Payload.STORE_TO)
            }
            if (oldItem.amount != newItem.amount) {
                payloadList.add(Payload.AMOUNT)
            }
            return payloadList
        }

        enum class Payload {
            ID,
            STORE_FROM,
            STORE_TO,
            DATE,
            USER,
            STATUS,
            AMOUNT,
            COMMENT
        }
    }
}
