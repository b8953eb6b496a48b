/*
 * A view model for editing a product-transfer document. It hands the saved state, resources,
 * dispatcher and the document, product, edit, query and analytics interactors to
 * OperationEditViewModel, typed for transfer documents and products. It takes its
 * transfer-specific behavior by delegation to TransferProductCommonViewModel, built from the store
 * repository. At construction it passes the inherited documentResponseFlow to
 * initTransferCommonLogic. The public methods are thin entry points for the screen that forward to
 * the delegate's update and calendar methods, or to the resource manager for the store group id.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.edit

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.pojos.store.StoreUI
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit.OperationEditViewModel
import kz.ixtanor.umag.cabinet.operations.management.move.base.TransferCommonViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

/**
 * AddProductRequest fills both the add and the edit request type slots, in the product edit
 * interactor and in the base class.
 */
class MoveProductEditViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    editDocumentInteractor: EditDocumentInteractor<TransferDocUI, TransferDocumentResponse, EditTransferRequest>,
    productInteractor: CommonProductInteractor<TransferedProductUI, TransferedProductResponse>,
    productEditInteractor: EditProductInteractor<TransferedProductUI, TransferedProductResponse, AddProductRequest, AddProductRequest>,
    productQueryInteractor: QueryProductInteractor<TransferedProductUI, TransferedProductResponse>,
    storeRepository: StoreRepository,
    editAnalyticInteractor: EditOperationAnalyticInteractor,
) : OperationEditViewModel<
        TransferDocUI,
        TransferDocumentResponse,
        EditTransferRequest,
        TransferedProductUI,
        TransferedProductResponse,
        AddProductRequest,
        AddProductRequest>(
    state, resourceManager,
    dispatcherProvider = dispatcherProvider,
    editDocumentInteractor = editDocumentInteractor,
    productInteractor = productInteractor,
    productEditInteractor = productEditInteractor,
    productQueryInteractor = productQueryInteractor,
    editAnalyticInteractor = editAnalyticInteractor
), TransferCommonViewModel by TransferCommonViewModel.TransferProductCommonViewModel(storeRepository) {

    init {
        // The superclass constructor has already run here, so documentResponseFlow exists when it
        // is wired into the transfer logic.
        initTransferCommonLogic(documentResponseFlow)
    }

    /**
     * This is a suspend function, so callers must be inside a coroutine to read the id.
     */
    suspend fun storeGroupId(): Long =
        resourceManager.storeGroupId()

    /**
     * The two updateTransfer overloads are chosen by argument type: a String changes the comment,
     * and a StoreUI sets the destination store.
     */
    fun updateTransfer(comment: String) {
        updateComment(comment)
    }

    fun updateTransfer(toStoreId: StoreUI) {
        updateToStoreId(toStoreId)
    }

    /**
     * Takes no argument, so the new time comes from updateTime itself.
     */
    fun updateTransferTime() {
        updateTime()
    }

    fun calendarDelegate(): CalendarDelegate =
        provideCalendarDelegate()
}
