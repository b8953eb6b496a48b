/*
 * Loads one page of debit documents for the current store. Filter values are read from an untyped
 * map and the dates are formatted before the service list call runs through safeAPICall. The page
 * is then rebuilt with zero totals.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.mapOnSuccess
import kz.pelnera.android.umag.extensions.formatDateToXXXorZZZ
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.ProductTotalSumResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User

class DebitFetchListRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : DebitFetchListRepo {

    override suspend fun documents(pageSize: Int, firstItemPos: Int, filters: HashMap<String, Any>): Flow<Response<PageResponse<DebitResponse>>> {
        // Keys must match exactly. A missing key gives null, and a value of another type makes the
        // cast throw ClassCastException.
        val userIds = filters["userId"] as HashSet<User>?
        val fromTime = filters["fromTime"] as Long?
        val toTime = filters["toTime"] as Long?
        val statuses = filters["STATUSES"] as List<String>?
        val barcode = filters["barcode"] as Long?
        val note = filters["note"] as String?

        val formattedFromTime = fromTime?.formatDateToXXXorZZZ()
        // Null times stay null and are not formatted.
        val formattedToTime = toTime?.formatDateToXXXorZZZ()

        // Only the first user's id in the set is sent, so with several users the set's iteration
        // order decides which one. The barcode is sent as text, and paging passes firstItemPos and
        // then pageSize.
        return safeAPICall { service.documentsSuspended(resourceManager.storeId(), userIds?.firstOrNull()?.id, formattedFromTime, formattedToTime, statuses, barcode?.toString(), note, firstItemPos, pageSize) }.mapOnSuccess { response ->
            // The list endpoint returns no totals, so zero sums are filled in
            PageResponse(response.count, response.list, ProductTotalSumResponse(BigDecimal.ZERO, BigDecimal.ZERO))
        }
    }
}
