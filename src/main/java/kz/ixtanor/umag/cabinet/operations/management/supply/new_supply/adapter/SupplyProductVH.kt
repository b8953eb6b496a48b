/*
 * Holds one supply product row and writes an item's fields into its views. bind checks each
 * payload type on its own. An empty list updates every field, while a non-empty list updates only
 * the fields it names. For example, [QUANTITY] changes only the quantity text and leaves the
 * title, barcode, prices and discount badge untouched.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyProductBinding
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductVH(
    val binding: ItemSupplyProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The context is read once from the row's root view and reused for string formatting across
     * binds.
     */
    private val context: Context by lazy { binding.root.context }

    // An empty payload list means a full bind.
    fun bind(item: SupplyProductUI?, payload: List<SupplyProductPayload>) {
        // A null item leaves the views as they were.
        if (item == null) return

        if (payload.isEmpty() || payload.contains(SupplyProductPayload.TITLE)) {
            binding.tvProductName.text = item.title
        }

        if (payload.isEmpty() || payload.contains(SupplyProductPayload.QUANTITY)) {
            binding.tvProductQuantityDiffer.text = item.quantityFormatted
        }

        if (payload.isEmpty() || payload.contains(SupplyProductPayload.BARCODE)) {
            binding.tvProductBarcode.text = item.barcode.toString()
        }

        // The total and unit prices go through format strings, so the shown text is the resource
        // template filled with the preformatted amount.
        if (payload.isEmpty() || payload.contains(SupplyProductPayload.ARRIVAL_PRICE_TOTAL)) {
            binding.tvTotalArrivalPrice.text = context.getString(
                R.string.inventory_product_by_total_arrival_price,
                item.amountFormatted
            )
        }

        if (payload.isEmpty() || payload.contains(SupplyProductPayload.ARRIVAL_PRICE)) {
            binding.tvProductArrivalPrice.text = context.getString(
                R.string.inventory_product_by_arrival_price,
                item.priceFormatted
            )
        }

        if (payload.isEmpty() || payload.contains(SupplyProductPayload.TYPE)) {
            // The discount badge text is always set, but the badge is shown only when hasDiscount
            // is true, and it is refreshed on a full bind or on a TYPE payload.
            binding.statusView.visibility = if (item.hasDiscount()) View.VISIBLE else View.GONE
            binding.statusView.setText(
                context.getString(R.string.supply_product_discount_price, item.discountRounded())
            )
        }
    }
}
