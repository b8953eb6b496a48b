/*
 * Retrofit API that records payments against documents and reads a supply's payment history. Two
 * methods post to the same pay endpoint, each with its own body type and call style.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPayment
import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPaymentRequest
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentPaymentService {

    /**
     * Returns an unexecuted Call that the caller must execute or enqueue, and Void means the
     * response body is discarded.
     */
    @POST("/rest/cabinet/fin/document-payment/doPay")
    fun payConsignment(
        @Query("storeId") storeId: Long,
        @Body documentPayment: DocumentPayment
    ): Call<Void>


    @POST("/rest/cabinet/fin/document-payment/doPay")
    suspend fun payDocument(
        @Query("storeId") storeId: Long,
        @Body documentPayment: DocumentPaymentRequest
    )

    /**
     * The supply id goes in the path, and the store id goes in the query.
     */
    @GET("/rest/cabinet/fin/document-payment/supply/{supplyId}")
    suspend fun supplyPayments(
        @Path("supplyId") supplyId: Long,
        @Query("storeId") storeId: Long
    ): List<PaymentHistoryResponse>

}
