package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.amountEditorDelegate

import androidx.lifecycle.LifecycleOwner

import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorWithLifecycle
import kz.ixtanor.umag.cabinet.operations.databinding.SupplyProductDetailsLayoutBinding

class SupplyAmountEditorDelegate(
        lifecycleOwner: LifecycleOwner,
        binding: SupplyProductDetailsLayoutBinding,
        viewModel: AmountEditorModel
) : AmountEditorWithLifecycle.Base() {
    /**
     * Each input is bound to the matching editor of the model and observed only while
     * lifecycleOwner is active.
     */
    init {
        binding.run {
            // The editors recalculate each other inside the model, so these bindings add no
            // cross-field logic.
            amountEditor(lifecycleOwner, inputQuantity, viewModel.quantity)
            amountEditor(lifecycleOwner, inputArrivalPrice, viewModel.arrivalPrice)
            amountEditor(lifecycleOwner, inputMarkup, viewModel.markUp)
            amountEditor(lifecycleOwner, inputSellingPrice, viewModel.sellingPrice)
            amountEditor(lifecycleOwner, inputDiscount, viewModel.discount)
            amountEditor(lifecycleOwner, inputPriceWithDiscount, viewModel.price)
            amountEditor(lifecycleOwner, inputTotalAmount, viewModel.amount)
        }
    }
}
