/*
 * Holds a debit product row binding and fills its views from a DebitProductUI. bind writes every
 * field when the payload list is empty. Otherwise it writes only the fields named in the list and
 * leaves the other views as they were.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemProductDdBinding
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitProductVH(
    val binding: ItemProductDdBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The context is taken lazily from the root view, the same view for the whole life of the
     * holder.
     */
    private val context by lazy { binding.root.context }

    fun bind(item: DebitProductUI, payload: List<DebitProductPayload>) {
        if (payload.isEmpty() || payload.contains(DebitProductPayload.BARCODE))
            binding.tvProductBarcode.text = item.barcode.toString()

        if (payload.isEmpty() || payload.contains(DebitProductPayload.TITLE))
            binding.tvProductName.text = item.title

        // The amounts are inserted into string resources rather than shown bare.
        if (payload.isEmpty() || payload.contains(DebitProductPayload.ARRIVAL_PRICE_TOTAL))
            binding.tvTotalArrivalPrice.text =
                context.getString(R.string.inventory_product_by_total_arrival_price, item.amountFormatted)

        // This payload comes from comparing the raw quantity, but the formatted quantity is what
        // gets displayed.
        if (payload.isEmpty() || payload.contains(DebitProductPayload.QUANTITY))
            binding.tvProductQuantityDiffer.text = item.quantityFormatted

        if (payload.isEmpty() || payload.contains(DebitProductPayload.ARRIVAL_PRICE))
            binding.tvProductArrivalPrice.text =
                context.getString(R.string.inventory_product_by_arrival_price, item.priceFormatted)

        // The error icon is visible only when the status reports an error.
        if (payload.isEmpty() || payload.contains(DebitProductPayload.STATUS)) {
            val isError = item.status.isError()

            binding.icNegativeInfo.setVisibility(if (isError) View.VISIBLE else View.GONE)
        }

        // The status view is hidden on every bind, whatever the payload. INVISIBLE keeps its
        // layout space.
        binding.statusView.setVisibility(View.INVISIBLE)
    }
}
