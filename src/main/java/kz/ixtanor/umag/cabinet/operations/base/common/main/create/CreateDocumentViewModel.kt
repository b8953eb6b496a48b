/*
 * Adds a create action to the shared operation list view model. The constructor splits its two
 * interactors: the list fetcher and the list and id mappers go to the parent, while the create
 * repository and the response id mapper stay here for create(). create() turns the repository's
 * flow into a flow of Response<Long> and runs the parent's follow-up steps on success. It
 * publishes each state through a state flow that starts idle.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.create

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationListViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.repository.common.DocMapperInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentListRepoInteractor

/**
 * The docMapperInteractor's third type argument is fixed to Long, so responseIdMapper returns the
 * Long id that create() publishes.
 */
abstract class CreateDocumentViewModel<Item : Any, DocResponse : ProvideStatus<DocumentState>, M : CommonOperationModel<Item>>(
    application: Application,
    storeLiveData: LiveData<Store>,
    private val docRepoInteractor: DocumentListRepoInteractor<DocResponse>,
    internal val docMapperInteractor: DocMapperInteractor<Item, DocResponse, Long>,
    operationListEvent: CommonOperationListEvent,
    downloadResourceProvide: DownloadResourceProvide,
) : CommonOperationListViewModel<Item, DocResponse, M>(
    application,
    storeLiveData,
    docRepoInteractor.fetchList,
    docMapperInteractor.listUiMapper,
    docMapperInteractor.docIdMapper,
    operationListEvent,
    downloadResourceProvide,
) {

    /**
     * Loading(false) is the idle state seen before any create() call; subclasses in the module may
     * write to it directly.
     */
    internal val _createDocumentResultFlow = MutableStateFlow<Response<Long>>(Response.Loading(false))
    val createDocumentResultFlow: StateFlow<Response<Long>> = _createDocumentResultFlow.asStateFlow()

    fun create() {
        viewModelScope.launch {
            // Each call starts its own coroutine in viewModelScope, so it is cancelled when the
            // view model is cleared.
            docRepoInteractor.createRepo.create()
                .map { response ->
                    when (response) {
                        is Response.Success -> {
                            // Only success carries data, mapped to a Long id; Error and Loading
                            // are copied across with their exception or flag.
                            Response.Success(
                                docMapperInteractor.responseIdMapper.map(response.data)
                            )
                        }

                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }
                .onEach { response ->
                    if (response is Response.Success) {
                        // loadByFilter runs before openEditScreen, and both run only on success,
                        // with the mapped id.
                        loadByFilter()
                        openEditScreen(response.data)
                    }
                }
                .collect {
                    // Every state, including Loading and Error, replaces the previous value;
                    // StateFlow skips a value equal to the current one.
                    _createDocumentResultFlow.value = it
                }
        }
    }
}
