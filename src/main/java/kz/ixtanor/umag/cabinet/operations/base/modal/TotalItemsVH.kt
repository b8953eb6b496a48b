/*
 * Fills one totals row: the title from a string resource id and, unless the item is empty, the
 * formatted sum and the currency joined through the two_values string.
 */
package kz.ixtanor.umag.cabinet.operations.base.modal

import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.databinding.ItemTotalSumBottomModalBinding
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.R

class TotalItemsVH(
    val binding: ItemTotalSumBottomModalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TotalSumItem) {

        // item.title is a string resource id, not literal text.
        binding.tvTitle.text = binding.root.context.getString(item.title)

        binding.tvAmount.text = if (item.isEmpty)  "" else
            binding.root.context.getString(R.string.two_values, BigDecimalUtil.formatNumberWithPattern(item.sum, "#,##0.00"), item.currency)
    }
}
