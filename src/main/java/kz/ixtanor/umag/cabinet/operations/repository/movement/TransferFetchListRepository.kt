/*
 * Loads one page of transfer documents for the current store. It reads optional filters from an
 * untyped map and passes them to the transfer service. Each emitted Response is then reshaped:
 * Loading and Error keep their contents, and Success is rebuilt into a PageResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.ProductTotalSumResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User

class TransferFetchListRepository(
        private val service: ProductTransferService,
        private val resourceManager: ResourceManager
) : TransferFetchListRepo {

    @Suppress("UNCHECKED_CAST")
    override suspend fun documents(pageSize: Int, firstItemPos: Int,
                                   filters: HashMap<String, Any>): Flow<Response<PageResponse<TransferDocumentResponse>>> {

        // Each filter is looked up by key and cast. A missing key gives null, and that parameter
        // is sent as null. A value of another class throws ClassCastException here, before any
        // request is made.
        val userIds: HashSet<User>? = filters["userId"] as HashSet<User>?
        val fromTime: Long? = filters["fromTime"] as Long?
        val toTime: Long? = filters["toTime"] as Long?
        val states: List<String>? = filters["MOVEMENT_STATUSES"] as List<String>?
        val barcode: Long? = filters["barcode"] as Long?
        val comment: String? = filters["note"] as String?

        return safeAPICall {
            // Only one user id is sent: the first element of the set, and HashSet defines no
            // order. The barcode is sent as its decimal string, so 4870001 becomes "4870001".
            service.transfersSuspended(
                    resourceManager.storeId(),
                    userIds?.firstOrNull()?.id, fromTime, toTime, states,
                    barcode?.toString(), comment,
                    firstItemPos, pageSize)
        }.map {
            // Wrap the paging batch into a page response with zero totals
            when (it) {
                is Response.Loading -> Response.Loading(it.isLoading)
                is Response.Error -> Response.Error(it.exception)
                is Response.Success -> {
                    // Count and list come from the service reply, but both totals are
                    // BigDecimal.ZERO whatever the documents hold. Anything reading total from
                    // this page therefore sees zero sums.
                    Response.Success(PageResponse(
                            count = it.data.count,
                            data = it.data.list,
                            total = ProductTotalSumResponse(
                                    BigDecimal.ZERO, BigDecimal.ZERO)
                    ))
                }
            }
        }
    }
}
