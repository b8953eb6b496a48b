/*
 * Adds a join action on top of the restorable document list. The currently selected items are
 * turned into an id list and sent to the join repository. Each response it emits is mapped to a
 * single UI item and published through joinResponseFlow, which the UI observes after calling join.
 * The selection and currency come from the parent view model.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.join

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.repository.common.JoinMutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

abstract class JoinDocumentListViewModel<Item : Any,
        DocResponse : ProvideStatus<DocumentState>,
        M : CommonOperationModel<Item>>(
    application: Application,
    storeLiveData: LiveData<Store>,
    private val repoInteractor: JoinMutableDocumentListRepoInteractor<DocResponse>,
    internal val mapperInteractor: OperationMapperInteractor<Item, DocResponse, Long>,
    operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide,
) : RestoreDocumentListViewModel<Item, DocResponse, M>(
    application,
    storeLiveData,
    repoInteractor,
    mapperInteractor,
    operationListEvent,
    downloadResourceProvide
) {

    /**
     * Starts as Loading(false), which is idle, so observers see no progress before join is first
     * called; each later join overwrites the previous result.
     */
    internal val _joinResponseFlow = MutableStateFlow<Response<Item>>(Response.Loading(false))
    val joinResponseFlow: StateFlow<Response<Item>> = _joinResponseFlow.asStateFlow()

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared; repeated calls are not deduplicated and may interleave their emissions.
     */
    fun join() {
        viewModelScope.launch {
            // toList copies the selection first, so selection changes made while the join runs do
            // not alter the ids sent.
            val list = mapperInteractor.idListMapper.map(
                selectionState.selectedItems.toList()
            )
            // Success data is converted with the currency read at emission time; Error and Loading
            // are rewrapped with their own values so the flow's type parameter becomes Item.
            repoInteractor.joinRepo.join(list).collect { res ->
                _joinResponseFlow.value = when (res) {
                    is Response.Success -> Response.Success(
                        mapperInteractor.uiMapper.mapWithParam(res.data, currency)
                    )
                    is Response.Error -> Response.Error(res.exception)
                    is Response.Loading -> Response.Loading(res.isLoading)
                }
            }
        }
    }
}
