/*
 * Loads pages of discounted-product rows for the current store. loadDiscountReports first turns on
 * the base loading state if asked. It then splits the filter map into date filters, converted to
 * epoch milliseconds, and a barcode search string. Finally it passes the request and the callback
 * to cancelableCall.
 */
package kz.ixtanor.umag.cabinet.reports.repository

import android.content.Context
import java.util.Date
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.PagingBatch
import kz.pelnera.android.umag.rest.ApiUtils
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO
import kz.ixtanor.umag.cabinet.reports.rest.services.DiscountReportsService

class DiscountReportsRepository(context: Context) : StoreProviderRepository(context) {
    private val service: DiscountReportsService = ApiUtils.withClient(context)
        .create(
            DiscountReportsService::class.java)

    fun loadDiscountReports(
        isLoadingEnabled: Boolean = true,
        startIndex: Int,
        pageSize: Int,
        filters: HashMap<String, Any?>,
        cashierReportCallback: RepoCallback<PagingBatch<DiscountedProductDTO>>?,
    ) {
        if (isLoadingEnabled) enableLoading()

        // Clones and casts the map so that getDateFilters works on a copy; the !! throws if it
        // returns null.
        @Suppress("UNCHECKED_CAST")
        val dateFilters = getDateFilters(filters.clone() as Map<String, Any>)!!
        val datesInLong = getDatesInLong(dateFilters)
        val searchFilter = getSearchFilter(filters)
        cancelableCall(cashierReportCallback){
            service.getCashierReports(startIndex, pageSize, storeId(), searchFilter, datesInLong)
        }
    }

    /**
     * Keeps each key and replaces its Date with milliseconds since the epoch.
     */
    private fun getDatesInLong(dateFilters: Map<String, Date>): Map<String, Long> {
        return dateFilters.mapValues {
            it.value.time
        }
    }

    private fun getSearchFilter(filters: Map<String, Any?>): String {
        // Reads only the barcode key. A missing key gives an empty string, while a key mapped to
        // null becomes the text "null".
        return if (filters.containsKey("barcode")) filters["barcode"].toString() else ""
    }
}
