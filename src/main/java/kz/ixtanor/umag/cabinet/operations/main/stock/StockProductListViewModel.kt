/*
 * Shows a paged list of stock products for the selected store, with a totals panel beside it. Each
 * batch load starts two requests: one pages products from the repository and maps them off the
 * main thread, and the other fetches summed stock stats. The stats flow and the product count from
 * the first page are combined into the model's total info. Sorting, search, product type and
 * top-bar filters all edit the model's filter map and then reload through loadByFilter. A store
 * change reloads only when its id differs from the last one.
 */
package kz.ixtanor.umag.cabinet.operations.main.stock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.SearchUtils
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModel
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModelImpl
import kz.pelnera.android.umag.utils.delegates.jobs.JobCancelable
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.ProductTotalSumWithQuantityResponse
import kz.ixtanor.umag.cabinet.nomenclature.repository.BaseProductValidatorRepository
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.analytics.StockListEvent
import kz.ixtanor.umag.cabinet.operations.filters.OperationFilters
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo
import kz.ixtanor.umag.cabinet.operations.repository.stock.StockListRepositoryImpl

class StockProductListViewModel(
    application: Application,
    storeLiveData: LiveData<Store>,
) : MainPagingTabViewModel<StockProductListModel, StockListRepositoryImpl>(application, storeLiveData),
    JobCancelable by JobCancelable.SingleJob(),
    TopBarFilterableViewModel by TopBarFilterableViewModelImpl() {

    private val productRepository = BaseProductValidatorRepository(application)
    /**
     * Holds the latest stats from fetchStockStats and starts as an empty response, so combine has
     * a value to emit at startup.
     */
    internal val totalStatsFlow = MutableStateFlow(ProductTotalSumWithQuantityResponse())
    /**
     * The row count reported by the first page. Only loadFirstBatch sets it; later pages leave it
     * unchanged.
     */
    internal val totalQuantity = MutableStateFlow(0)

    /**
     * Id of the last store that was loaded. It is 0 at start and -1 after a null store, so the
     * next store with a different id triggers a load.
     */
    private var previousStoreId = 0L

    private val operationalFilterFabric by lazy { OperationFilters() }
    internal val stockMapper = StockProductMapper()
    private val event = StockListEvent(AnalyticParamsEvent.WithoutEventName(), "stock")

    /**
     * The order matters: loading state is wired and default filters are set before any load, and
     * then the totals pipeline starts.
     */
    init {
        model.setLoadingState(repository.loadingState)
        setInitialFilterValues()
        combineTotals()
    }

    // Rebuilds the total info whenever the stats or the product count change
    private fun combineTotals() {
        viewModelScope.launch {
            // Emits on every change of either flow, using the latest value of both. The first
            // emission comes from the empty stats and a count of 0.
            totalStatsFlow.combine(totalQuantity) { stats, quantity ->
                stats.toStockTotal(quantity.toBigDecimal())
            }.collect {
                model.stockTotalSum.value = it
            }
        }
    }

    /**
     * The page count goes in as the third argument, while the fourth is the stats' own
     * totalProductsQuantity. For example, a count of 25 becomes BigDecimal 25.
     */
    internal fun ProductTotalSumWithQuantityResponse.toStockTotal(productsCount: BigDecimal): StockTotalInfo {
        return StockTotalInfo(
            this.arrivalCostSumSubTotal,
            this.sellingPriceSumSubTotal,
            productsCount,
            this.totalProductsQuantity
        )
    }

    override fun onApplyFilters(filters: HashMap<String, Any>) {
        event.applyFilterClickedEvent(filters)
        applyTopBarFilters(filters, operationalFilterFabric)
        super.onApplyFilters(filters)
    }

    override fun onDropFilters() {
        event.dropFilterClickEvent()
        // The delegate gets a reload lambda and the base drop as callbacks; it decides which of
        // them runs.
        dropTopBarFilters(getFilters(), { loadByFilter(getFilters()) }) { super.onDropFilters() }
    }

    override fun setInitialFilterValues() {
        // Clearing first also wipes search and product-type entries. The defaults hide zero-stock
        // rows and sort by quantity, ascending.
        getFilters().clear()
        getFilters()["includeZeros"] = false
        getFilters()["sortField"] = "quantity"
        getFilters()["sortType"] = "asc"
    }

    override fun getFilters(): HashMap<String, Any> {
        return model.filters
    }

    override fun loadFirstBatch(batchSize: Int, filters: HashMap<String, Any>) {
        // Runs through the JobCancelable delegate's launch, not viewModelScope as loadNextBatch
        // does.
        launch {
            // fetchTotalSum does not suspend; it launches its own coroutine, so the stats and page
            // requests run at the same time.
            fetchTotalSum(filters)
            repository.getStockProducts(batchSize, 0, filters)
                .collect { response ->
                    if (response is Response.Loading) repository.loading(response.isLoading)
                    if (response is Response.Success) {
                        val data = response.data
                        // Mapping runs on the IO dispatcher, and the collector resumes on its own
                        // context afterwards.
                        val mappedList = withContext(Dispatchers.IO) {
                            stockMapper.map(data.data)
                        }
                        // Setting the count makes combineTotals rebuild the total info.
                        totalQuantity.value = data.count
                        setFirstBatch(mappedList)
                    }
                }
        }
    }

    override fun loadNextBatch(firstItem: Int, pageSize: Int, filters: HashMap<String, Any>) {
        viewModelScope.launch {
            // Every later page also refetches the stats with the same filters.
            fetchTotalSum(filters)
            // firstItem is used as the offset, where the first batch uses 0.
            repository.getStockProducts(pageSize, firstItem, filters)
                .collect { response ->
                    if (response is Response.Loading) repository.loading(response.isLoading)
                    if (response is Response.Success) {
                        val data = response.data.data
                        val mappedList = withContext(Dispatchers.IO) {
                            stockMapper.map(data)
                        }
                        addBatch(mappedList)
                    }
                }
        }
    }

    private fun fetchTotalSum(filters: HashMap<String, Any>) {
        // The updating flag is cleared once the stats request finishes, whatever its outcome.
        updateTotalAmounts(true)
        viewModelScope.launch {
            try {
                repository.fetchStockStats(filters)
                    .collect { response ->
                        if (response is Response.Success) {
                            val data = response.data
                            totalStatsFlow.value = data
                            updateTotalAmounts(false)
                        }
                    }
            } finally {
                // Also clears the flag on error, on cancellation, or when no Success arrives.
                updateTotalAmounts(false)
            }
        }
    }

    internal fun updateTotalAmounts(isUpdating: Boolean) {
        model.isTotalAmountUpdating.value = isUpdating
    }

    override fun getModel(storeLiveData: LiveData<Store>): StockProductListModel {
        return StockProductListModel(storeLiveData)
    }

    override fun onStoreChanged(store: Store?) {
        // Example: store 5 loads; store 5 again does nothing; null sets -1; store 5 then loads
        // again.
        if (store == null) {
            previousStoreId = -1L
            return
        }
        if (store.getId() != previousStoreId) {
            // The !! throws if getId returns null.
            previousStoreId = store.getId()!!
            loadByFilter()
        }
    }

    fun searchByQuery(searchQuery: String?) {
        SearchUtils.buildQueryByNameOrCodeStock(searchQuery, getFilters()) { loadByFilter() }
    }

    fun manageProductScanning() {
        // Without a scanned code nothing happens. A null body shows a not-found message; otherwise
        // the found product's barcode is posted to openOverviewScreen.
        if (model.scannedCode.value == null) return
        productRepository.searchProductByBarcode(model.scannedCode.value!!) { response ->
            val result = response.body()
            if (result == null) {
                showMessage(R.string.product_not_found)
                return@searchProductByBarcode
            }
            model.openOverviewScreen.value = result.product.barcode
        }
    }

    private fun showMessage(stringRes: Int) {
        model.sendMessage(stringRes)
    }

    override fun getRepository(): StockListRepositoryImpl {
        return Injection.injectStockListRepository(application)
    }

    fun changeSort() {
        // "asc" becomes "desc"; a missing key or any other value becomes "asc". The list then
        // reloads.
        getFilters()["sortType"] = if (getFilters()
                .containsKey("sortType") && getFilters()["sortType"] == "asc"
        ) "desc" else "asc"
        loadByFilter()
    }

    /** The sort sheet's product type goes into the product-type filter; all types drop it. */
    fun sortByType(type: ProductType) {
        // Stored as a one-element list of the type's int value.
        if (type == ProductType.ALL) getFilters().remove("PRODUCT_TYPE_ORDINAL")
        else getFilters()["PRODUCT_TYPE_ORDINAL"] = listOf(type.intValue())
        loadByFilter()
    }

    // ---------------------------------- Analytic events ------------------------------------- //

    fun searchClickEvent() {
        // This method and the ones below only forward to the analytics helper; they touch no
        // filters or loading.
        event.searchClicked()
    }

    fun showFiltersClickEvent() {
        event.filtersClickedEvent()
    }

    fun storeHistoryClick() {
        event.stockHistoryClickEvent()
    }

    fun cameraClickEvent() {
        event.cameraClickEvent()
    }

    fun infoClickEvent() {
        event.showTotalInfoClickEvent()
    }

    fun closeClickEvent() {
        event.closeClick()
    }

    fun sortClickEvent() {
        event.sortClickEvent()
    }
}
