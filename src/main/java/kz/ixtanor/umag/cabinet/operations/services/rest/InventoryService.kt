/*
 * Retrofit API for a store's inventory documents: listing, creating and reading them, changing
 * their state, and managing their product lines. Every call carries a storeId query parameter, and
 * calls about one document also put its id in the URL path. Suspend methods return the
 * deserialized body or throw on a non-success status, while listOfInventories returns a Call that
 * the caller runs. Null query arguments are left out of the URL, and each list argument becomes
 * one repeated parameter per element.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.pelnera.android.umag.pojos.pos.PosSyncResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryDeleteRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryIdsBodyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductsBodyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryStatisticResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InventoryService {

    /**
     * Each entry of dateFilters and queryFilters becomes its own query parameter, with its value
     * turned into a string; Retrofit rejects the call if either map holds a null key or value.
     * Passing null for statuses sends no status filter, while a list of A and B sends
     * statuses=A&statuses=B.
     */
    @GET("/rest/cabinet/opr/inventories/list")
    suspend fun inventories(
        @Query("storeId") storeId: Long, @QueryMap dateFilters: Map<String, Long>,
        @Query("statuses") statuses: List<String>?, @QueryMap queryFilters: HashMap<String, Any>,
        @Query("first") firstItemPos: Int, @Query("pageSize") pageSize: Int
    ): PageResponse<InventoryResponse>

    /**
     * Same request and parameters as inventories, but returned as a Call so the caller decides
     * whether to execute it synchronously or enqueue it.
     */
    @GET("/rest/cabinet/opr/inventories/list")
    fun listOfInventories(
        @Query("storeId") storeId: Long, @QueryMap dateFilters: Map<String, Long>,
        @Query("statuses") statuses: List<String>?, @QueryMap queryFilters: HashMap<String, Any>,
        @Query("first") firstItemPos: Int, @Query("pageSize") pageSize: Int
    ): Call<PageResponse<InventoryResponse>>

    @POST("/rest/cabinet/opr/inventories/create")
    suspend fun createInventory(@Query("storeId") storeId: Long): InventoryResponse

    /**
     * The path placeholder and its annotation both spell iventoryId, so they stay bound; renaming
     * one without the other makes Retrofit fail when it builds the request.
     */
    @GET("/rest/cabinet/opr/inventories/{iventoryId}/get")
    suspend fun inventoryInfo(@Path("iventoryId") inventoryId: Long, @Query("storeId") storeId: Long): InventoryResponse

    @GET("/rest/cabinet/opr/inventories/{iventoryId}/stat")
    suspend fun inventoryStatistic(
        @Path("iventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Query("type") type: InventoryCalculationType
    ): InventoryStatisticResponse

    /**
     * Optional filters default to null and are then dropped from the URL. sortType defaults to
     * desc and is sent unless a caller passes null explicitly. With only the required arguments,
     * the request carries storeId, first, pageSize and sortType=desc.
     */
    @GET("/rest/cabinet/opr/inventories/{iventoryId}/products")
    suspend fun inventoryProducts(
        @Path("iventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int,
        @Query("query") query: String? = null,
        @Query("resultType") resultType: List<String>? = null,
        @Query("productType") productType: List<Int>? = null,
        @Query("sortType") sortType: String? = "desc",
        @Query("sortField") sortField: String? = null
    ): PageResponse<InventoryProductResponse>

    /**
     * This and the restore and unprovide calls post no body and return the inventory the server
     * sends back.
     */
    @POST("/rest/cabinet/opr/inventories/{inventoryId}/provide")
    suspend fun provideInventory(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long
    ): InventoryResponse

    @POST("/rest/cabinet/opr/inventories/{inventoryId}/restore")
    suspend fun inventoryRestore(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long
    ): InventoryResponse

    @POST("/rest/cabinet/opr/inventories/{inventoryId}/unprovide")
    suspend fun inventoryUnprovide(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long
    ): InventoryResponse

    @POST("/rest/cabinet/opr/inventories/{inventoryId}/edit")
    suspend fun inventoryEdit(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Body editBody: InventoryEditRequest
    ): InventoryResponse

    /**
     * The ids travel in the request body rather than in the URL, and a single inventory comes
     * back.
     */
    @POST("/rest/cabinet/opr/inventories/join")
    suspend fun joinInventories(
        @Query("storeId") storeId: Long,
        @Body bodyWithIds: InventoryIdsBodyRequest
    ): InventoryResponse

    /**
     * Sends the whole id list as the request body and gets back a list of inventories.
     */
    @POST("/rest/cabinet/opr/inventories/delete-many")
    suspend fun deleteInventories(
        @Query("storeId") storeId: Long,
        @Body ids: List<Long>
    ): List<InventoryResponse>

    @POST("/rest/cabinet/opr/inventories/{inventoryId}/delete")
    suspend fun deleteInventory(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long
    ): InventoryResponse

    @GET("/rest/cabinet/opr/inventories/{iventoryId}/validate-product")
    suspend fun validateInventoryProduct(
        @Path("iventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Query("productId") productId: Long
    ): List<ProductValidationStatusResponse>

    @POST("/rest/cabinet/opr/inventories/{inventoryId}/add-products")
    suspend fun addInventoryProducts(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Body productsBody: InventoryProductsBodyRequest
    ): List<InventoryProductResponse>

    /**
     * Returns no value, so finishing without an exception means the server answered with a success
     * status.
     */
    @POST("/rest/cabinet/opr/inventories/{inventoryId}/delete-product")
    suspend fun deleteInventoryProduct(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Body body: InventoryDeleteRequest
    )

    @POST("/rest/cabinet/opr/inventories/{inventoryId}/edit-product")
    suspend fun editInventoryProduct(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Body product: InventoryProductRequest
    ): InventoryProductResponse

    /**
     * The placeholder is named revisionId but is filled from inventoryId, so the path still holds
     * the inventory id.
     */
    @GET("/rest/cabinet/opr/inventories/{revisionId}/pos-sync-status")
    suspend fun checkPosSyncStatus(
        @Path("revisionId") inventoryId: Long,
        @Query("storeId") storeId: Long
    ): List<PosSyncResponse>


    /**
     * Batch form of deleteInventoryProduct: the whole list goes in one request body, so one call
     * removes several lines.
     */
    @POST("/rest/cabinet/opr/inventories/{inventoryId}/delete-products")
    suspend fun deleteInventoryProducts(
        @Path("inventoryId") inventoryId: Long,
        @Query("storeId") storeId: Long,
        @Body body: List<InventoryDeleteRequest>
    )
}
