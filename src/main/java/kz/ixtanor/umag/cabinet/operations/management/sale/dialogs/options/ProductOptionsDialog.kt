/*
 * Runs a full-screen dialog for editing the quantity, amount and discount of one sale product,
 * backed by a ProductOptionsViewModel built from the fragment arguments. The hosting context is
 * picked up in onAttach as the change listener and the remover, and the view model and its model
 * are created there too, so the binding can receive the model in onCreateView. Saving first checks
 * the quantity, then hands the view model's calculated product to the listener and dismisses.
 * Deleting goes through a confirmation dialog whose callback, onDeleteItem, passes the product to
 * the remover. Every dismissal, whichever button caused it, ends with onDialogClosed on the
 * listener.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options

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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import java.math.BigDecimal

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteItemsDialog
import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.databinding.DialogProductOptionsBinding
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter

class ProductOptionsDialog : BaseDialogFragment(), DeleteDialog.OnDeleteDialogCallback {

    companion object {

        /**
         * The whole bundle reaches the view model through BundledViewModelFactory in
         * initViewModel, so these key strings must match wherever that bundle is read.
         */
        fun newInstance(saleProduct: DiscountedSaleProduct?, isNewProduct: Boolean): ProductOptionsDialog {
            val dialog = ProductOptionsDialog()
            val bundle = bundleOf(
                "wholesaleProduct" to saleProduct,
                "_isNewWholesaleProduct" to isNewProduct,
            )
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Resizes the window around the keyboard and shows the keyboard as soon as the dialog
         * opens.
         */
        private const val softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
    }

    private var _binding: DialogProductOptionsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding: DialogProductOptionsBinding get() = _binding!!

    private var viewModel: ProductOptionsViewModel? = null

    private var onProductChangeListener: OnProductChangeListener? = null
    private var productRemover: ProductRemover? = null

    private var model: ProductOptionsModel? = null

    /**
     * The style is set here, before the dialog is created. Listener and remover are kept only if
     * the host implements them; otherwise later safe calls through them do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(STYLE_NORMAL, R.style.DialogFragment_FullScreen)
        if (context is OnProductChangeListener) onProductChangeListener = context
        if (context is ProductRemover) productRemover = context
        initViewModel()
        model = viewModel?.model
    }

    /**
     * Stretches the window to the full screen and applies the keyboard mode from the companion
     * object.
     */
    override fun setDialogWindowProperties(window: Window) {
        super.setDialogWindowProperties(window)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setSoftInputMode(softInputMode)
    }

    private fun initViewModel() {
        val factory = BundledViewModelFactory(requireActivity().application, arguments)
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with its model.
        viewModel = ViewModelProvider(this, factory)[ProductOptionsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, kz.ixtanor.umag.cabinet.operations.R.layout.dialog_product_options, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
    }

    private fun setupUI() {
        binding.layoutTotalPrice.ivInfo.visibility = View.GONE
        // The delete icon appears only when the view model holds a product.
        binding.ivDeleteItem.visibility = if (viewModel?.product != null) View.VISIBLE else View.GONE
    }

    private fun setupListeners() {
        binding.ivBackArrow.setOnClickListener { dismiss() }
        binding.bottomLayout.btnAction.setOnClickListener {
            if (canSaveProductOptions()) {
                // isNewProduct falls back to false when the model is null. onDismiss then also
                // fires onDialogClosed, after this call.
                onProductChangeListener?.onProductChanged(viewModel?.calculated, model?.isNewProduct ?: false)
                dismiss()
            }
        }
        // Tapping a whole row moves focus to that row's input field.
        binding.quantityLayout.setOnClickListener { binding.newQuantity.requestFocus() }
        binding.amountLayout.setOnClickListener { binding.amount.requestFocus() }
        binding.discountLayout.setOnClickListener { binding.discount.requestFocus() }
        binding.ivDeleteItem.setOnClickListener { showDeleteDialog() }
    }

    private fun showDeleteDialog() {
        DeleteItemsDialog.newInstance().apply {
            titleContent = this@ProductOptionsDialog.getString(kz.ixtanor.umag.cabinet.operations.R.string.title_product_deletion)
            detailsContent = this@ProductOptionsDialog.getString(kz.ixtanor.umag.cabinet.operations.R.string.product_removal_confirmation)
            // The confirmation calls back into onDeleteItem.
            setOnDeleteDialogCallback(this@ProductOptionsDialog)
            show(this@ProductOptionsDialog.requireFragmentManager(), this.tag)
        }
    }

    private fun setupObservers() {
        // Discount changes are observed for the view's lifetime so that they can be clamped in
        // onDiscountChange.
        model?.discount?.observeAmount(viewLifecycleOwner, ::onDiscountChange)
        model?.totalSum?.observeAmount(this) { binding.layoutTotalPrice.tvTotalSumValue.text = "${BigDecimalUtil.formatNumber(it)} ${TextConverter.currencySymbol()}" }
    }

    /**
     * Caps the discount at 100. For example, typing 150 sets the model to 100 and rewrites the
     * field to the model's value. Null values and values up to 100 are left as they are.
     */
    private fun onDiscountChange(value: BigDecimal?) {
        value?.let {
            if (it > BigDecimalUtil.hundred()) {
                model?.discount?.setValue(BigDecimalUtil.hundred())
                binding.discount.setText(model?.discount?.value)
            }
        }
    }

    /**
     * Shows a toast and blocks saving when the view model reports a quantity below one.
     */
    private fun canSaveProductOptions(): Boolean {
        if (viewModel?.checkQuantityLessOne() == true) {
            val message = getString(kz.ixtanor.umag.cabinet.operations.R.string.wholesale_error_quantity_check)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onProductChangeListener?.onDialogClosed()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Removes the product only when one exists, but dismisses in every case.
     */
    override fun onDeleteItem() {
        viewModel?.product?.let { productRemover?.removeProduct(it) }
        dismiss()
    }

    /**
     * Must be implemented by the hosting context for saves and close events to reach it.
     */
    interface OnProductChangeListener {
        fun onProductChanged(wholesaleProduct: DiscountedSaleProduct?, isNewProduct: Boolean)
        fun onDialogClosed()
    }
}
