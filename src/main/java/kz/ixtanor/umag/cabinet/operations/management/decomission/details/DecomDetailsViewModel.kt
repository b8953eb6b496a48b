/*
 * Wires the decommission-typed document and product interactors, along with saved state,
 * resources, dispatchers, analytics and downloads, into the generic OperationDetailsViewModel. The
 * class has no body, so everything the activity calls on it comes from that base class:
 * documentId, editDocument and editItemInPagingFlow.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.details

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.base.analytics.DetailsOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsProductInteractor

/**
 * The generic arguments must match the interactors' own. The document interactor is bound to the
 * decommission UI, response and request types, and the product interactor to the product UI and
 * response types. That is what lets the activity pass DecommissionRequest and DecomProductUI
 * values.
 */
class DecomDetailsViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    documentInteractor: DetailsDocumentInteractor<DecommissionUI, DecommissionResponse, DecommissionRequest>,
    productInteractor: DetailsProductInteractor<DecomProductUI, DecomProductResponse>,
    detailsAnalyticInteractor: DetailsOperationAnalyticInteractor,
    downloadResourceProvide: DownloadResourceProvide,
) : OperationDetailsViewModel<DecommissionUI, DecommissionResponse, DecommissionRequest, DecomProductUI, DecomProductResponse>(
    state,
    resourceManager,
    dispatcherProvider,
    documentInteractor,
    productInteractor,
    detailsAnalyticInteractor,
    downloadResourceProvide
)
