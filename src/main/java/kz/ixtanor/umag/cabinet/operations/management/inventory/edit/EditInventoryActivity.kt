/*
 * Lets the user edit an inventory document by plugging inventory-specific adapters, dialogs,
 * filters and permissions into the generic edit screen base class and sending product and comment
 * edits to EditInventoryViewModel. Executing the document asks the view model to check POS sync
 * status. The activity collects the result as a flow: a progress bar while loading, a sync dialog
 * when an id arrives, and an error dialog on failure. Both sync dialogs end by reloading the
 * document through provideDocument. A second flow delivers string resource ids that are shown as
 * toasts.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.edit

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.base.view.dialog.syncPos.SyncPosBottomModalDialog
import kz.pelnera.android.umag.base.view.dialog.syncPos.done.SyncPosDoneBottomModalDialog
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showErrorDialog
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.InventoryPermissionsDelegateImpl
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForEditActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.filters.by_product_quantity.FilterByProductQuantityListImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list.FilterByProductTypeListImpl
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.InventoryProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.dialogs.search_in_table.InventoryProductsSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import retrofit2.HttpException

class EditInventoryActivity :
    OperationCommonUiForEditActivity<
            InventoryUI,
            InventoryResponse,
            InventoryEditRequest,
            InventoryProductUI,
            InventoryProductResponse,
            InventoryProductRequest,
            InventoryProductRequest,
            EditInventoryViewModel>(),
    InventoryProductsSearchBottomModalDialog.OnProductClickListener {

    override fun permissionDelegate() = InventoryPermissionsDelegateImpl(application)

    /**
     * A product flagged as deleted is reported as one that must be created; the base class acts on
     * this answer.
     */
    override fun shouldCreateProduct(product: InventoryProductUI): Boolean =
        product.isDeleted

    override fun infoTitleAutoSave() = R.string.inventory_saves_auto_title

    override fun infoDetailsAutoSave() = R.string.inventory_saves_auto_details

    override val viewModel: EditInventoryViewModel by viewModelByFactory()

    override val productDelegateAdapters:
            List<MultiSelectionDelegateAdapter<InventoryProductUI, *, *>> by lazy {
        // The view model is cast to MultiSelectionStateHolder keyed by Long so the adapter can
        // read and change selection state. If the view model does not implement that interface,
        // the cast throws when the lazy list is first read.
        listOf(
            InventoryProductDelegateAdapter(
                viewModel as MultiSelectionStateHolder<InventoryProductUI, Long>,
                multiSelectionEnabled = true,
            )
        )
    }

    override fun unscannedAddButtonText() = R.string.add_with_zero_quantity_value

    override fun operationType() = OperationType.INVENTORY

    override fun setupCommonDocumentData(document: InventoryUI) {
        InitDocumentData.InventoryCommon().init(binding.mainDataLayout, document)
        setupCommentEditable(document.status, document.comment, binding.commentLayout)
    }

    /**
     * Left as a no-op, so this screen sets no result for a calling document list.
     */
    override fun setResultToUpdateDocumentList() = Unit

    /**
     * Both flow collectors are launched here, and flowWithLifecycle keeps each one active only
     * while the activity is at least STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        collectors()
    }

    private fun setupUi() {
        setTitle(R.string.inventory)
        addStockProductsTitle(R.string.progress_title_add_product_to_inventory)
        binding.totalSumLayout.tvTotalTitle.text = getString(R.string.sales_by_product_arrival_sort)
        binding.searchInTableWithFilter.filterButton.visibility = View.VISIBLE
        binding.productsTabsLayout.btnAddFromUnScanned.setButtonText(R.string.label_add_from_unscanned)
    }

    override fun showInTableProductSearchDialog() {
        InventoryProductsSearchBottomModalDialog.newInstance(viewModel.documentId)
            .also { showDialog(it, it.tag) }
    }

    override fun onProductSearchedClicked(product: InventoryProductUI) =
        showProductDetailsDialog(product)

    /**
     * The dialog works on a copy of the product with quantity one. The product's current quantity
     * is passed separately as the quantity before editing, and the search type is left empty.
     */
    override fun showProductDetailsDialog(product: InventoryProductUI) =
        showProductDetailsDialogWithListeners(
            InventoryOperationProduct(with(InventoryMapper) { product.copyOf(BigDecimal.ONE) }),
            product.quantity,
            ProductDetailsState.EditInventoryProductUI(),
            AppPermissionsDelegate.Type.INVENTORY,
            searchType = "",
            shouldHideStock = viewModel.shouldHideStockPermission
        )

    override fun showProductDetails(
        quantityHolder: QuantityHolder<InventoryProductUI>,
        productSearchType: String
    ) {
        // Unlike the table-search path, this path passes the holder's product unchanged, its
        // recorded quantityBefore and its own editing type, plus the search type supplied by the
        // caller.
        showProductDetailsDialogWithListeners(
            InventoryOperationProduct(quantityHolder.product),
            quantityHolder.quantityBefore,
            quantityHolder.editingType,
            AppPermissionsDelegate.Type.INVENTORY,
            searchType = productSearchType,
            shouldHideStock = viewModel.shouldHideStockPermission
        )
    }

    override fun onCommentChanged(comment: String) = viewModel.editComment(comment)

    override fun updatedProduct(product: InventoryProductUI, quantityBefore: BigDecimal) {
        // The product is rebuilt with quantityBefore through InventoryMapper. The paging item
        // whose id matches is replaced, and ids are the only thing compared.
        val copy = with(InventoryMapper) { product.copyOf(quantityBefore) }
        viewModel.editItemInPagingFlow(copy) { item1, item2 -> item1.id == item2.id }
    }

    private fun collectors() {
        lifecycleScope.launch {
            viewModel.posStatusResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager = ResourceManager.AppResourceManager(applicationContext)
                    val connectivityManager =
                        applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    when (response) {
                        is Response.Loading -> loadingProgressBar(response.isLoading)
                        is Response.Success -> response.onSuccess()
                        is Response.Error -> response.onError(resourceManager, connectivityManager)
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.showMessageFlow
                .flowWithLifecycle(lifecycle)
                .collect { message ->
                    val messageText = getString(message)
                    if (messageText.isNotEmpty()) showToast(messageText)
                }
        }
    }

    private fun Response.Success<Long?>.onSuccess() {
        val inventoryId = this.data
        // A success with a null id shows nothing. Only a real inventory id opens the sync dialog.
        if (inventoryId != null) {
            showSyncPosDialog(inventoryId)
        }
    }

    // Resolves a readable message for the error and shows it in an error dialog.
    private fun Response.Error.onError(
        resourceManager: ResourceManager,
        connectivityManager: ConnectivityManager
    ) {
        // Both parsers are built on every error. The provider lambda computes the generic fallback
        // message from the exception only when it is invoked.
        val parser = TypeParser.ErrorMessageParser()
        val apiErrorParser = TypeParser.ApiErrorParser()
        val defaultExceptionMessageProvider = {
            resourceManager.dispatchMessage(this.exception)
        }
        when {
            // Branches are tried in order and the first match wins. A cancellation shows an empty
            // dialog, and an expired session shows nothing, before any HTTP flag is checked. The
            // kotlinx coroutine CancellationException is an alias of this Java class, so coroutine
            // cancellations land here too.
            this.exception is CancellationException -> showErrorDialog("")
            this.isSessionExpired -> doNothing()
            this.isNetworkError -> {
                // Only a confirmed lack of connectivity gets the fixed no-internet text. Other
                // network failures get the dispatched exception message.
                val message = if (NetworkUtils.isNoConnectionException(
                        this.exception,
                        connectivityManager
                    )
                ) {
                    resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                } else {
                    resourceManager.dispatchMessage(this.exception)
                }
                showErrorDialog(message)
            }

            this.isApiException -> {
                // This cast relies on isApiException meaning the exception is an ApiException. Any
                // other type would throw ClassCastException here.
                val apiException = this.exception as ApiException
                val apiResponse = apiException.response
                // If the response is missing or successful, no dialog is shown at all.
                if (apiResponse != null && !apiResponse.isSuccessful) {
                    // The message falls back in three steps: the server's error message, then the
                    // exception message, then the dispatched message. For example, a null server
                    // message with exception message "timeout" shows "timeout".
                    var errorMessage = apiResponse.errorMessage
                    if (errorMessage == null) {
                        errorMessage = apiException.message
                        if (errorMessage == null) {
                            errorMessage = resourceManager.dispatchMessage(apiException)
                        }
                    }
                    showErrorDialog(errorMessage)
                }
            }

            // Both conditions show the same server-updating text.
            this.isServerUpdateInProgress || this.isServiceUnavailable -> {
                showErrorDialog(resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server))
            }

            this.isBadRequest -> {
                val httpException = this.exception as HttpException
                // OkHttp's errorBody().string() consumes the body, so it can be read only once. A
                // missing response or body yields null, and parse then gets null.
                val exceptionBodyString = httpException.response()?.errorBody()?.string()
                // The default is computed eagerly as the argument of messageOrDefault, even when
                // the parsed message is used. If parse returns null, the provider is invoked a
                // second time through the elvis branch.
                val errorMessage = parser.parse(exceptionBodyString)
                    ?.messageOrDefault(defaultExceptionMessageProvider())
                    ?: defaultExceptionMessageProvider.invoke()
                showErrorDialog(errorMessage)
            }

            this.isUnprocessableEntity -> {
                val httpException = this.exception as HttpException
                // This branch parses the text returned by HttpException.message(), not the error
                // body, and uses the same fallback rules as the bad-request branch.
                val exceptionBodyString = httpException.message()
                val errorMessage: String = parser.parse(exceptionBodyString)
                    ?.messageOrDefault(defaultExceptionMessageProvider())
                    ?: defaultExceptionMessageProvider.invoke()

                showErrorDialog(errorMessage)
            }

            this.isHttpException -> {
                val httpException = this.exception as HttpException
                val exceptionBodyString = httpException.message()
                // ApiErrorParser reads the error field from the message text. A null parse result
                // or a null field falls back to the dispatched message.
                val apiError = apiErrorParser.parse(exceptionBodyString)
                val message = apiError?.error
                    ?: defaultExceptionMessageProvider.invoke()
                showErrorDialog(message)
            }

            else -> {
                // Any error matching no flag above shows the dispatched exception message.
                showErrorDialog(defaultExceptionMessageProvider.invoke())
            }
        }
    }

    private fun showSyncPosDialog(inventoryId: Long) {
        // Passes the id, a fixed "inventory" label, and two callbacks. The first opens the done
        // dialog. The second marks the sync as skipped and then reloads the document, and that
        // order is kept.
        SyncPosBottomModalDialog.newInstance(
            inventoryId,
            "inventory",
            ::showSyncPosDoneDialog,
            {
                viewModel.withoutSyncEvent()
                viewModel.provideDocument()
            }
        ).also { showDialog(it, it.tag) }
    }

    /**
     * Closing the done dialog reloads the document so the screen shows its state after syncing.
     */
    private fun showSyncPosDoneDialog() =
        SyncPosDoneBottomModalDialog.newInstance { viewModel.provideDocument() }
            .also { showDialog(it, it.tag) }

    /**
     * The document is not executed directly here. The view model's sync check emits on
     * posStatusResponseFlow, which drives the loading, dialog or error handling above.
     */
    override fun executeDocument() = viewModel.checkPosSyncStatus()

    /**
     * Reports the non-zero filter as switched on for this screen.
     */
    override fun nonZeroFilterOn() = true

    /**
     * The filter screen is built from the view model's current filters and adds the product type
     * and product quantity filters.
     */
    override fun getFilterFragment(filters: HashMap<String, Any>) =
        CommonListFilterFragment.Builder(viewModel.filters)
            .addFilters(FilterByProductTypeListImpl(), FilterByProductQuantityListImpl())
            .build()
}
