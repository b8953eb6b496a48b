/*
 * Loads a document's unscanned stock products page by page for a selection dialog, and builds the
 * full list of selected products when all of them are requested. On creation it reads the document
 * id, operation type, supplier and non-zero flag from saved state, seeds the filter map from them,
 * then requests page one. Each page request goes through the paging delegate to the repository,
 * records the total count, maps DTOs to UI items on the default dispatcher and submits them. Any
 * response other than success is published to the products flow instead. Applying or dropping
 * filters resets the selection before reloading.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.paging.PagingDelegate
import kz.pelnera.android.umag.base.paging.PagingDelegateImpl
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.mapOnSuccess
import kz.pelnera.android.umag.rest.safeCall.onExceptSuccess
import kz.pelnera.android.umag.rest.safeCall.onSuccess
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.CombinedSelectionStateHolder
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.CombinedSelectionStateHolderImpl
import kz.pelnera.android.umag.filters.delegates.FilterableViewModelDelegate
import kz.pelnera.android.umag.filters.delegates.FilterableViewModelDelegateImpl
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModel
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModelImpl
import kz.pelnera.android.umag.utils.delegates.jobs.JobCancelable
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.analytics.StockEvent
import kz.ixtanor.umag.cabinet.operations.filters.OperationFilters
import kz.ixtanor.umag.cabinet.operations.filters.by_stock_status.FilterByStockStatusViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.repository.unscanned.UnscannedProductSearchRepo

class UnscannedProductsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceManager: ResourceManager,
    internal val repo: UnscannedProductSearchRepo,
    private val stockEvent: StockEvent,
) : ViewModel(),
    FilterableViewModelDelegate by FilterableViewModelDelegateImpl(),
    TopBarFilterableViewModel by TopBarFilterableViewModelImpl(),
    PagingDelegate<StockProductUI> by PagingDelegateImpl(),
    CombinedSelectionStateHolder<StockProductUI, Long> by CombinedSelectionStateHolderImpl(),
    JobCancelable by JobCancelable.SingleJob() {

    private val operationalFilterFabric by lazy {
        OperationFilters(noteHint = R.string.file_column_name_or_barcode)
    }
    /**
     * A missing id becomes -1, which is passed to the repository unchanged.
     */
    internal val documentId by lazy { savedStateHandle.get<Long>("documentID") ?: -1L }
    /**
     * Null when the key is absent; both load methods force it with !!, so they throw if no
     * operation type was saved.
     */
    internal val operationType by lazy { savedStateHandle.get<OperationType>("operation_type") }
    private val supplierId by lazy { savedStateHandle.get<Long>("supplierId") }
    private val nonZeroFilterOn by lazy { savedStateHandle.get<Boolean>("nonzero_filter_on") ?: false }

    internal val _productsResponseFlow =
        MutableStateFlow<Response<List<StockProductUI>>>(Response.Loading())
    val productsResponseFlow = _productsResponseFlow.asStateFlow()

    internal val _allProductsResponseFlow =
        MutableStateFlow<Response<List<StockProductUI>>>(Response.Loading(false))
    val allProductsResponseFlow = _allProductsResponseFlow.asStateFlow()

    internal val _productsTotalCount = MutableStateFlow(0)
    val productsTotalCount = _productsTotalCount.asStateFlow()

    val currentPagingList get() = pagingList()

    val updateSelectedCountOnUi = MutableStateFlow(false)

    /**
     * Filters are seeded before the first request, so page one already carries the supplier and
     * stock-status entries.
     */
    init {
        filterListeners()
        findProductsInStock()
    }

    private fun filterListeners() {
        initFilters()
        loadByFilterListener = {
            findProductsInStock()
        }
        // Resetting to initial values clears the whole map, so the supplier and non-zero entries
        // seeded by initFilters are not put back.
        initialFilterValuesListener = {
            filters.clear()
        }
    }

    private fun initFilters() {
        supplierId?.let { filters["supplierId"] = it }
        if (nonZeroFilterOn) {
            // The stock-status id list is stored together with a localized title for the same
            // status, under a separate key.
            filters["stock_status"] = listOf(1)
            filters["stock_status_name"] =
                listOf(resourceManager.string(FilterByStockStatusViewModel.StockStatus.NON_ZERO.titleResRus))
        }
    }

    /**
     * The lambda's argument comes from pageNext and is passed as the page. Successful pages go to
     * submitList and never reach _productsResponseFlow, which only receives the other response
     * states.
     */
    fun findProductsInStock(page: Int = 1, pageSize: Int = 25) {
        launch {
            pageNext(pageSize, page) {
                repo.findProductsInStock(
                    documentId, operationType!!, it, pageSize, filters
                )
            }.onSuccess {
                // The total from each page response drives select-all counts and the check for
                // whether every item is already loaded.
                _productsTotalCount.value = it.count
            }.flowOn(dispatcherProvider.ui)
                .mapOnSuccess {
                    with(InventoryMapper) { it.data.toListOfStockUI() }
                }.flowOn(dispatcherProvider.def)
                .onSuccess {
                    submitList(it)
                }.onExceptSuccess {
                    _productsResponseFlow.value = it
                }.collect()
        }
    }

    fun loadAllProducts() {
        // When every matching item is already in memory, the selected values are published at once
        // and no request is made.
        if (areProductsFullyLoaded()) {
            _allProductsResponseFlow.value = Response.Success(selectedValues())
            return
        }
        viewModelScope.launch {
            repo.loadAllProductsInStock(documentId, operationType!!, filters)
                .mapOnSuccess {
                    // Drops each item whose barcode isUnselected reports, so the result is every
                    // matching product minus those exclusions.
                    it.asSequence()
                        .filter { dto -> !isUnselected(dto.barcode) }
                        .map { dto -> with(InventoryMapper) { dto.toInventoryStockProductUI() } }.toList()
                }.flowOn(dispatcherProvider.def)
                .collect { response ->
                    _allProductsResponseFlow.value = response
                }
        }
    }

    private fun areProductsFullyLoaded() = areAllItemsAccounted(productsTotalCount.value)

    /**
     * @param isChecked checkbox state
     * @return count of selected items according to [isChecked] parameter
     */
    fun calculateTotalCountForAllSelectionMode(isChecked: Boolean): Int {
        // With 120 matching products, checking returns 120 and unchecking returns 0. Individual
        // picks are cleared before the select-all mode is switched.
        val count = if (isChecked) productsTotalCount.value else 0
        updateSelectedCount(count)
        clearSelectedItems()
        toggleAllItemsSelectionMode(isChecked)
        return count
    }

    override fun onApplyFilters(filters: HashMap<String, Any>?) {
        applyTopBarFilters(filters, operationalFilterFabric)
        resetSelectedItems()
        // A null argument becomes an empty map, both for the stored filters and for the reload.
        this.filters = filters ?: HashMap()
        loadByFilter(filters ?: HashMap())
    }

    override fun onDropFilters() {
        dropTopBarFilters(
            filters,
            loadByFilters = {
                resetSelectedItems()
                loadByFilter(filters)
            },
            dropAllFilters = {
                resetSelectedItems()
                filters.clear()
                loadByFilter(filters)
            },
        )
    }

    private fun resetSelectedItems() {
        // Raised so the UI refreshes its selected count; nothing in this class lowers it again.
        updateSelectedCountOnUi.value = true
        calculateTotalCountForAllSelectionMode(false)
    }

    fun resetAllProductsLoading() {
        // Only delegates to the repository; loadAllProducts itself does not call this.
        repo.resetLooperValues()
    }

    fun stockEvent(operationName: String) {
        stockEvent.stockProductSearchEvent(operationName)
    }
}
