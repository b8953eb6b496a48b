/*
 * Binds one validation status row in a RecyclerView by putting the status reason into the title
 * text view.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details

import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.operations.databinding.LayoutErrorStatusBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI

class ValidationStatusViewHolder(
    val binding: LayoutErrorStatusBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductValidationStatusUI) {
        binding.tvTitle.setText(item.reason)
    }

}
