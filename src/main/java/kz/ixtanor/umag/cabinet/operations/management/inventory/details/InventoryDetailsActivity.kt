/*
 * Shows one inventory document: its header data, editable comment, paged product list,
 * before/after price totals and a cost-calculation statistics block. The activity fills in the
 * hooks of a shared operation-details base class: the view model, permission delegate, product
 * adapter, download options and filter fragment. onCreate sets up the views, wires the listeners
 * and then starts two lifecycle-bound collectors. One collector fills the before/after totals from
 * the document flow. The other drives the statistics block's progress bar, retry button and
 * figures from the statistics flow. Product taps, in-table search picks and quantity edits all
 * pass through the product details dialog, and the result is written back into the view model's
 * paged list.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.details

import android.net.ConnectivityManager
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.extensions.decapitalizeFirstChar
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.openWebPage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.pojos.ButtonType
import kz.pelnera.android.umag.pojos.DownloadType
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.InventoryPermissionsDelegateImpl
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.ui.OperationCommonUiForDetailsActivity
import kz.ixtanor.umag.cabinet.operations.base.common.ui.InitDocumentData
import kz.ixtanor.umag.cabinet.operations.filters.by_product_quantity.FilterByProductQuantityListImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list.FilterByProductTypeListImpl
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.InventoryProductDelegateAdapter
import kz.ixtanor.umag.cabinet.operations.management.inventory.base.dialogs.search_in_table.InventoryProductsSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryOperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryStatisticUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import retrofit2.HttpException

/**
 * Implements the search dialog's click listener so a product picked in the in-table search dialog
 * comes back to this activity and opens the same details dialog as a tap on a list row.
 */
class InventoryDetailsActivity :
    OperationCommonUiForDetailsActivity<InventoryUI, InventoryResponse, InventoryEditRequest, InventoryProductUI, InventoryProductResponse, InventoryDetailsViewModel>(),
    InventoryProductsSearchBottomModalDialog.OnProductClickListener {

    /**
     * Built by the injection factory and handed to the product adapter below, so the list rows and
     * this screen work against the same view model instance.
     */
    override val viewModel: InventoryDetailsViewModel by viewModelByFactory()

    /**
     * Returns a new inventory-scoped permission delegate each time the base class calls it, built
     * from the application context.
     */
    override fun permissionDelegate() = InventoryPermissionsDelegateImpl(application)

    /**
     * Lazy so that the adapter is only built after the view model can be resolved. The list holds
     * exactly one adapter, which is why setupListeners can address it by index 0.
     */
    override val productDelegateAdapters: List<MultiSelectionDelegateAdapter<InventoryProductUI, *, *>> by lazy {
        listOf(InventoryProductDelegateAdapter(viewModel))
    }

    /**
     * Called by the base class with each loaded document. A deleted document gets the base's
     * deleted-state UI and has its statistics block hidden. The comment editor is set up from the
     * document status, which must be a DocumentState or the cast throws.
     */
    override fun setupCommonDocumentData(document: InventoryUI) {
        enableSwipeRefreshLayoutAccordingDocumentState()
        buttonRefreshVisibility()
        commonUIForStatusDelete(isDelete = document.status.isDeleted())
        binding.statisticParentLayout.root.isVisible = !document.status.isDeleted()
        InitDocumentData.InventoryCommon().init(binding.mainDataLayout, document)
        setupCommentEditable(document.status as DocumentState, document.comment, binding.commentLayout)
    }

    /**
     * The download dialog offers only one choice, the list of products, keyed by the PRODUCTS
     * download type id.
     */
    override fun provideButtonsToDownloadDialog(): List<FieldCustom> {
        return listOf(
            ButtonType(DownloadType.PRODUCTS.id, getString(R.string.label_list_of_products))
        )
    }

    /**
     * super.onCreate must run first so that the binding and view model the base class provides
     * exist before setupUI, setupListeners and collectors touch them. The collectors come last so
     * that the views they write to are already configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        setupListeners()
        collectors()
    }

    /**
     * Turns on the views specific to inventory: the info icon and title of the totals row, the
     * before/after totals layout, and the filter button next to the in-table search.
     */
    private fun setupUI() {
        setTitle(R.string.inventory)
        // Supplies the titles the base class uses for its un-provide confirmation dialog, in the
        // inventory variant.
        setDialogTitleProvide(OperationDetailsActivity.DialogTitle.UnprovideInventory(this))
        binding.totalSumLayout.ivInfo.isVisible = true
        binding.totalSumLayout.tvTotalTitle.text = getString(R.string.sales_by_product_arrival_sort)
        binding.inventoryTotalSumLayout.root.isVisible = true
        binding.searchInTableWithFilter.filterButton.isVisible = true
    }

    private fun setupListeners() {
        binding.statisticParentLayout.ivInfo.safeClickListener { showFifoInfo() }
        binding.statisticParentLayout.ivArrowDownFifo.safeClickListener { showStatisticDialog() }
        // Index 0 is the single inventory adapter created in productDelegateAdapters, so a tap on
        // any product row opens its details dialog.
        productDelegateAdapters[0].setOnItemClickListener { showProductDetailsDialog(it) }
        // The retry button of the statistics block reloads through the view model. The statistics
        // collector shows this button after failures.
        binding.statisticParentLayout.errorStatsRepeatLayout.setOnButtonClickListener { viewModel.updateData() }
    }

    /**
     * Explains the cost calculation used by the statistics block. Pressing the submit button opens
     * an external help page in the browser, and cancel just closes the dialog.
     */
    private fun showFifoInfo() {
        val dialog = ActionClosableDialog.newInstance(
            ActionClosableDialog.DialogSettings(
                title = getString(R.string.inventory_fifo_title),
                details = getString(R.string.inventory_fifo_details),
                submitButtonColorResId = R.color.bgPositivePrimary,
                submitButtonText = getString(R.string.more_details),
                cancelButtonText = getString(R.string.get_back)
            )
        )
        dialog.setCallBack {
            openWebPage("https://docs.example/knowledge-base/show/145")
        }
        showDialog(dialog, dialog.tag)
    }

    override fun showInTableProductSearchDialog() {
        // The search dialog gets the document id so that it searches only this document's
        // products. A pick comes back through onProductSearchedClicked.
        val dialog = InventoryProductsSearchBottomModalDialog.newInstance(viewModel.documentId)
        showDialog(dialog, dialog.tag)
    }

    override fun onProductSearchedClicked(product: InventoryProductUI) {
        showProductDetailsDialog(product)
    }

    /**
     * Passes the product's current quantity as quantityBefore. The base class later hands that
     * value back to updatedProduct, so the row can be rebuilt relative to the quantity it had
     * before the edit. Stock visibility follows the view model's permission flag.
     */
    private fun showProductDetailsDialog(product: InventoryProductUI) {
        showProductDetailsDialog(
            operationProduct = InventoryOperationProduct(product),
            quantityBefore = product.quantity,
            type = ProductDetailsState.DetailsOfInventoryProductUI(),
            appPermissionsType = AppPermissionsDelegate.Type.INVENTORY,
            shouldHideStock = viewModel.shouldHideStockPermission
        )
    }

    /**
     * Each comment edit from the comment layout is forwarded to the view model as a document edit.
     */
    override fun onCommentChanged(comment: String) {
        viewModel.editDocument(comment)
    }

    /**
     * The mapper builds an updated row from the edited product and its previous quantity. hasMatch
     * compares ids, so only the paged row with the same id is replaced. For example, an edit to
     * product id 7 touches only row 7, even when other rows show the same name.
     */
    override fun updatedProduct(product: InventoryProductUI, quantityBefore: BigDecimal) {
        viewModel.editItemInPagingFlow(
            item = with(InventoryMapper) { product.copyOf(quantityBefore) },
            hasMatch = { newItem, oldItem -> newItem.id == oldItem.id }
        )
    }

    /**
     * Both coroutines live in lifecycleScope. flowWithLifecycle stops collecting when the
     * lifecycle falls below STARTED and starts again when it returns there, so UI writes happen
     * only while the screen is visible.
     */
    private fun collectors() {
        lifecycleScope.launch {
            viewModel.documentResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager = ResourceManager.AppResourceManager(this@InventoryDetailsActivity)
                    // Used below to tell a missing connection apart from other network failures.
                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    when (response) {
                        is Response.Loading -> {
                            response.isLoading
                        }
                        is Response.Success -> {
                            // A successful document load fills the six before/after total fields.
                            setupBeforeAndAfterTotalSum(response.data)
                        }
                        is Response.Error -> {
                            val errorMessageParser = TypeParser.ErrorMessageParser()
                            val apiErrorParser = TypeParser.ApiErrorParser()
                            // A cancelled request is not treated as an error and ends handling of
                            // this emission.
                            if (response.exception is CancellationException) return@collect

                            // A `when` with no subject takes the first flag that matches, so the
                            // order of these checks decides which branch handles an error that
                            // sets several flags.
                            when {
                                // An expired session is not handled in this collector.
                                response.isSessionExpired -> doNothing()
                                response.isNetworkError -> {
                                    if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                }
                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    exception.response?.run {
                                        // The fallback message is dispatched only when the API
                                        // response is unsuccessful and carries neither its own
                                        // error message nor an exception message. A null response
                                        // skips the whole block.
                                        if (!isSuccessful && errorMessage == null && exception.message == null)
                                            resourceManager.dispatchMessage(exception)
                                    }
                                }
                                response.isServerUpdateInProgress || response.isServiceUnavailable
                                -> resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                                response.isBadRequest
                                -> {
                                    // Reads the raw error body of the 400 response as JSON for the
                                    // message parser. With OkHttp, a response body can be read
                                    // only once, and a missing response or body gives a null input
                                    // to the parser.
                                    val errorMessageJson = (response.exception as HttpException).response()?.errorBody()?.string()
                                    val errorMessage = errorMessageParser.parse(errorMessageJson)
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    // When the parser returns null, nothing is produced; otherwise
                                    // the parsed message is used, with the dispatched exception
                                    // text as the default.
                                    errorMessage?.messageOrDefault(defaultMessage)
                                }
                                response.isUnprocessableEntity
                                -> {
                                    val exception = response.exception as HttpException
                                    // For 422 the parser gets the HTTP status message from the
                                    // exception, not the response body.
                                    val errorMessage = errorMessageParser.parse(exception.message())
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage)
                                }
                                response.isHttpException
                                -> {
                                    val exception = response.exception as HttpException
                                    val errorApi = apiErrorParser.parse(exception.message())
                                    // The generic message is dispatched only when the parsed API
                                    // error has no error field, including when parsing gives null.
                                    if (errorApi?.error == null)
                                        resourceManager.dispatchMessage(response.exception)
                                }
                                else -> {
                                    resourceManager.dispatchMessage(response.exception)
                                }
                            }
                        }
                    }
                }
        }

        // Uses the same error classification as the document collector. Here, though, every
        // failing branch except session expiry ends by showing the retry button of the statistics
        // block, so the user can reload through updateData.
        lifecycleScope.launch {
            viewModel.statisticResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager = ResourceManager.AppResourceManager(this@InventoryDetailsActivity)
                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    when (response) {
                        is Response.Loading -> {
                            // The progress indicator of the statistics block follows the loading
                            // flag in both directions.
                            binding.statisticParentLayout.errorStatsRepeatLayout.showProgressBar(response.isLoading)
                        }
                        is Response.Success -> {
                            // Clears any retry or loading state before showing fresh figures, so a
                            // retry that succeeds leaves no stale button behind.
                            binding.statisticParentLayout.errorStatsRepeatLayout.hideRetryLoading()
                            setupStatisticData(response.data)

                        }
                        is Response.Error -> {
                            val errorMessageParser = TypeParser.ErrorMessageParser()
                            val apiErrorParser = TypeParser.ApiErrorParser()
                            // Unlike the document collector, a cancelled statistics request still
                            // shows the retry button, so the block is never left empty without a
                            // way to reload.
                            if (response.exception is CancellationException) {
                                binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                return@collect
                            }

                            when {
                                response.isSessionExpired -> doNothing()
                                response.isNetworkError -> {
                                    if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(kz.pelnera.android.umag.R.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                    binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                }
                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    exception.response?.run {
                                        // The retry button appears only for an unsuccessful
                                        // response. A successful response, or a null one, leaves
                                        // the statistics layout as it is.
                                        if (!isSuccessful) {
                                            if (errorMessage == null && exception.message == null)
                                                resourceManager.dispatchMessage(exception)
                                            binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                        }
                                    }
                                }
                                response.isServerUpdateInProgress || response.isServiceUnavailable
                                -> {
                                    resourceManager.string(kz.pelnera.android.umag.R.string.message_updating_server)
                                    binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                }
                                response.isBadRequest
                                -> {
                                    val errorMessageJson = (response.exception as HttpException).response()?.errorBody()?.string()
                                    val errorMessage = errorMessageParser.parse(errorMessageJson)
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage)
                                    binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                }
                                response.isUnprocessableEntity
                                -> {
                                    val exception = response.exception as HttpException
                                    val errorMessage = errorMessageParser.parse(exception.message())
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage)
                                    binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                }
                                response.isHttpException
                                -> {
                                    val exception = response.exception as HttpException
                                    val errorApi = apiErrorParser.parse(exception.message())
                                    // Both branches show the retry button. They differ only in
                                    // whether the generic message is dispatched, which happens
                                    // when the parsed API error has no error field.
                                    if (errorApi?.error != null) {
                                        binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                        binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                    }
                                }
                                else -> {
                                    resourceManager.dispatchMessage(response.exception)
                                    binding.statisticParentLayout.errorStatsRepeatLayout.showButton()
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Each field is the two_values format filled with one amount and the view model's currency.
     * The three arrival-cost fields show the stock value at the end time, the delta after and the
     * total delta, and the three selling-price fields mirror them. Called from the document
     * collector on each successful load.
     */
    fun setupBeforeAndAfterTotalSum(inventoryUI: InventoryUI) {
        val currency = viewModel.currency

        with(binding.inventoryTotalSumLayout) {
            tvArrivalPriceBefore.text = getString(R.string.two_values, inventoryUI.arrivalCostSumEndTimeStock, currency)
            tvArrivalPriceAfter.text = getString(R.string.two_values, inventoryUI.arrivalCostSumDeltaAfter, currency)
            tvTotalArrivalPriceAfter.text = getString(R.string.two_values, inventoryUI.arrivalCostSumDelta, currency)
            tvSellingPriceBefore.text = getString(R.string.two_values, inventoryUI.sellingPriceSumEndTimeStock, currency)
            tvSellingPriceAfter.text = getString(R.string.two_values, inventoryUI.sellingPriceSumDeltaAfter, currency)
            tvTotalSellingPriceAfter.text = getString(R.string.two_values, inventoryUI.sellingPriceSumDelta, currency)
        }
    }

    /**
     * The title inserts the calculation type's label, with its first letter lowercased, into the
     * inventory_fifo format. Shortage shows decommissionTotal, excess shows debitTotal and the
     * total shows totalPrice, each followed by the currency.
     */
    fun setupStatisticData(stat: InventoryStatisticUI) {
        val currency = viewModel.currency
        val text = getString(stat.calculationType.textResId).decapitalizeFirstChar()

        with(binding) {
            statisticParentLayout.tvTitleTotal.text = getString(R.string.inventory_fifo, text)
            statisticParentLayout.tvShortageAmount.text =
                getString(R.string.two_values, stat.decommissionTotal, currency)
            statisticParentLayout.tvExcessAmount.text = getString(R.string.two_values, stat.debitTotal, currency)
            statisticParentLayout.tvTotalAmount.text = getString(R.string.two_values, stat.totalPrice, currency)
        }
    }

    /**
     * The current statistic filter is preselected by passing its enum ordinal as the item id, so
     * the ids of the items from fifoItems must match those ordinals. Selecting an item and
     * dismissing with the clear-filters button both call updateStatisticWithFilter.
     */
    private fun showStatisticDialog() {
        val dialog = TypeListBottomModalDialog.newInstance(
            items = viewModel.fifoItems(ResourceManager.AppResourceManager(this)),
            selectedItemId = viewModel.selectedStatisticFilter.ordinal.toLong(),
            dialogStateUI = BottomModalStateUI.CustomSingleSelection(
                titleResId = R.string.inventory_show_fifo_totals,
                dismissBtnResId = R.string.clear_filters
            ),
            onCancel = viewModel::updateStatisticWithFilter,
            listener = viewModel::updateStatisticWithFilter
        )
        showDialog(dialog, dialog.tag)
    }

    /**
     * Builds the fragment from the view model's own filter map and offers two filters, product
     * type and product quantity.
     */
    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        return CommonListFilterFragment.Builder(viewModel.filters)
            .addFilters(FilterByProductTypeListImpl(), FilterByProductQuantityListImpl())
            .build()
    }
}
