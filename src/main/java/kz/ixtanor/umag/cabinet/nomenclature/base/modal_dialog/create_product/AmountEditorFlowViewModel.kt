/*
 * Backs an amount editor opened for a barcode and delegates the editing behaviour to the injected
 * AmountEditorCollectable, starting its collectCombines on creation. The barcode is read from
 * saved state under "barcode", or is empty when absent. Whether it is a weight barcode is
 * published on isWeightFlow and also shapes how the starting quantity is formatted.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.tools.amount_editor_flow.AmountEditorCollectable
import kz.pelnera.android.umag.base.tools.validation.barcode.BarcodeValidator
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.pelnera.android.umag.utils.BigDecimalUtil

class AmountEditorFlowViewModel(
    amountEditorFlow: AmountEditorCollectable,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    AmountEditorCollectable by amountEditorFlow {

    private val _isWeightFlow = MutableStateFlow(false)
    val isWeightFlow: StateFlow<Boolean> = _isWeightFlow.asStateFlow()

    val barcode: String by lazy {
        savedStateHandle.get<String>("barcode") ?: ""
    }

    /**
     * This initializer reads barcode, so the lazy value is evaluated during construction, before
     * init runs.
     */
    private val isWeightBarcode = BarcodeValidator().isWeightBarcode(barcode)

    val initWeightQuantity: String by lazy {
        BigDecimalUtil.formatWeightByMeasure(
            BarcodeValidator().extractWeight(barcode).oneIfZero(),
            isWeightBarcode
        )
    }

    /**
     * The editable quantity starts from the formatted initial weight, and this read evaluates
     * initWeightQuantity eagerly.
     */
    var quantity = initWeightQuantity

    init {
        _isWeightFlow.value = isWeightBarcode
        // Runs in viewModelScope, so the collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch { collectCombines() }
    }
}
