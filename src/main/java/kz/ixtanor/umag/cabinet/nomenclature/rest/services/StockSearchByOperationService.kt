/*
 * Queries a store's stock for pages of products and for totals over filtered stock. One Call-based
 * method and several suspend methods share the find endpoint, and stockStats uses the separate
 * stat endpoint.
 */
package kz.ixtanor.umag.cabinet.nomenclature.rest.services

import java.util.HashMap

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.ProductTotalSumWithQuantityResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StockSearchByOperationService {

    /**
     * A null search text is left out of the query, so the request then has no nameOrBarcodeOrAlias
     * parameter.
     */
    @GET("/rest/cabinet/opr/stock/find")
    fun searchInStock(
        @Query("storeId") storeId: Long,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int,
        @Query("nameOrBarcodeOrAlias") nameOrBarcodeOrAlias: String? = null
    ): Call<PageResponse<StockProductResponse?>>

    /**
     * Every filter defaults to null, and Retrofit omits null query parameters, so only the filters
     * a caller sets reach the server. productType repeats the parameter once per element:
     * listOf(1, 2) gives productType=1&productType=2.
     */
    @GET("/rest/cabinet/opr/stock/find")
    suspend fun findProductsFromStock(
        @Query("storeId") storeId: Long,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int,
        @Query("excludeOperationId") operationId: Long? = null,
        @Query("operationType") operationType: Int? = null,
        @Query("categoryId") categoryId: Long? = null,
        @Query("subCategoryId") subCategoryId: Long? = null,
        @Query("supplierId") supplierId: Long? = null,
        @Query("productType") productType: List<Int>? = null,
        @Query("includeNonZero") includeNonZero: Boolean? = null,
        @Query("nameOrBarcodeOrAlias") nameOrBarcodeOrAlias: String? = null,
        @Query("sortType") sortType: String? = null,
        @Query("sortField") sortField: String? = null,
    ): PageResponse<StockProductResponse>


    /**
     * Same endpoint, but with the filters passed as a map. Every entry becomes a query parameter
     * named by its key, which lets callers build the filter set at run time.
     */
    @GET("/rest/cabinet/opr/stock/find")
    suspend fun findProductsFromStock(
        @Query("storeId") storeId: Long,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int,
        @QueryMap filters: HashMap<String, Any>
    ): PageResponse<StockProductResponse>

    /**
     * Sends no first or pageSize, only the store and the search text.
     */
    @GET("/rest/cabinet/opr/stock/find")
    suspend fun findProductsFromStockByBarcode(
        @Query("storeId") storeId: Long,
        @Query("nameOrBarcodeOrAlias") nameOrBarcodeOrAlias: String?
    ): PageResponse<StockProductResponse>

    @GET("/rest/cabinet/opr/stock/find/stat")
    suspend fun stockStats(
        @Query("storeId") storeId: Long,
        @QueryMap filters: HashMap<String, Any>
    ): ProductTotalSumWithQuantityResponse

}
