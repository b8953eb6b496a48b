/*
 * Binds an AmountEditor to a DecorInputLayout for as long as a LifecycleOwner is alive.
 * amountEditor first sets up focus tracking and then two-way text sync. Text typed in the field is
 * pushed into the editor, and values from the editor are written back into the field. Empty is a
 * variant that binds nothing.
 */
package kz.pelnera.android.umag.base.tools.amount_editor.lifecycle

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.NumStringUtils

interface AmountEditorWithLifecycle {

    fun LifecycleOwner.amountEditor(inputLayout: DecorInputLayout, amountEditor: AmountEditor)


    abstract class Base : AmountEditorWithLifecycle {

        override fun LifecycleOwner.amountEditor(
            inputLayout: DecorInputLayout,
            amountEditor: AmountEditor
        ) {
            // Focus is set up first, so the focus tracker has its starting value before any text
            // is synced.
            trackFocus(inputLayout, amountEditor)
            setTextWatcher(inputLayout, amountEditor)
        }

        /**Синхронизация введенных значений в input с amountEditor*/
        private fun LifecycleOwner.setTextWatcher(inputLayout: DecorInputLayout, amountEditor: AmountEditor) {
            inputLayout.setOnTextChangeListener {
                val liveDataStringValue = amountEditor.getValue()
                // Writes only when the text has changed, so the observer below does not echo the
                // same value back in a loop.
                if (!TextUtils.equals(it, liveDataStringValue)) {
                    amountEditor.setValue(it)
                }
            }
            amountEditor.observe(this, {
                // For a null or empty value, or one equal to the current text, the amount is
                // reformatted. Any other value is written into the field as is.
                if (it.isNullOrEmpty() || it == inputLayout.getText()) {
                    // A trailing dot is added back after formatting. So a value of "12." keeps its
                    // dot while the user is still typing decimals.
                    val numString = NumStringUtils.formattedAmount(BigDecimalUtil.valueOf(it)).let { formattedString ->
                        if (it != null && it.isNotEmpty() && "${it.last()}" == ".") {
                            "$formattedString."
                        } else {
                            formattedString
                        }
                    }
                    TextViewBindingAdapter.setText(inputLayout.editText(), numString)
                    // Moves the cursor to the end, because replacing the text would otherwise
                    // reset the caret.
                    inputLayout.editText().setSelection(inputLayout.getText().length)
                } else {
                    TextViewBindingAdapter.setText(inputLayout.editText(), it)
                }
            })
        }

        /**Управление фокусом edit_text*/
        private fun trackFocus(inputLayout: DecorInputLayout, liveData: AmountEditor) {
            // Handles the IME Next action. If the next view forward is disabled, it is made
            // non-focusable and the action is consumed by returning true. Otherwise false lets the
            // default focus move happen. Any exception is swallowed and also returns false.
            inputLayout.editText().setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        val focusForward: View? = view.focusSearch(View.FOCUS_FORWARD)
                        if (focusForward != null && !focusForward.isEnabled) {
                            focusForward.isFocusable = focusForward.isEnabled
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            }
            inputLayout.setOnFocusListener { hasFocus ->

                liveData.getFocusTracker().value = hasFocus
            }
            // Sets the tracker from the current focus state, because the listener only reports
            // later changes.
            liveData.getFocusTracker().value = inputLayout.editText().isFocused
            inputLayout.editText().setTag(R.id.focusChangeListener,"focusChangeListener")
        }
    }


    /**
     * No-op variant that leaves the input and editor unbound.
     */
    class Empty : AmountEditorWithLifecycle {
        override fun LifecycleOwner.amountEditor(inputLayout: DecorInputLayout, amountEditor: AmountEditor) {

        }
    }

}
