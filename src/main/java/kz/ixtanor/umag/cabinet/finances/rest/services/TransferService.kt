/*
 * Retrofit declarations for listing, reading, creating and editing cash transfers of one store,
 * with storeId sent as a query parameter. Create and edit send the Transfer as the request body
 * and get an ApiResponse back.
 */
package kz.ixtanor.umag.cabinet.finances.rest.services

import kz.ixtanor.umag.cabinet.finances.pojo.transfers.CashMoveListResponse
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer
import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.pelnera.android.umag.rest.CREATE_TRANSFER
import kz.pelnera.android.umag.rest.EDIT_TRANSFER
import kz.pelnera.android.umag.rest.GET_TRANSFER
import kz.pelnera.android.umag.rest.GET_TRANSFERS_LIST
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TransferService {

    /**
     * Filters come before time here, the reverse of PaymentService.getPaymentList; both maps
     * become query parameters.
     */
    @GET(GET_TRANSFERS_LIST)
    fun getTransfersList(
        @Query("storeId") storeId: Long,
        @QueryMap filters: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap time: Map<String, @JvmSuppressWildcards Long>
    ): Call<CashMoveListResponse>

    @GET(GET_TRANSFER)
    fun getTransfer(@Path("id") transferId: Long, @Query("storeId") storeId: Long): Call<Transfer>

    @POST(CREATE_TRANSFER)
    fun createTransfer(@Query("storeId") storeId: Long, @Body transfer: Transfer): Call<ApiResponse>

    @POST(EDIT_TRANSFER)
    fun editTransfer(@Query("storeId") storeId: Long, @Body transfer: Transfer): Call<ApiResponse>
}
