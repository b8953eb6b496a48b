/*
 * Turns a filter map into arguments for a paged inventory list request. documents copies the
 * filters, then three helpers each remove their keys from the copy and return typed values:
 * statuses, query params, and date bounds in epoch milliseconds. Dropped keys and any unknown keys
 * left in the copy are not sent, and the store id is read inside the safeAPICall block.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import java.util.Date

class InventoryFetchListRepository(
    private val service: InventoryService,
    private val resourceManager: ResourceManager
): DocumentRepo.FetchList<InventoryResponse, PageResponse<InventoryResponse>> {
    override suspend fun documents(pageSize: Int, firstItemPos: Int, filters: HashMap<String, Any>): Flow<Response<PageResponse<InventoryResponse>>> {
        // Work on a copy so the caller's filters stay untouched
        val filtersCopy = HashMap(filters)
        val statuses = getStatuses(filtersCopy)
        val filterQueryParams = removeAndReturnFiltersQueryParams(filtersCopy)
        val timestampFilters = getNewTimestampFilters(filtersCopy)

        return safeAPICall {
            val storeId = resourceManager.storeId()
            service.inventories(storeId, timestampFilters, statuses, filterQueryParams, firstItemPos, pageSize)
        }
    }

    private fun removeAndReturnFiltersQueryParams(filters: HashMap<String, Any>): HashMap<String, Any> {
        val filtersResult = hashMapOf<String, Any>()
        // Only the first user from the set's iterator is sent, and HashSet order is unspecified;
        // an empty set adds nothing.
        filters.remove("userId")?.let { filterValue ->
            (filterValue as HashSet<User>).takeIf { it.isNotEmpty() }?.let {
                filtersResult["userId"] = it.iterator().next().id
            }
        }
        // -1 means no product: 42 is sent as productId, while -1 is left out.
        filters.remove("productId")?.let { filterValue ->
            if (filterValue as Long != -1L) filtersResult["productId"] = filterValue
        }
        // A non-empty note is sent under the key comment.
        filters.remove("note")?.let { filterValue ->
            (filterValue as String).takeIf { it.isNotEmpty() }?.let { filtersResult["comment"] = it }
        }
        // A barcode is sent as subQuery; product_name is dropped and not sent.
        val barcode = filters.remove("barcode") as Long?
        filters.remove("product_name")
        barcode?.let { filtersResult["subQuery"] = it }
        return filtersResult
    }

    private fun getStatuses(filters: java.util.HashMap<String, Any>): List<String>? {
        // This is null when no statuses key exists, so no status filter is passed; otherwise a
        // mutable copy lets addStatusNRM add to it.
        val statuses = (filters.remove("statuses") as List<String>?)?.toMutableList()
        filters.remove("statuses_names")
        return statuses?.apply { with(InventoryStatus) { addStatusNRM() } }
    }

    /**
     * The from and to Date values become epoch milliseconds under dateFrom and dateTo; dateRange
     * and userType are dropped.
     */
    private fun getNewTimestampFilters(filters: java.util.HashMap<String, Any>): Map<String, Long> {
        val dateTimeStampFilters = HashMap<String, Long>()

        if (filters.containsKey("from")) {
            dateTimeStampFilters["dateFrom"] = (filters.remove("from") as Date).time
        }

        if (filters.containsKey("to")) {
            dateTimeStampFilters["dateTo"] = (filters.remove("to") as Date).time
        }

        filters.remove("dateRange")
        filters.remove("userType")

        return dateTimeStampFilters
    }
}
