/*
 * Shows a bottom-sheet confirmation prompt. The title, description, button labels and behaviour
 * flags all travel in the fragment arguments that newInstance builds. onViewCreated applies the
 * draggable flag to the sheet and to outside-touch cancelling, then setupUi reads the other
 * arguments through the private getString helper, which turns any missing key into an empty
 * string. Empty strings act as switches: an empty cancel label hides the cancel button, and an
 * empty dismiss label makes the header close button invisible. The caller learns the outcome
 * through the optional ConfirmationListener, passed to newInstance or set later.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.DialogConfirmationBinding
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptions

class ConfirmationModalDialog : BottomSheetDialogFragment(R.layout.dialog_confirmation) {
    private val binding: DialogConfirmationBinding by viewBinding(DialogConfirmationBinding::bind)
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        // The fragment's view sits inside the sheet container, so its parent is the view that
        // carries the BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)
        // Without arguments this falls back to false, while newInstance defaults the flag to true;
        // the same flag also controls whether an outside tap cancels.
        val isDraggable = arguments?.getBoolean(EXTRA_IS_DRAGGABLE) ?: false
        behavior.isDraggable = isDraggable
        dialog?.setCanceledOnTouchOutside(isDraggable)

        setupUi()
    }

    private fun setupUi() {
        // When true, the header is hidden, the title is shown in tvSecondTitle above a spacer, and
        // the description switches to the secondary text colour.
        val hideDismissButton = arguments?.getBoolean(EXTRA_HIDE_DISMISS_BUTTON) ?: false
        binding.bottomSpacer.isVisible = hideDismissButton
        binding.header.isVisible = !hideDismissButton
        binding.header.setTitle(getString(EXTRA_TITLE_TEXT))
        val dismissButtonText = getString(EXTRA_DISMISS_BUTTON_TEXT)
        // Passing "" for the dismiss label gives the generic close label here, but the visibility
        // check below still hides that button.
        val finalDismissButtonText =
            if (dismissButtonText.isNotEmpty()) dismissButtonText else getString(R.string.close)
        binding.header.setDismissBtn(finalDismissButtonText)
        // INVISIBLE rather than GONE, so the header keeps the button's space in its layout.
        binding.header.dismissButtonVisibility(if (dismissButtonText.isEmpty()) View.INVISIBLE else View.VISIBLE)
        binding.tvSecondTitle.isVisible = hideDismissButton
        binding.tvSecondTitle.text = getString(EXTRA_TITLE_TEXT)
        binding.tvDescription.text = getString(EXTRA_DESCRIPTION_TEXT)
        if (hideDismissButton) binding.tvDescription.setTextColor(getCompatColor(R.color.textNeutralSecondary))
        val cancelButtonText = getString(EXTRA_CANCEL_BUTTON_TEXT)
        binding.buttonCancel.text = cancelButtonText
        // An empty cancel label removes the cancel button from the layout entirely.
        binding.buttonCancel.isVisible =
            cancelButtonText.isNotEmpty()
        binding.buttonSubmit.text = getString(EXTRA_SUBMIT_BUTTON_TEXT)

        // The header close button always reports cancellation and closes, whatever the
        // auto-dismiss flag says.
        binding.header.closeButtonClickListener {
            confirmationListener?.onConfirmationCanceled()
            dismiss()
        }
        binding.buttonCancel.safeClickListener {
            confirmationListener?.onConfirmationCanceled()
            val isCancelButtonAutoDismiss =
                arguments?.getBoolean(EXTRA_CANCEL_BUTTON_AUTO_DISMISS) ?: true
            if (isCancelButtonAutoDismiss) dismiss()
        }
        binding.buttonSubmit.safeClickListener {
            // The dismiss request comes first and the listener is told afterwards.
            dismiss()
            confirmationListener?.onConfirmed()
        }
    }

    /**
     * Fragment's own getString takes a resource id, so this overload only reads the arguments; a
     * missing key or missing arguments yields "", which setupUi treats as "not provided".
     */
    private fun getString(key: String) = arguments?.getString(key) ?: ""

    /**
     * Writing into the arguments first means a later setupUi pass, after the view is rebuilt,
     * shows the new text too; the binding access needs the view to exist.
     */
    fun updateDescription(text: String) {
        arguments?.putString(EXTRA_DESCRIPTION_TEXT, text)
        binding.tvDescription.text = text
    }

    /**
     * Held only on the instance, never written into the arguments.
     */
    private var confirmationListener: ConfirmationListener? = null
    fun setConfirmationListener(listener: ConfirmationListener) {
        this.confirmationListener = listener
    }

    interface ConfirmationListener {
        fun onConfirmed()
        /**
         * The empty default lets implementers handle only confirmation.
         */
        fun onConfirmationCanceled() {}
    }

    companion object {
        private const val EXTRA_TITLE_TEXT = "titleText"
        private const val EXTRA_DESCRIPTION_TEXT = "descriptionText"
        private const val EXTRA_DISMISS_BUTTON_TEXT = "dismissBtnText"
        private const val EXTRA_CANCEL_BUTTON_TEXT = "cancelBtnText"
        private const val EXTRA_SUBMIT_BUTTON_TEXT = "submitBtnText"
        private const val EXTRA_IS_DRAGGABLE = "isDraggable"
        private const val EXTRA_CANCEL_BUTTON_AUTO_DISMISS = "isCancelButtonAutoDismiss"
        /**
         * The stored key carries newInstance's hideHeader flag.
         */
        private const val EXTRA_HIDE_DISMISS_BUTTON = "hide_header"

        /**
         * isDraggable and autoDismissBtn default to true and hideHeader to false; pass "" for
         * cancelBtnText to show only the submit button.
         */
        fun newInstance(
            titleText: String,
            descriptionText: String,
            dismissBtnText: String,
            cancelBtnText: String,
            submitBtnText: String,
            isDraggable: Boolean = true,
            autoDismissBtn: Boolean = true,
            hideHeader: Boolean = false,
            confirmationListener: ConfirmationListener? = null
        ): ConfirmationModalDialog = ConfirmationModalDialog()
            .apply {
                this@apply.confirmationListener = confirmationListener
                arguments = bundleOf(
                    EXTRA_TITLE_TEXT to titleText,
                    EXTRA_DESCRIPTION_TEXT to descriptionText,
                    EXTRA_DISMISS_BUTTON_TEXT to dismissBtnText,
                    EXTRA_CANCEL_BUTTON_TEXT to cancelBtnText,
                    EXTRA_SUBMIT_BUTTON_TEXT to submitBtnText,
                    EXTRA_IS_DRAGGABLE to isDraggable,
                    EXTRA_CANCEL_BUTTON_AUTO_DISMISS to autoDismissBtn,
                    EXTRA_HIDE_DISMISS_BUTTON to hideHeader
                )
            }
    }
}
