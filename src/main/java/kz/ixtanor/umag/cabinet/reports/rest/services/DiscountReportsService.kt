/*
 * Declares a paged Retrofit GET for discounted product sales in one store, filtered by a search
 * string and a map of date bounds whose entries each become a query parameter.
 */
package kz.ixtanor.umag.cabinet.reports.rest.services

import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DiscountReportsService {

    @GET("/rest/cabinet/report/discount-product-sales")
    fun getCashierReports(
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int,
        @Query("storeId") storeId: Long,
        @Query("search") search: String,
        @QueryMap dateFilters: Map<String, Long>,
    ): Call<PagingBatch<DiscountedProductDTO>>
}
