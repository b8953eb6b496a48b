/*
 * Binds one transferred-product row of a RecyclerView list, filling the barcode, name, quantity,
 * arrival prices, stock quantity and error icon from a TransferedProductUI item. The adapter
 * passes change payloads: an empty list redraws every field, while a non-empty list rewrites only
 * the fields whose TransferProductPayload tag it contains, so partial updates leave other views
 * untouched.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemMovedProductBinding
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferedProductVH(val binding: ItemMovedProductBinding) :
    RecyclerView.ViewHolder(binding.root as View) {

    /**
     * Taken from the root view on first use and reused for every later string lookup in bind.
     */
    private val context: Context by lazy { binding.root.context }

    /**
     * Called for both full and partial binds; for example payload [QUANTITY] rewrites only the
     * quantity text, while an empty list rewrites all seven fields.
     */
    fun bind(item: TransferedProductUI, payload: List<TransferProductPayload>) {
        if (payload.isEmpty() || payload.contains(TransferProductPayload.BARCODE)) {
            binding.tvProductBarcode.text = item.barcode.toString()
        }
        if (payload.isEmpty() || payload.contains(TransferProductPayload.TITLE)) {
            binding.tvProductName.text = item.title
        }
        if (payload.isEmpty() || payload.contains(TransferProductPayload.ARRIVAL_PRICE_TOTAL)) {
            binding.tvTotalArrivalPrice.text = context.getString(
                R.string.inventory_product_by_total_arrival_price,
                item.totalArrivalCostFormatted
            )
        }
        if (payload.isEmpty() || payload.contains(TransferProductPayload.QUANTITY)) {
            binding.tvProductQuantityDiffer.text = item.quantityFormatted
        }
        if (payload.isEmpty() || payload.contains(TransferProductPayload.ARRIVAL_PRICE)) {
            binding.tvProductArrivalPrice.text = context.getString(
                R.string.inventory_product_by_arrival_price,
                item.arrivalCostFormatted
            )
        }
        if (payload.isEmpty() || payload.contains(TransferProductPayload.STOCK_QUANTITY)) {
            binding.tvProductStockQuantity.text = context.getString(
                R.string.inventory_stock_quantity,
                item.stockQuantityFormatted,
                item.measure
            )
        }
        if (payload.isEmpty() || payload.contains(TransferProductPayload.STATUS)) {
            // The icon shows only when status is non-null and isError returns true; a null status
            // hides it.
            binding.icNegativeInfo.isVisible = item.status?.isError() == true
        }
    }
}
