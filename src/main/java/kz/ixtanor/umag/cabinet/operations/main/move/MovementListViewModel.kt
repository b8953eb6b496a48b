/*
 * Extends the restorable document list view model for transfers by adding default movement status
 * filters and the rule for deciding when a batch delete has finished. Status names need a string
 * resolver, so they start empty and are filled in when the fragment calls
 * initMoveStatusForFilters, which then re-applies every default.
 */
package kz.ixtanor.umag.cabinet.operations.main.move

import android.app.Application
import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicInteger
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.enam.ProductTransferStatus
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

class MovementListViewModel(
    application: Application,
    storeLiveData: LiveData<Store>,
    repoInteractor: MutableDocumentListRepoInteractor<TransferDocumentResponse>,
    mapperInteractor: OperationMapperInteractor<TransferDocUI, TransferDocumentResponse, Long>,
    operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide
) : RestoreDocumentListViewModel<TransferDocUI, TransferDocumentResponse, MovementListModel>(
    application,
    storeLiveData,
    repoInteractor,
    mapperInteractor,
    operationListEvent,
    downloadResourceProvide
) {
    /**
     * This list stays empty until initMoveStatusForFilters runs, so any earlier
     * setInitialFilterValues call stores an empty name list under MOVEMENT_STATUS_NAME.
     */
    private var moveStatuses: List<String> = emptyList()

    override fun setInitialFilterValues() {
        // The base defaults go in first, so the three status entries written after them win if any
        // key coincides.
        super.setInitialFilterValues()
        // Names, ids and status values are stored under three parallel keys, all taken from the
        // ProductTransferStatus defaults.
        model.filters["MOVEMENT_STATUS_NAME"] = moveStatuses
        model.filters["MOVEMENT_STATUS_ID"] = ProductTransferStatus.defaultListOfIds()
        model.filters["MOVEMENT_STATUSES"] = ProductTransferStatus.defaultListOfStatuses()
    }

    override fun allItemsDeleted(deleteItemsCounter: AtomicInteger, responseSize: Int): Boolean =
        deleteItemsCounter.incrementAndGet() == responseSize

    fun initMoveStatusForFilters(string: (Int) -> String) {
        moveStatuses = ProductTransferStatus.defaultListOfNames(string)
        // This call refreshes the filter map so the names just resolved replace the empty list.
        setInitialFilterValues()
    }

    override fun getModel(storeLiveData: LiveData<Store>): MovementListModel = MovementListModel(storeLiveData)
}
