/*
 * Shows a bottom sheet with submit and cancel buttons, each of which runs its optional callback
 * and then dismisses the sheet. The factory stores the callbacks in plain fields before the sheet
 * is shown. The view binding exists only between onCreateView and onDestroyView, and the listeners
 * are attached to it in onViewCreated.
 */
package kz.pelnera.android.umag.base.view.dialog.syncPos.done

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.BottomModalDialogSyncPosDoneBinding

class SyncPosDoneBottomModalDialog : BottomSheetDialogFragment() {

    private var _binding: BottomModalDialogSyncPosDoneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding: BottomModalDialogSyncPosDoneBinding
        get() = _binding!!

    private var cancelListener: (() -> Unit)? = null
    private var submitListener: (() -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    companion object {
        /**
         * The cancel callback defaults to null, but the submit callback has no default and must be
         * passed, even if only as null.
         */
        fun newInstance(
            cancelListener: (() -> Unit)? = null,
            submitListener: (() -> Unit)?
        ): SyncPosDoneBottomModalDialog {
            val sheet = SyncPosDoneBottomModalDialog()
            sheet.cancelListener = cancelListener
            sheet.submitListener = submitListener
            return sheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomModalDialogSyncPosDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        setupListeners()
    }

    private fun setupListeners() {
        // The callback runs before dismiss(), so it still sees the sheet attached.
        binding.btnSubmit.setOnClickListener {
            submitListener?.invoke()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy; after
        // this, reading binding throws.
        _binding = null
        super.onDestroyView()
    }
}
