/*
 * Fetches dashboard data for a set of stores: account lists, pages of recent documents, cash box
 * sync times and sale statistics. The callback-based methods enqueue asynchronous service calls
 * and pass results to a RepoCallback through SimpleValidationWithoutLoadingStateCallBack.
 * getSaleStatistic is instead a suspend call wrapped by safeAPICall. The service is created once,
 * from the context's client, when the repository is constructed.
 */
package kz.ixtanor.umag.cabinet.reports.repository

import android.content.Context
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.converters.factories.ListWrapper
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository
import kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document
import kz.ixtanor.umag.cabinet.reports.rest.services.DashBoardService

class DashBoardRepository(context: Context) : StoreProviderRepository(context) {
    
    private val dashBoardApiService:DashBoardService
    
    init {
        dashBoardApiService=ApiUtils.withClient(context).create(DashBoardService::class.java)
    }
    
    fun getAccounts(storeIds: Array<Long>, accountsListCallback: RepoCallback<List<StoreAccount>>?) {
        // The boxed Array<Long> is turned into a LongArray and spread, so each store id becomes a
        // separate vararg argument.
        dashBoardApiService.getAccountsList(*storeIds.toLongArray())
            .enqueue(SimpleValidationWithoutLoadingStateCallBack(accountsListCallback))
    }
    
    fun getLastChanges(storeIds: Array<Long>, firstItemPos: Int, pageSize: Int, documentsListCallback: RepoCallback<List<Document>>?) {
        dashBoardApiService.getLastChanges(firstItemPos, pageSize,
            *storeIds.toLongArray())
            .enqueue(SimpleValidationWithoutLoadingStateCallBack(documentsListCallback))
    }

    suspend fun getSaleStatistic(storeIds: List<Long>?, fromTime: Long, toTime: Long) = safeAPICall {
        // Unlike the other methods, this one also sends storeId() from the base repository and
        // wraps the store list in ListWrapper. A null list is handed to ListWrapper as it is.
        dashBoardApiService.getSaleStatistics(storeId(), fromTime, toTime,
            ListWrapper(storeIds)
        )
    }

    fun getCashBoxesSyncTime(storeIds: Array<Long>, syncsListCallback: RepoCallback<List<CashBoxSync>>?) {
        dashBoardApiService.getCashBoxesSyncTime(*storeIds.toLongArray())
            .enqueue(SimpleValidationWithoutLoadingStateCallBack(syncsListCallback))
    }

}
