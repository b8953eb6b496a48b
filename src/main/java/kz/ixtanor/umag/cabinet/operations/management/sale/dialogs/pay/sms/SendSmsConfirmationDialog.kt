/*
 * Shows a bottom sheet that asks the user to confirm sending an SMS for a payment by bonuses.
 * newInstance stores the phone number and customer name in the arguments. setupUI shows the
 * confirmation text, or a warning with the execute button disabled when the phone is unusable. The
 * action is passed on only through a callback, which must be set with setCallback on each instance
 * because it is not kept in the arguments.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.DialogSendSmsConfirmationBinding

class SendSmsConfirmationDialog : BottomSheetDialogFragment() {

    private var _binding: DialogSendSmsConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private var callback: SendSmsConfirmationCallback? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_send_sms_confirmation,
            container,
            false
        )
        // Lets bound data follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        setupUI()
        setListeners()
    }

    private fun setupUI() {
        with(binding.headerLayout) {
            tvModalTitle.text = getString(R.string.dialog_title_payment_by_bonuses)
            tvReset.text = getString(R.string.close)
        }

        // The warning shows in three cases: no arguments, no phoneNumber key, or a blank phone
        // number.
        arguments?.let { arg ->
            if (!arg.containsKey("phoneNumber")) {
                showWarningAndHide()
                return
            }
            val phoneNumber = arg.getString("phoneNumber")
            if (phoneNumber.isNullOrBlank()) {
                showWarningAndHide()
                return
            }
            // A missing name falls back to a fixed placeholder, so the message still formats.
            val customerName = arg.getString("customerName") ?: "____"
            val message = getString(R.string.bonus_very_details, phoneNumber, customerName)
            binding.message.text = message
        } ?: showWarningAndHide()
    }

    private fun showWarningAndHide() {
        // INVISIBLE keeps the message's layout space while the warning is shown.
        binding.message.visibility = View.INVISIBLE
        binding.warning.visibility = View.VISIBLE
        binding.execute.isEnabled = false
    }

    fun setCallback(callback: SendSmsConfirmationCallback?) {
        this.callback = callback
    }

    private fun setListeners() {
        binding.cancel.setOnClickListener { dismiss() }
        binding.execute.setOnClickListener {
            // The sheet closes before the callback runs. With no callback set, confirming only
            // closes the sheet.
            dismiss()
            callback?.sendSms()
        }
        binding.headerLayout.tvReset.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        // The binding is released here, in onDestroy, not in onDestroyView.
        _binding = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            phoneNumber: String,
            customerName: String,
        ): SendSmsConfirmationDialog {
            return SendSmsConfirmationDialog().apply {
                arguments = bundleOf("phoneNumber" to phoneNumber, "customerName" to customerName)
            }
        }
    }
}
