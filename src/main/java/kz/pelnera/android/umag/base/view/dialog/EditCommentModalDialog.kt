/*
 * Shows a bottom sheet for editing a comment that arrives through the arguments, and hands the
 * result back to the host. newInstance stores the text in the bundle, and setupUi reads it back
 * when the view is created. The submit, cancel and header close controls all dismiss the sheet.
 * Before that, each one tells the listener either the final text or that editing was cancelled.
 */
package kz.pelnera.android.umag.base.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.DialogEditCommentBinding
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.hideKeyboard
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.pelnera.android.umag.extensions.showKeyboardForced
import kz.pelnera.android.umag.utils.constants.Keys

/**
 * Минимальный диалог редактирования комментария.
 * Принимает текущий текст через аргумент, возвращает результат через интерфейс.
 */
class EditCommentModalDialog : BottomSheetDialogFragment(R.layout.dialog_edit_comment) {

    interface EditCommentChangeListener {
        fun onCommentChanged(comment: String)
        /**
         * The default empty body lets a host implement only onCommentChanged and ignore
         * cancellations.
         */
        fun onEditCommentCanceled() { /* no-op */ }
    }

    /**
     * This is set in onAttach only when the host context implements the interface. Otherwise it
     * stays null and every button just closes the sheet.
     */
    private var editCommentChangeListener: EditCommentChangeListener? = null

    private val binding by viewBinding(DialogEditCommentBinding::bind)

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditCommentChangeListener) {
            editCommentChangeListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        adjustToKeyboard(dialog?.window)
        setupUi()
        setupListeners()
    }

    private fun setupUi() {
        // Missing arguments or a null string give an empty field. Longer text is cut to
        // Keys.COMMENT_MAX_LENGTH_IN_EDIT_TEXT characters before it is shown.
        val initial = arguments?.getString(ARG_COMMENT)?.take(Keys.COMMENT_MAX_LENGTH_IN_EDIT_TEXT) ?: ""
        binding.commentInput.setText(initial)
        // The cursor goes to the end of the prefilled text. For example, "Hello" puts it at
        // position 5.
        binding.commentInput.setSelection(initial.length)
        binding.commentInput.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        showKeyboardForced()
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the view is torn down, pairing with the forced show in
        // onResume.
        hideKeyboard()
        super.onDestroyView()
    }

    private fun setupListeners() {
        binding.header.closeButtonClickListener {
            editCommentChangeListener?.onEditCommentCanceled()
            dismiss()
        }
        binding.buttonCancel.safeClickListener {
            editCommentChangeListener?.onEditCommentCanceled()
            dismiss()
        }
        binding.buttonSubmit.safeClickListener {
            // The input is read only when a listener exists, but the sheet is dismissed either
            // way.
            editCommentChangeListener?.let {
                val text = binding.commentInput.text?.toString().orEmpty()
                it.onCommentChanged(text)
            }
            dismiss()
        }
    }

    companion object {
        private const val ARG_COMMENT = "comment_text"
        fun newInstance(comment: String): EditCommentModalDialog =
            EditCommentModalDialog().apply {
                arguments = bundleOf(ARG_COMMENT to comment)
            }
    }
}
