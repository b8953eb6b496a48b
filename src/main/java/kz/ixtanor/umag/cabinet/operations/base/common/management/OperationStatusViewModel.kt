/*
 * Keeps the document's latest status and raises a redirect flag when a checked status fails the
 * subclass's validity test. Status is stored twice, in a plain field for direct reads and in a
 * StateFlow for observers, and both are written together in updateCurrentStatus.
 * OperationStatusActivity collects the redirect flag and finishes the screen when it turns true.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kz.pelnera.android.umag.base.paging.PagingDelegate
import kz.pelnera.android.umag.base.paging.PagingDelegateImpl
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState

/**
 *  - Keeps the current status of the document.
 *  - Requests a redirection when a checked status is not valid for the operation.
 */
abstract class OperationStatusViewModel<Product>(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    pagingDelegate: PagingDelegate<Product> = PagingDelegateImpl(),

    ) : FilterableOperationViewModel<Product>
    (state, resourceManager, pagingDelegate) {

    private var currentDocumentStatus: DocumentState? = null

    /**
     * This class writes only true into this private flow, so once raised the flag stays raised for
     * this view model.
     */
    private val _redirectToScreenAccordingStatusFlow = MutableStateFlow(false)
    val redirectToScreenAccordingStatusFlow = _redirectToScreenAccordingStatusFlow.asStateFlow()

    /** state flow holding the last status set through [updateCurrentStatus], null until then */
    private val _statusOrNullFlow: MutableStateFlow<DocumentState?> = MutableStateFlow(null)
    val statusOrNullFlow: StateFlow<DocumentState?> = _statusOrNullFlow.asStateFlow()
    fun currentStatus() = currentDocumentStatus

    /**
     * Updating both holders here keeps currentStatus() and statusOrNullFlow in agreement.
     */
    fun updateCurrentStatus(status: DocumentState) {
        _statusOrNullFlow.value = status
        currentDocumentStatus = status
    }

    /**
     * Does not store the status it checks; if isDocumentStatusNotValid returns false, nothing
     * changes.
     */
    fun checkCurrentStatusUpToDate(status: DocumentState) {
        if(isDocumentStatusNotValid(status)) {
            _redirectToScreenAccordingStatusFlow.value = true
        }
    }

    abstract fun isDocumentStatusNotValid(status: DocumentState) : Boolean
}
