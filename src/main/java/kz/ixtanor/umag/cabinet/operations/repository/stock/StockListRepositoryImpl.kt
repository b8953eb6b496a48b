/*
 * Loads a store's stock products page by page, along with their totals, through the stock search
 * service. Both public methods copy the caller's filter map and turn it into the server's query
 * parameters with the shared private helper. They then wrap the request in safeAPICall, so callers
 * get a Flow of Response. The store id is read from ResourceManager on every call.
 */
package kz.ixtanor.umag.cabinet.operations.repository.stock

import java.util.Date

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.BaseRepository
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.NetworkState
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.ProductTotalSumWithQuantityResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService

class StockListRepositoryImpl(
    private val stockSearchService: StockSearchByOperationService,
    private val resourceManager: ResourceManager,
    networkState: NetworkState
) : BaseRepository(networkState), StockListRepository {

    /**
     * firstItemPos and pageSize are passed unchanged as first and pageSize, and only the filters
     * are translated.
     */
    override suspend fun getStockProducts(
        pageSize: Int,
        firstItemPos: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<StockProductResponse>>> {
        // The helper removes each entry as it reads it, so it gets a shallow clone. Without the
        // copy, each call would strip the caller's filters.
        val params: HashMap<String, Any> =
            removeAndReturnFiltersQueryParams(filters = filters.clone() as HashMap<String, Any>)
        return safeAPICall {
            stockSearchService.findProductsFromStock(
                resourceManager.storeId(),
                first = firstItemPos,
                pageSize = pageSize,
                filters = params
            )
        }
    }

    /**
     * Uses the same filter translation as getStockProducts but no paging, so both requests see the
     * same filter set.
     */
    override suspend fun fetchStockStats(filters: HashMap<String, Any>): Flow<Response<ProductTotalSumWithQuantityResponse>> {
        val params: HashMap<String, Any> =
            removeAndReturnFiltersQueryParams(filters = filters.clone() as HashMap<String, Any>)
        return safeAPICall {
            stockSearchService.stockStats(resourceManager.storeId(), params)
        }
    }

    /**
     * Maps UI filter keys to server query keys and drops blank or sentinel values. Keys it does
     * not read stay in the copied map and are not sent. includeNonZero is always set: it is the
     * inverse of includeZeros, or true when that filter is absent. Example: {productNameOrCode="
     * ", supplierId=-1, includeZeros=true} yields only {includeNonZero=false}. A cast throws if a
     * key holds a value of another type.
     */
    private fun removeAndReturnFiltersQueryParams(filters: HashMap<String, Any>): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()

        //productNameOrCode
        val nameOrBarcodeOrAlias = filters.remove("productNameOrCode") as String?
        if (!nameOrBarcodeOrAlias.isNullOrBlank()) {
            params["nameOrBarcodeOrAlias"] = nameOrBarcodeOrAlias
        }
        //supplierId
        val supplierId = filters.remove("supplierId") as Long?
        if (supplierId != null && supplierId != -1L) {
            // -1 means no supplier, so it is not sent.
            params["supplierId"] = supplierId
        }
        //productCategoryId
        val productCategoryId = filters.remove("product.categoryId") as Long?
        if (productCategoryId != null && productCategoryId > 0L) {
            // Zero and negative ids are skipped.
            params["categoryId"] = productCategoryId
        }
        //productSubCategoryId
        val productSubCategoryId = filters.remove("subCategoryId") as Long?
        if (productSubCategoryId != null && productSubCategoryId > 0L) {
            // This writes the same categoryId key, so a positive subcategory replaces the
            // category. For example, product.categoryId=5 with subCategoryId=12 sends
            // categoryId=12.
            params["categoryId"] = productSubCategoryId
        }
        // Include with zeros?
        val includeZeros = filters.remove("includeZeros") as Boolean?
        params["includeNonZero"] = includeZeros?.not() ?: true
        //quantity stock date
        val dateFrom = filters.remove("dateFrom") as Date?
        dateFrom?.let {
            // Sent as epoch milliseconds taken from Date.time.
            params["maxUpdatedTime"] = it.time
        }
        //productType
        val productTypes = filters.remove("PRODUCT_TYPE_ORDINAL") as List<*>?
        if (productTypes != null && productTypes.isNotEmpty()) {
            // Only the first element is sent, even when several types are chosen.
            productTypes.firstOrNull()?.let { params["productType"] = it }
        }
        //sortType
        val sortType = filters.remove("sortType") as String?
        if (sortType != null) {
            // Sort values pass through unchecked whenever present.
            params["sortType"] = sortType
        }
        //sort field
        val sortField = filters.remove("sortField") as String?
        if (sortField != null) {
            params["sortField"] = sortField
        }
        return params
    }

}
