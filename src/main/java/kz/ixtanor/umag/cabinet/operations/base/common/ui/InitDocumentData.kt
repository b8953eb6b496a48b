/*
 * Fills view bindings from document UI models, through one init call per binding and document
 * type. Base covers the shared header layout: number, creator, date and status view. In Base, each
 * subclass's init renders the date through formattedDate, which in turn calls dateFormat. The
 * Details variants keep the plain text from Base. The Edit variants override only formattedDate,
 * turning the date into linked text. The remaining classes fill a payment-totals block and a
 * per-measure quantity list from SupplyStatsUI.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.ui

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.viewbinding.ViewBinding
import kz.pelnera.android.umag.extensions.toDateFormat
import kz.pelnera.android.umag.extensions.toLinkedText
import kz.ixtanor.umag.cabinet.operations.databinding.InventoryMainDataLayoutBinding
import kz.ixtanor.umag.cabinet.operations.databinding.LayoutProductQuantityByUnitMeasureBinding
import kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalPaymentsBinding
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.stats.SupplyStatsRVA
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyStatsUI

fun interface InitDocumentData<VB : ViewBinding, T> {
    fun init(binding: VB, document: T)

    /**
     * Template for the header layout. The pattern gives the day, month and four-digit year, a
     * pipe, then a 24-hour hour and minute. The context parameter is unused here and exists for
     * the toLinkedText overrides.
     */
    abstract class Base<T>: InitDocumentData<InventoryMainDataLayoutBinding, T> {
        protected open fun formattedDate(time: Long, context: Context): SpannableString = SpannableString(dateFormat(time))
        protected open fun dateFormat(time: Long): String = time.toDateFormat("dd.MM.yyyy | HH:mm")
    }

    abstract class BaseSupply: Base<SupplyDetailsUI>() {
        /**
         * Supply models expose the status as status, whereas DecommissionUI and DebitUI use state.
         */
        override fun init(binding: InventoryMainDataLayoutBinding, document: SupplyDetailsUI) = with(binding) {
            tvInventoryNumber.text = document.id.toString()
            tvCreatorName.text = document.username
            // docTime.time supplies the Long that formattedDate expects.
            tvDate.text = formattedDate(document.docTime.time, root.context)
            statusView.setText(document.status.textResId)
            statusView.setTextColor(document.status.textColorResId)
            statusView.setStateBackgroundColor(document.status.backgroundTintResId)
        }
    }

    abstract class BaseDD: Base<DecommissionUI>() {
        override fun init(binding: InventoryMainDataLayoutBinding, document: DecommissionUI) = with(binding) {
            tvInventoryNumber.text = document.id.toString()
            tvCreatorName.text = document.userName
            tvDate.text = formattedDate(document.docTime.time, root.context)
            statusView.setText(document.state.textResId)
            statusView.setTextColor(document.state.textColorResId)
            statusView.setStateBackgroundColor(document.state.backgroundTintResId)
        }
    }

    /**
     * Formats createTime directly instead of calling formattedDate. Overriding formattedDate would
     * therefore not change this date.
     */
    class InventoryCommon : Base<InventoryUI>() {
        override fun init(binding: InventoryMainDataLayoutBinding, document: InventoryUI) = with(binding) {
            tvInventoryNumber.text = document.id.toString()
            tvDate.text = document.createTime.toDateFormat("dd.MM.yyyy | HH:mm")
            tvCreatorName.text = document.userName
            statusView.setText(document.status.textResId)
            statusView.setTextColor(document.status.textColorResId)
            statusView.setStateBackgroundColor(document.status.backgroundTintResId)
        }
    }

    class SupplyDetails : BaseSupply() {
        /**
         * super fills the common header first. The supplier group is then made visible, and only
         * this class does that; SupplyEdit leaves it as the layout has it.
         */
        override fun init(binding: InventoryMainDataLayoutBinding, document: SupplyDetailsUI)  {
            super.init(binding, document)
            binding.supplierGroup.visibility = View.VISIBLE
            binding.tvSupplierName.text = document.supplierName
        }
    }

    class SupplyEdit : BaseSupply() {
        /**
         * Only the date rendering differs from the base. The same dateFormat text is passed
         * through toLinkedText.
         */
        override fun formattedDate(time: Long, context: Context): SpannableString = dateFormat(time).toLinkedText(context)
    }

    class SupplyTotalPayments : InitDocumentData<LayoutTotalPaymentsBinding, SupplyStatsUI> {
        override fun init(binding: LayoutTotalPaymentsBinding, document: SupplyStatsUI) = with(binding) {
            // The content layout is made visible on every bind, before the three preformatted
            // amounts are copied in.
            contentLayout.visibility = View.VISIBLE
            tvTotalOfSupplyValue.text = document.supplyTotalFormatted
            tvPaidAmountValue.text = document.paidAmountFormatted
            tvTotalToBePaidValue.text = document.totalToPayFormatted
        }
    }

    class SupplyTotalQuantityMeasurement : InitDocumentData<LayoutProductQuantityByUnitMeasureBinding, SupplyStatsUI> {
        /**
         * Created on first use and then kept for the life of this object. Repeated init calls
         * reuse one adapter and only submit a new list to it.
         */
        private val supplyAdapter by lazy { SupplyStatsRVA() }

        override fun init(binding: LayoutProductQuantityByUnitMeasureBinding, document: SupplyStatsUI) = with(binding) {
            rvMeasures.visibility = View.VISIBLE
            rvMeasures.adapter = supplyAdapter
            supplyAdapter.submitList(document.quantityByMeasureList)
        }
    }

    /**
     * TransferDocUI already holds the time as a Long. Its status text comes from titleResId rather
     * than textResId.
     */
    abstract class BaseTransfer : Base<TransferDocUI>() {
        override fun init(
            binding: InventoryMainDataLayoutBinding,
            document: TransferDocUI
        ) = with(binding) {
            tvInventoryNumber.text = document.id.toString()
            tvCreatorName.text = document.userName
            tvDate.text = formattedDate(document.time, root.context)
            statusView.setText(document.status.titleResId)
            statusView.setTextColor(document.status.textColorResId)
            statusView.setStateBackgroundColor(document.status.backgroundTintResId)
        }
    }

    /**
     * Plain date text, from Base.
     */
    class TransferDetails : BaseTransfer()

    class TransferEdit : BaseTransfer() {
        override fun formattedDate(
            time: Long,
            context: Context
        ): SpannableString = dateFormat(time).toLinkedText(context)
    }

    /**
     * Same steps as BaseDD, but reading a DebitUI.
     */
    abstract class BaseDebit : Base<DebitUI>() {
        override fun init(binding: InventoryMainDataLayoutBinding, document: DebitUI) = with(binding) {
            tvInventoryNumber.text = document.id.toString()
            tvCreatorName.text = document.userName
            tvDate.text = formattedDate(document.docTime.time, root.context)
            statusView.setText(document.state.textResId)
            statusView.setTextColor(document.state.textColorResId)
            statusView.setStateBackgroundColor(document.state.backgroundTintResId)
        }
    }

    class DebitDetails : BaseDebit()

    /**
     * Only the date becomes linked text; the other header fields come from BaseDebit.
     */
    class DebitEdit : BaseDebit() {
        override fun formattedDate(time: Long, context: Context): SpannableString = dateFormat(time).toLinkedText(context)
    }

    class DecommissionDetails : BaseDD()

    /**
     * Only the date becomes linked text; the other header fields come from BaseDD.
     */
    class DecommissionEdit : BaseDD() {
        override fun formattedDate(time: Long, context: Context): SpannableString = dateFormat(time).toLinkedText(context)
    }
}
