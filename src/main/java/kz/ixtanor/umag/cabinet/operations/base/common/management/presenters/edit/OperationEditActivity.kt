/*
 * Base screen for editing an operation document and its product list, built on
 * CommonOperationActivity and driven by an OperationEditViewModel. Toolbar save and delete items
 * open a bottom menu, whose choice comes back through selectedAction and is sent to the view model
 * as a save notice, an execute, a delete or a cancel. Products arrive from the hardware scanner,
 * the camera, a nomenclature search, a stock picker or the product editor; each path hands a
 * barcode or product list to the view model. The view model answers on several flows that onCreate
 * starts collecting, and those answers open product details or product creation, update totals,
 * show toasts, or finish with a result. createProductDialog is shared state: while it is visible,
 * scanned codes go to it instead of to a search.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.InformationDialog
import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.handleResponseWithErrorMessage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showErrorDialog
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.multi_selection_delegate.MultiSelectionBottomBarDelegate
import kz.pelnera.android.umag.utils.multi_selection_delegate.MultiSelectionBottomBarDelegateImpl
import kz.pelnera.android.umag.utils.constants.Keys
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product.CreateProductBottomDialogFragment
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.CreateProductLauncher
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSelector
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuAction
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned.UnscannedProductsModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.CommonOperationActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

 abstract class OperationEditActivity<
        Document,
        DocResponse: ProvideStatus<DocumentState>,
        DocRequest,
        Product: DelegateAdapterItem,
        ProductResponse,
        ProductRequest,
        ProductEditRequest,
        VM: OperationEditViewModel<
                Document,
                DocResponse,
                DocRequest,
                Product,
                ProductResponse,
                ProductRequest,
                ProductEditRequest
                >,
        VB: ViewBinding
        >
    : CommonOperationActivity<Document, DocResponse, DocRequest, Product, ProductResponse, VM, VB>(),
    MenuBottomModalDialog.ModalMenuSelector,
    CreateProductLauncher,
    ProductDetailsBottomModalDialog.EditProductCallBack<Product>,
    ProductDetailsBottomModalDialog.AddProductCallBack<Product>,
    ProductDetailsBottomModalDialog.DeleteProductCallBack<Product>,
    MultiSelectionBottomBarDelegate by MultiSelectionBottomBarDelegateImpl(),
    CreateProductBottomDialogFragment.NewProductQuantityCallback,
    ProductSelector,
    UnscannedProductsModalDialog.Selectable,
    ConfirmationModalDialog.ConfirmationListener
{
    // Handed to the base class through getResultKey.
    private val resultKey = Keys.ResultCodes.DOCUMENT_DETAILS

    // Kept so codeFullyRead can send scanned codes into this dialog while it is on screen;
    // replaced on each showCreateProductDialog and never cleared here, so its isVisible check
    // decides the routing.
    private var createProductDialog: CreateProductBottomDialogFragment? = null
    // Optional hook for subclasses, set by setOnMultiSelectionChanged; only the last listener set
    // is kept, and it runs after the bottom bar and cancel label are updated.
    private var multiSelectionChangedListener: ((isSelectionOn: Boolean, selectedSize: Int) -> Unit)? = null


    // A product created in the editor is looked up by its barcode and added to the document
    private val createProductActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A result with no data or no extras does nothing; only result code 222 with the
            // barcode key starts the lookup, and a null barcode value is sent as an empty string.
            // ::getString lets the view model build the measure unit text from resources.
            it.data?.extras?.let { bundle ->
                if (it.resultCode == 222 &&
                    bundle.containsKey("createdProductBarcode")) {
                    viewModel.findProductByBarcode(
                        bundle.getString("createdProductBarcode") ?: "",
                        "create",
                        measureUnitText = ::getString
                    )
                }
            }
        }
    override fun getResultKey() = resultKey

    // collectors() runs on every creation of the activity; each collection lives in
    // lifecycleScope, so it is cancelled on destroy and is not repeated within one instance.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectors()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without permission the delete and save icons are dimmed to alpha 120 of 255 (about 47%
        // opacity) rather than hidden, so they stay tappable; onOptionsItemSelected checks the
        // permission again before acting.
        menuInflater.inflate(R.menu.edit_inventory, menu)

        if(!dialogPermission.hasPermissionToDeleteDocument()) {
            getCompatDrawable(R.drawable.ic_delete_rubbish_can_stroked)?.let {
                it.alpha = 120
                menu.findItem(R.id.delete_document)?.icon = it
            }
        }

        if(!dialogPermission.hasPermissionToEditDocument()) {
            getCompatDrawable(R.drawable.ic_done_color_primary_24dp)?.let {
                it.alpha = 120
                menu.findItem(R.id.save_document)?.icon = it
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The view model event is sent before the permission check, so it is recorded even when
        // the check refuses and no menu opens.
        if (item.itemId == R.id.delete_document) {
            item.safeClickListener {
                viewModel.nextButtonClickedEvent("delete")
                dialogPermission.checkDeletePermission {
                    showBottomMenuDialog(true)
                }
            }
        }

        if (item.itemId == R.id.save_document) {
            item.safeClickListener {
                viewModel.nextButtonClickedEvent("provider")
                dialogPermission.checkEditPermission {
                    showBottomMenuDialog()
                }
            }
        }

        // Home also falls through to super after backPressed.
        if (item.itemId == android.R.id.home) {
            backPressed()
        }

        // Every item, handled or not, ends here, so the return value is super's, not a fixed true.
        return super.onOptionsItemSelected(item)
    }

    // The same bottom menu serves both buttons; the flag picks the deletion variant, and the
    // user's choice returns through selectedAction.
    private fun showBottomMenuDialog(isDeletionMenu: Boolean = false) {
        with(MenuBottomModalDialog.newInstance(isDeletionMenu)) {
            showDialog(this, tag)
        }
    }

    // Needs productDelegateAdapters to have an element at index 0 before the call; only that first
    // adapter gets the selection listener and the cancel action, while newListCommittedCallback
    // acts on the adapter of the selected tab.
    protected fun setupMultiActionBottomBar(
        layoutSelectionMenu: LayoutSelectionMenuBinding,
        tvCancelMultipleSelection: TextView
    ) {
        setMultiSelectionBottomBarBinding(layoutSelectionMenu)
        endIconVisibility(true)

        setOnEndIconClickListener {
            dialogPermission.checkEditPermission {
                showDeleteProductConfirmationDialog()
            }
        }

        // For example, selecting a third item gives changeMultiSelectionBottomBarState(true, 3,
        // items_selected), shows the cancel label and calls the hook with (true, 3); leaving
        // selection mode hides the label again.
        productDelegateAdapters[0]
            .setOnSelectionModeListener { isSelectionOn, _, selectedItemsSize ->
                changeMultiSelectionBottomBarState(isSelectionOn, selectedItemsSize, R.string.items_selected)
                tvCancelMultipleSelection.isVisible = isSelectionOn
                multiSelectionChangedListener?.invoke(isSelectionOn, selectedItemsSize)
            }

        tvCancelMultipleSelection.setOnClickListener {
            productDelegateAdapters[0].disableSelectionMode()
        }
    }

    protected fun setOnMultiSelectionChanged(listener: (isEnabled: Boolean, size: Int) -> Unit) {
        multiSelectionChangedListener = listener
    }

    // The count in the title and text is read once, when the dialog is built; products are removed
    // only on submit, and the outcome arrives on deletedProductsResponseFlow.
    protected fun showDeleteProductConfirmationDialog() {
        val dialog = ActionClosableDialog.newInstance(
            ActionClosableDialog.DialogSettings(
                title = getString(
                    R.string.delete_selected_products,
                    viewModel.selectedItemsSize()
                ),
                details = getString(
                    R.string.delete_selected_products_confirmation,
                    viewModel.selectedItemsSize()
                ),
                isIconCloseVisible = false,
                submitButtonColorResId = R.color.bgNegativePrimary,
                submitButtonText = getString(R.string.delete),
                cancelButtonText = getString(R.string.label_cancel)
            )
        )

        dialog.setCallBack {
            viewModel.removeProducts()
        }

        dialog.show(supportFragmentManager, dialog.tag)
    }

    // Each flow gets its own launch because collect suspends for as long as the flow runs; nine
    // collectors in one coroutine would leave all but the first waiting forever. flowWithLifecycle
    // stops collection below STARTED and restarts it when the screen is started again.
    private fun collectors() {
        lifecycleScope.launch {
            // Deleting and providing the document end the same way: DOCUMENT_CHANGED and finish.
            // With no dialog passed, their errors appear only as toasts.
            viewModel
                .documentDeletedResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(collectResponse(
                    success = { finishWithResultToMainListScreen() },
                    error = { showToast(it.toString()) },
                    showLoading = this@OperationEditActivity
                ))
        }

        lifecycleScope.launch {
            viewModel
                .documentProvidedResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(collectResponse(
                    success = { finishWithResultToMainListScreen() },
                    error = { showToast(it.toString()) },
                    showLoading = this@OperationEditActivity
                ))
        }

        // Here the activity is the dialog host, so errors go to an error dialog; the data is a
        // pair of the found holder and the search type that produced it.
        lifecycleScope.launch {
            viewModel
                .showEditProductDialogResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(
                    collectResponseWithError(
                        success = { (holder, searchType) ->
                            // No product found, or a deleted one, leads to creating it instead.
                            if (holder == null || shouldCreateProduct(holder.product)) showCreateProductDialog()
                            else showProductDetails(holder, searchType)
                        },
                        showLoading = this@OperationEditActivity,
                        dialog = this@OperationEditActivity
                    )
                )
        }

        // A single deleted product always subtracts exactly one from the total.
        lifecycleScope.launch {
            viewModel
                .deletedProductResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(
                    collectResponse(
                        success = { updateTotalCountWithMessage(it, 1) },
                        error = { showToast(it.toString()) },
                        showLoading = this@OperationEditActivity
                    )
                )
        }

        // The amount subtracted is the view model's selection size when the response arrives, not
        // when the dialog was shown.
        lifecycleScope.launch {
            viewModel
                .deletedProductsResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(
                    collectResponse(
                        success = { updateTotalCountWithMessage(it, viewModel.selectedItemsSize()) },
                        error = { showToast(it.toString()) },
                        showLoading = this@OperationEditActivity
                    )
                )
        }

        // This flow carries plain text, not a Response, so no loading or error handling takes
        // place; a non-empty message also reopens the camera when scanner editing is on.
        lifecycleScope.launch {
            viewModel
                .showAddProductSuccessMessageFlow
                .flowWithLifecycle(lifecycle)
                .collect { message ->
                    // "" (the first value and each reset) is no message: no toast and no new scan.
                    if (message.isEmpty()) return@collect
                    showToast(message.toString())
                    launchBarcodeCameraScanner()
                }
        }

        // No success step is given here; loading and errors are left to
        // ResponseWithHandledErrorCollector.
        lifecycleScope.launch {
            viewModel
                .addProductResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(
                    collectResponseWithHandledError(
                        showLoading = this@OperationEditActivity,
                        dialog = this@OperationEditActivity
                    )
                )
        }

        // A successful batch add marks the result DOCUMENT_CHANGED but keeps the screen open.
        lifecycleScope.launch {
            viewModel
                .addProductsByBatchResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(
                    collectResponse(
                        success = { setResultToUpdateDocumentList() },
                        showLoading = this@OperationEditActivity,
                        dialog = this@OperationEditActivity
                    )
                )
        }

        // Built on applicationContext, so resources and the connectivity service come from the
        // application; success only reopens the camera, and that happens only in scanner editing.
        lifecycleScope.launch {
            viewModel
                .editProductResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(
                    applicationContext.collectResponse(
                        success = { launchBarcodeCameraScanner() },
                        error = { showToast(it.toString()) },
                        showLoading = this@OperationEditActivity
                    )
                )
        }
    }

    // Collectors of the view model's response flows: loading goes to showLoading's blocking loader,
    // success data (null is skipped) to success, and an error message to the dialog host's error
    // dialog when one is given, else to error.
    private fun <T> Context.collectResponse(
        success: (T) -> Unit = {},
        error: (String) -> Unit = {},
        showLoading: OperationEditActivity<*, *, *, *, *, *, *, *, *>,
        dialog: AppCompatActivity? = null
    ) = FlowCollector<Response<T?>> { response ->
        handleResponseWithErrorMessage(
            ResourceManager.AppResourceManager(this),
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
            response,
            showLoading::loadingBlocking,
            { _, message -> dialog?.showErrorDialog(message) ?: error(message) },
            { data -> data?.let(success) }
        )
    }

    // collectResponse with no error lambda and a required dialog host, so every error reaches the
    // error dialog.
    private fun <T> collectResponseWithError(
        success: (T) -> Unit,
        showLoading: OperationEditActivity<*, *, *, *, *, *, *, *, *>,
        dialog: AppCompatActivity
    ) = collectResponse(success = success, showLoading = showLoading, dialog = dialog)

    // The activity itself is the context given to the collector.
    private fun <T> collectResponseWithHandledError(
        showLoading: OperationEditActivity<*, *, *, *, *, *, *, *, *>,
        dialog: OperationEditActivity<*, *, *, *, *, *, *, *, *>
    ) = ResponseWithHandledErrorCollector<T>(this, showLoading, dialog)

    // Open for subclasses; sets the result without an intent and without finishing, so the user
    // keeps editing.
    internal open fun setResultToUpdateDocumentList() {
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
    }

    // The view model computes the new total from the removed count, and the screen shows it; the
    // toast formats the status message resource with status.value.
    internal fun updateTotalCountWithMessage(status: OperationEditViewModel.DeletedStatus, selectedItemsSize: Int) {
        updateTotalProductCount(viewModel.subtractFromTotalProductCount(selectedItemsSize))
        showToast(getString(status.messageResId, status.value))
    }

    // The same DOCUMENT_CHANGED result as setResultToUpdateDocumentList, here with an empty intent
    // and followed by finish.
    internal fun finishWithResultToMainListScreen() {
        val intent = Intent()
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED, intent)
        finish()
    }

    // isEditingByScanner is set from the last camera result, so the scan, add, scan loop keeps
    // going until the camera returns without a barcode.
    internal fun launchBarcodeCameraScanner() {
        if(viewModel.isEditingByScanner) {
            launchCameraScanner()
        }
    }

    // Called from the showEditProductDialogResponseFlow collector; true sends the user to product
    // creation instead of product details.
    internal abstract fun shouldCreateProduct(product: Product): Boolean

    // The activity is passed three times, as the edit, add and delete callbacks, so the dialog's
    // actions come back to editProduct, addProduct and deleteProduct below.
    protected fun showProductDetailsDialogWithListeners(
        operationProduct: OperationProduct<Product>,
        quantityBefore: BigDecimal,
        type: ProductDetailsState<Product>,
        appPermissionsType: AppPermissionsDelegate.Type,
        searchType: String,
        shouldHideStock: Boolean = false
    ) {
        showProductDetailsDialog(
            operationProduct,
            quantityBefore,
            type,
            searchType,
            appPermissionsType,
            shouldHideStock,
            this@OperationEditActivity,
            this@OperationEditActivity,
            this@OperationEditActivity
        )
    }

    // Only reached when a holder was found and shouldCreateProduct returned false for its product.
    internal abstract fun showProductDetails(quantityHolder: QuantityHolder<Product>, productSearchType: String)

    // Confirming continues the batch add and cancelling resets it; a completed batch is reported
    // on addProductsByBatchResponseFlow.
    override fun onConfirmed() {
        viewModel.continueAddingProductsByBatch()
    }

    override fun onConfirmationCanceled() {
        viewModel.resetAddingProductsByBatch()
    }

    override fun startCreateProduct() {
        startCreateProductActivity()
    }

    // Opens the product editor only after the create-product permission check; its result is
    // handled by createProductActivityResult.
    fun startCreateProductActivity() {
        dialogPermission.checkCreateProductPermission {
            val intent = Intent(this, EditProductActivity::class.java)
            createProductActivityResult.launch(intent)
        }
    }

    // The == true comparison covers a null dialog as not visible; otherwise the code is searched
    // with the search type "skan".
    override fun codeFullyRead(code: String) {
        if(createProductDialog?.isVisible == true) {
            createProductDialog?.codeFullyRead(code)
        } else {
            viewModel.searchProductByScannedBarcode(code, "skan", ::getString)
        }
    }

    // ACTION_SAVE only shows an information dialog and sends nothing to the view model.
    override fun selectedAction(type: MenuAction) {
        when(type) {
            MenuAction.ACTION_SAVE -> showSaveDraftDialog()
            MenuAction.ACTION_EXECUTE -> executeDocument()
            MenuAction.ACTION_DELETE -> viewModel.deleteDocument()
            MenuAction.CANCEL -> viewModel.cancelCLickEvent()
        }
    }

    // Open so subclasses can add steps before providing; success on documentProvidedResponseFlow
    // finishes the screen.
    protected open fun executeDocument() {
        viewModel.provideDocument()
    }

    // Title and text come from the subclass through the two resource id methods below.
    private fun showSaveDraftDialog() {
        with(
            InformationDialog.newInstance(InformationDialog.DialogSettings(
                title = getString(infoTitleAutoSave()),
                details = getString(infoDetailsAutoSave()),
                submitButtonText = getString(R.string.label_ok),
                submitButtonColorResId = R.color.bgPositivePrimary,
                submitButtonTextColor = R.color.white
            ))
        ) {
            showDialog(this, tag)
        }
    }

    protected abstract fun infoTitleAutoSave(): Int
    protected abstract fun infoDetailsAutoSave(): Int

    // Only loadingBlocking is used by this class, as the loader for every response collector.
    internal abstract fun loadingBlocking(isLoading: Boolean)
    internal abstract fun loadingBlockingWithText(isLoading: Boolean)
    internal abstract fun loadingProgressBar(isLoading: Boolean)

    // Uses the view model's documentId; the picked products come back through selectedProducts and
    // a cancel through selectionProductsCanceled.
    protected fun showUnscannedProductsModalDialog(
        operationType: OperationType,
        addButtonText: Int = R.string.add_products_to_list,
        titleResId: Int = R.string.label_add_products,
        showFilter: Boolean = true,
        supplierId: Long? = null,
        nonZeroFilterOn: Boolean = false
    ) {
        val dialog = UnscannedProductsModalDialog.newInstance(viewModel.documentId, operationType, addButtonText, titleResId, showFilter, supplierId, nonZeroFilterOn)
        showDialog(dialog, dialog.tag)
    }

    // Prefilled with the last searched barcode; the reference is kept for codeFullyRead, and the
    // quantity the user enters returns through onProductChangedInNomenclature.
    open fun showCreateProductDialog() {
        val barcode = viewModel.lastSearchedBarcode()
        createProductDialog = CreateProductBottomDialogFragment.newInstance(barcode).apply {
            setOnNewProductQuantityCallback(this@OperationEditActivity)
        }
        createProductDialog?.show(supportFragmentManager, createProductDialog?.javaClass?.canonicalName)
    }

    // Searches again for the last searched barcode, now with the entered quantity and comment, so
    // a product just created can be found and added.
    override fun onProductChangedInNomenclature(quantity: BigDecimal, comment: String) {
        viewModel.findLastSearchedProductByBarcode(quantity, comment, ::getString)
    }

    override fun editProduct(product: Product, quantityBefore: BigDecimal) {
        viewModel.editProduct(product, quantityBefore)
    }

    override fun addProduct(newProduct: Product) {
        viewModel.addProductToDocument(newProduct)
    }

    override fun deleteProduct(product: Product) {
        viewModel.deleteProduct(product)
    }

    // The event text is the barcodes joined with ", ", for example "4601, 4602"; the products are
    // then added to the document in the same call.
    override fun selectedProducts(products: List<StockProductUI>) {
        viewModel.addProductEvent("stock", products.joinToString {
            it.barcode.toString()
        })
        viewModel.stripStockProductsAndAddToDocument(products)
    }

    override fun selectionProductsCanceled() {
        viewModel.cancelCLickEvent()
    }

    // The scroll to the top happens once per request because the flag is cleared first; the
    // binding check keeps tabLayout() from being used before the layout exists.
    override fun newListCommittedCallback() {
        if(viewModel.shouldScrollOnTop) {
            viewModel.shouldScrollOnTop = false
            getRecyclerView().smoothScrollToPosition(0)
        }

        if(isBindingInitialized) {
            productDelegateAdapters[tabLayout().selectedTabPosition].disableSelectionMode()
        }
    }

    // A null DTO or null barcode means no search; otherwise the barcode is turned into a Long and
    // back into text and searched with the type "nomen".
    override fun selectedProduct(productDto: ProductCommonDto?) {
        productDto?.barcode?.toLong()?.let {
            viewModel.searchProductByScannedBarcode(it.toString(), "nomen", ::getString)
        }
    }

    // Limited to inner, factory and weight products; the pick returns through selectedProduct.
    protected fun showNomenclatureProductSearchDialog(page: String) {
        with(
            ProductSearchBottomModalDialog.newInstance(
                productTypes = listOf(
                    ProductType.INNER, ProductType.FACTORY, ProductType.WEIGHT
                ),
                page = page
            )
        ) {
            showDialog(this, tag)
        }
    }



    // A null barcode means the camera closed without a code: scanner editing turns off and nothing
    // is searched. Any barcode keeps it on and is searched with the type "camera".
    override fun onScannedByCameraResult(barcode: String?) {
        viewModel.updateEditingByScannerValue(barcode != null)
        barcode ?: return
        viewModel.searchProductByScannedBarcode(barcode, "camera", ::getString)
    }

}
