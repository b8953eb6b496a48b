/*
 * Lets the user pick a retail or wholesale price type in a bottom sheet and reports the choice
 * through a PriceTypeSelector. newInstance stores the listener in a companion field and puts the
 * initial type in the arguments. setupUI restores the current choice from saved state when there
 * is one, otherwise from the arguments, and wires buttons that update selectedButton and its
 * highlight. Confirming sends selectedButton, reset sends NOT_SELECTED, and both dismiss the
 * sheet. onSaveInstanceState keeps the choice across recreation, and onDestroy drops the listener
 * unless the activity is only changing configuration.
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
import kz.pelnera.android.umag.extensions.deselect
import kz.pelnera.android.umag.extensions.select
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.DialogModalFragmentPiceTypeBinding

private const val COLLAPSED_HEIGHT = 228
private const val BUNDLE_PRICE_TYPE = "bundle_price_type"
private const val SELECTED_PRICE_TYPE = "price_type"

class PriceTypeBottomModalDialog : BottomSheetDialogFragment() {

    private var _binding: DialogModalFragmentPiceTypeBinding? = null
    private val binding get() = _binding!!

    /**
     * The current choice, which the action and reset handlers report. It stays NOT_SELECTED until
     * it is restored or a button is tapped.
     */
    private var selectedButton: PriceType = PriceType.NOT_SELECTED

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogModalFragmentPiceTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded
        val density: Float = requireContext().resources.displayMetrics.density
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            behavior.setPeekHeight((COLLAPSED_HEIGHT * density).toInt())
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI(savedInstanceState)
    }

    private fun setupUI(savedInstanceState: Bundle?) = with(binding) {

        // Saved state takes priority over the arguments, so a choice made before recreation is not
        // replaced by the initial type from newInstance.
        if (savedInstanceState != null) {
            val alarmOptionBundle = savedInstanceState.get(BUNDLE_PRICE_TYPE) as PriceType?
            alarmOptionBundle?.let {
                selectedButton = it
                setupButtons(selectedButton)
            }
        } else {
            arguments?.let {
                // The cast expects the PriceType that newInstance stored; if the key is missing,
                // NOT_SELECTED is kept and the buttons keep their layout state.
                val priceType = it.getSerializable(SELECTED_PRICE_TYPE)
                priceType?.let { type ->
                    selectedButton = type as PriceType
                    setupButtons(selectedButton)
                }
            }
        }

        // setupButtons highlights the tapped button and resetButton clears the other one. For
        // example, tapping wholesale after retail selects wholesale and deselects retail.
        btnRetail.setOnClickListener {
            selectedButton = PriceType.SELLING
            setupButtons(selectedButton)
            resetButton(selectedButton)
        }

        btnWholesale.setOnClickListener {
            selectedButton = PriceType.WHOLE
            setupButtons(selectedButton)
            resetButton(selectedButton)
        }

        // Reset reports NOT_SELECTED without updating the buttons, because the sheet closes right
        // away.
        headerLayout.tvReset.setOnClickListener {
            selectedButton = PriceType.NOT_SELECTED
            // The listener lives in the companion object, so every instance shares it, and it is
            // null if it was never set or has been cleared.
            priceTypeSelector?.selectedPriceType(selectedButton)
            dismiss()
        }

        bottomLayout.btnAction.setOnClickListener {
            priceTypeSelector?.selectedPriceType(selectedButton)
            dismiss()
        }

    }

    /**
     * Only adds the highlight for the given type and never clears the other button, which is
     * resetButton's job; any other value deselects both buttons.
     */
    private fun setupButtons(priceType: PriceType) = with(binding) {
        when (priceType) {
            PriceType.SELLING -> btnRetail.select()
            PriceType.WHOLE -> btnWholesale.select()
            else -> {
                btnRetail.deselect()
                btnWholesale.deselect()
            }
        }
    }

    /**
     * Clears the button that does not match the given type; any other value deselects both
     * buttons.
     */
    private fun resetButton(priceType: PriceType) = with(binding) {
        when (priceType) {
            PriceType.SELLING -> btnWholesale.deselect()
            PriceType.WHOLE -> btnRetail.deselect()
            else -> {
                btnRetail.deselect()
                btnWholesale.deselect()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(BUNDLE_PRICE_TYPE, selectedButton)
    }

    override fun onDestroy() {
        _binding = null
        // The listener is kept while the activity is recreated for a configuration change, so the
        // restored dialog can still report the choice.
        if (activity?.isChangingConfigurations != true) {
            priceTypeSelector = null
        }
        super.onDestroy()
    }

    companion object {
        private var priceTypeSelector: PriceTypeSelector? = null

        /**
         * Each call overwrites the shared listener, so the most recent caller receives the result
         * from whichever dialog is open.
         */
        fun newInstance(priceType: PriceType, priceSelector: PriceTypeSelector) : PriceTypeBottomModalDialog {
            priceTypeSelector = priceSelector

            return PriceTypeBottomModalDialog().apply {
                arguments = bundleOf(SELECTED_PRICE_TYPE to priceType)
            }
        }
    }
}
