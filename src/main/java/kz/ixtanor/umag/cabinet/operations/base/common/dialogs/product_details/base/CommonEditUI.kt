/*
 * Defines a serializable strategy for putting the product-details bottom sheet into edit mode. The
 * one shown implementation fills the quantity field with the previous quantity, formatted for its
 * measure unit, hides the scanned-quantity group and relabels the add button as apply.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base

import android.view.View
import java.io.Serializable
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.DialogProductDetailsBottomModalBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper

interface CommonEditUI : Serializable {
    fun setupEditUI(binding: DialogProductDetailsBottomModalBinding, measureUnitCode: Measure, quantityBefore: BigDecimal)

    class DecomDebitEditByTap : CommonEditUI {
        override fun setupEditUI(binding: DialogProductDetailsBottomModalBinding, measureUnitCode: Measure, quantityBefore: BigDecimal) {
            // Formatted once so that the same string serves both as the field text and, through
            // its length, as the cursor position.
            val stringQuantityBefore = InventoryMapper.formatQuantity(quantityBefore, measureUnitCode)

            binding.scannedQuantityGroup.visibility = View.GONE
            binding.inputEditText.editText().setHint(R.string.label_scanned)
            binding.inputEditText.editText().setText(stringQuantityBefore)
            // A selection at the text length puts the cursor after the last character, so the user
            // edits from the end of the prefilled value.
            binding.inputEditText.editText().setSelection(stringQuantityBefore.length)
            binding.addButton.setText(R.string.label_apply)
        }
    }
}
