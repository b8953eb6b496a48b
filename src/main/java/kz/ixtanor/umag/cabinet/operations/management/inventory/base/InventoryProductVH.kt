/*
 * Fills an inventory product row from an InventoryProductUI. bind refreshes only the fields named
 * in the payload list, and an empty list refreshes them all, so one method handles both full and
 * partial rebinds. The texts come from string resources filled with values the UI item has already
 * formatted.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.isZero
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemInventoryProductBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.utils.inventory.SumDiffer

class InventoryProductVH(val binding: ItemInventoryProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once from the root view, whose context stays the same for the holder's life.
     */
    private val context: Context by lazy { binding.root.context }

    fun bind(
        item: InventoryProductUI,
        payload: List<InventoryPayload>
    ) {
        // Set on every bind, so the checkbox never takes taps itself and only shows the selection
        // state.
        binding.checkBox.isClickable = false
        if (payload.isEmpty() || payload.contains(InventoryPayload.BARCODE))
            binding.tvProductBarcode.text = item.barcode.toString()
        if (payload.isEmpty() || payload.contains(InventoryPayload.TITLE))
            binding.tvProductName.text = item.title
        if (payload.isEmpty() || payload.contains(InventoryPayload.ARRIVAL_PRICE_TOTAL)) {
            binding.tvTotalArrivalPrice.text = context.getString(
                R.string.inventory_product_by_total_arrival_price,
                item.arrivalCostSumDeltaFormatted
            )
        }

        if (payload.isEmpty() || payload.contains(InventoryPayload.QUANTITY)) {
            val quantityText: String
            // With a zero quantity, the resource is read without arguments and " 0 " plus the unit
            // is appended, so a unit of "pcs" gives "<label> 0 pcs". Otherwise the same resource
            // is formatted with quantityFormatted and measureUnit.
            if (item.quantity.isZero()) {
                quantityText = context.getString(item.productScannedTextResId) + " 0 " + item.measureUnit
            } else {
                quantityText = context.getString(item.productScannedTextResId,
                    item.quantityFormatted,
                    item.measureUnit
                )
            }
            binding.tvProductScannedTimes.text = quantityText
        }
        if (payload.isEmpty() || payload.contains(InventoryPayload.ARRIVAL_PRICE))
            binding.tvProductArrivalPrice.text =
                context.getString(R.string.inventory_product_by_arrival_price, item.arrivalCostFormatted)
        if (payload.isEmpty() || payload.contains(InventoryPayload.DELTA)) {
            // SumDiffer derives an icon and a sign from delta. When there is no icon, the image is
            // cleared so a recycled row does not keep an earlier one.
            val differ = SumDiffer(item.delta)
            if (differ.drawable == null) {
                binding.ivDocStatus.setImageDrawable(null)
            } else
                binding.ivDocStatus.setImageDrawable(context.getCompatDrawable(differ.drawable!!))
            // Combines the sign from SumDiffer with the formatted delta and the unit.
            binding.tvProductQuantityDiffer.text = context.getString(
                R.string.inventory_quantity_differ,
                differ.sign,
                item.deltaFormatted,
                item.measureUnit
            )
        }
        if (payload.isEmpty() || payload.contains(InventoryPayload.STATUS))
            // The warning icon is shown only for an error status, and a null status hides it.
            binding.icNegativeInfo.visibility = if(item.status?.isError() == true) View.VISIBLE else View.GONE
    }
}
