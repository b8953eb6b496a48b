/*
 * Declares the Retrofit endpoints for the cabinet's sale work: paged lists of sales and refunds,
 * with their statistics; reading, creating, editing and deleting one sale; adding or changing its
 * payments; and listing a store's agents. Every method sends storeId as a query parameter. Most
 * methods return a Retrofit Call, which the caller must execute or enqueue. createPayment is a
 * suspend function: it returns the decoded body directly and throws on a non-2xx reply.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentMessageResponse
import kz.pelnera.android.umag.rest.ValueToJsonAdapter
import kz.pelnera.android.umag.rest.converters.factories.ListWrapper
import kz.ixtanor.umag.cabinet.operations.pojo.ModifySalePosPaymentRequest
import kz.ixtanor.umag.cabinet.operations.pojo.OperationsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentCreateRequest
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds.RefundStatisticsDto
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales.SaleStatisticsDto
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SaleService {

    @GET("/rest/cabinet/opr/sale/operations")
    fun getOperations(@Query("storeId") storeId: Long,
                      @Query("agentId") agentId: Long): Call<OperationsResponse>

    @GET("/rest/cabinet/opr/refund/list-refund")
    fun getRefunds(@Query("storeId") storeId: Long,
                   @Query("posId") posId: Long?,
                   @Query("first") firstItem: Int,
                   @Query("pageSize") batchSize: Int,
                   @QueryMap dateFilters: Map<String, @JvmSuppressWildcards Long>,
                   @QueryMap filters: HashMap<String, @JvmSuppressWildcards Any>):
            Call<RefundListResponse>

    /**
     * Paging and map expansion work as in getRefunds, and a null saleTypes is left out.
     * customFieldItemId is repeated once for each vararg element and null elements are skipped, so
     * passing no ids sends no such filter.
     */
    @GET("/rest/cabinet/opr/sale/list")
    fun getSales(@Query("storeId") storeId: Long,
                 @Query("posId") posId: Long?,
                 @Query("first") firstItem: Int,
                 @Query("pageSize") batchSize: Int,
                 @Query("accountsIdOrTypes") saleTypes: ListWrapper<@JvmSuppressWildcards Any>?,
                 @QueryMap dateFilters: Map<String, @JvmSuppressWildcards Long>,
                 @QueryMap filters: HashMap<String, @JvmSuppressWildcards Any>,
                 @Query("customFieldItemId") vararg customFieldItemIds: Long?):
            Call<SaleListResponse>

    /**
     * Statistics version of the sale list: customFieldItemId is repeated once for each element of
     * customFields, while saleType goes as one string.
     */
    @GET("/rest/cabinet/opr/sale/list-all")
    fun getAllSales(
        @Query("storeId") storeId: Long,
        @Query("first") firstItem: Int,
        @Query("pageSize") batchSize: Int,
        @QueryMap dateFilters: Map<String, @JvmSuppressWildcards Long>,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>,
        @Query("customFieldItemId") customFields: List<Long>,
        @Query("accountsIdOrTypes") saleType: String,
        @Query("posId") posId: Long?,
    ): Call<SaleStatisticsDto>

    /**
     * Refund version of getAllSales, with the same paging and filters, returning refund
     * statistics.
     */
    @GET("/rest/cabinet/opr/refund/list")
    fun getAllRefunds(
        @Query("storeId") storeId: Long,
        @Query("first") firstItem: Int,
        @Query("pageSize") batchSize: Int,
        @QueryMap dateFilters: Map<String, @JvmSuppressWildcards Long>,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>,
        @Query("customFieldItemId") customFields: List<Long>,
        @Query("accountsIdOrType") saleType: String,
        @Query("posId") posId: Long?,
    ): Call<RefundStatisticsDto>

    @GET("/rest/cabinet/opr/sale/get/{id}")
    fun getSale(@Path("id") id: Long,
                @Query("storeId") storeId: Long): Call<SaleResponse>

    @FormUrlEncoded
    @POST("/rest/cabinet/opr/sale/create")
    fun createSaleWithLoyaltySystem(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @FieldMap productProperties: HashMap<String,
                @JvmSuppressWildcards Any>): Call<SaleProduct>

    /**
     * The sale id is sent twice, in the path and as the id form field. A null useAgentCashback
     * leaves that field out of the form. The reply body is read as a plain String.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/opr/sale/add-payment/{id}")
    fun addSalePayment(@Path("id") pathSaleId: Long,
                       @Query("storeId") storeId: Long,
                       @Field("accountId") accountId: Long,
                       @Field("customerId") customerId: Long,
                       @Field("id") saleId: Long,
                       @Field("amount") amount: BigDecimal,
                       @Field("useAgentCashback") useAgentCashback: Boolean?): Call<String>

    /**
     * Returns Call<Void>, so only the status of the reply carries a result.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/opr/sale/edit")
    fun editSale(@Query("storeId") storeId: Long,
                 @ValueToJsonAdapter @FieldMap productProperties:
                 HashMap<String, @JvmSuppressWildcards Any>): Call<Void>

    @POST("/rest/cabinet/opr/sale/delete/{id}")
    fun deleteSale(@Path("id") id: Long,
                   @Query("storeId") storeId: Long): Call<Void>

    /**
     * Fetches the store's agents of one type, filtered by the deleted flag.
     */
    @GET("/rest/cabinet/org/agent/list")
    fun getAgentsByStore(@Query("storeId") storeId: Long,
                         @Query("agentType") agentType: Agent.AgentType,
                         @Query("deleted") isDeleted: Boolean):
            Call<AgentListResponse>

    /**
     * Unlike addSalePayment, sends its data as a request body serialized by the configured
     * converter, not as form fields.
     */
    @POST("/rest/cabinet/opr/sale/modify-payments/{id}")
    fun modifySalePayment(
            @Path("id") id: Long,
            @Query("storeId") storeId: Long,
            @Body request: ModifySalePosPaymentRequest
    ): Call<String>

    @POST("/rest/cabinet/opr/sale/payments/create")
    suspend fun createPayment(
            @Query("storeId") storeId: Long,
            @Body body: PaymentCreateRequest
    ): PaymentMessageResponse

}
