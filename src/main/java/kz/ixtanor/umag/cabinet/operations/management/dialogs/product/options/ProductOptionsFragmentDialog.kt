/*
 * Shows a full-screen dialog for editing the options of one DiscountedSaleProduct. newInstance
 * stores the product and a new-product flag as arguments, and onAttach passes them to
 * ProductOptionsViewModel through BundledViewModelFactory, then caches its model for data binding.
 * The host context receives the results if it implements the listener or remover interfaces.
 * Saving runs a quantity check, reports the view model's calculated product and dismisses.
 * Deleting goes through a confirmation dialog whose callback lands in onDeleteItem, and every
 * dismissal ends with onDialogClosed.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.options

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteItemsDialog
import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.databinding.DialogFragmentProductOptionsBinding
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsViewModel
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductRemover
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter

class ProductOptionsFragmentDialog : BaseDialogFragment(), DeleteDialog.OnDeleteDialogCallback {

    /**
     * The host context gets the edited product only on a successful save, and gets onDialogClosed
     * on every dismissal.
     */
    interface OnProductChangeListener {
        fun onProductChanged(wholesaleProduct: DiscountedSaleProduct, isNewProduct: Boolean)
        fun onDialogClosed()
    }

    private var _binding: DialogFragmentProductOptionsBinding? = null
    /**
     * Valid only from onCreateView until onDestroy; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private var viewModel: ProductOptionsViewModel? = null
    private var model: ProductOptionsModel? = null
    /**
     * Both stay null when the host context does not implement the interface, and the calls made
     * through them are then skipped.
     */
    private var onProductChangeListener: OnProductChangeListener? = null
    private var productRemover: ProductRemover? = null

    companion object {
        /**
         * Shows the keyboard when the dialog opens and resizes the window around it, so the window
         * is not covered.
         */
        private const val softInputMode =
            (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        fun newInstance(
            saleProduct: DiscountedSaleProduct,
            isNewProduct: Boolean
        ): ProductOptionsFragmentDialog {
            return ProductOptionsFragmentDialog().apply {
                // These arguments reach the view model only through the factory in initViewModel.
                arguments = bundleOf(
                    "wholesaleProduct" to saleProduct,
                    "_isNewWholesaleProduct" to isNewProduct
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Called in onAttach, before the dialog is created, so the full-screen style is in place
        // when the window is built.
        setStyle(STYLE_NORMAL, R.style.DialogFragment_FullScreen)

        if (context is OnProductChangeListener) onProductChangeListener = context
        if (context is ProductRemover) productRemover = context

        // Runs before onCreateView, so model is already set when the layout binds it. Because this
        // fragment is the ViewModelProvider owner, the same view model is returned across
        // configuration changes.
        initViewModel()

        model = viewModel?.model
    }

    override fun setDialogWindowProperties(window: Window) {
        super.setDialogWindowProperties(window)

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setSoftInputMode(softInputMode)
    }

    private fun initViewModel() {
        val factory = BundledViewModelFactory(requireActivity().application, arguments)
        viewModel = ViewModelProvider(this, factory)[ProductOptionsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            kz.ixtanor.umag.cabinet.operations.R.layout.dialog_fragment_product_options,
            container,
            false
        )

        // Binding to the view lifecycle lets LiveData used in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setupUI()
        binding.setupListeners()
        setupObservers()
    }

    private fun DialogFragmentProductOptionsBinding.setupUI() = apply {
        // If the model or its barcode is null, the text shows "null".
        tvBarcodeValue.text = model?.productBarcode.toString()

        layoutTotalPrice.ivInfo.visibility = View.GONE
        // The total stays empty until the observer in setupObservers delivers a value.
        layoutTotalPrice.tvTotalSumValue.text = ""

        // Deletion is offered only when the view model holds a product.
        ivDeleteItem.isVisible = viewModel?.product != null
    }

    private fun DialogFragmentProductOptionsBinding.setupListeners() = apply {
        bottomLayout.btnAction.setOnClickListener {
            // If the quantity check fails, a toast appears and the dialog stays open with nothing
            // reported.
            if (canSaveProductOptions()) {
                onProductChangeListener?.onProductChanged(
                    viewModel!!.getCalculated(), model?.isNewProduct ?: false
                )
                dismiss()
            }
        }
        // Tapping the row around a field moves focus into that field.
        quantityLayout.setOnClickListener {
            binding.newQuantity.requestFocus()
        }
        amountLayout.setOnClickListener {
            binding.amount.requestFocus()
        }
        ivBackArrow.setOnClickListener { dismiss() }
        ivDeleteItem.setOnClickListener { showDeleteDialog() }
    }

    private fun showDeleteDialog() {
        val dialog = DeleteItemsDialog.newInstance()
        dialog.titleContent = getString(kz.ixtanor.umag.cabinet.operations.R.string.title_product_deletion)
        dialog.detailsContent = getString(kz.ixtanor.umag.cabinet.operations.R.string.product_removal_confirmation)
        // This fragment implements OnDeleteDialogCallback, so the confirmation reaches onDeleteItem.
        dialog.setOnDeleteDialogCallback(this)
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun setupObservers() {
        // Each total is formatted and followed by a space and the currency symbol.
        model?.totalSum?.observeAmount(this) {
            binding.layoutTotalPrice.tvTotalSumValue.text =
                BigDecimalUtil.formatNumber(it) + " " + TextConverter.currencySymbol()
        }
    }

    private fun canSaveProductOptions(): Boolean {
        // Only an explicit true blocks saving, so a null view model lets the save go ahead.
        if (viewModel?.checkQuantityLessOne() == true) {
            val text = getString(kz.ixtanor.umag.cabinet.operations.R.string.wholesale_error_quantity_check)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This also fires after a save or a delete, so the listener gets onDialogClosed after
        // onProductChanged.
        onProductChangeListener?.onDialogClosed()
    }

    override fun onDestroy() {
        // Clears the binding so it is not used after destruction.
        _binding = null

        super.onDestroy()
    }

    override fun onDeleteItem() {
        // The product is removed only when both a product and a remover exist, but the dialog is
        // dismissed in every case.
        viewModel?.product?.let { productRemover?.removeProduct(it) }
        dismiss()
    }
}
