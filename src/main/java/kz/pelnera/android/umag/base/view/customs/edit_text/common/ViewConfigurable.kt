/*
 * Implemented by the hosting field view so that behaviour code can resize its hint, show and focus
 * its EditText, and read or write its text.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.common

import android.widget.EditText
import androidx.annotation.StringRes

interface ViewConfigurable {
    fun hintTextSize(textSize: Float)
    fun changeHintSizeAsTextState(text: String) {
        // An empty string gives TEXT_NORMAL (14f); anything else, even a single space, gives
        // TEXT_SMALL (12f).
        val textSize = if (text.isEmpty()) TEXT_NORMAL else TEXT_SMALL
        hintTextSize(textSize)
    }
    fun editText(): EditText?
    fun editTextVisibility(isVisible: Boolean)

    fun requestEditTextFocus()

    fun setText(@StringRes resId: Int)
    fun setText(text: String)
    fun setSelection(length: Int)
    fun getText(): String


    companion object {
        const val TEXT_NORMAL = 14f
        const val TEXT_SMALL = 12f
    }
}
