/*
 * Declares a suspend Retrofit GET listing a store's cashiers; a null nameQuery omits the
 * nameSnippet parameter.
 */
package kz.ixtanor.umag.cabinet.reports.rest.services

import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CashierService {

    @GET("/rest/cabinet/org/users/cashier")
    suspend fun cashiers(
        @Query("storeId") storeId: Long,
        @Query("nameSnippet") nameQuery: String?
    ): List<CashierResponse>

}
