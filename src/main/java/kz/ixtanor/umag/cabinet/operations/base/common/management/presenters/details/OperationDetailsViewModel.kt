/*
 * Adds the unprovide and restore status actions to the shared operation view model for a document
 * details screen. Each action launches in viewModelScope and calls the matching repository on the
 * details interactor with documentId. Each emitted response is mapped to a UI document through
 * docUiMapper and pushed into one shared status flow. Both actions write to that same flow, so
 * observers see the latest emission from either. This class treats a draft status as not valid.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.base.analytics.DetailsOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.CommonOperationViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor

/**
 * The type parameters pass unchanged to CommonOperationViewModel, and the details analytics
 * interactor also supplies the common event object that the base class receives.
 */
abstract class OperationDetailsViewModel<Document, DocResponse, DocRequest, Product : Any, ProductResponse>(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    documentInteractor: DetailsDocumentInteractor<Document, DocResponse, DocRequest>,
    productInteractor: CommonProductInteractor<Product, ProductResponse>,
    private val detailsAnalyticInteractor: DetailsOperationAnalyticInteractor,
    val downloadResourceProvide: DownloadResourceProvide,
) : CommonOperationViewModel<Document, DocResponse, DocRequest, Product, ProductResponse>(
    state = state,
    resourceManager = resourceManager,
    dispatcherProvider = dispatcherProvider,
    documentInteractor = documentInteractor,
    productInteractor = productInteractor,
    commonAnalyticEvent = detailsAnalyticInteractor.commonOperationEvent
) where
DocResponse : ProvideStatus<DocumentState> {

    /** The same interactor the base class keeps, with the details-only repositories visible. */
    internal val detailsDocumentInteractor = documentInteractor

    // Starts as Loading(false), so no status change is shown as in progress until an action runs.
    internal val _changeStatusResponseFlow = MutableStateFlow<Response<Document>>(Response.Loading(false))
    val changeStatusResponseFlow: StateFlow<Response<Document>> = _changeStatusResponseFlow.asStateFlow()

    fun unprovideDocument() {
        // The analytics event is sent on the click, before the request starts, whatever its
        // outcome.
        detailsAnalyticInteractor.detailsOperationEvent.documentUnprovidedClickedEvent()
        viewModelScope.launch {
            // collect(_changeStatusResponseFlow) uses the MutableStateFlow as the FlowCollector,
            // so each mapped emission becomes its value; as a StateFlow, it does not re-emit a
            // value equal to the current one.
            detailsDocumentInteractor.unprovideRepo
                .unprovide(documentId)
                .map { toUiResponse(it) }
                .collect(_changeStatusResponseFlow)
        }
    }

    // Unlike unprovideDocument, this sends no analytics event before the request.
    fun restoreDocument() {
        viewModelScope.launch {
            detailsDocumentInteractor.restoreRepo
                .restore(documentId)
                .map { toUiResponse(it) }
                .collect(_changeStatusResponseFlow)
        }
    }

    // Only successful responses carry data to map; errors and loading states are passed on as they are.
    private fun toUiResponse(response: Response<DocResponse>): Response<Document> =
        when (response) {
            is Response.Success -> Response.Success(detailsDocumentInteractor.docUiMapper.map(response.data))
            is Response.Error -> Response.Error(response.exception)
            is Response.Loading -> Response.Loading(response.isLoading)
        }

    // A draft status is reported as not valid here, and every other status passes this check.
    override fun isDocumentStatusNotValid(status: DocumentState) =
        status.isDraft()
}
