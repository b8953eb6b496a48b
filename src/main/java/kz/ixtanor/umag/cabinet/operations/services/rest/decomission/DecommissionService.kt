/*
 * Declares the Retrofit endpoints for decommission documents under
 * /rest/cabinet/opr/decommissions, covering the same document and product-line lifecycle as the
 * debit service. Each method sends storeId as a query parameter, and each per-document method
 * fills the {decomissionId} path segment from documentId. Calls are suspend functions returning
 * decoded bodies, except documents, which returns a Call. The list filter key is statuses, and
 * adding products carries extra headers.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest.decomission

import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.operations.pojo.common.CountedPagingBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DecommissionService {

    /**
     * Sends no body; storeId alone tells the server where to create the document.
     */
    @POST("/rest/cabinet/opr/decommissions/create")
    suspend fun createDocument(
        @Query("storeId") storeId: Long
    ): DecommissionResponse

    @POST("/rest/cabinet/opr/decommissions/{decomissionId}/edit")
    suspend fun editDocument(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body body: DecommissionRequest
    ): DecommissionResponse

    @GET("/rest/cabinet/opr/decommissions/{decomissionId}/get")
    suspend fun document(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long
    ): DecommissionResponse

    /**
     * The filter goes out under the key statuses, not states. A list [A, B] becomes
     * statuses=A&statuses=B, and null filters are omitted from the URL entirely.
     */
    @GET("/rest/cabinet/opr/decommissions/list")
    fun documents(
        @Query("storeId") storeId: Long,
        @Query("userId") userId: Long?,
        @Query("dateFrom") from: String?,
        @Query("dateTo") to: String?,
        @Query("statuses") statuses: List<String>?,
        @Query("subQuery") subQuery: String?,
        @Query("comment") comment: String?,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int = 25,
    ): Call<PagingBatch<DecommissionResponse>>

    /**
     * Same URL and parameters as documents, but it suspends and decodes into CountedPagingBatch,
     * so the payload has to satisfy both shapes.
     */
    @GET("/rest/cabinet/opr/decommissions/list")
    suspend fun documentsSuspend(
        @Query("storeId") storeId: Long,
        @Query("userId") userId: Long?,
        @Query("dateFrom") from: String?,
        @Query("dateTo") to: String?,
        @Query("statuses") statuses: List<String>?,
        @Query("subQuery") subQuery: String?,
        @Query("comment") comment: String?,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int = 25,
    ): CountedPagingBatch<DecommissionResponse>

    /**
     * The ids travel in the request body, and the server's reply is decoded as a list of
     * documents.
     */
    @POST("/rest/cabinet/opr/decommissions/delete-many")
    suspend fun deleteDocuments(
        @Query("storeId") storeId: Long,
        @Body ids: List<Long>
    ): List<DecommissionResponse>

    @POST("/rest/cabinet/opr/decommissions/{decomissionId}/provide")
    suspend fun provideDocument(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long
    ): DecommissionResponse

    @POST("/rest/cabinet/opr/decommissions/{decomissionId}/restore")
    suspend fun restoreDocument(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long
    ): DecommissionResponse

    @POST("/rest/cabinet/opr/decommissions/{decomissionId}/unprovide")
    suspend fun unprovideDocument(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long
    ): DecommissionResponse

    /**
     * Retrofit adds these two entries to this request as ordinary headers, each with the value
     * 600000. Nothing in this interface turns them into client timeouts.
     */
    @Headers("READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000")
    @POST("/rest/cabinet/opr/decommissions/{decomissionId}/add-products")
    suspend fun addProduct(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body productRequest: DecomAddProductRequest
    ): List<DecomProductResponse>

    @POST("/rest/cabinet/opr/decommissions/{decomissionId}/edit-product")
    suspend fun editProduct(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body body: DecomProductRequest
    ): DecomProductResponse

    /**
     * When only documentId and storeId are passed, the request carries first=0, pageSize=25 and
     * sortType=desc. A null query or productTypes drops that parameter.
     */
    @GET("/rest/cabinet/opr/decommissions/{decomissionId}/products")
    suspend fun products(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Query("first") first: Int = 0,
        @Query("pageSize") pageSize: Int = 25,
        @Query("sortType") sortType: String = "desc",
        @Query("query") query: String? = null,
        @Query("productType") productTypes: List<Int>? = null
    ): PageResponse<DecomProductResponse>

    /**
     * productId is sent as a query parameter on a GET request. The reply may hold several
     * ProductValidationStatusResponse entries for that one product.
     */
    @GET("/rest/cabinet/opr/decommissions/{decomissionId}/validate-product")
    suspend fun validateProduct(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Query("productId") productId: Long
    ): List<ProductValidationStatusResponse>

    /**
     * Returns Unit, so a normal return is the only success signal. HTTP errors surface as
     * exceptions from the suspend call.
     */
    @POST("/rest/cabinet/opr/decommissions/{decomissionId}/delete-products")
    suspend fun deleteProducts(
        @Path("decomissionId") documentId: Long,
        @Query("storeId") storeId: Long,
        @Body ids: List<Long>,
    )
}
