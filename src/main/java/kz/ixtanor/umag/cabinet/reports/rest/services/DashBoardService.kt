/*
 * Declares Retrofit endpoints for dashboard data: recent documents, cash-box sync times and
 * accounts across one or more stores, plus a suspend call for summed sale statistics. The three
 * Call methods take storeId as vararg. The suspend one returns its DTO directly.
 */
package kz.ixtanor.umag.cabinet.reports.rest.services

import kz.pelnera.android.umag.rest.converters.factories.ListWrapper
import kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface DashBoardService {

    @GET("/rest/cabinet/glob/dashboard/lastChanges")
    fun getLastChanges(
        @Query("first") firstItemPos: Int,
        @Query("pageSize") pageSize: Int,
        @Query("storeId") vararg  storeId: Long
    ): Call<List<Document>>

    @GET("/rest/cabinet/glob/dashboard/cashboxes/lastSyncTime")
    fun getCashBoxesSyncTime(@Query("storeId") vararg  storeId: Long): Call<List<CashBoxSync>>

    @GET("/rest/cabinet/glob/dashboard/accounts")
    fun getAccountsList(@Query("storeId") vararg  storeId: Long): Call<List<StoreAccount>>

    @GET("/rest/cabinet/glob/dashboard/statistics-sum")
    suspend fun getSaleStatistics(
        @Query("storeId") storeId: Long,
        @Query("fromTime") fromTime: Long,
        @Query("toTime") toTime: Long,
        @Query("storeIds") storeIds: ListWrapper<Long>
    ): StatisticsDto

}
