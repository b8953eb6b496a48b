/*
 * Suspends while each emitted weight flag is applied through one new WeightFlowCollector.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

internal suspend inline fun CreateProductBottomDialogFragment.collectWeightFlow() {
    amountViewModel.isWeightFlow.collect(WeightFlowCollector(this))
}
