/*
 * Declares the Retrofit endpoints for debit documents under /rest/cabinet/opr/debits: creating,
 * reading, listing, editing, deleting, restoring, providing and unproviding a document, and
 * adding, editing, listing, validating and deleting its product lines. Every method sends storeId
 * as a query parameter, and each per-document method also fills the {debitId} path segment from
 * documentId. All methods except documents are suspend functions that return the decoded body
 * directly. documents returns a Call that the caller must execute or enqueue.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest.debit

import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.operations.pojo.common.CountedPagingBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DebitService {

    /**
     * No body is sent, so storeId is the only input the server gets for the new document.
     */
    @POST("/rest/cabinet/opr/debits/create")
    suspend fun createDocument(
        @Query("storeId") storeId: Long
    ): DebitResponse

    @POST("/rest/cabinet/opr/debits/{debitId}/edit")
    suspend fun editDocument(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body body: DebitRequest
    ): DebitResponse

    @POST("/rest/cabinet/opr/debits/{debitId}/restore")
    suspend fun restoreDocument(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long
    ): DebitResponse

    @GET("/rest/cabinet/opr/debits/{debitId}/get")
    suspend fun document(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long,
    ): DebitResponse

    /**
     * Retrofit leaves out null query values and repeats the key for each list element. For
     * example, storeId=7, userId=null and states=[A, B] with first=0 give
     * ?storeId=7&states=A&states=B&first=0, plus pageSize=25 when the default is kept.
     */
    @GET("/rest/cabinet/opr/debits/list")
    fun documents(
        @Query("storeId") storeId: Long,
        @Query("userId") userId: Long?,
        @Query("dateFrom") from: String?,
        @Query("dateTo") to: String?,
        @Query("states") states: List<String>?,
        @Query("subQuery") subQuery: String?,
        @Query("comment") comment: String?,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int = 25,
    ): Call<PagingBatch<DebitResponse>>

    /**
     * Hits the same URL as documents with the same parameters, but it suspends and decodes into
     * CountedPagingBatch instead of PagingBatch, so the response must fit both types.
     */
    @GET("/rest/cabinet/opr/debits/list")
    suspend fun documentsSuspended(
        @Query("storeId") storeId: Long,
        @Query("userId") userId: Long?,
        @Query("dateFrom") from: String?,
        @Query("dateTo") to: String?,
        @Query("states") states: List<String>?,
        @Query("subQuery") subQuery: String?,
        @Query("comment") comment: String?,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int = 25,
    ): CountedPagingBatch<DebitResponse>

    /**
     * The id list goes out as the request body through the configured converter, not as query
     * parameters.
     */
    @POST("/rest/cabinet/opr/debits/delete-many")
    suspend fun deleteDocuments(
        @Query("storeId") storeId: Long,
        @Body ids: List<Long>
    ): List<DebitResponse>

    @POST("/rest/cabinet/opr/debits/{debitId}/provide")
    suspend fun provideDocument(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long
    ): DebitResponse

    @POST("/rest/cabinet/opr/debits/{debitId}/unprovide")
    suspend fun unprovideDocument(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long
    ): DebitResponse

    @POST("/rest/cabinet/opr/debits/{debitId}/add-products")
    suspend fun addProduct(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body productRequest: DebitAddProductRequest
    ): List<DebitProductResponse>

    @POST("/rest/cabinet/opr/debits/{debitId}/edit-product")
    suspend fun editProduct(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body body: DebitProductRequest
    ): DebitProductResponse

    /**
     * With only the required arguments, the query is first=0&pageSize=25&sortType=desc; query and
     * productType are dropped while null. Each element of productTypes adds its own productType
     * key.
     */
    @GET("/rest/cabinet/opr/debits/{debitId}/products")
    suspend fun products(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Query("first") first: Int = 0,
        @Query("pageSize") pageSize: Int = 25,
        @Query("sortType") sortType: String = "desc",
        @Query("query") query: String? = null,
        @Query("productType") productTypes: List<Int>? = null
    ): PageResponse<DebitProductResponse>

    @GET("/rest/cabinet/opr/debits/{debitId}/validate-product")
    suspend fun validateProduct(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Query("productId") productId: Long
    ): List<ProductValidationStatusResponse>

    /**
     * There is no return type, so success shows only as the call finishing. A suspend Retrofit
     * call throws HttpException on a non-2xx response.
     */
    @POST("/rest/cabinet/opr/debits/{debitId}/delete-products")
    suspend fun deleteProducts(
        @Path("debitId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body ids: List<Long>,
    )

}
