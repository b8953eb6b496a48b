/*
 * Declares suspend Retrofit endpoints that read a store's stock changes over a date range and a
 * short list of its users. Each returns the decoded body or throws on a failed reply.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponseV2
import kz.ixtanor.umag.cabinet.operations.pojo.user.UserResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface StockService {

    /**
     * Leaving out barcode sends the fixed default value.
     */
    @GET("/rest/cabinet/opr/stock/find-stock-changes")
    suspend fun getStockChanges(
        @Query("storeId") storeId: Long,
        @Query("barcode") barcode: Long = 2110000000110L,
        @Query("dateFrom") from: String,
        @Query("dateTo") to: String
    ): ProductHistoryResponseV2


    @GET("/rest/cabinet/org/user/list-short")
    suspend fun usersShortList(@Query("storeId") storeId: Long): List<UserResponse>
}
