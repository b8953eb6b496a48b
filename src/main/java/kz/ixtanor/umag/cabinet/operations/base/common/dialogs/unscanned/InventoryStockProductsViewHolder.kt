/*
 * Holds one row of the unscanned-products list and fills its views from a stock product. The
 * adapter passes a list of changed-field markers that come from the diff callback. An empty list
 * writes every field, while a non-empty one writes only the listed fields and leaves the rest as
 * previously bound. The row's checkbox only displays state, and the adapter's selection callbacks
 * set it.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemUnscannedProductLayoutBinding

class InventoryStockProductsViewHolder(val binding: ItemUnscannedProductLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved lazily from the root view and reused for string lookups.
     */
    private val context: Context by lazy{
        binding.root.context
    }

    fun bind(
        item: StockProductUI,
        payload: List<InventoryStockProductDiffUtilCallBack.Payload>,
    ){
        // The checkbox takes no taps itself, so the adapter's row click listener alone drives
        // selection.
        binding.checkBox.isClickable = false
        // Each field repeats the same test, so a full bind (empty payload) and a targeted partial
        // bind share one code path.
        if (payload.isEmpty() || payload.contains(InventoryStockProductDiffUtilCallBack.Payload.TITLE))
            binding.tvProductName.text = item.name
        if (payload.isEmpty() || payload.contains(InventoryStockProductDiffUtilCallBack.Payload.BARCODE))
            binding.tvProductBarcode.text = item.barcode.toString()
        if (payload.isEmpty() || payload.contains(InventoryStockProductDiffUtilCallBack.Payload.CATEGORY))
            binding.tvProductCategory.text = item.categoryName
        if (payload.isEmpty() || payload.contains(InventoryStockProductDiffUtilCallBack.Payload.TYPE))
            binding.tvProductType.text = context.getString(item.type.nameResId())
        if (payload.isEmpty() || payload.contains(InventoryStockProductDiffUtilCallBack.Payload.SUPPLIER))
            binding.tvSupplier.text = item.supplierName
        if (payload.isEmpty() || payload.contains(InventoryStockProductDiffUtilCallBack.Payload.STOCK))
            // Trailing zeros are stripped and plain notation is used, so 1.50 shows as 1.5 and
            // 50.00 as 50 rather than 5E+1.
            binding.tvProductStock.text = context.getString(
                R.string.stock_quantity_with_measure_unit,
                item.stockQuantity.stripTrailingZeros().toPlainString(),
                item.measureUnit
            )
    }
}
