/*
 * Binds refund-by-check rows in a multiple-selection RecyclerView list and supplies the diffing
 * and date-section rules for that list. Each bind runs the base adapter's binding first, then
 * wires the link icon to a callback set through setOnLinkClickListener and passes checkbox changes
 * to checkBoxStateChangeHandle. SectionCallback reads its own ordered list by position and starts
 * a header wherever the calendar day changes between neighbouring items.
 */
package kz.ixtanor.umag.cabinet.operations.main.refund

import java.util.Calendar

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.extensions.formatGroupBySpace
import kz.pelnera.android.umag.extensions.capitalizeFirstChar
import kz.pelnera.android.umag.pojos.SelectionState
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemRefundBinding
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck

/**
 * The list parameter is nullable but forced with !!, so passing null throws when the adapter is
 * constructed.
 */
class RefundListRVA(
    observableItemsList: ObservableDiffArrayList<RefundByCheck>?,
    selectionState: SelectionState<RefundByCheck>
) : MultipleSelectionRVA<RefundByCheck, ItemRefundBinding>(
    observableItemsList!!,
    selectionState
) {

    /**
     * Stays null until setOnLinkClickListener is called, so link taps before that do nothing.
     */
    private var onLinkClickListener: ((RefundByCheck) -> Unit)? = null

    override fun getItemLayoutResId(): Int {
        return R.layout.item_refund
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder?,
        binding: ItemRefundBinding,
        item: RefundByCheck
    ) {
        super.onBindViewHolder(holder, binding, item)

        binding.model = item

        binding.ivLink.setOnClickListener {
            onLinkClickListener?.invoke(item)
        }

        // Setting the listener replaces the previous one, so a recycled view reports changes for
        // the item it is bound to now.
        binding.checkBox.setOnCheckedChangeListener { _, isSelected ->
            checkBoxStateChangeHandle(isSelected, item, binding)
        }
    }

    fun setOnLinkClickListener(listener: (RefundByCheck) -> Unit) {
        onLinkClickListener = listener
    }

    /**
     * The checkbox is shown only while the row is selected, keeping the flag and its visibility in
     * step.
     */
    override fun ItemRefundBinding.changeSelectedItem(isSelected: Boolean) {
        selected = isSelected
        checkBox.isVisible = isSelected
    }


    class RefundDiffCallback : DiffCallback<RefundByCheck>() {

        /**
         * Rows match by id, and equals decides content changes, so a refund with the same id but
         * changed fields is rebound rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: RefundByCheck, newItem: RefundByCheck): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RefundByCheck, newItem: RefundByCheck): Boolean {
            return oldItem == newItem
        }
    }


    class SectionCallback(private val list: List<RefundByCheck>) :
        CustomSectionItemDecoration.SectionCallback {

        /**
         * Position 0 always opens a section and NO_POSITION never does; any other position
         * compares against the item before it.
         */
        override fun isSection(position: Int): Boolean {
            return when (position) {
                RecyclerView.NO_POSITION -> false
                0                        -> true
                else                     -> hasDifferentDateWithPreviousItem(position)
            }
        }

        /**
         * Needs position of at least 1. Year is compared as well as day-of-year because day 5 of
         * 2023 and day 5 of 2024 share the same DAY_OF_YEAR; 23:50 on one day and 00:10 on the
         * next differ, so a header appears between them.
         */
        private fun hasDifferentDateWithPreviousItem(position: Int): Boolean {
            val previousRefundByCheck = list[position - 1]
            val currentRefundByCheck = list[position]

            val calendar = Calendar.getInstance()
            calendar.time = previousRefundByCheck.time
            val previousRefundByCheckYear = calendar.get(Calendar.YEAR)
            val previousRefundByCheckDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            calendar.time = currentRefundByCheck.time
            val currentRefundByCheckYear = calendar.get(Calendar.YEAR)
            val currentRefundByCheckDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

            return previousRefundByCheckYear != currentRefundByCheckYear ||
                previousRefundByCheckDayOfYear != currentRefundByCheckDayOfYear
        }

        /**
         * The item's time is formatted with weekday, day number and full month name, and then its
         * first character is capitalised.
         */
        override fun getSectionHeader(position: Int): CharSequence? {
            return when (position) {
                RecyclerView.NO_POSITION -> null
                else                     -> DateFormats.withFormat("EEE, d MMMM")
                    .format(list[position].time)
                    .capitalizeFirstChar()
            }
        }

        /**
         * A null amountForPeriod gives no details text.
         */
        override fun getSectionDetails(position: Int): CharSequence? {
            return when (position) {
                RecyclerView.NO_POSITION -> null
                else                     -> list[position]
                    .amountForPeriod
                    ?.formatGroupBySpace(list[position].currency)
            }
        }
    }
}
