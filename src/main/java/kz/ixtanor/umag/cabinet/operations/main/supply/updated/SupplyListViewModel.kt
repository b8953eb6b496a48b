/*
 * Configures the shared document-list view model for supply documents. It passes the store,
 * repository, mapper, event and download dependencies unchanged to CreateDocumentViewModel and
 * fixes two flags that class reads: multi-selection and type-free user filtering are both off. It
 * builds its model from the same store LiveData, and it forwards view/edit clicks to the event
 * object.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply.updated

import android.app.Application

import androidx.lifecycle.LiveData

import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.create.CreateDocumentViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

class SupplyListViewModel(
    application: Application,
    storeLiveData: LiveData<Store>,
    repoInteractor: DocumentListRepoInteractor<SupplyDetailsResponse>,
    mapperInteractor: OperationMapperInteractor<SupplyUI, SupplyDetailsResponse, Long>,
    private val operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide,
) : CreateDocumentViewModel<SupplyUI, SupplyDetailsResponse, SupplyListModel>(
    application, storeLiveData, repoInteractor, mapperInteractor, operationListEvent, downloadResourceProvide
) {

    /**
     * A constant false, so this list never enables multi-selection.
     */
    override val isMultiSelectionOn: Boolean = false

    override val userFilterWithoutTypes: Boolean = false

    override fun getModel(storeLiveData: LiveData<Store>): SupplyListModel = SupplyListModel(storeLiveData)

    /**
     * Only forwards the click to the event object it shares with the base class.
     */
    fun viewEditClickedEvent() {
        operationListEvent.viewEditClicked()
    }
}
