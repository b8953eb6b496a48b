/*
 * Shows stock products in a full-height bottom sheet with paging and a top filter bar. The user
 * picks products one by one, or switches on select-all mode, and the chosen list goes back to a
 * host that implements Selectable, after which the sheet closes. The view model is shared with the
 * adapter and the filter bar, and it holds the selection, filters and loading state. collectors()
 * turns its flows into UI updates. In select-all mode, the add button asks the view model to load
 * every product, and only a successful load is submitted. A failed load opens a confirmation modal
 * whose answer either retries the load or resets it.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R as BaseR
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showConfirmationBottomModal
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.filters.delegates.FilterableDelegate
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragment
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragmentImpl
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.pelnera.android.umag.utils.paging.PagingScrollListener
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat.FilterCategoriesSearchImpl
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ModalUnscannedProductsDialogBinding
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list.FilterByProductTypeListImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_stock_status.FilterByStockStatusImpl
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.HttpException

/**
 * The top-bar filter behaviour is delegated to TopBarFilterableFragmentImpl. The dialog is also
 * its own ConfirmationListener for the retry modal shown after a failed load of all products.
 * newInstance builds the arguments that setupUI, setupListeners and updateAddButtonText read.
 */
class UnscannedProductsModalDialog :
    BottomSheetDialogFragment(R.layout.modal_unscanned_products_dialog),
    TopBarFilterableFragment by TopBarFilterableFragmentImpl(),
    FilterableDelegate,
    ConfirmationModalDialog.ConfirmationListener {

    /**
     * Bound to the inflated view, so it can only be used between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(ModalUnscannedProductsDialogBinding::bind)

    /**
     * The adapter, the filter bar (as filter store and as apply callback) and every collector
     * share this one instance, so selection and filter state live here and not in the view.
     */
    private val viewModel: UnscannedProductsViewModel by viewModelByFactory()

    /**
     * Created lazily on first use in setupUI or setupListeners, and handed the same view model the
     * dialog uses.
     */
    private val productAdapter by lazy { UnscannedListAdapter(viewModel) }

    /**
     * Set only when the context passed to onAttach implements Selectable. While it is null,
     * submitted products and the close event reach no one, and the dialog still dismisses.
     */
    private var selectable: Selectable? = null

    // Requests the next page only when the loaded list fills whole pages of 25 items
    private val scrollListener = PagingScrollListener({
        val currentPagingList = viewModel.currentPagingList
        // Worked example: with 50 loaded items, 50 % 25 is 0, so page 50 / 25 + 1 = 3 is
        // requested. With 40 items, no request is made. An empty list never triggers paging here,
        // so the first page has to be requested elsewhere.
        if (currentPagingList.isNotEmpty() && currentPagingList.size % 25 == 0) {
            val pageNumber: Int = currentPagingList.size / 25 + 1
            val currentTimeMillis = System.currentTimeMillis()
            // inceptionTime lives on PagingScrollListener's companion, so the 700 ms gap is shared
            // by every listener that uses it. A scroll inside that gap is dropped, not queued, and
            // the timestamp moves only when a request is actually made.
            if (currentTimeMillis - PagingScrollListener.inceptionTime >= 700L) {
                viewModel.findProductsInStock(pageNumber)
                PagingScrollListener.inceptionTime = currentTimeMillis
            }
        }
    })

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    /**
     * Only the context is checked, so a host has to be the component this dialog is attached to; a
     * parent fragment that implements Selectable is not picked up.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Selectable) {
            selectable = context
        }
    }

    /**
     * The order matters: filter state is restored before setupUI builds the filter bar, and
     * collectors start last, so the first emissions find the adapter, scroll listener and buttons
     * already in place.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        restoreFilterState(savedInstanceState)
        setupUI()
        setupListeners()
        collectors()
    }

    private fun setupUI() {

        // A missing argument counts as false, which hides the filter bar and shows the spacer in
        // its place.
        val showFilter = arguments?.getBoolean(SHOW_FILTER) == true
        binding.apply {
            spaceMargin.isVisible = showFilter.not()
            filterTop.root.isVisible = showFilter

            // The checkbox and the add-button count are re-read from the view model, so they
            // survive view recreation.
            btnSelectAllProducts.isChecked = viewModel.isAllSelectedModeOn
            updateAddButtonText(viewModel.selectedCount)
        }

        binding.headerLayout.apply {
            tvModalTitle.text = getString(arguments?.getInt(TITLE_RES_ID)!!)
            tvReset.apply {
                text = getString(R.string.close)
                // The host is told about the cancellation before the dialog closes, so it can tell
                // a close apart from a submit.
                safeClickListener {
                    selectable?.selectionProductsCanceled()
                    dismiss()
                }
            }
        }

        // Five filters are offered; the view model is both the filter store and the callback for
        // applied filters, and the trailing lambda opens the full filter screen.
        initTopBarFilter(
            this,
            binding.filterTop,
            viewModel,
            listOf(
                FilterByNoteImpl(R.string.file_column_name_or_barcode),
                FilterCategoriesSearchImpl(false, false),
                FilterByProductTypeListImpl(false),
                FilterByStockStatusImpl(),
                FilterByAgentsImpl(Agent.AgentType.SUPPLIER),
            )
        ) { showFilters(binding.root) }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvProducts.apply {
            adapter = productAdapter

            // Paging depends on this listener; its isLoading flag is switched by the
            // productsResponseFlow collector so no page is requested while one is loading.
            addOnScrollListener(scrollListener)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun setupListeners() {
        binding.addButton.setOnButtonClickListener {
            // The operation-type event is sent on every tap, before the empty check, so it fires
            // even when nothing is selected.
            viewModel.stockEvent(
                (arguments?.get("operation_type") as OperationType?)!!.tag
            )

            val selectedProductList = viewModel.selectedValues()
            // With nothing selected, the tap only shows a toast and the dialog stays open.
            if (selectedProductList.isEmpty()) {
                showToast(R.string.default_product)
                return@setOnButtonClickListener
            }

            // In select-all mode, the visible selection is not submitted. The view model loads
            // every matching product, and the allProductsResponseFlow collector submits that
            // result on success.
            if (viewModel.isAllSelectedModeOn) {
                viewModel.loadAllProducts()
            } else {
                submitAndDismiss(selectedProductList)
            }
        }

        // The adapter reports its new and old selected counts, and the view model turns them into
        // the number shown on the add button.
        productAdapter.setOnSelectionModeListener { _, newCount, oldCount ->
            updateAddButtonText(
                count = viewModel.calculateChangedCount(newCount, oldCount)
            )
        }

        // Tapping a row toggles it in the view model, keyed by the product's barcode.
        productAdapter.setOnItemClickListener { product ->
            viewModel.toggleUnselectedItem(product, product.barcode)
        }

        // Switching select-all on or off ends the adapter's selection mode and takes the button
        // count from the view model's total. The whole list is then redrawn, because the change
        // affects every row, not one.
        binding.btnSelectAllProducts.setOnParentCheckedListener { _, isChecked ->
            productAdapter.disableSelectionMode()
            updateAddButtonText(
                count = viewModel.calculateTotalCountForAllSelectionMode(isChecked)
            )
            productAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts five collectors in lifecycleScope. flowWithLifecycle stops each collection when the
     * lifecycle drops below STARTED and starts it again when it comes back.
     */
    private fun collectors() {
        lifecycleScope.launch {
            viewModel.pagingFlowOfItems
                .flowWithLifecycle(lifecycle)
                .collect { products ->
                    emptyResult(isEmpty = products.isEmpty())
                    productAdapter.submitList(products)
                }
        }

        lifecycleScope.launch {
            viewModel.productsResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val context = requireContext()
                    // Success is ignored here because the items themselves arrive through
                    // pagingFlowOfItems.
                    when (response) {
                        is Response.Error -> {
                            val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val errorMessageParser: TypeParser<String, ErrorMessage> = TypeParser.ErrorMessageParser()
                            val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()

                            // null means no toast is shown for this error
                            val message: String? = when {
                                // Cancellation yields an empty string, which the check before the
                                // toast drops just as it drops null.
                                response.exception is CancellationException -> ""

                                response.isSessionExpired -> {
                                    doNothing()
                                    null
                                }

                                response.isNetworkError -> {
                                    // A missing connection gets a fixed message; any other network
                                    // error is described by dispatchMessage.
                                    if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(BaseR.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }
                                }

                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    val apiResponse = exception.response
                                    // Only a failed API response gives a message, taken in order
                                    // from its errorMessage, the exception's message, then
                                    // dispatchMessage. A null or successful response gives no
                                    // toast.
                                    if (apiResponse != null && apiResponse.isSuccessful().not()) {
                                        apiResponse.errorMessage
                                            ?: exception.message
                                            ?: resourceManager.dispatchMessage(exception)
                                    } else {
                                        null
                                    }
                                }

                                response.isServerUpdateInProgress ||
                                    response.isServiceUnavailable -> {
                                    resourceManager.string(BaseR.string.message_updating_server)
                                }

                                response.isBadRequest -> {
                                    // A missing error body is passed to the parser as an empty
                                    // string. If parsing gives null, the dispatched default
                                    // message is used instead.
                                    val errorMessage = errorMessageParser.parse(
                                        (response.exception as HttpException).response()?.errorBody()?.string().orEmpty()
                                    )
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                }

                                response.isUnprocessableEntity -> {
                                    // Unlike the bad-request case, this parses the HttpException's
                                    // message() rather than the response body.
                                    val errorMessage = errorMessageParser.parse(
                                        (response.exception as HttpException).message()
                                    )
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage) ?: defaultMessage
                                }

                                response.isHttpException -> {
                                    // The error field of the parsed APIError is used, falling back
                                    // to dispatchMessage when parsing or the field gives null.
                                    apiErrorParser.parse(
                                        (response.exception as HttpException).message()
                                    )?.error ?: resourceManager.dispatchMessage(response.exception)
                                }

                                else -> {
                                    resourceManager.dispatchMessage(response.exception)
                                }
                            }

                            // A toast appears only for a message that is non-null and non-empty.
                            if (message != null && message.isNotEmpty()) {
                                context.showToast(message)
                            }
                        }

                        is Response.Loading -> {
                            // While a page loads, row clicks are ignored, the page progress shows,
                            // paging pauses and the add button is disabled. All four are undone
                            // when loading ends.
                            productAdapter.canClickOnItem = response.isLoading.not()
                            loading(isLoading = response.isLoading)
                            scrollListener.isLoading = response.isLoading
                            binding.addButton.buttonEnabled(response.isLoading.not())
                        }

                        is Response.Success -> {}
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.productsTotalCount
                .flowWithLifecycle(lifecycle)
                .collect { totalCount ->
                    updateSelectAllButtonText(totalCount)
                }
        }

        lifecycleScope.launch {
            // The context is taken once when the coroutine starts and reused for every emission.
            val context = requireContext()
            val dialog = this@UnscannedProductsModalDialog
            viewModel.allProductsResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect { response ->
                    val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    when (response) {
                        is Response.Error -> {
                            val errorMessageParser: TypeParser<String, ErrorMessage> = TypeParser.ErrorMessageParser()
                            val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()

                            // Any error offers the user to retry loading all products
                            when {
                                response.exception is CancellationException -> {
                                    blockWhileLoading(isLoading = false)
                                    dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                }

                                // An expired session opens no retry modal and leaves the blocking
                                // progress as it was.
                                response.isSessionExpired -> {
                                    doNothing()
                                }

                                response.isNetworkError -> {
                                    if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                        resourceManager.string(BaseR.string.no_internet_connection)
                                    } else {
                                        resourceManager.dispatchMessage(response.exception)
                                    }

                                    blockWhileLoading(isLoading = false)
                                    dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                }

                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    val apiResponse = exception.response
                                    // For a null or successful API response, the branch does
                                    // nothing: no modal opens and the blocking progress is left
                                    // unchanged.
                                    if (apiResponse != null && apiResponse.isSuccessful().not()) {
                                        if (apiResponse.errorMessage == null && exception.message == null) {
                                            resourceManager.dispatchMessage(exception)
                                        }

                                        blockWhileLoading(isLoading = false)
                                        dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                    }
                                }

                                response.isServerUpdateInProgress ||
                                    response.isServiceUnavailable -> {
                                    resourceManager.string(BaseR.string.message_updating_server)
                                    blockWhileLoading(isLoading = false)
                                    dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                }

                                response.isBadRequest -> {
                                    val errorMessage = errorMessageParser.parse(
                                        (response.exception as HttpException).response()?.errorBody()?.string().orEmpty()
                                    )
                                    errorMessage?.messageOrDefault(
                                        resourceManager.dispatchMessage(response.exception)
                                    ) ?: resourceManager.dispatchMessage(response.exception).let { }

                                    blockWhileLoading(isLoading = false)
                                    dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                }

                                response.isUnprocessableEntity -> {
                                    val errorMessage = errorMessageParser.parse(
                                        (response.exception as HttpException).message()
                                    )
                                    val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                    errorMessage?.messageOrDefault(defaultMessage)

                                    blockWhileLoading(isLoading = false)
                                    dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                }

                                response.isHttpException -> {
                                    val apiError = apiErrorParser.parse(
                                        (response.exception as HttpException).message()
                                    )
                                    if (apiError?.error == null) {
                                        resourceManager.dispatchMessage(response.exception)
                                    }

                                    blockWhileLoading(isLoading = false)
                                    dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                }

                                else -> {
                                    resourceManager.dispatchMessage(response.exception)

                                    blockWhileLoading(isLoading = false)
                                    dialog.showConfirmationBottomModal(confirmationListener = dialog)
                                }

                            }
                        }

                        is Response.Loading -> blockWhileLoading(isLoading = response.isLoading)

                        is Response.Success -> submitAndDismiss(response.data)

                    }
                }
        }

        lifecycleScope.launch {
            viewModel.updateSelectedCountOnUi
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Once handled, the flag is written back to false. A state flow does not emit
                    // an equal value again, so without this reset a later true would never reach
                    // this collector.
                    if (it) {
                        productAdapter.disableSelectionMode()
                        updateAddButtonText(0)
                        binding.btnSelectAllProducts.isChecked = false
                        viewModel.updateSelectedCountOnUi.value = false
                    }
                }
        }
    }

    /**
     * Confirming the retry modal starts the load of all products again.
     */
    override fun onConfirmed() {
        viewModel.loadAllProducts()
    }

    /**
     * Declining leaves the dialog open and asks the view model to reset the load of all products.
     */
    override fun onConfirmationCanceled() {
        viewModel.resetAllProductsLoading()
    }

    /**
     * The host gets the list before the dialog dismisses itself. Without a host, the list is
     * dropped and the dialog still closes.
     */
    private fun submitAndDismiss(selectedProductList: List<StockProductUI>) {
        selectable?.selectedProducts(selectedProductList)
        dismiss()
    }

    private fun blockWhileLoading(isLoading: Boolean) {
        binding.blockingProgressBar.isVisible = isLoading
    }

    private fun updateSelectAllButtonText(count: Int) {
        binding.btnSelectAllProducts.setText(
            getString(R.string.select_all_with_value, count)
        )
    }

    /**
     * The text comes from the "RESOURCE_VALUES" argument, a string resource formatted with the
     * count; for example, count 3 fills in 3. When the argument is missing, add_products_to_list
     * is used.
     */
    private fun updateAddButtonText(count: Int) {
        binding.addButton.setText(
            getString(
                arguments?.getInt("RESOURCE_VALUES", R.string.add_products_to_list)
                    ?: R.string.add_products_to_list,
                count
            )
        )
    }

    private fun loading(isLoading: Boolean) {
        binding.progressBar.setProgressVisible(isLoading)
    }

    /**
     * Besides swapping the empty layout and the list, this re-syncs the select-all check from the
     * view model and disables the checkbox while there is nothing to select.
     */
    private fun emptyResult(isEmpty: Boolean) {
        binding.emptyLayout.isParentVisible(isEmpty)
        binding.rvProducts.isVisible = isEmpty.not()
        binding.btnSelectAllProducts.run {
            isChecked = viewModel.isAllSelectedModeOn
            checkboxEnabled(isEmpty.not())
        }
    }

    /**
     * Returns the view model's own map, so filter changes made through the delegate go straight
     * into the view model.
     */
    override val filters: HashMap<String, Any>
        get() = viewModel.filters

    /**
     * Filter screens are hosted in this dialog's child fragment manager.
     */
    override fun supportFragmentManager(): FragmentManager = childFragmentManager

    override val filterApplyCallBack: OnApplyFiltersCallback
        get() = viewModel

    override fun applicationContext(): Application = requireActivity().application

    /**
     * Builds the filter screen through filterApiFragment with the current filter map.
     */
    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment =
        filterApiFragment(filters)

    companion object {
        private const val SHOW_FILTER = "show_filter"
        private const val TITLE_RES_ID = "title_res_id"

        // Stores every option in the arguments bundle so it survives recreation. The literal keys
        // "operation_type" and "RESOURCE_VALUES" have to match the reads in setupListeners and
        // updateAddButtonText.
        fun newInstance(
            documentId: Long,
            operationType: OperationType,
            @StringRes addButtonText: Int = R.string.add_products_to_list,
            @StringRes titleResId: Int = R.string.label_add_products,
            showFilter: Boolean = true,
            supplierId: Long? = null,
            nonZeroFilterOn: Boolean = false
        ) = UnscannedProductsModalDialog().apply {
            arguments = bundleOf(
                "documentID" to documentId,
                "operation_type" to operationType,
                "RESOURCE_VALUES" to addButtonText,
                TITLE_RES_ID to titleResId,
                SHOW_FILTER to showFilter,
                "supplierId" to supplierId,
                "nonzero_filter_on" to nonZeroFilterOn
            )
        }
    }

    /**
     * The contract a host implements to receive the chosen products. The cancel callback has an
     * empty default, so a host may ignore it.
     */
    interface Selectable {
        fun selectedProducts(products: List<StockProductUI>)
        fun selectionProductsCanceled() {}
    }
}
