/*
 * Applies each emitted weight flag to the dialog: first the view model's weight flag and measure,
 * then the scanned-count input type.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.extensions.setInputTypeIfWeight
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure

/**
 * True selects KG and weight input, false selects PIECE.
 */
internal class WeightFlowCollector(private val fragment: CreateProductBottomDialogFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.viewModel.model.isWeightProduct.value = value
        fragment.viewModel.model.measure.value = if (value) Measure.KG else Measure.PIECE
        // The same flag goes to setInputTypeIfWeight, so the input is set from the flag that also
        // chose the measure.
        fragment.binding.inputScannedCount.editText().setInputTypeIfWeight(value)
    }
}
