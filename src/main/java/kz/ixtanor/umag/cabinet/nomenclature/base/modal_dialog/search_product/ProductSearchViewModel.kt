/*
 * Loads products for a search dialog and publishes every response through one state flow.
 * Construction starts an unfiltered load of up to 100 products. A non-blank query searches by name
 * or barcode, limited to the allowed product types as integers, and blank text falls back to the
 * unfiltered load. Each load is launched through the JobCancelable delegate, maps successful
 * results to UI items and copies each emitted state into the flow.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.jobs.JobCancelable
import kz.ixtanor.umag.cabinet.nomenclature.pojo.mapper.SearchedProductMapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductSearchUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductRepo

class ProductSearchViewModel(
    private val state: SavedStateHandle,
    private val resourceManager: ResourceManager,
    private val repo: ProductRepo,
    private val analyticParamsEvent: AnalyticParamsEvent.Base
) : ViewModel(), JobCancelable by JobCancelable.SingleJob() {

    /**
     * Types come from the saved-state key product_types; when that key is absent, every
     * ProductType value is allowed.
     */
    private val productTypes: List<ProductType> by lazy {
        state.get<List<ProductType>>("product_types")
            ?: ProductType.values().toList()
    }
    private val productTypesIntValues: List<Int> by lazy {
        productTypes.map { it.intValue() }
    }
    /**
     * Holds Loading(false) until the first load emits.
     */
    val productResultListResponseFlow: MutableStateFlow<Response<List<ProductSearchUI>>> =
        MutableStateFlow(Response.Loading(false))

    init {
        fetchProductsFromNomenclature()
    }

    fun query(query: String) {
        if (query.isNotBlank()) {
            findProductsByNameOrBarcode(query)
        } else {
            fetchProductsFromNomenclature()
        }
    }

    fun findProductsByNameOrBarcode(query: String) {
        fetchProducts(query, productTypesIntValues)
    }

    private fun fetchProductsFromNomenclature() {
        fetchProducts(pageSize = 100)
    }

    /**
     * With the defaults this is an unfiltered first page of 25. nameOrBarcode and types stay null
     * unless a search supplies them, and the shown callers leave first at 0.
     */
    private fun fetchProducts(nameOrBarcode: String? = null, types: List<Int>? = null, first: Int = 0, pageSize: Int = 25) {
        launch {
            val storeId = resourceManager.storeId()
            repo.fetchProductsFromNomenclature(
                storeId = storeId,
                nameOrBarcode = nameOrBarcode,
                types = types,
                first = first,
                pageSize = pageSize
            )
            .map {
                // Error and Loading are rebuilt so the element type becomes a list of
                // ProductSearchUI; only Success goes through the mapper.
                when (it) {
                    is Response.Success -> Response.Success(SearchedProductMapper().map(it.data))
                    is Response.Error -> Response.Error(it.exception)
                    is Response.Loading -> Response.Loading(it.isLoading)
                }
            }
            .collect {
                productResultListResponseFlow.value = it
            }
        }
    }

    fun productCreateClickedEvent(page: String) {
        if (page.isEmpty()) return
        analyticParamsEvent
            .addParam("name_button", "product_created")
            .addParam("page", page)
            .pushEvent("action_button_click")
    }
}
