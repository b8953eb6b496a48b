/*
 * Retrofit declarations for listing, reading, creating and editing payments of one store, with
 * storeId always sent as a query parameter. The list call spreads its time and filter maps into
 * separate query parameters. Create and edit post a URL-encoded form whose fields are objects
 * turned into JSON by ValueToJsonAdapter. Create answers with the saved Payment, and edit answers
 * with a String body.
 */
package kz.ixtanor.umag.cabinet.finances.rest.services

import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentResponse
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentsResponse
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem
import kz.pelnera.android.umag.rest.CREATE_PAYMENT
import kz.pelnera.android.umag.rest.EDIT_PAYMENT
import kz.pelnera.android.umag.rest.GET_PAYMENT
import kz.pelnera.android.umag.rest.GET_PAYMENT_LIST
import kz.pelnera.android.umag.rest.ValueToJsonAdapter
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PaymentService {

    @GET(GET_PAYMENT_LIST)
    fun getPaymentList(
        @Query("storeId") storeId: Long,
        @QueryMap time: Map<String, @JvmSuppressWildcards Long>,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>
    ): Call<PaymentsResponse>

    /**
     * paymentId replaces the {id} segment of the GET_PAYMENT path.
     */
    @GET(GET_PAYMENT)
    fun getPayment(@Path("id") paymentId: Long, @Query("storeId") storeId: Long): Call<PaymentResponse>

    /**
     * Each object goes in the form body as JSON; a null one is left out.
     */
    @POST(CREATE_PAYMENT)
    @FormUrlEncoded
    fun createPayment(
        @Query("storeId") storeId: Long,
        @Field("paymentJson") @ValueToJsonAdapter payment: Payment,
        @Field("paymentCustomFieldJson") @ValueToJsonAdapter paymentCustomField: PaymentCustomField?,
        @Field("customFieldItemJson") @ValueToJsonAdapter customFieldItem: CustomFieldItem?
    ): Call<Payment>

    /**
     * Takes the same three form fields as createPayment.
     */
    @POST(EDIT_PAYMENT)
    @FormUrlEncoded
    fun editPayment(
        @Query("storeId") storeId: Long,
        @Field("paymentJson") @ValueToJsonAdapter payment: Payment,
        @Field("paymentCustomFieldJson") @ValueToJsonAdapter paymentCustomField: PaymentCustomField?,
        @Field("customFieldItemJson") @ValueToJsonAdapter customFieldItem: CustomFieldItem?
    ): Call<String>
}
