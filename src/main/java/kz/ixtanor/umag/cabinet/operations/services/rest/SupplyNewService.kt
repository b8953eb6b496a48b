/*
 * Declares the Retrofit endpoints for supply documents: paged listing, and a v2 lifecycle in which
 * a document is created empty, edited, filled with products, provided or unprovided, deleted or
 * restored, and checked through its statistics. Every call is scoped by storeId. Every
 * document-level call returns the updated SupplyDetailsResponse. All methods except supplies are
 * suspend functions that return the decoded body and throw on a non-2xx reply.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.common.PostElementsRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyProvideRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyBodyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyStatsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SupplyNewService {

    /**
     * Paged list of supplies: first is the row offset and pageSize is the count. Each map entry
     * becomes its own query parameter; filter values are strings only.
     */
    @GET("/rest/cabinet/opr/supplies/all")
    suspend fun fetchSupplies(
            @Query("storeId") storeId: Long,
            @Query("first") firstItem: Int,
            @Query("pageSize") batchSize: Int,
            @QueryMap dateFilters: Map<String, @JvmSuppressWildcards Long>,
            @QueryMap filters: Map<String, @JvmSuppressWildcards String>
    ): SupplyBodyResponse

    @GET("/rest/cabinet/opr/supplies/v2/{supplyId}/get")
    suspend fun document(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long
    ) : SupplyDetailsResponse

    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/delete")
    suspend fun deleteDocument(
        @Path("supplyId") supplyId: Long,
        @Query("storeId") storeId: Long
    ) : SupplyDetailsResponse

    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/restore")
    suspend fun restoreDocument(
        @Path("supplyId") supplyId: Long,
        @Query("storeId") storeId: Long
    ) : SupplyDetailsResponse

    /**
     * Takes no body: the server creates the document, and its details arrive only in the reply.
     */
    @POST("/rest/cabinet/opr/supplies/v2/create")
    suspend fun createDocument(
            @Query("storeId") storeId: Long
    ): SupplyDetailsResponse

    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/edit")
    suspend fun editDocument(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long,
            @Body body: SupplyRequest
    ): SupplyDetailsResponse

    /**
     * Paged product list with defaults first=0, pageSize=25 and sortType=desc, so at the default
     * size the second page asks for first=25. A null query is left out of the URL, so no text
     * filter is applied.
     */
    @GET("/rest/cabinet/opr/supplies/v2/{supplyId}/products")
    suspend fun products(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long,
            @Query("first") first: Int = 0,
            @Query("pageSize") pageSize: Int = 25,
            @Query("query") query: String? = null,
            @Query("sortType") sortType: String = "desc"
    ): PageResponse<SupplyProductResponse>

    /**
     * Adds several products in one call, wrapped in PostElementsRequest, and returns the resulting
     * product rows.
     */
    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/add-products")
    suspend fun addProducts(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long,
            @Body body: PostElementsRequest<SupplyAddProductRequest>
    ): List<SupplyProductResponse>

    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/edit-product")
    suspend fun editProduct(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long,
            @Body body: SupplyEditProductRequest
    ): SupplyProductResponse

    /**
     * The product ids go as the request body, serialized by the configured converter. Nothing is
     * returned, so success shows only as the absence of an exception.
     */
    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/delete-products")
    suspend fun deleteProducts(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long,
            @Body ids: List<Long>
    )

    /**
     * Providing takes a SupplyProvideRequest body, while unprovideDocument takes none; both return
     * the document's updated details.
     */
    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/provide")
    suspend fun provideDocument(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long,
            @Body body: SupplyProvideRequest
    ): SupplyDetailsResponse

    @POST("/rest/cabinet/opr/supplies/v2/{supplyId}/unprovide")
    suspend fun unprovideDocument(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long
    ): SupplyDetailsResponse

    @GET("/rest/cabinet/opr/supplies/v2/{supplyId}/stat")
    suspend fun supplyStatistic(
            @Path("supplyId") supplyId: Long,
            @Query("storeId") storeId: Long
    ): SupplyStatsResponse

    /**
     * Same endpoint and parameters as fetchSupplies, but returns a Call for callers that execute
     * or enqueue it outside coroutines.
     */
    @GET("/rest/cabinet/opr/supplies/all")
    fun supplies(
            @Query("storeId") storeId: Long,
            @Query("first") firstItem: Int,
            @Query("pageSize") batchSize: Int,
            @QueryMap dateFilters: Map<String, @JvmSuppressWildcards Long>,
            @QueryMap filters: Map<String, @JvmSuppressWildcards String>
    ): Call<SupplyBodyResponse>
}
