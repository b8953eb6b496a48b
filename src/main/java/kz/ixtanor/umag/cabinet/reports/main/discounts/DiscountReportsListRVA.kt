/*
 * Binds each discounted-product record to a single item layout and supplies the diff rules that
 * decide how rows update. The adapter works on the model's observable list, so changes to that
 * list reach the screen through these rules: areItemsTheSame matches rows, and areContentsTheSame
 * decides whether a matched row must be rebound.
 */
package kz.ixtanor.umag.cabinet.reports.main.discounts

import android.text.TextUtils

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.reports.R
import kz.ixtanor.umag.cabinet.reports.databinding.ItemDiscountReportBinding
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO

class DiscountReportsListRVA(
    observableItemsList: ObservableDiffArrayList<DiscountedProductDTO>
) : SingleViewTypeDiffRVA<DiscountedProductDTO, ItemDiscountReportBinding>(observableItemsList) {

    override fun getItemLayoutResId(): Int {
        return R.layout.item_discount_report
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder,
        binding: ItemDiscountReportBinding?, item: DiscountedProductDTO
    ) {
        // A null binding leaves the row unbound.
        binding?.model = item
    }

    /**
     * The fields only hold the results of the latest comparison and are all overwritten on each
     * call.
     */
    class DiscountReportDiffCallback : DiffCallback<DiscountedProductDTO>() {

        private var hasSameName = false

        private var hasSameBarcode = false

        private var hasSameQuantity = false

        private var hasSameDiscount = false

        private var hasSamePriceBefore = false

        private var hasSamePrice = false

        private var hasSameDate = false

        /**
         * Contents match only when all seven fields match. For example, with the same barcode and
         * quantities of 2 and 3, the row counts as the same item with changed contents and is
         * rebound in place. TextUtils.equals treats two null barcodes as equal.
         */
        override fun areContentsTheSame(
            oldItem: DiscountedProductDTO,
            newItem: DiscountedProductDTO
        ): Boolean {
            hasSameName = oldItem?.name == newItem?.name
            hasSameBarcode = TextUtils.equals(oldItem?.barcode, newItem?.barcode)
            hasSameQuantity = BigDecimalUtil.equals(oldItem?.quantity, newItem?.quantity)
            hasSamePriceBefore = BigDecimalUtil.equals(oldItem?.priceBefore, newItem?.priceBefore)
            hasSameDiscount = BigDecimalUtil.equals(oldItem?.discount, newItem?.discount)
            hasSamePrice = BigDecimalUtil.equals(oldItem?.price, newItem?.price)
            hasSameDate = oldItem?.saleTime == newItem?.saleTime

            return hasSameName && hasSameBarcode && hasSameQuantity &&
                    hasSamePriceBefore && hasSameDiscount && hasSamePrice && hasSameDate
        }

        override fun areItemsTheSame(
            oldItem: DiscountedProductDTO,
            newItem: DiscountedProductDTO
        ): Boolean {
            // Identity rests on the barcode alone, so rows sharing a barcode count as the same
            // item, and their other fields are left to areContentsTheSame.
            return oldItem?.barcode == newItem?.barcode
        }
    }
}
