/*
 * Fetches shift reports and related per-account data (cancelled products, debts, supply payments,
 * cash movements, profit, refunds, sales) for the store given by storeId(), through two Retrofit
 * services built from the same client. Callback methods call enableLoading() first. They then
 * enqueue the Call with a SimpleValidationCallBack wrapping the caller's RepoCallback. The paged
 * report list is the exception and hands its Call to cancelableCall instead. getDebts and
 * getCalcProfitReport are suspend functions that skip enableLoading and return what the
 * safeAPICall wrappers produce.
 */
package kz.ixtanor.umag.cabinet.reports.repository

import android.content.Context
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SaleService
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReportList
import kz.ixtanor.umag.cabinet.reports.pojo.sub.cancelled.CancelledProductList
import kz.ixtanor.umag.cabinet.reports.pojo.sub.purchase.PurchaseReport
import kz.ixtanor.umag.cabinet.reports.pojo.sub.transaction.CashTransactions
import kz.ixtanor.umag.cabinet.reports.rest.services.ShiftReportService
import java.util.Date

class ShiftReportRepository(context: Context) : StoreProviderRepository(context) {

    /**
     * Both services are created once per repository from ApiUtils.withClient(context), so all
     * requests from this instance share that client.
     */
    private val shiftReportService =
        ApiUtils.withClient(context).create(ShiftReportService::class.java)
    private val saleService = ApiUtils.withClient(context).create(SaleService::class.java)

    fun getShiftReportList(
        firstItem: Int,
        batchSize: Int,
        filters: HashMap<String, Any?>,
        shiftReportsListCallback: RepoCallback<ShiftReportList>
    ) {
        enableLoading()
        // HashMap.clone is a shallow copy, so removing userName drops it only from the map that
        // becomes the query, not from the caller's map.
        val fil = filters.clone() as HashMap<String, Any?>
        fil.remove("userName")
        // Date filters are derived from the copy and sent as their own query map next to the
        // remaining entries of fil.
        val dateFilters = getTimeFilters(fil)

        // The Call is built inside the lambda passed to cancelableCall rather than enqueued here.
        cancelableCall(shiftReportsListCallback) {
            shiftReportService.getReportList(
                storeId(),
                firstItem,
                batchSize,
                dateFilters,
                fil
            )
        }
    }

    fun getShiftReport(
        shiftReportId: Long,
        shiftReportCallback: RepoCallback<ShiftReport>
    ) {
        enableLoading()
        shiftReportService.getReport(shiftReportId, storeId()).enqueue(
            SimpleValidationCallBack(shiftReportCallback)
        )
    }

    fun getShiftReportByPosId(
        posId: Long?,
        shiftReportCallback: RepoCallback<ShiftReport>
    ) {
        enableLoading()
        // A null posId makes Retrofit omit the posId parameter.
        shiftReportService.getCurrentReport(storeId(), posId).enqueue(
            SimpleValidationCallBack(shiftReportCallback)
        )
    }

    fun getCancelledProductList(
        accountId: Long,
        fromDate: Date?,
        toDate: Date?,
        cancelledProductsCallback: RepoCallback<CancelledProductList>
    ) {
        enableLoading()
        shiftReportService.getCancelledProductList(storeId(), fromDate, toDate, accountId).enqueue(
            SimpleValidationCallBack(cancelledProductsCallback)
        )
    }

    /**
     * The result comes from safeAPICallLatestResponse, not a callback, and enableLoading is not
     * called.
     */
    suspend fun getDebts(
        accountId: Long,
        fromDate: Date?,
        toDate: Date?,
    ) = safeAPICallLatestResponse {
        shiftReportService.getDebtReportList(storeId(), fromDate, toDate, accountId)
    }

    fun getPurchases(
        accountId: Long,
        fromDate: Date?,
        toDate: Date,
        purchasesCallback: RepoCallback<PurchaseReport>
    ) {
        enableLoading()
        shiftReportService.getPurchaseReportList(storeId(), fromDate, toDate, accountId).enqueue(
            SimpleValidationCallBack(purchasesCallback)
        )
    }

    fun getRefunds(
        firstItem: Int,
        batchSize: Int,
        posId: Long?,
        fromDate: Date,
        toDate: Date,
        filters: HashMap<String, Any?>,
        refundsCallback: RepoCallback<RefundListResponse>
    ) {
        enableLoading()
        // Date.time is milliseconds since the epoch, so a fromDate of 1_700_000_000_000 ms is sent
        // as fromTime=1700000000000.
        val dateFilters = HashMap<String, Long>()
        dateFilters["fromTime"] = fromDate.time
        dateFilters["toTime"] = toDate.time

        // A shallow copy of the caller's filters becomes the query map for the refund request.
        val filterData = filters.clone() as HashMap<String, Any>

        saleService.getRefunds(
            storeId(),
            posId,
            firstItem,
            batchSize,
            dateFilters,
            filterData
        ).enqueue(SimpleValidationCallBack(refundsCallback))
    }

    fun getSales(
        firstItem: Int,
        batchSize: Int,
        posId: Long?,
        fromDate: Date,
        toDate: Date,
        filters: HashMap<String, Any?>,
        salesCallback: RepoCallback<SaleListResponse>
    ) {
        enableLoading()
        val dateFilters = HashMap<String, Long>()
        dateFilters["fromTime"] = fromDate.time
        dateFilters["toTime"] = toDate.time

        // Here the caller's filters map itself, not a copy, is passed as the query map, and the
        // fifth argument is null.
        saleService.getSales(
            storeId(),
            posId,
            firstItem,
            batchSize,
            null,
            dateFilters,
            filters as HashMap<String, Any>
        ).enqueue(SimpleValidationCallBack(salesCallback))
    }

    fun getTransactions(
        accountId: Long,
        fromDate: Date?,
        toDate: Date?,
        transactionsCallback: RepoCallback<CashTransactions>
    ) {
        enableLoading()
        shiftReportService.getCashTransactionReportList(
            storeId(),
            fromDate,
            toDate,
            accountId
        ).enqueue(SimpleValidationCallBack(transactionsCallback))
    }

    suspend fun getCalcProfitReport(posId: Long, fromDate: Long?, toDate: Long?) = safeAPICall {
        shiftReportService.getCalcProfitReport(storeId(), posId, fromDate, toDate)
    }

}
