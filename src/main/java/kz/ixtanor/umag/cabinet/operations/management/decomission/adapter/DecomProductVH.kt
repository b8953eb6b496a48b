/*
 * Fills one decommission product row, either fully or only for the fields listed in a payload. An
 * empty payload list means every field is written, which is what the adapter passes when it has no
 * payloads. Otherwise only the listed fields are rewritten, and the other views keep the values
 * from the last bind.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemProductDdBinding
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

/**
 * Binds a decommission row like a debit row, and shows its reason type in the status view.
 */
class DecomProductVH(
    val binding: ItemProductDdBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy because the root view's context does not change for the holder's lifetime; it is only
     * needed when a price string is formatted.
     */
    private val context by lazy { binding.root.context }

    fun bind(item: DecomProductUI, payload: List<DecomProductPayload>) {
        // Example: the payload [PRICE] rewrites only the arrival price, while an empty list makes
        // every check below true.
        fun changed(field: DecomProductPayload) = payload.isEmpty() || payload.contains(field)

        if (changed(DecomProductPayload.BARCODE))
            binding.tvProductBarcode.text = item.barcode.toString()

        if (changed(DecomProductPayload.TITLE))
            binding.tvProductName.text = item.title

        if (changed(DecomProductPayload.PRICE_TOTAL))
            binding.tvTotalArrivalPrice.text =
                context.getString(R.string.inventory_product_by_total_arrival_price, item.amountFormatted)

        if (changed(DecomProductPayload.QUANTITY))
            binding.tvProductQuantityDiffer.text = item.quantityFormatted

        if (changed(DecomProductPayload.PRICE))
            binding.tvProductArrivalPrice.text =
                context.getString(R.string.inventory_product_by_arrival_price, item.priceFormatted)

        if (changed(DecomProductPayload.STATUS))
            binding.icNegativeInfo.visibility = if (item.status.isError()) View.VISIBLE else View.GONE

        // The type sets the text, text colour and background together, so all three are written in
        // one block and cannot drift apart on a partial bind.
        if (changed(DecomProductPayload.TYPE)) {
            binding.statusView.visibility = View.VISIBLE
            binding.statusView.setText(item.type.nameResId)
            binding.statusView.setTextColor(item.type.textColorResId)
            binding.statusView.setStateBackgroundColor(item.type.bgColorResId)
        }
    }
}
