/*
 * Turns a text field and its hint into a floating-hint input, and adds helpers that show errors,
 * helper text and a clear button. The two binding extensions and the three-argument overload all
 * lead to the private setupEditTextBehavior. Gaining focus shows the field, switches the outline
 * to the focused drawable, opens the keyboard and shrinks the hint to 12sp. Losing focus while the
 * field is blank hides it again and sets the hint back to 14sp. The error icon and the clear
 * button share iconEndRight, so whichever helper runs last decides what that icon shows.
 */
package kz.pelnera.android.umag.utils

import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding
import kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.showKeyboard
import kz.pelnera.android.umag.extensions.textChangeListener

fun LayoutAmountEditTextBinding.setupEditTextBehavior(nextEditText: EditText? = null, onFocus: (Boolean) -> Unit = {}) {
    setupEditTextBehavior(etContent, textFieldLayout, inputParentLayout, tvHint, nextEditText, onFocus)
}

fun LayoutCustomInputFieldBinding.setupEditTextBehavior(nextEditText: EditText? = null) {
    setupEditTextBehavior(etContent, textFieldLayout, inputParentLayout, tvHint, nextEditText)
}

/**
 * Passes one layout as both the outlined box and the tap target.
 */
fun setupEditTextBehavior(editText: EditText, layout: LinearLayoutCompat, tvHint: TextView) {
    setupEditTextBehavior(editText, layout, layout, tvHint)
}

private fun setupEditTextBehavior(
    etContent: EditText,
    textFieldLayout: LinearLayoutCompat,
    inputParentLayout: LinearLayoutCompat,
    tvHint: TextView,
    nextEditText: EditText? = null,
    onFocus: (Boolean) -> Unit = {}
) {
    with(etContent) {
        val ctx = context
        // onFocus runs before any view changes, both when focus is gained and when it is lost.
        setOnFocusChangeListener { _, hasFocus ->
            onFocus(hasFocus)
            if (hasFocus) {
                etContent.isVisible = true
                textFieldLayout.background = ctx.getCompatDrawable(R.drawable.outline_box_focused)
                ctx.showKeyboard(etContent)
                tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            } else {
                // A field that still holds text stays visible and keeps the 12sp hint, so the hint
                // does not fall back over the typed text.
                if (etContent.isVisible && etContent.text.isBlank()) {
                    etContent.isVisible = false
                    tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                // The outline is reset on every focus loss, whether or not the field was hidden.
                textFieldLayout.background = ctx.getCompatDrawable(R.drawable.outline_box_default)
            }
        }

        // Only IME_ACTION_NEXT is consumed, and it returns true even when nextEditText is null, so
        // the IME's default next move is skipped; every other action returns false and keeps the
        // default handling.
        setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                nextEditText?.requestFocus()
                handled = true
            }
            handled
        }
    }

    // A tap on the parent shows a hidden field and requests focus. That fires the focus listener,
    // which sets the outline and opens the keyboard.
    inputParentLayout.setOnClickListener {
        etContent.isVisible = true
        etContent.requestFocus()
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }
}

/**
 * The text goes only to the message; the icon just follows the visibility flag.
 */
fun LayoutCustomInputFieldBinding.changeErrorViewsVisibility(visibility: Boolean, text: String? = null) {
    errorIconVisibility(visibility)
    errorMessageVisibility(visibility, text)
}

fun LayoutCustomInputFieldBinding.helperTextVisibility(visibility: Boolean, text: String? = null) {
    tvHelperText.isVisible = visibility
    // A null text keeps whatever the helper view showed before.
    if (text != null) tvHelperText.text = text
}

fun LayoutCustomInputFieldBinding.errorMessageVisibility(visibility: Boolean, text: String? = null) {
    tvErrorMessage.isVisible = visibility
    if (text != null) tvErrorMessage.text = text
}

fun LayoutCustomInputFieldBinding.errorIconVisibility(visibility: Boolean) {
    iconEndRight.isVisible = visibility
}

/**
 * Sets the clear drawable and click handler first, then the two textChangeListener callbacks show
 * or hide the same icon.
 */
fun LayoutCustomInputFieldBinding.clearButtonEditTextChangeListener() {
    clearButtonEditText()
    etContent.textChangeListener({ iconEndRight.isVisible = true }, { iconEndRight.isVisible = false })
}

fun LayoutCustomInputFieldBinding.clearButtonEditText() {
    with(iconEndRight) {
        setImageDrawable(root.context.getCompatDrawable(R.drawable.ic_icon_close_round_dark_grey))
        // Clearing the text goes through the text watcher, so the icon's visibility follows the
        // emptied field.
        setOnClickListener { etContent.setText("") }
    }
}
