package kz.ixtanor.umag.cabinet.operations.repository.supply

import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.ProductTotalSumResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyNewService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User

class SupplyFetchListRepository(
    private val service: SupplyNewService,
    private val resourceManager: ResourceManager
) : SupplyFetchListRepo {

    override suspend fun documents(
        pageSize: Int,
        firstItemPos: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<SupplyResponse>>> {
        // Works on a copy so that removing keys below never changes the caller's HashMap.
        val filters = filters.toMutableMap()
        // The query params are removed before the time filters are read, and both steps only take
        // out their own keys.
        val filterQuery = removeAndReturnFiltersQueryParams(filters)
        val timeQuery = getTimeFilters(filters)

        return safeAPICall {
            val storeId = resourceManager.storeId()

            service.fetchSupplies(
                storeId = storeId,
                batchSize = pageSize,
                firstItem = firstItemPos,
                dateFilters = timeQuery,
                filters = filterQuery
            )
        }.map {
            // Every Response is rebuilt because the payload type changes from the body to a
            // PageResponse.
            when (it) {
                // converts the body response into a page with total sums
                is Response.Success -> {
                    // A missing arrival or selling cost becomes zero, so the totals are never
                    // null.
                    val page = with(it.data) {
                        PageResponse(
                            count = fetchedCount,
                            data = list,
                            total = ProductTotalSumResponse(
                                arrivalCostSumSubTotal = arrivalCost ?: BigDecimal.ZERO,
                                sellingPriceSumSubTotal = sellingCost ?: BigDecimal.ZERO
                            )
                        )
                    }

                    Response.Success(page)
                }
                is Response.Error ->
                    Response.Error(it.exception)

                is Response.Loading ->
                    Response.Loading(it.isLoading)
            }
        }
    }

    /**
     * Each value must have the cast type, for example Long for "supplierId". A value of another
     * type throws ClassCastException.
     */
    private fun removeAndReturnFiltersQueryParams(
        filters: MutableMap<String, Any>
    ) : HashMap<String, String> {
        val query = HashMap<String, String>()

        (filters.remove("isProvided") as Boolean?)?.apply {
            // The flag is sent as "true" or "false".
            query["isProvided"] = toString()
        }

        (filters.remove("paymentType") as Int?)?.apply {
            // -1 means no payment type filter, so no param is sent.
            if (this == -1) return@apply
            query["paymentType"] = toString()
        }

        (filters.remove("supplierId") as Long?)?.apply {
            if (this == -1L) return@apply
            query["supplierId"] = toString()
        }

        (filters.remove("userId") as HashSet<User>?)?.apply {
            // Only the first user is sent. With several users the HashSet order decides which one,
            // and that order is not defined.
            if (isEmpty()) return@apply
            query["userId"] = first().id.toString()
        }

        (filters["barcode"] as Long?)?.apply {
            // -1 means no barcode filter.
            if (this == -1L) return@apply
            query["barcode"] = toString()
        }

        return query
    }

    /**
     * Takes the time constraints out of [filters]:
     * 1. "fromTime" / "toTime" given as [Long] are taken as they are
     * 2. otherwise "from" / "to" given as [java.util.Date] are converted to "fromTime" / "toTime"
     *
     * @return a [Map] of prepared [Long] time constraints
     */
    private fun getTimeFilters(
        filters: MutableMap<String, Any>
    ): HashMap<String, Long> {
        val timeQuery = HashMap<String, Long>()

        // move the time key/values out of filters
        when {
            filters.containsKey("fromTime") -> {
                // A Long "fromTime" wins over a Date "from". The Date becomes epoch milliseconds
                // through Date.time.
                timeQuery["fromTime"] = filters.remove("fromTime") as Long
            }
            filters.containsKey("from") -> {
                // if contains "from" then convert to "fromTime"
                timeQuery["fromTime"] = (filters.remove("from") as Date).time
            }
        }

        when {
            filters.containsKey("toTime") -> {
                // Same rule as for the start: "toTime" wins over "to".
                timeQuery["toTime"] = filters.remove("toTime") as Long
            }
            filters.containsKey("to") -> {
                // if contains "to" then convert to "toTime"
                timeQuery["toTime"] = (filters.remove("to") as Date).time
            }
        }

        // remove "dateRange" if exists
        filters.remove("dateRange")

        // and if there is parameter "userType" removes it
        filters.remove("userType")

        // returns a map with only those 2 queries i.e. "fromTime" and "toTime"
        return timeQuery
    }
}
