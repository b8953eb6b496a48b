/*
 * Loads a page of supply documents for the current store by splitting caller-supplied filters into
 * plain query parameters and range filters before calling SupplyNewService. The split runs first,
 * on a private copy of the filter map.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import android.app.Application

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyBodyResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository

class SupplyListRepository(
    application: Application,
    private val supplyNewService: SupplyNewService
) : StoreProviderRepository(application), SupplyListRepo {

    override fun supplies(
        firstItem: Int,
        batchSize: Int,
        filters: Map<String, Any>,
        callback: RepoCallback<SupplyBodyResponse>
    ) {
        enableLoading()

        // toMutableMap makes a copy, so removing keys below never changes the caller's map.
        val queryFilters = filters.toMutableMap()
        val queryParams = removeAndReturnFiltersQueryParams(queryFilters)
        // Runs after the query-parameter extraction, so it receives only the keys left over, which
        // still include barcode. The `!!` on its result throws NullPointerException if it returns
        // null.
        val rangeFilters = getTimeFilters(queryFilters)

        cancelableCall(callback) {
            supplyNewService.supplies(
                storeId(),
                firstItem,
                batchSize,
                rangeFilters!!,
                queryParams
            )
        }
    }

    /**
     * Treats -1 as "no filter" for the numeric keys. For example {isProvided=true, paymentType=-1,
     * supplierId=7L} yields {isProvided="true", supplierId="7"}, and a value of any other type
     * throws ClassCastException.
     */
    private fun removeAndReturnFiltersQueryParams(filters: MutableMap<String, Any>): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        (filters.remove("isProvided") as Boolean?)?.let { queryParams["isProvided"] = "$it" }
        (filters.remove("paymentType") as Int?)?.let { if (it != -1) queryParams["paymentType"] = "$it" }
        (filters.remove("supplierId") as Long?)?.let { if (it != -1L) queryParams["supplierId"] = "$it" }
        (filters.remove("userId") as HashSet<*>?)?.let { if (it.isNotEmpty()) queryParams["userId"] = "${(it.iterator().next() as User).id}" }
        (filters["barcode"] as Long?)?.let { if (it != -1L) queryParams["barcode"] = "$it" }
        // Only the first User in userId's set becomes a parameter. The set's iteration order
        // decides which one that is.
        return queryParams
    }
}
