/*
 * Holds the state of the decommission list screen on top of the restore-capable list view model,
 * adding default status filters. Status display names need string resources, so they arrive later
 * through initDocStatusForFilters rather than in the constructor. That call stores the names and
 * reapplies the initial filters, which write the status names, ids and status values into the
 * model's filter map. The model is a DecommissionListModel built from the store LiveData.
 */
package kz.ixtanor.umag.cabinet.operations.main.decommission

import android.app.Application
import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

class DecommissionListViewModel(
    application: Application,
    storeLiveData: LiveData<Store>,
    repoInteractor: MutableDocumentListRepoInteractor<DecommissionResponse>,
    mapperInteractor: OperationMapperInteractor<DecommissionUI, DecommissionResponse, Long>,
    operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide
) : RestoreDocumentListViewModel<DecommissionUI, DecommissionResponse, DecommissionListModel>(
    application,
    storeLiveData,
    repoInteractor,
    mapperInteractor,
    operationListEvent,
    downloadResourceProvide
) {

    /**
     * Empty until initDocStatusForFilters runs; any setInitialFilterValues call before then writes
     * an empty STATUS_NAME list.
     */
    private var docStatuses: List<String> = emptyList()

    fun initDocStatusForFilters(string: (Int) -> String) {
        docStatuses = DebitDecomState.defaultListOfNames(string)
        // Reapplies the defaults so STATUS_NAME picks up the names that were just resolved.
        setInitialFilterValues()
    }

    override fun setInitialFilterValues() {
        // Base defaults are set first, so these three keys replace any values the base stored
        // under the same keys.
        super.setInitialFilterValues()
        model.filters["STATUS_NAME"] = docStatuses
        model.filters["STATUS_ID"] = DebitDecomState.defaultListOfIds()
        model.filters["STATUSES"] = DebitDecomState.defaultListOfStatuses()
    }

    override fun getModel(storeLiveData: LiveData<Store>): DecommissionListModel = DecommissionListModel(storeLiveData)
}
