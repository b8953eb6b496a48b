/*
 * Links the seven amount inputs of the supply product details layout to the matching editors of an
 * AmountEditorModel, all tied to one lifecycle owner. Values that the model computes can then
 * reach the form fields.
 */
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
    init {
        binding.run {
            lifecycleOwner.amountEditor(inputQuantity, viewModel.quantity)
            lifecycleOwner.amountEditor(inputArrivalPrice, viewModel.arrivalPrice)
            lifecycleOwner.amountEditor(inputMarkup, viewModel.markUp)
            lifecycleOwner.amountEditor(inputSellingPrice, viewModel.sellingPrice)
            lifecycleOwner.amountEditor(inputDiscount, viewModel.discount)
            // The discounted-price field uses the model's price editor, and the total field uses
            // amount.
            lifecycleOwner.amountEditor(inputPriceWithDiscount, viewModel.price)
            lifecycleOwner.amountEditor(inputTotalAmount, viewModel.amount)
        }
    }
}
