/*
 * Extensions for EditText. One passes the trimmed text to a callback after each edit, or signals
 * empty input. The others set a numeric keyboard that allows decimals only when BarcodeValidator
 * judges the barcode to be a weight barcode.
 */
package kz.pelnera.android.umag.extensions

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import kz.pelnera.android.umag.base.tools.validation.barcode.BarcodeValidator

fun EditText.textChangeListener(textChanged: (String) -> Unit, textEmpty: (() -> Unit)? = null) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // Because the text is trimmed first, input of only whitespace counts as empty and
                // goes to textEmpty, which is skipped when null.
                val txt = it.toString().trim()
                if (txt.isNotBlank()) textChanged.invoke(txt)
                else {
                    textEmpty?.invoke()
                }
            }
        }
    })
}

fun EditText.setInputTypeByBarcode(barcode: Long) = run {
    val barcodeValidator = BarcodeValidator()
    val isWeigthBarcode: Boolean = barcodeValidator.isWeightBarcode(barcode.toString())
    setInputTypeIfWeight(isWeigthBarcode)
}

fun EditText.setInputTypeIfWeight(isWeight: Boolean) = run {
    // Both cases allow a sign, and only the weight case adds the decimal flag.
    inputType =
        if (isWeight) (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL) else (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
}
