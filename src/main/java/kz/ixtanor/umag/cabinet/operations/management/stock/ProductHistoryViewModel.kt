/*
 * Loads a product's stock change history and exposes it to the UI as a Response state, requesting
 * it again whenever filters are applied or dropped. The filters map holds a default from/to date
 * range, set at construction and again on drop. loadStockChanges sends that map with the barcode
 * to the repository, maps each success through stockMapper and publishes every emission to
 * stockHistoryResponseFlow. Filter actions also push analytics events tagged with page
 * "stock_history".
 */
package kz.ixtanor.umag.cabinet.operations.management.stock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.time.TimeUtils
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponseV2
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryUI
import kz.ixtanor.umag.cabinet.operations.repository.stock.StockHistoryRepository

class ProductHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val stockRepository: StockHistoryRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val stockMapper: Mapper<ProductHistoryResponseV2, ProductHistoryUI>
) : ViewModel(), OnApplyFiltersCallback {

    // -1 when no barcode was passed in the saved state
    private val barcode: Long by lazy {
        savedStateHandle.get<Long>("barcode") ?: -1L
    }

    /**
     * Starts in Loading so the UI shows progress before the repository's first emission arrives.
     */
    private val _stockHistoryResponseFlow = MutableStateFlow<Response<ProductHistoryUI>>(Response.Loading())
    val stockHistoryResponseFlow: StateFlow<Response<ProductHistoryUI>> = _stockHistoryResponseFlow.asStateFlow()

    /**
     * Stays true after apply and false after drop, so the UI can show whether filtering is active.
     */
    val areFiltersAppliedFlow = MutableStateFlow(false)
    val filters = hashMapOf<String, Any>()

    private val event = AnalyticParamsEvent.WithoutEventName()

    /**
     * Runs after the properties above are initialized; the default dates must be in filters before
     * the first load so the request carries a date range.
     */
    init {
        setInitialFilterValues()
        loadStockChanges()
    }

    fun loadStockChanges() {
        viewModelScope.launch {
            // flowOn runs the repository flow and the mapping on dispatcherProvider.def, while
            // collect stays on viewModelScope's dispatcher. Error and Loading are rebuilt rather
            // than passed through because the data type changes, and Loading keeps its isLoading
            // flag.
            stockRepository.getStockChanges(barcode, filters)
                .map { response ->
                    when (response) {
                        is Response.Success -> Response.Success(stockMapper.map(response.data))
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }.flowOn(dispatcherProvider.def)
                .collect {
                    _stockHistoryResponseFlow.value = it
                }
        }
    }

    override fun onApplyFilters(filters: HashMap<String, Any>) {
        applyFiltersEvent()
        areFiltersAppliedFlow.value = true
        loadStockChanges()
    }

    override fun onDropFilters() {
        dropFiltersEvent()
        areFiltersAppliedFlow.value = false
        setInitialFilterValues()
        loadStockChanges()
    }

    private fun applyFiltersEvent() {
        event.addParam("page", "stock_history")
            .pushEvent("apply_filter_click")
    }

    private fun dropFiltersEvent() {
        event.addParam("page", "stock_history")
            .pushEvent("clear_filter_click")
    }

    fun setInitialFilterValues() {
        // Clearing first removes any other keys, leaving only from and to.
        filters.clear()
        filters["from"] = TimeUtils.defaultFromDate()
        filters["to"] = TimeUtils.defaultToDate()
    }

    fun filterClickEvent() {
        event.addParam("page", "stock_history")
            .pushEvent("filter_click")
    }

}
