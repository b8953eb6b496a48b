/*
 * Suspends while feeding the markup editor flow into the markup input.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

internal suspend inline fun CreateProductBottomDialogFragment.collectMarkupEditor() {
    amountViewModel.markupEditor.collect(binding.inputMarkup)
}
