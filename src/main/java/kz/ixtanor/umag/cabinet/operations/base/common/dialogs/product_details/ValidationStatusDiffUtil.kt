package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details

import androidx.recyclerview.widget.DiffUtil
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI

/**
 * A status is the same item when its code matches; the data class decides content equality.
 */
class ValidationStatusDiffUtil : DiffUtil.ItemCallback<ProductValidationStatusUI>() {
    override fun areItemsTheSame(oldItem: ProductValidationStatusUI, newItem: ProductValidationStatusUI) =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: ProductValidationStatusUI, newItem: ProductValidationStatusUI) =
        oldItem == newItem
}
