/*
 * Binds the generic operation details view model to the debit document and product types and
 * passes every constructor dependency straight through, adding no logic of its own. The activity
 * gets it through viewModelByFactory, so that factory has to be able to supply all seven
 * dependencies.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.details

import androidx.lifecycle.SavedStateHandle

import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.base.analytics.DetailsOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsProductInteractor

/**
 * The type arguments must line up with those of DebitDetailsActivity, and both interactors are
 * typed to match. The document interactor works with DebitUI, DebitResponse and DebitRequest. The
 * product interactor works with DebitProductUI and DebitProductResponse. A mismatch here would
 * fail at compile time in the activity's base class.
 */
class DebitDetailsViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    documentInteractor: DetailsDocumentInteractor<DebitUI, DebitResponse, DebitRequest>,
    productInteractor: DetailsProductInteractor<DebitProductUI, DebitProductResponse>,
    detailsAnalyticInteractor: DetailsOperationAnalyticInteractor,
    downloadResourceProvide: DownloadResourceProvide
) : OperationDetailsViewModel<DebitUI, DebitResponse, DebitRequest, DebitProductUI, DebitProductResponse>(
    state = state,
    resourceManager = resourceManager,
    dispatcherProvider = dispatcherProvider,
    documentInteractor = documentInteractor,
    productInteractor = productInteractor,
    detailsAnalyticInteractor = detailsAnalyticInteractor,
    downloadResourceProvide = downloadResourceProvide
)
