/*
 * Fetches one page of decommission documents for the current store from DecommissionService and
 * rewraps each result as a PageResponse. The documents method pulls its optional filters out of an
 * untyped map and formats the date bounds. It sends them with the paging window through
 * safeAPICall, then rebuilds every emitted Response so the flow carries the page type
 * DecomFetchListRepo declares.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.formatDateToXXXorZZZ
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.ProductTotalSumResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User

class DecomFetchListRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : DecomFetchListRepo {

    override suspend fun documents(
        pageSize: Int,
        firstItemPos: Int,
        filters: HashMap<String, Any>
    ): Flow<Response<PageResponse<DecommissionResponse>>> {
        // Each filter is read by its exact key, including the upper-case "STATUSES". An absent key
        // gives null, and that argument goes to the service as null. A value of another class
        // throws ClassCastException here.
        val userId = filters["userId"] as HashSet<User>?
        val fromDate = filters["fromTime"] as Long?
        val toDate = filters["toTime"] as Long?
        val statuses = filters["STATUSES"] as List<String>?
        val barCode = filters["barcode"] as Long?
        val note = filters["note"] as String?
        val formattedFromDate = fromDate?.formatDateToXXXorZZZ()
        val formattedToDate = toDate?.formatDateToXXXorZZZ()
        return safeAPICall {
            // Only the first user in the set is sent, so with several users the one chosen follows
            // the set's iteration order. The barcode Long is sent as its decimal text, so 123
            // becomes "123".
            service.documentsSuspend(
                resourceManager.storeId(),
                userId?.firstOrNull()?.id,
                formattedFromDate,
                formattedToDate,
                statuses,
                barCode?.toString(),
                note,
                firstItemPos,
                pageSize
            )
        }.map {
            // Success keeps count and list but always gets zero totals. Error and Loading are
            // rebuilt only to change the generic type.
            when (it) {
                is Response.Success -> Response.Success(
                    PageResponse(
                        it.data.count,
                        it.data.list,
                        ProductTotalSumResponse(
                            BigDecimal.ZERO,
                            BigDecimal.ZERO
                        )
                    )
                )
                is Response.Error -> Response.Error(it.exception)
                is Response.Loading -> Response.Loading(it.isLoading)
            }
        }
    }
}
