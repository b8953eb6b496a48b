/*
 * Keeps the shared editing state of a product transfer document (destination store, comment and
 * date) and turns user changes into edit requests. A host ViewModel calls initTransferCommonLogic
 * once; it requests store settings and collects the document flow, and each successful document
 * overwrites the calendar, comment and store held here. The update methods run as extensions on
 * the operation view model so they can call its editDocument. Each one sends all three fields
 * together, filling the ones that did not change from this local state.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transform
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.store.StoreUI
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.CommonOperationViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

interface TransferCommonViewModel {

    /**
     * Starts as true and changes only when the store configuration request succeeds.
     */
    val shouldHideStockPermission: Boolean

    /**
     * Holds an empty StoreUI until the first successful document arrives.
     */
    val selectedStore: StoreUI

    fun provideCalendarDelegate(): CalendarDelegate

    fun ViewModel.initTransferCommonLogic(
        documentResponseFlow: Flow<Response<TransferDocUI>>
    )

    fun ViewModel.storeConfigs()

    fun CommonOperationViewModel<
            TransferDocUI,
            TransferDocumentResponse,
            EditTransferRequest,
            TransferedProductUI,
            TransferedProductResponse>.updateComment(
        comment: String?
    )

    fun CommonOperationViewModel<
            TransferDocUI,
            TransferDocumentResponse,
            EditTransferRequest,
            TransferedProductUI,
            TransferedProductResponse>.updateToStoreId(
        selectedStore: StoreUI
    )

    fun CommonOperationViewModel<
            TransferDocUI,
            TransferDocumentResponse,
            EditTransferRequest,
            TransferedProductUI,
            TransferedProductResponse>.updateTime()

    /**
     * Calendar behaviour comes from a CalendarDelegate.Base instance, and provideCalendarDelegate
     * returns this object itself, so the date the UI sets is the one calendar() reads in the
     * update methods.
     */
    class TransferProductCommonViewModel(
        private val storeRepository: StoreRepository
    ) : TransferCommonViewModel,
        CalendarDelegate by CalendarDelegate.Base() {

        private var _shouldHideStockPermission: Boolean = true
        override val shouldHideStockPermission: Boolean
            get() = _shouldHideStockPermission

        private var _selectedStore: StoreUI = StoreUI()
        override val selectedStore: StoreUI
            get() = _selectedStore

        // Comment from the last loaded document, with an empty string for none; it is resent
        // unchanged when only the store or the time is edited.
        private var currentComment: String = ""

        override fun ViewModel.initTransferCommonLogic(
            documentResponseFlow: Flow<Response<TransferDocUI>>
        ) {
            // Store settings and the document flow are collected in separate coroutines in
            // viewModelScope, so neither waits for the other.
            storeConfigs()
            // The empty collect() is the terminal call that makes the transform run. Collection
            // lasts as long as viewModelScope.
            viewModelScope.launch {
                // Keep the local state in sync with every successfully loaded document
                documentResponseFlow.transform {
                    if (it is Response.Success)
                        updateCurrentContent(it.data)
                    emit(it)
                }.collect()
            }
        }

        override fun provideCalendarDelegate(): CalendarDelegate = this

        override fun ViewModel.storeConfigs() {
            viewModelScope.launch {
                storeRepository.getStoreConfigsSuspended().transform {
                    if (it is Response.Success) {
                        _shouldHideStockPermission = it.data.isHideStockInRevision
                    }
                    emit(it)
                }.collect()
            }
        }

        override fun CommonOperationViewModel<
                TransferDocUI,
                TransferDocumentResponse,
                EditTransferRequest,
                TransferedProductUI,
                TransferedProductResponse>.updateComment(
            comment: String?
        ) {
            // A null comment is sent as an empty string; currentComment is not touched here and
            // only catches up when the document flow emits a new success.
            editTransfer(
                selectedStore.id,
                comment ?: "",
                calendar()?.timeInMillis
            )
        }

        override fun CommonOperationViewModel<
                TransferDocUI,
                TransferDocumentResponse,
                EditTransferRequest,
                TransferedProductUI,
                TransferedProductResponse>.updateToStoreId(
            selectedStore: StoreUI
        ) {
            // The parameter shadows the selectedStore property, so the new store's id goes into
            // the request while _selectedStore keeps the old value until a loaded document
            // replaces it.
            editTransfer(
                selectedStore.id,
                currentComment,
                calendar()?.timeInMillis
            )
        }

        override fun CommonOperationViewModel<
                TransferDocUI,
                TransferDocumentResponse,
                EditTransferRequest,
                TransferedProductUI,
                TransferedProductResponse>.updateTime() {
            // With no calendar value nothing is sent, whereas updateComment and updateToStoreId
            // send a null time.
            calendar()?.let {
                editTransfer(
                    selectedStore.id,
                    currentComment,
                    it.timeInMillis
                )
            }
        }

        private fun CommonOperationViewModel<
                TransferDocUI,
                TransferDocumentResponse,
                EditTransferRequest,
                TransferedProductUI,
                TransferedProductResponse>.editTransfer(
            storeId: Long?,
            comment: String,
            time: Long?
        ) {
            // Each call starts its own coroutine in the host's viewModelScope and returns at once.
            viewModelScope.launch {
                editDocument(
                    EditTransferRequest(
                        storeId,
                        comment,
                        assembleTimeStamp(time)
                    )
                )
            }
        }

        // Runs for every successful document and replaces date, comment and destination store, so
        // local state mirrors the latest loaded document rather than pending edits.
        internal fun updateCurrentContent(transfer: TransferDocUI) {
            updateCalendar(transfer.time)
            updateCurrentComment(transfer.comment)
            updateSelectedStore(transfer)
        }

        private fun updateCurrentComment(comment: String?) {
            currentComment = comment ?: ""
        }

        private fun updateSelectedStore(
            transfer: TransferDocUI
        ) {
            // The store is rebuilt from the document's toStoreId and toStoreName only.
            _selectedStore = StoreUI(transfer.toStoreId, transfer.toStoreName)
        }

    }

}
