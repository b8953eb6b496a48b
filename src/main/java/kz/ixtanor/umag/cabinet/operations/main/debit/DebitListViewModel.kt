/*
 * Extends RestoreDocumentListViewModel for debit documents and seeds the status filters with
 * defaults from DebitDecomState. The fragment must call initDocStatusForFilters with a string
 * lookup. That call stores the localized status names and then reapplies the initial filter
 * values, so the names reach model.filters. getModel gives the base class a DebitListModel built
 * from the same store LiveData.
 */
package kz.ixtanor.umag.cabinet.operations.main.debit

import android.app.Application
import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

class DebitListViewModel(
        application: Application,
        storeLiveData: LiveData<Store>,
        repoInteractor: MutableDocumentListRepoInteractor<DebitResponse>,
        mapperInteractor: OperationMapperInteractor<DebitUI, DebitResponse, Long>,
        operationListEvent: CommonOperationListEvent,
        downloadResourceProvide: DownloadResourceProvide
)
    : RestoreDocumentListViewModel<DebitUI, DebitResponse, DebitListModel>(
        application,
        storeLiveData,
        repoInteractor,
        mapperInteractor,
        operationListEvent,
        downloadResourceProvide
) {

    /**
     * Stays empty until initDocStatusForFilters runs, so any earlier call to
     * setInitialFilterValues stores an empty STATUS_NAME list.
     */
    private var docStatuses: List<String> = emptyList()

    fun initDocStatusForFilters(string: (resId: Int) -> String) {
        docStatuses = DebitDecomState.defaultListOfNames(string)
        setInitialFilterValues()
    }

    override fun setInitialFilterValues() {
        // super runs first, so these three keys overwrite anything it put under the same names.
        super.setInitialFilterValues()
        model.filters["STATUS_NAME"] = docStatuses
        model.filters["STATUS_ID"] = DebitDecomState.defaultListOfIds()
        model.filters["STATUSES"] = DebitDecomState.defaultListOfStatuses()
    }

    override fun getModel(storeLiveData: LiveData<Store>): DebitListModel
            = DebitListModel(storeLiveData)

}
