/*
 * Adds restoring of deleted documents to the delete-capable document list view model. Each restore
 * runs in its own coroutine: it calls the restore repository, maps a successful result to a UI
 * item using the current currency, reloads the list, and publishes every response into one state
 * flow. Bulk restore turns the selected items into ids and calls the single restore once for each
 * id.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.restore

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.mapOnSuccess
import kz.pelnera.android.umag.rest.safeCall.onSuccess
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.base.common.main.delete.DeleteDocumentListViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

abstract class RestoreDocumentListViewModel<Item : Any, DocResponse : ProvideStatus<DocumentState>, M : CommonOperationModel<Item>>(
    application: Application,
    storeLiveData: LiveData<Store>,
    private val repoInteractor: MutableDocumentListRepoInteractor<DocResponse>,
    private val mapperInteractor: OperationMapperInteractor<Item, DocResponse, Long>,
    operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide
) :
    DeleteDocumentListViewModel<Item, DocResponse, M>(
        application,
        storeLiveData,
        repoInteractor,
        mapperInteractor,
        operationListEvent,
        downloadResourceProvide
    ) {

    /**
     * Starts as Response.Loading(false). Every restore in progress writes to this one flow, so
     * when several are in flight observers see only the most recent response.
     */
    private val _restoreResponseFlow = MutableStateFlow<Response<Item>>(Response.Loading(false))
    val restoreResponseFlow: StateFlow<Response<Item>> = _restoreResponseFlow.asStateFlow()

    fun restore(documentId: Long) {
        viewModelScope.launch {
            val repo = repoInteractor.restoreRepo
            // On success, the reload uses the current list size as the batch size so the visible
            // length stays the same. For example, with 40 items loaded, 40 are fetched again with
            // the same filters.
            repo.restore(documentId)
                .mapOnSuccess { mapperInteractor.uiMapper.mapWithParam(it, currency) }
                .onSuccess {
                    // Reload the list so the restored document shows up
                    loadFirstBatch(
                        batchSize = model.list.size,
                        filters = filters,
                    )
                }
                .collect { response ->
                    _restoreResponseFlow.value = response
                }
        }
    }

    fun restoreListOfDeletedDocuments() {
        // The !! throws if the mapper returns null. Restores for different ids finish
        // independently, and each success triggers its own reload, so restoring n documents causes
        // n reloads.
        val idList = mapperInteractor.idListMapper.map(selectionState.selectedItems.toList())!!
        idList.forEach { id ->
            restore(id)
        }
    }
}
