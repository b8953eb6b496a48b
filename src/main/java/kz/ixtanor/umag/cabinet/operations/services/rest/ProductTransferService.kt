/*
 * Retrofit API for a store's transfer documents: listing, creating, reading, editing, providing
 * and unproviding, deleting and restoring, plus adding, editing, deleting and validating product
 * lines. Each call sends storeId as a query parameter, and calls about one document put transferId
 * in the path. Most methods suspend and either return the deserialized body or throw on a
 * non-success status; transfers returns a Call instead. Null query arguments are omitted, and
 * lists are sent as repeated parameters.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.operations.pojo.common.CountedPagingBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.DeleteProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductTransferService {


    /**
     * Every filter is nullable and dropped when null, so passing null for all of them applies only
     * first and pageSize, and pageSize falls back to 25. Results are deserialized as
     * CountedPagingBatch.
     */
    @GET("/rest/cabinet/opr/transfers/list")
    suspend fun transfersSuspended(
        @Query("storeId") storeId: Long,
        @Query("userId") userId: Long?,
        @Query("dateFrom") from: Long?,
        @Query("dateTo") to: Long?,
        @Query("states") states: List<String>?,
        @Query("subQuery") subQuery: String?,
        @Query("comment") comment: String?,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int = 25
    ): CountedPagingBatch<TransferDocumentResponse>




    /**
     * Same endpoint and parameters as transfersSuspended, but the result is deserialized as
     * PagingBatch and wrapped in a Call that the caller must execute or enqueue.
     */
    @GET("/rest/cabinet/opr/transfers/list")
    fun transfers(
        @Query("storeId") storeId: Long,
        @Query("userId") userId: Long?,
        @Query("dateFrom") from: Long?,
        @Query("dateTo") to: Long?,
        @Query("states") states: List<String>?,
        @Query("subQuery") subQuery: String?,
        @Query("comment") comment: String?,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int = 25
    ): Call<PagingBatch<TransferDocumentResponse>>

    @POST("/rest/cabinet/opr/transfers/create")
    suspend fun createDocument(@Query("storeId") storeId: Long): TransferDocumentResponse

    @GET("/rest/cabinet/opr/transfers/{transferId}/get")
    suspend fun transfer(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long
    ): TransferDocumentResponse

    @POST("/rest/cabinet/opr/transfers/{transferId}/provide")
    suspend fun provide(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long
    ): TransferDocumentResponse

    @POST("/rest/cabinet/opr/transfers/{transferId}/unprovide")
    suspend fun unprovide(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long
    ): TransferDocumentResponse

    @POST("/rest/cabinet/opr/transfers/{transferId}/edit")
    suspend fun edit(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Body body: EditTransferRequest
    ): TransferDocumentResponse

    /**
     * Here sortType is non-null, so it is always sent. With the defaults, the request asks for
     * first=0, pageSize=25 and sortType=desc, and the three optional filters are omitted.
     */
    @GET("/rest/cabinet/opr/transfers/{transferId}/products")
    suspend fun products(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Query("first") first: Int = 0,
        @Query("pageSize") pageSize: Int = 25,
        @Query("sortType") sortType: String = "desc",
        @Query("query") query: String? = null,
        @Query("productType") productTypes: List<Int>? = null,
        @Query("categoryId") categoryId: Long? = null
    ): PageResponse<TransferedProductResponse>

    @POST("/rest/cabinet/opr/transfers/{transferId}/add-product")
    suspend fun addProduct(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Body body: AddProductRequest
    ): TransferedProductResponse

    /**
     * Batch form of addProduct: the list is sent as one body, and a list of product lines comes
     * back.
     */
    @POST("/rest/cabinet/opr/transfers/{transferId}/add-products")
    suspend fun addProducts(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Body bodies: List<AddProductRequest>
    ): List<TransferedProductResponse>

    @POST("/rest/cabinet/opr/transfers/{transferId}/delete")
    suspend fun deleteDocument(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long
    ): TransferDocumentResponse

    @POST("/rest/cabinet/opr/transfers/{transferId}/restore")
    suspend fun restoreDocument(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long
    ): TransferDocumentResponse

    @POST("/rest/cabinet/opr/transfers/{transferId}/delete-product")
    suspend fun deleteProduct(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Body body: DeleteProductRequest
    )

    /**
     * Batch form of deleteProduct; like it, this returns nothing and signals failure only by
     * throwing.
     */
    @POST("/rest/cabinet/opr/transfers/{transferId}/delete-products")
    suspend fun deleteProducts(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Body bodies: List<DeleteProductRequest>
    )

    /**
     * Reuses AddProductRequest as the body, so an edit sends the same shape as an add.
     */
    @POST("/rest/cabinet/opr/transfers/{transferId}/edit-product")
    suspend fun editProduct(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Body body: AddProductRequest
    ): TransferedProductResponse


    /**
     * Checks a single product, passed as the productId query parameter, and returns a list of
     * validation statuses of the same type the inventory validation uses.
     */
    @GET("/rest/cabinet/opr/transfers/{transferId}/validate-product")
    suspend fun validateProducts(
        @Path("transferId") transferId: Long,
        @Query("storeId") storeId: Long,
        @Query("productId") productId: Long
    ): List<ProductValidationStatusResponse>
}
