/*
 * Contract for wiring an EditText, its surrounding layout and an optional second hint into one
 * field. setupEditTextBehavior attaches the view listeners, while the setters supply the next
 * field, the ViewConfigurable and the callbacks that those listeners consult.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.common

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

interface EditTextBehavior {
    fun setupEditTextBehavior(
        etContent: EditText,
        parentLayout: ViewGroup,
        secondHint: TextView?
    )

    fun setNextEditText(nextEditText: EditText)
    fun setViewConfigurable(configurable: ViewConfigurable)
    fun setOnFocusListener(listener: (Boolean) -> Unit)
    fun setOnParentClickListener(listener: (View) -> Unit)
    fun onNextEditText(listener: (EditText) -> Unit)
    fun blockParentClick(isBlocked: Boolean)
    fun setOnDoneAction(listener: (EditText, Int, KeyEvent?) -> Unit)
}
