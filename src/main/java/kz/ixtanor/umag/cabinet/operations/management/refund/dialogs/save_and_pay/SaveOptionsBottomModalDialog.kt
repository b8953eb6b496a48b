/*
 * Shows a bottom sheet with save, save-and-pay and cancel choices and reports the choice to the
 * host that implements SaverOptionsSelector. The host is taken in onAttach. If the host does not
 * implement the interface, the sheet still works, but its save buttons only dismiss it.
 * newInstance stores the withPayment flag in the arguments, and setupUI reads it after the view is
 * inflated to show or hide the save-and-pay row.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.save_and_pay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.operations.databinding.DialogModalSaverOptionsBinding
import kz.ixtanor.umag.cabinet.operations.pojo.OptionsType

class SaveOptionsBottomModalDialog : BottomSheetDialogFragment() {

    private var _binding: DialogModalSaverOptionsBinding? = null
    /**
     * Valid only between onCreateView and the nulling in onDestroy; reading it outside that window
     * throws.
     */
    private val binding: DialogModalSaverOptionsBinding
        get() = _binding!!

    private var optionSelector: SaverOptionsSelector? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The selector comes from the attaching context, not from a parent fragment, so a parent
        // fragment that implements the interface is not picked up.
        if (context is SaverOptionsSelector) {
            optionSelector = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogModalSaverOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        setupUI()
        setupListeners()
    }

    private fun setupUI() = binding.apply {
        // With no arguments this is null and the visibility from the layout is kept. newInstance
        // always supplies the flag, and its default of false hides the row.
        val withPayment = arguments?.getBoolean(WITH_PAYMENT)

        withPayment?.let {
            tvSaveAndPay.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupListeners() = binding.apply {
        tvSaveAndPay.setOnClickListener {
            optionSelector?.selectedOption(OptionsType.SAVE_AND_PAY)
            dismiss()
        }
        tvSave.setOnClickListener {
            optionSelector?.selectedOption(OptionsType.SAVE)
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        this._binding = null
        super.onDestroy()
    }

    companion object {
        private const val WITH_PAYMENT = "withPayment"

        fun newInstance(withPayment: Boolean = false) = SaveOptionsBottomModalDialog().apply {
            this.arguments = bundleOf(
                WITH_PAYMENT to withPayment
            )
        }
    }

}
