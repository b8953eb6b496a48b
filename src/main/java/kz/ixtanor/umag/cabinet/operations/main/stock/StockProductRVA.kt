/*
 * Binds stock products into list rows, colouring each row by its quantity and passing the
 * arrival-cost flag to the row binding. The adapter takes its data from an ObservableDiffArrayList
 * that the caller hands in. StockProductDiffCallback decides which products are the same row,
 * matching them by barcode. It also decides whether the values a row shows have changed.
 */
package kz.ixtanor.umag.cabinet.operations.main.stock

import android.view.View
import androidx.annotation.ColorRes
import java.math.BigDecimal
import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.extensions.isInRange
import kz.pelnera.android.umag.extensions.isLessThanZero
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemStockProductBinding
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct

/**
 * canObserveArrivalCostStock is fixed when the adapter is built and written into every row
 * binding, so changing it needs a new adapter.
 */
class StockProductRVA(
    observableItemsList: ObservableDiffArrayList<StockProduct?>,
    private val canObserveArrivalCostStock: Boolean
) : SingleViewTypeDiffRVA<StockProduct, ItemStockProductBinding>(observableItemsList) {

    override fun getItemLayoutResId(): Int {
        return R.layout.item_stock_product
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingHolder,
        binding: ItemStockProductBinding,
        itemObject: StockProduct
    ) {
        binding.canObserveArrivalCostStock = canObserveArrivalCostStock
        // Every branch sets a background, which matters because rows are recycled: without the
        // else a reused view would keep the colour of the product it showed before. Negative
        // quantities are checked first, then quantities that isInRange accepts between 1 and 5;
        // everything else gets white. For example, -2 gets bgNegativeSecondary and 3 gets
        // bgWarningBright.
        if (itemObject.quantity.isLessThanZero()) {
            binding.root.setupBackground(R.color.bgNegativeSecondary)
        } else if (itemObject.quantity.isInRange(BigDecimal.ONE, BigDecimal(5))) {
            binding.root.setupBackground(R.color.bgWarningBright)
        } else {
            binding.root.setupBackground(R.color.white)
        }
        binding.product = itemObject
    }

    private fun View.setupBackground(@ColorRes colorResId: Int) {
        setBackgroundColor(getCompatColor(colorResId))
    }

    class StockProductDiffCallback : DiffCallback<StockProduct>() {

        /**
         * These flags are overwritten on every areContentsTheSame call, so they only hold the
         * outcome of the most recent comparison.
         */
        private var hasSameProductName = false
        private var hasSameBarcode = false
        private var hasSameQuantity = false
        private var hasSameArrivalCost = false
        private var hasSameSellingPrice = false

        override fun areItemsTheSame(oldItem: StockProduct, newItem: StockProduct): Boolean {
            return oldItem.barcode == newItem.barcode
        }

        override fun areContentsTheSame(oldItem: StockProduct, newItem: StockProduct): Boolean {
            hasSameProductName = oldItem.name == newItem.name
            hasSameBarcode = oldItem.barcode == newItem.barcode
            // For BigDecimal values compareTo ignores scale, so a quantity of 1.0 and one of 1.00
            // count as unchanged, where equals would report a difference.
            hasSameQuantity = oldItem.quantity.compareTo(newItem.quantity) == 0
            hasSameArrivalCost = oldItem.arrivalCost.compareTo(newItem.arrivalCost) == 0
            hasSameSellingPrice = oldItem.sellingPrice.compareTo(newItem.sellingPrice) == 0
            return hasSameProductName
                    && hasSameBarcode
                    && hasSameQuantity
                    && hasSameArrivalCost
                    && hasSameSellingPrice
        }

    }
}
