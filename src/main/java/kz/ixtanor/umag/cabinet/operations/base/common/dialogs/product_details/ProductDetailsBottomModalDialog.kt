/*
 * Shows one operation product in a full-height bottom sheet, lets the user add or edit it, and
 * reports the result to the host through optional callback interfaces. newInstance packs every
 * input into the fragment arguments. The product, edit type, quantity before change and
 * decommission type are read back through the view model. onViewCreated runs setupUI,
 * setupListeners and setupCollectors in that order, and the view model's edit type configures the
 * buttons, editors and error list. Collectors on the view model's response flows redraw the
 * product, fill the validation list and turn failures into toasts. Editing itself happens in a
 * separate activity, and when it returns the product is queried again by barcode.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.InformationDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.hideKeyboard
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegateImpl
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.databinding.DialogProductDetailsBottomModalBinding
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomTypeValue
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.ProductErrorStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI
import retrofit2.HttpException

/**
 * ProductDetailsBottomModalDialog can be called in two modes - Add and Edit
 */
class ProductDetailsBottomModalDialog<Item : Any> : BottomSheetDialogFragment(R.layout.dialog_product_details_bottom_modal) {

    /**
     * Bound to the view already inflated from the constructor's layout, so it can only be used
     * between onViewCreated and the destruction of the view.
     */
    internal val binding by viewBinding(DialogProductDetailsBottomModalBinding::bind)
    /**
     * Holds the shared state this sheet reads and writes: product, edit type, quantity before
     * change, decommission type, the updated product and the response flows.
     */
    internal val viewModel: ProductDetailsViewModel<Item> by viewModelByFactory()
    /**
     * The callbacks are plain fields set by the host after newInstance and are not stored in
     * arguments, so after recreation they stay null until the host sets them again, and every ?.
     * call simply skips.
     */
    private var updateCallback: UpdatedProductCallBack<Item>? = null
    private var editProductCallBack: EditProductCallBack<Item>? = null
    private var addProductCallBack: AddProductCallBack<Item>? = null
    private var deleteProductCallBack: DeleteProductCallBack<Item>? = null
    private var cancelProductCallBack: CancelProductCallBack? = null
    /**
     * Created on first use, when setupCommonUi hands it to the edit type's setupErrorAdapter;
     * validation results are later submitted into it by the collector.
     */
    internal val errorStatusAdapter by lazy {
        ErrorStatusAdapter()
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 222) {
                // Only result code 222 triggers a reload, so a cancelled edit leaves the shown
                // data unchanged; the reloaded product comes back through productResponseFlow into
                // updateProductData.
                viewModel.queryProductByBarcode(::getString)
            }
        }

    /**
     * App permission for stock quantity
     */
    private val appPermission: AppPermissionDialogDelegate by lazy {
        // Lazy because the delegate needs viewModel, which is usable only once the fragment is
        // attached; it is passed to both the add and the edit button setup.
        AppPermissionDialogDelegateImpl(this, viewModel)
    }

    /**
     * Fired when productResponseFlow delivers a reloaded product, together with the view model's
     * quantity before change.
     */
    interface UpdatedProductCallBack<Item : Any> {
        fun updatedProduct(product: Item, quantityBefore: BigDecimal)
    }

    interface EditProductCallBack<Item : Any> {
        fun editProduct(product: Item, quantityBefore: BigDecimal)
        /**
         * Has an empty default body, so hosts without a decommission mode can leave it out; it is
         * called instead of editProduct when the decommission block is visible.
         */
        fun editProductToDecommission(
            product: Item,
            quantityBefore: BigDecimal,
            type: DecomType,
            comment: String
        ) {}
    }

    interface AddProductCallBack<Item : Any> {
        fun addProduct(newProduct: Item)
        /**
         * Empty by default like its edit counterpart; it is called instead of addProduct when the
         * decommission block is visible, with the chosen type and the typed comment.
         */
        fun addProductToDecommission(
            product: Item,
            type: DecomType,
            comment: String
        ) {}
    }

    /**
     * Fired from the not-found and price-not-found error dialogs when the user picks removal from
     * the list.
     */
    interface DeleteProductCallBack<Item : Any> {
        fun deleteProduct(product: Item)
    }

    /**
     * Fired only from the header's close text, not when the sheet is dismissed by swipe or back.
     */
    interface CancelProductCallBack {
        fun productDetailsCanceled()
    }

    /**
     * Each setter only stores the listener, and a later call replaces the earlier one; they must
     * be called on the instance that is shown.
     */
    fun setOnUpdateListener(listener: UpdatedProductCallBack<Item>) {
        this.updateCallback = listener
    }

    fun setOnEditProductListener(listener: EditProductCallBack<Item>) {
        this.editProductCallBack = listener
    }

    fun setOnAddProductListener(listener: AddProductCallBack<Item>) {
        this.addProductCallBack = listener
    }

    fun setOnDeleteProductListener(listener: DeleteProductCallBack<Item>) {
        this.deleteProductCallBack = listener
    }

    fun setOnCancelProductListener(listener: CancelProductCallBack) {
        this.cancelProductCallBack = listener
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    companion object {

        /**
         * Argument keys; PRODUCT_ARG also keys the product saved in onSaveInstanceState and
         * restored in setupUI.
         */
        private const val PRODUCT_ARG = "inventoryProduct"
        private const val QUANTITY_BEFORE_CHANGE = "quantityBefore"
        private const val STATE = "inventory_product_edit_type"
        private const val APP_PERMISSIONS_AVALIABLE = "permissions_avaliable"
        private const val STOCK_AVALIABLE = "shouldHideStockQuantity"
        private const val SEARCH_TYPE = "search_type"
        /**
         * quantityBefore defaults to zero and shouldHideStock to true. Every value goes through
         * bundleOf, which throws IllegalArgumentException for a type it cannot store, so product,
         * type and appPermissionsType must be Serializable or Parcelable.
         */
        fun <Item : Any> newInstance(
            product: OperationProduct<Item>,
            type: ProductDetailsState<Item>,
            searchType:String,
            appPermissionsType: AppPermissionsDelegate.Type,
            quantityBefore: BigDecimal = BigDecimal.ZERO,
            shouldHideStock: Boolean = true,
        ) = ProductDetailsBottomModalDialog<Item>().apply {
            arguments = bundleOf(
                PRODUCT_ARG to product,
                QUANTITY_BEFORE_CHANGE to quantityBefore,
                STATE to type,
                APP_PERMISSIONS_AVALIABLE to appPermissionsType,
                STOCK_AVALIABLE to shouldHideStock,
                SEARCH_TYPE to searchType
            )
        }
    }

    /**
     * Dialog options come first and setupUI before the collectors, so the product is drawn before
     * any flow emission can redraw it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        // The !! throws when the fragment has no dialog window, so the sheet has to be shown as a
        // dialog, not embedded as a plain fragment.
        binding.root.adjustToKeyboard(window = dialog?.window!!)

        setupUI(savedInstanceState)
        setupListeners()
        setupCollectors()
    }

    /**
     * Setup header, common ui and product data
     * */
    private fun setupUI(savedInstanceState: Bundle?) {
        setupHeader()
        setupCommonUi()

        // On first creation the product comes from the view model. After recreation the copy saved
        // by onSaveInstanceState is used instead, which keeps an updated product across
        // configuration changes; the cast to Item is unchecked.
        if (savedInstanceState == null) {
            updateProductData(product.product())
        } else {
            val savedProduct = savedInstanceState.get(PRODUCT_ARG) as Item
            updateProductData(savedProduct)
        }
        // Taken from the product on every setupUI; later changes come only from the dropdown
        // through updateDecommissionType.
        viewModel.decommissionState = product.decommissionType()
    }

    /**
     * Setup header for modal
     * */
    private fun setupHeader() = with(binding.headerLayout) {
        tvModalTitle.setText(getString(R.string.product))
        tvReset.text = getString(R.string.close)
        decoration.isVisible = false
        startIconBox.isVisible = true
        ivAction.setImageDrawable(
            getCompatDrawable(R.drawable.ic_edit)
        )
        // The edit icon opens the same editor as the product name and the restore or edit buttons
        // of the error dialogs.
        ivAction.safeClickListener { startEditProductActivity() }
        tvReset.safeClickListener {
            // The host is told before dismissal, while this fragment is still attached.
            cancelProductCallBack?.productDetailsCanceled()
            dismissAndHideKeyboard()
        }
    }


    private fun setupCommonUi() {
        // When editType is null none of these buttons, adapters or listeners are set up. The
        // lambda gets the entered quantity, builds the product through the view model, passes the
        // add event with the search type (the !! relies on newInstance always setting
        // SEARCH_TYPE), then closes the sheet.
        viewModel.editType?.setupAddButton(
            binding,
            appPermission
        ) { quantity ->
            val product = viewModel.assembleProduct(quantity)
            viewModel.addProductEvent(arguments?.getString(SEARCH_TYPE)!!)
            with(binding.decomDebitCommonLayout) {
                // Whether the decommission block is visible decides which callback receives the
                // product; in decommission mode the chosen type and the comment text go along with
                // it.
                if (decomParentLayout.isVisible) {
                    addProductCallBack?.addProductToDecommission(
                        product,
                        viewModel.decommissionState,
                        comment = productCommentEditText.getText()
                    )
                } else {
                    addProductCallBack?.addProduct(product)
                }
            }
            dismissAndHideKeyboard()
        }
        // Mirrors the add button but reports quantityBefore as well, so the host can compare the
        // old and new amounts.
        viewModel.editType?.setupEditButton(
            binding,
            appPermission
        ) { quantity ->
            viewModel.editProductEvent(arguments?.getString(SEARCH_TYPE)!!)
            val product = viewModel.assembleProduct(quantity)
            with(binding.decomDebitCommonLayout) {
                if (decomParentLayout.isVisible) {
                    editProductCallBack?.editProductToDecommission(
                        product,
                        viewModel.quantityBefore,
                        viewModel.decommissionState,
                        comment = productCommentEditText.getText()
                    )
                } else {
                    editProductCallBack?.editProduct(product, viewModel.quantityBefore)
                }
            }
            dismissAndHideKeyboard()
        }
        // Tapping a validation status item routes it to setupErrorStatus, which picks the dialog
        // by status code.
        viewModel.editType?.setupErrorAdapter(binding, errorStatusAdapter) { info ->
            setupErrorStatus(info)
        }
        binding.decomDebitCommonLayout.decomReasonDropdown.setDropdownClickListener {
            // Builds one selectable item per DecomType entry, labelled from its string resource
            // through this view's context.
            val decomTypeList = DecomType.entries.map {
                with(DecomTypeValue) { it.toFiledCustom { resId -> binding.root.context.getString(resId) } }
            }
            // The current selection is passed as the ordinal of decommissionState, and the
            // single-selection mode allows exactly one choice.
            TypeListBottomModalDialog.newInstance(
                decomTypeList,
                viewModel.decommissionState.ordinal.toLong(),
                BottomModalStateUI.BulletSingleSelection()
            ) {
                // The picked item is cast back to DecomTypeValue, so an item of any other type
                // would throw ClassCastException.
                updateDecommissionType(with(DecomTypeValue) { (it as DecomTypeValue).toDecomType() })
            }.run { show(this@ProductDetailsBottomModalDialog.childFragmentManager, this::class.java.canonicalName) }
        }
    }

    /**
     * Update product data in the UI
     */
    internal fun updateProductData(product: Item?) {
        // A null product, such as a Success response without data, leaves the UI as it is.
        product ?: return
        // Order matters: the product is stripped for the amount editors first, then the editor is
        // bound to this lifecycle with the view model's editor model, and only then are the text
        // fields and the common UI filled.
        viewModel.stripProductForAmountEditors(product)

        viewModel.editType?.provideAmountEditorWithLifecycle(
            this,
            binding.supplyPriceLayout,
            viewModel.amountEditorModel()
        )
        viewModel.editType?.setupEditText(binding, product)


        viewModel.editType?.setupCommonUI(
            binding,
            product,
            viewModel.quantityBefore
        )
    }

    /**
     * Keeps the view model's state and the dropdown label in step, so the add and edit callbacks
     * send the type the user sees.
     */
    private fun updateDecommissionType(decommissionType: DecomType) {
        viewModel.decommissionState = decommissionType
        binding.decomDebitCommonLayout.decomReasonDropdown.setText(decommissionType.nameResId)
    }

    private fun setupErrorStatus(info: ProductValidationStatusUI) {
        // NOT_FOUND and PRICE_NOT_FOUND offer restore or edit together with removal, IS_ALIAS
        // offers only edit, and every other code gets a read-only information dialog.
        when (info.code) {
            ProductErrorStatus.NOT_FOUND -> showNotFoundProductDialog(info)
            ProductErrorStatus.IS_ALIAS -> showProductIsAliasDialog(info)
            ProductErrorStatus.PRICE_NOT_FOUND -> showPriceNotFoundDialog(info)
            else -> showInfoDialog(info)
        }
    }

    /**
     * Offers to restore the product through editing
     * or to remove it from the list
     */
    private fun showNotFoundProductDialog(info: ProductValidationStatusUI) {
        // Restore opens the editor; the remove button passes the product from the view model to
        // deleteProductCallBack, not an assembled copy, and then dismisses this sheet.
        showErrorDialogWithAction(
            info = info,
            submitButtonColorResId = R.color.bgPositivePrimary,
            submitButtonText = getString(R.string.restore),
            cancelButtonColorResId = R.color.bgNegativePrimary,
            cancelButtonText = getString(R.string.remove_from_list),
            cancelButtonTextColorResId = R.color.white,
            onSubmit = { startEditProductActivity() },
            onCancel = {
                deleteProductCallBack?.deleteProduct(product.product())
                dismiss()
            }
        )
    }

    /**
     * Offers to edit the alias product
     * or just close dialog
     * */
    private fun showProductIsAliasDialog(info: ProductValidationStatusUI) {
        // Cancel colours are 0 and no onCancel is given, so the default empty lambda runs and the
        // close button only closes the inner dialog.
        showErrorDialogWithAction(
            info = info,
            submitButtonColorResId = R.color.bgPositivePrimary,
            submitButtonText = getString(R.string.edit),
            cancelButtonColorResId = 0,
            cancelButtonText = getString(R.string.close),
            cancelButtonTextColorResId = 0,
            onSubmit = { startEditProductActivity() }
        )
    }

    /**
     * Same choices as the not-found case, but the submit button is labelled edit instead of
     * restore.
     */
    private fun showPriceNotFoundDialog(info: ProductValidationStatusUI) {
        showErrorDialogWithAction(
            info = info,
            submitButtonColorResId = R.color.bgPositivePrimary,
            submitButtonText = getString(R.string.edit),
            cancelButtonColorResId = R.color.bgNegativePrimary,
            cancelButtonText = getString(R.string.remove_from_list),
            cancelButtonTextColorResId = R.color.white,
            onSubmit = { startEditProductActivity() },
            onCancel = {
                deleteProductCallBack?.deleteProduct(product.product())
                dismiss()
            }
        )
    }

    /**
     * The reason and the solution from the status become the dialog's text, and the close icon is
     * hidden so the user must pick one of the two buttons.
     */
    private fun showErrorDialogWithAction(
        info: ProductValidationStatusUI,
        @ColorRes submitButtonColorResId: Int,
        submitButtonText: String,
        @ColorRes cancelButtonColorResId: Int,
        cancelButtonText: String,
        @ColorRes cancelButtonTextColorResId: Int,
        onSubmit: () -> Unit,
        onCancel: () -> Unit = {}
    ) {
        val dialog = ActionClosableDialog.newInstance(
            ActionClosableDialog.DialogSettings(
                info.reason,
                info.solution,
                isIconCloseVisible = false,
                submitButtonColorResId = submitButtonColorResId,
                submitButtonText = submitButtonText,
                cancelButtonColorResId = cancelButtonColorResId,
                cancelButtonText = cancelButtonText,
                cancelButtonTextColorResId = cancelButtonTextColorResId
            )
        )
        with(dialog) {
            setOnActionClickListener(onSubmit)
            setOnCancelClickListener(onCancel)
            // Shown on childFragmentManager so the inner dialog belongs to this sheet and goes
            // away with it.
            show(this@ProductDetailsBottomModalDialog.childFragmentManager, tag)
        }
    }

    /**
     * Used for every status code without a special action; its single button only closes it.
     */
    private fun showInfoDialog(info: ProductValidationStatusUI) {
        val dialog = InformationDialog.newInstance(
            InformationDialog.DialogSettings(
                title = info.reason,
                details = info.solution,
                submitButtonText = getString(R.string.close)
            )
        )

        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun setupListeners() {
        // Tapping the product name is another way into the editor, with the same reload-on-222
        // handling.
        binding.tvName.safeClickListener { startEditProductActivity() }
    }

    private fun setupCollectors() {
        // Each flow runs in its own coroutine so one collector never blocks another;
        // flowWithLifecycle stops collection below STARTED and restarts it when the sheet is
        // started again.
        lifecycleScope.launch {
            // Managing UI according to permission
            viewModel.shouldHideStockPermissionFlow.flowWithLifecycle(lifecycle)
                .collect { viewModel.editType?.permissionUIType(binding, it) }
        }
        lifecycleScope.launch {
            // A Success with data redraws the sheet and then notifies updateCallback; Loading
            // toggles the progress layout; Error becomes a toast through errorUi.
            viewModel.productResponseFlow.flowWithLifecycle(lifecycle).collect {
                val ctx = requireContext()
                when (it) {
                    is Response.Error -> {
                        errorUi(it, ResourceManager.AppResourceManager(ctx), ctx)
                    }

                    is Response.Loading -> loading(it.isLoading)

                    is Response.Success -> {
                        it.data?.let { product ->
                            this@ProductDetailsBottomModalDialog.updateProductData(product)
                            updateDetailsByCallBack(product)
                        }
                    }
                }

            }
        }
        lifecycleScope.launch {
            // Successful validation results replace the whole list in the error adapter.
            viewModel.validationProductResponseFlow.flowWithLifecycle(lifecycle).collect {
                val ctx = requireContext()
                when (it) {
                    is Response.Error -> {
                        errorUi(it, ResourceManager.AppResourceManager(ctx), ctx)
                    }

                    is Response.Loading -> it.isLoading
                    is Response.Success -> {
                        errorStatusAdapter.submitList(it.data)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Update responses only redraw the sheet and, unlike productResponseFlow, do not
            // notify updateCallback.
            viewModel.updateProductResponseFlow.flowWithLifecycle(lifecycle).collect {
                val ctx = requireContext()
                when (it) {
                    is Response.Error -> {
                        errorUi(it, ResourceManager.AppResourceManager(ctx), ctx)
                    }

                    is Response.Loading -> it.isLoading
                    is Response.Success -> {
                        updateProductData(it.data)
                    }
                }

            }
        }
    }

    /**
     * Shows a toast with a message that matches the kind of the response error
     */
    private fun errorUi(error: Response.Error, resourceManager: ResourceManager, context: Context) {
        // Branches are checked top to bottom and the first match wins, so the final else is
        // reached only by HttpExceptions not caught earlier. For example, a 400 HttpException
        // whose body parses to a message shows that message, and otherwise the text from
        // dispatchMessage.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val errorMessageParser = TypeParser.ErrorMessageParser()
        val apiErrorParser = TypeParser.ApiErrorParser()
        when {
            error.exception is CancellationException -> {
                val message = ""
                if (message.isNotEmpty()) context.showToast(message)
            }

            // An expired session produces no toast here.
            error.isSessionExpired -> doNothing()

            error.isNetworkError -> {
                // A missing connection gets the fixed no-internet text; any other network failure
                // gets the text that dispatchMessage derives from the exception.
                val message = if (NetworkUtils.isNoConnectionException(error.exception, connectivityManager)) {
                    resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                } else {
                    resourceManager.dispatchMessage(error.exception)
                }
                if (message.isNotEmpty()) context.showToast(message)
            }

            error.isApiException -> {
                val apiException = error.exception as ApiException
                val response = apiException.response
                // Only an unsuccessful response shows a toast; the text falls back from the
                // server's error message to the exception message to dispatchMessage.
                if (response != null && !response.isSuccessful) {
                    val message = response.errorMessage
                        ?: apiException.message
                        ?: resourceManager.dispatchMessage(apiException)
                    if (message.isNotEmpty()) context.showToast(message)
                }
            }

            // Server update in progress and service unavailable share one message.
            error.isServerUpdateInProgress || error.isServiceUnavailable -> {
                val message = resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                if (message.isNotEmpty()) context.showToast(message)
            }

            error.isBadRequest -> {
                // A 400 reads the error body as a string and parses it, falling back to
                // dispatchMessage when parsing yields nothing.
                val body = (error.exception as HttpException).response()?.errorBody()?.string()
                val parsed = errorMessageParser.parse(body)
                val defaultMessage = resourceManager.dispatchMessage(error.exception)
                val message = parsed?.messageOrDefault(defaultMessage) ?: defaultMessage
                if (message.isNotEmpty()) context.showToast(message)
            }

            error.isUnprocessableEntity -> {
                // Parses the HttpException's message() rather than its body, with the same parser
                // and the same fallback.
                val parsed = errorMessageParser.parse((error.exception as HttpException).message())
                val defaultMessage = resourceManager.dispatchMessage(error.exception)
                val message = parsed?.messageOrDefault(defaultMessage) ?: defaultMessage
                if (message.isNotEmpty()) context.showToast(message)
            }

            // Errors of any other kind that are not HttpExceptions get only the dispatchMessage
            // text.
            !error.isHttpException -> {
                val message = resourceManager.dispatchMessage(error.exception)
                if (message.isNotEmpty()) context.showToast(message)
            }

            else -> {
                // Remaining HTTP errors use the parsed error field when there is one, and the
                // generic message otherwise.
                val apiError = apiErrorParser.parse((error.exception as HttpException).message())
                val message = apiError?.error ?: resourceManager.dispatchMessage(error.exception)
                if (message.isNotEmpty()) context.showToast(message)
            }
        }
    }

    /**
     * Called only for Loading responses from productResponseFlow; the other two flows do not show
     * the progress layout.
     */
    internal fun loading(isLoading: Boolean) = with(binding) {
        loadingLayout.setProgressVisible(isLoading)
    }

    private fun startEditProductActivity() {
        // The editor finds the product by the barcode passed under "inventoryBarcode"; its result
        // is handled by startForResult.
        val intent = Intent(requireContext(), EditProductActivity::class.java).apply {
            putExtra("inventoryBarcode", product.barcode())
        }
        startForResult.launch(intent)
    }

    private fun dismissAndHideKeyboard() {
        // The keyboard is hidden through the root view before dismiss, while the view still
        // exists.
        this@ProductDetailsBottomModalDialog.requireContext().hideKeyboard(binding.root)
        dismiss()
    }

    /**
     * Hide keyboard before the dialog is destroyed
     */
    override fun onDestroy() {
        // Hides the keyboard again on destroy, which also covers dismissal by swipe or back.
        hideKeyboard()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the updated product when there is one, otherwise the original. The cast throws
        // ClassCastException if Item is not Serializable, and setupUI reads this value back under
        // the same key.
        outState.putSerializable(PRODUCT_ARG, (viewModel.updatedProduct ?: product.product()) as Serializable)
        super.onSaveInstanceState(outState)
    }

    /**
     * A getter rather than a stored field, so every read returns the view model's current product;
     * it can only be used once the fragment is attached.
     */
    private val product: OperationProduct<Item>
        get() = viewModel.product


    /**
     * Reports the reloaded product together with the quantity the view model held before the
     * change.
     */
    internal fun updateDetailsByCallBack(product: Item) {
        updateCallback?.updatedProduct(product, viewModel.quantityBefore)
    }

}
