/*
 * Requests one page of decommission documents for the current store by turning a loosely typed
 * filter map into query arguments for the service. Loading is switched on first, and the request
 * then runs inside cancelableCall, which hands the result to the callback. The filter keys and the
 * types they are cast to must match what the filter screen puts in the map.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import android.app.Application
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.extensions.formatDateToXXXorZZZ
import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationListRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository

class DecommissionListRepository(
    application: Application,
    private val service: DecommissionService
) : StoreProviderRepository(application), OperationListRepo<DecommissionResponse> {

    override fun documents(
        pageSize: Int,
        first: Int,
        filters: HashMap<String, Any>,
        callback: RepoCallback<PagingBatch<DecommissionResponse>>
    ) {
        enableLoading()

        // A missing key gives null, and that filter is then not applied. A value of any other type
        // throws ClassCastException here, before any request is made.
        val selectedUserIds = filters["userId"] as HashSet<*>?
        val fromTime = filters["fromTime"] as Long?
        val toTime = filters["toTime"] as Long?
        val selectedStatuses = filters["STATUSES"] as List<String>?
        val barcode = filters["barcode"] as Long?
        val description = filters["note"] as String?

        val dateFrom = if (null != fromTime) fromTime.formatDateToXXXorZZZ() else null
        // Each bound is formatted on its own, so only one side of the date range may be set.
        val dateTo = if (null != toTime) toTime.formatDateToXXXorZZZ() else null

        cancelableCall(callback) {
            // Only one user is sent. With several users selected, the HashSet's iteration order
            // decides which one is used.
            val userId = (selectedUserIds?.firstOrNull() as User?)?.getId()
            service.documents(
                storeId(),
                userId,
                dateFrom,
                dateTo,
                selectedStatuses,
                barcode?.toString(),
                description,
                first,
                pageSize
            )
        }
    }

}
