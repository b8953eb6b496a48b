/*
 * Suspends while feeding the selling editor flow into the selling-price input.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

internal suspend inline fun CreateProductBottomDialogFragment.collectSellingEditor() {
    amountViewModel.sellingEditor.collect(binding.inputSellingPrice)
}
