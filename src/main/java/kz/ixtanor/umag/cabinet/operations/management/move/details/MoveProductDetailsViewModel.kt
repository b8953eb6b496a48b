/*
 * Holds the state behind the transfer details screen. The generic operation-details base handles
 * loading, editing and downloading the document and its products. Transfer-specific store logic is
 * delegated to a TransferProductCommonViewModel built on StoreRepository. The init block hands
 * that delegate the base's documentResponseFlow, and the activity calls updateTransfer whenever
 * the comment changes.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.details

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.base.analytics.DetailsOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.management.move.base.TransferCommonViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

/**
 * All parameters except storeRepository pass straight to the base. storeRepository goes only to
 * the object that implements TransferCommonViewModel through Kotlin class delegation.
 */
class MoveProductDetailsViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    documentInteractor: DetailsDocumentInteractor<TransferDocUI, TransferDocumentResponse, EditTransferRequest>,
    productInteractor: CommonProductInteractor<TransferedProductUI, TransferedProductResponse>,
    storeRepository: StoreRepository,
    detailsAnalyticInteractor: DetailsOperationAnalyticInteractor,
    downloadResourceProvide: DownloadResourceProvide
) : OperationDetailsViewModel<TransferDocUI, TransferDocumentResponse, EditTransferRequest, TransferedProductUI, TransferedProductResponse>(
    state,
    resourceManager,
    dispatcherProvider,
    documentInteractor,
    productInteractor,
    detailsAnalyticInteractor,
    downloadResourceProvide
), TransferCommonViewModel by TransferCommonViewModel.TransferProductCommonViewModel(storeRepository) {

    /**
     * Runs after the base constructor has completed, so documentResponseFlow already exists when
     * it is passed to initTransferCommonLogic.
     */
    init {
        initTransferCommonLogic(documentResponseFlow)
    }

    /**
     * Called from the activity's onCommentChanged; forwards the new text to the base's
     * updateComment.
     */
    fun updateTransfer(comment: String) {
        updateComment(comment)
    }
}
