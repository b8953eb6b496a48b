/*
 * Declares the Retrofit endpoints used by ShiftReportRepository: paged and single shift reports,
 * the current report for a point of sale, and per-account reports of cancelled products, debts,
 * supply payments and cash movements over a date range, plus a profit calculation. Methods
 * returning Call are enqueued by the repository. The suspend ones return the body directly and,
 * like any Retrofit suspend method, throw on a non-successful response.
 */
package kz.ixtanor.umag.cabinet.reports.rest.services

import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReportList
import kz.ixtanor.umag.cabinet.reports.pojo.sub.cancelled.CancelledProductList
import kz.ixtanor.umag.cabinet.reports.pojo.sub.debts.DebtReport
import kz.ixtanor.umag.cabinet.reports.pojo.sub.purchase.PurchaseReport
import kz.ixtanor.umag.cabinet.reports.pojo.sub.transaction.CashTransactions
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.math.BigDecimal
import java.util.Date

interface ShiftReportService {

    /**
     * Both query maps are merged into one query string, each entry becoming its own parameter
     * alongside storeId, first and pageSize.
     */
    @GET("/rest/cabinet/opr/pos-z-report/list")
    fun getReportList(
        @Query("storeId") storeId: Long,
        @Query("first") firstItem: Int,
        @Query("pageSize") pageSize: Int,
        @QueryMap dateFilters: Map<String, Long>,
        @QueryMap map: HashMap<String, Any?>
    ): Call<ShiftReportList>

    /**
     * The id is substituted into the path while storeId stays a query parameter, so id 42 and
     * store 7 give get/42?storeId=7.
     */
    @GET("/rest/cabinet/opr/pos-z-report/get/{id}")
    fun getReport(
        @Path("id") id: Long,
        @Query("storeId") storeId: Long
    ): Call<ShiftReport>

    @GET("/rest/cabinet/opr/pos-z-report/get-current")
    fun getCurrentReport(
        @Query("storeId") storeId: Long,
        @Query("posId") posId: Long?
    ): Call<ShiftReport>

    /**
     * A null from or to date is left out of the query, so that side of the range is not sent.
     */
    @GET("/rest/cabinet/nom/cancelled-product/list")
    fun getCancelledProductList(
        @Query("storeId") storeId: Long,
        @Query("from") fromDate: Date?,
        @Query("to") toDate: Date?,
        @Query("accountId") accountId: Long
    ): Call<CancelledProductList>

    @GET("/rest/cabinet/opr/debt/list")
    suspend fun getDebtReportList(
        @Query("storeId") storeId: Long,
        @Query("from") fromDate: Date?,
        @Query("to") toDate: Date?,
        @Query("accountId") accountId: Long
    ): DebtReport

    @GET("/rest/cabinet/fin/document-payment/report-supplies")
    fun getPurchaseReportList(
        @Query("storeId") storeId: Long,
        @Query("from") fromDate: Date?,
        @Query("to") toDate: Date,
        @Query("accountId") accountId: Long
    ): Call<PurchaseReport>

    @GET("/rest/cabinet/fin/cashInOut/cash-stream")
    fun getCashTransactionReportList(
        @Query("storeId") storeId: Long,
        @Query("from") fromDate: Date?,
        @Query("to") toDate: Date?,
        @Query("accountId") accountId: Long
    ): Call<CashTransactions>

    /**
     * Bounds are raw Long values here, and a null bound is dropped from the query.
     */
    @GET("/rest/cabinet/opr/pos-z-report/calc-profit")
    suspend fun getCalcProfitReport(
        @Query("storeId") storeId: Long,
        @Query("posId") posId: Long,
        @Query("from") fromDate: Long?,
        @Query("to") toDate: Long?,
    ): BigDecimal

}
