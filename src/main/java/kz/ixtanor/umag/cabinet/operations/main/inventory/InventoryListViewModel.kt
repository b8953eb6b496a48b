/*
 * Drives the inventory document list through the shared join-document view model and adds
 * inventory status filters. The model is an InventoryModel, which brings the inventory diffing.
 * Status filter values are seeded under two keys: one holds status names, the other holds display
 * strings built with a resource lookup supplied by the caller.
 */
package kz.ixtanor.umag.cabinet.operations.main.inventory

import android.app.Application
import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.join.JoinDocumentListViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.repository.common.JoinMutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

class InventoryListViewModel(
    application: Application,
    storeLiveData: LiveData<Store>,
    repoInteractor: JoinMutableDocumentListRepoInteractor<InventoryResponse>,
    mapperInteractor: OperationMapperInteractor<InventoryUI, InventoryResponse, Long>,
    operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide
) : JoinDocumentListViewModel<InventoryUI, InventoryResponse, InventoryModel>(
    application,
    storeLiveData,
    repoInteractor,
    mapperInteractor,
    operationListEvent,
    downloadResourceProvide
) {
    /**
     * The list stays empty until initInventoryStatusForFilters runs.
     */
    private var inventoryStatuses: List<String> = listOf()


    /**
     * Stores the localized labels and then reseeds the filters, so "statuses_names" receives them.
     * Any seeding that happened before this call stored an empty list.
     */
    fun initInventoryStatusForFilters(string: (res: Int) -> String) {
        inventoryStatuses = InventoryStatus.defaultListOfStatuses(string)

        setInitialFilterValues()
    }


    override fun setInitialFilterValues() {
        // The base defaults are set first, and then the two status keys are written on top of
        // them.
        super.setInitialFilterValues()

        model.filters.put("statuses", InventoryStatus.defaultListOfNames())
        model.filters.put("statuses_names", inventoryStatuses)
    }

    override fun getModel(storeLiveData: LiveData<Store>) = InventoryModel(storeLiveData)

}
