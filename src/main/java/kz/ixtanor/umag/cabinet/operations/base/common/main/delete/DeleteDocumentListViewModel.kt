/*
 * Deletes the documents the user has selected and publishes the outcome as a state flow. Selected
 * items are mapped to ids, passed to the repository's deleteMany, and each successful result is
 * mapped to UI items with the current currency. Subclasses can override allItemsDeleted to decide
 * whether a successful delete reloads the current batch of items.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.delete

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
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
import kz.ixtanor.umag.cabinet.operations.base.common.main.create.CreateDocumentViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

abstract class DeleteDocumentListViewModel<Item : Any, DocResponse: ProvideStatus<DocumentState>, M: CommonOperationModel<Item>>(
    application: Application,
    storeLiveData: LiveData<Store>,
    private val repoInteractor: MutableDocumentListRepoInteractor<DocResponse>,
    private val mapperInteractor: OperationMapperInteractor<Item, DocResponse, Long>,
    operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide
): CreateDocumentViewModel<Item, DocResponse, M>(
    application,
    storeLiveData,
    repoInteractor,
    mapperInteractor,
    operationListEvent,
    downloadResourceProvide
) {

    // Decides whether the current batch of items is reloaded after a successful delete
    protected open fun allItemsDeleted(deleteItemsCounter: AtomicInteger, responseSize: Int): Boolean = true

    /**
     * Starts as Response.Loading(false), so collectors see that value until the first response
     * from a delete arrives.
     */
    private val _deletedDocResponseFlow: MutableStateFlow<Response<List<Item>>> = MutableStateFlow(Response.Loading(false))
    val deletedDocResponseFlow: StateFlow<Response<List<Item>>> = _deletedDocResponseFlow.asStateFlow()

    fun deleteDocuments() {
        // A new counter is made for each call, so every delete run counts from zero. The default
        // allItemsDeleted ignores it.
        val counter = AtomicInteger()
        viewModelScope.launch {
            // The selection is copied into a list when the coroutine runs, so later selection
            // changes do not alter this request.
            val deletedItemsIds = mapperInteractor.idListMapper.map(selectionState.selectedItems.toList())

            // Every emitted response, not only a success, is written to the state flow by collect.
            repoInteractor.deleteRepo.deleteMany(deletedItemsIds!!)
                .mapOnSuccess { mapperInteractor.listUiMapper.mapWithParam(it, currency) }
                .onSuccess {
                    // The size passed is the number of requested ids. For example, deleting three
                    // selected documents passes 3.
                    if (allItemsDeleted(counter, deletedItemsIds.size)) {
                        reloadCurrentBatchOfItems()
                    }
                }.collect { _deletedDocResponseFlow.value = it }
        }
    }
}
