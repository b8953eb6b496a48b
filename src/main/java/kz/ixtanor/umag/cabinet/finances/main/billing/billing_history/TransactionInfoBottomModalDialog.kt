/*
 * Shows one transaction's title, amount, date and note in a bottom sheet. newInstance stores the
 * TransactionUI in the arguments bundle under a private key, and onViewCreated reads it back to
 * fill the views. It also sets the header text and hides the header's reset and decoration views.
 * The binding exists only between onCreateView and onDestroyView.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.finances.R
import kz.ixtanor.umag.cabinet.finances.databinding.DialogTransactionInfoBinding
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionUI

/**
 * Диалог с информацией по транзакции
 */
class TransactionInfoBottomModalDialog : BottomSheetDialogFragment() {

    private var _binding: DialogTransactionInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogTransactionInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialogOptions(view)
        setupUI(arguments?.get(TRANSACTION_INFO) as TransactionUI)
        setupHeader()
    }

    private fun setupUI(transactionUI: TransactionUI?) {
        transactionUI ?: return

        val context = binding.root.context

        binding.apply {
            // The title is a string resource id and must be resolved through a context, unlike the
            // other fields, which are already text.
            tvTitleValue.text = context.getString(transactionUI.title)
            tvAmountValue.text = transactionUI.amount
            tvDateValue.text = transactionUI.createDateFormatted
            tvSubtitleValue.text = transactionUI.note
            // The OK button only closes the sheet and passes nothing back to the caller.
            okButton.setOnClickListener { dismiss() }
        }
    }

    private fun setupHeader() {
        val headerLayout = binding.headerLayout

        headerLayout.tvModalTitle.text = getString(R.string.transaction_info_title)
        headerLayout.tvReset.visibility = View.GONE
        headerLayout.decoration.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while it stays
        // in memory.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TRANSACTION_INFO = "transaction_info"

        fun newInstance(transactionUI: TransactionUI): TransactionInfoBottomModalDialog {
            return TransactionInfoBottomModalDialog().apply {
                // bundleOf accepts only types a Bundle can hold, such as Parcelable or
                // Serializable, and throws IllegalArgumentException for any other type.
                arguments = bundleOf(
                    TRANSACTION_INFO to transactionUI
                )
            }
        }
    }
}
