/*
 * Makes an EditText act as a collapsible floating-hint field inside a clickable outline box.
 * setupEditTextBehavior installs focus, IME-action and parent-click listeners. The setters only
 * store collaborators and callbacks in mutable fields, which the listeners read when events fire,
 * so setters may run before or after setup. Gaining focus expands the field, switches to the
 * focused outline and shrinks the hint, while losing focus collapses an empty field.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.common

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.showKeyboard

class EditTextBehaviorImpl : EditTextBehavior {

    /**
     * Every callback is optional: a null one is skipped through ?.invoke.
     */
    private var onNextEditText: ((EditText) -> Unit)? = null
    private var onParentClickListener: ((View) -> Unit)? = null
    private var onFocusListener: ((Boolean) -> Unit)? = null
    private var viewConfigurable: ViewConfigurable? = null
    private var onActionDone: ((EditText, Int, KeyEvent?) -> Unit)? = null

    /**
     * Target for IME_ACTION_NEXT; when it is null, Next is still consumed but focus stays put.
     */
    private var nextEditText: EditText? = null
    private var isBlocked = false

    /**
     * Android keeps one focus, editor-action and click listener per view, so calling this again on
     * the same views replaces the earlier wiring.
     */
    override fun setupEditTextBehavior(
        etContent: EditText,
        parentLayout: ViewGroup,
        secondHint: TextView?
    ) {
        val context: Context = etContent.context

        // Focus change обработка
        etContent.setOnFocusChangeListener { _, hasFocus ->
            onFocusListener?.invoke(hasFocus)

            // The external focus listener above runs first, before any view state changes.
            if (hasFocus) {
                // Needed when focus arrives some other way than a parent click, such as a
                // programmatic requestFocus.
                etContent.isVisible = true
                secondHint?.isVisible = false
                parentLayout.background = context.getCompatDrawable(R.drawable.outline_box_focused)
                context.showKeyboard(etContent)
                viewConfigurable?.hintTextSize(ViewConfigurable.TEXT_SMALL)
            } else {
                // isBlank treats whitespace-only text as empty, so "  " also collapses; non-blank
                // text keeps the field open with the small hint.
                if (etContent.isVisible && etContent.text.isBlank()){
                    etContent.isVisible = false
                    // The second hint comes back only if it has text to show.
                    secondHint?.isVisible = secondHint?.text?.isNotEmpty() == true
                    viewConfigurable?.hintTextSize(ViewConfigurable.TEXT_NORMAL)
                }
                parentLayout.background = context.getCompatDrawable(R.drawable.outline_box_default)
            }
        }

        // Когда нажимают "Next" на клавиатуре
        etContent.setOnEditorActionListener { textView, actionId, event ->
            when (actionId) {
                // Returning true consumes the action, so the editor's default handling is skipped.
                EditorInfo.IME_ACTION_NEXT -> {
                    // Made visible first, because a GONE view cannot take focus.
                    nextEditText?.isVisible = true
                    nextEditText?.requestFocus()
                    nextEditText?.let { onNextEditText?.invoke(it) }
                    true
                }

                // Consumed even when no Done listener is set.
                EditorInfo.IME_ACTION_DONE -> {
                    onActionDone?.invoke(etContent, actionId, event)
                    true
                }

                else -> false
            }
        }

        // При клике на родительский layout
        parentLayout.setOnClickListener {
            // Disabled fields and a blocked parent ignore taps; the callback fires before the
            // field expands and takes focus.
            if (etContent.isEnabled && !isBlocked) {
                onParentClickListener?.invoke(it)
                etContent.isVisible = true
                secondHint?.isVisible = false
                // Gaining focus also fires the focus listener above, which repeats the expansion
                // and shows the keyboard.
                etContent.requestFocus()
                viewConfigurable?.hintTextSize(ViewConfigurable.TEXT_SMALL)
            }
        }
    }

    override fun setNextEditText(nextEditText: EditText) {
        this.nextEditText = nextEditText
    }

    override fun setViewConfigurable(configurable: ViewConfigurable) {
        this.viewConfigurable = configurable
    }

    override fun setOnFocusListener(listener: (Boolean) -> Unit) {
        this.onFocusListener = listener
    }

    override fun setOnParentClickListener(listener: (View) -> Unit) {
        this.onParentClickListener = listener
    }

    override fun onNextEditText(listener: (EditText) -> Unit) {
        this.onNextEditText = listener
    }

    override fun blockParentClick(isBlocked: Boolean) {
        this.isBlocked = isBlocked
    }

    override fun setOnDoneAction(listener: (EditText, Int, KeyEvent?) -> Unit) {
        this.onActionDone = listener
    }
}
