/*
 * Suspends the caller while feeding the arrival editor flow into the arrival-price input.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

internal suspend inline fun CreateProductBottomDialogFragment.collectArrivalEditor() {
    amountViewModel.arrivalEditor.collect(binding.inputArrivalPrice)
}
