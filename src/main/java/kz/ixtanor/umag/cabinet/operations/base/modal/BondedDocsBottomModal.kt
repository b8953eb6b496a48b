/*
 * Shows three text values passed as arguments in a bottom sheet that has a close button.
 * newInstance packs the three strings into the fragment arguments under fixed keys. onCreateView
 * inflates the binding, and onViewCreated copies the argument strings into the text views. onStart
 * then switches the sheet to the expanded state with a fixed peek height. The binding is valid
 * only between onCreateView and onDestroy, which clears it.
 */
package kz.ixtanor.umag.cabinet.operations.base.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.BoundedDocsModalDialogBinding

/**
 * Peek height in dp: onStart multiplies it by the screen density, so at density 2.0 it becomes 456
 * pixels.
 */
private const val COLLAPSED_HEIGHT = 228
private const val LINK_SALE = "saleLink"
private const val LINK_PAYMENT = "paymentLink"
private const val LINK_REFUND = "refundLink"

class BondedDocsBottomModal : BottomSheetDialogFragment() {

    private var _binding: BoundedDocsModalDialogBinding? = null
    /**
     * Non-null accessor for the binding, which throws if read before onCreateView or after
     * onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BoundedDocsModalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded
        val density: Float = requireContext().resources.displayMetrics.density
        val dialog = dialog
        if (dialog != null) {
            // If the Material sheet container is not found, onStart returns and leaves the sheet
            // behavior untouched.
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            behavior.setPeekHeight((COLLAPSED_HEIGHT * density).toInt())
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() = with(binding) {
        val saleLink = arguments?.getString(LINK_SALE)
        val paymentLink = arguments?.getString(LINK_PAYMENT)
        val refundLink = arguments?.getString(LINK_REFUND)

        // A missing argument, or a null stored under a key, shows as empty text.
        tvSaleLink.text = saleLink ?: ""
        tvPaymentLink.text = paymentLink ?: ""
        tvRefundLink.text = refundLink ?: ""

        btnDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {

        /**
         * Each value defaults to an empty string and may also be null. The values are stored under
         * the link keys that setupUI reads back.
         */
        fun newInstance(saleId: String? = "", paymentId: String? = "", refundId: String? = ""): BondedDocsBottomModal {
            return BondedDocsBottomModal().apply {
                arguments = bundleOf(
                    LINK_SALE to saleId,
                    LINK_PAYMENT to paymentId,
                    LINK_REFUND to refundId
                )
            }
        }
    }
}
