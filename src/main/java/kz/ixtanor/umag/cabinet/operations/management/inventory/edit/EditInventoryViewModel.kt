/*
 * Adds inventory-specific behaviour to the shared operation-edit base class, which receives the
 * generic interactors from the constructor. When the view model is created it starts collecting
 * store configuration, which decides whether stock should be hidden. Before the document is
 * provided, checkPosSyncStatus asks the repository for POS sync status and publishes the result
 * through posStatusResponseFlow. Short warnings go out through showMessageFlow as string resource
 * ids and are cleared straight after they are set.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit.OperationEditViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.repository.InventoryRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

class EditInventoryViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    editDocumentInteractor: EditDocumentInteractor<InventoryUI, InventoryResponse, InventoryEditRequest>,
    productInteractor: CommonProductInteractor<InventoryProductUI, InventoryProductResponse>,
    productEditInteractor: EditProductInteractor<InventoryProductUI, InventoryProductResponse, InventoryProductRequest, InventoryProductRequest>,
    productQueryInteractor: QueryProductInteractor<InventoryProductUI, InventoryProductResponse>,
    private val inventoryRepo: InventoryRepo,
    private val storeRepository: StoreRepository,
    private val scannedTextMapper: MapperUI<List<InventoryProductUI>, Boolean, List<InventoryProductUI>>,
    private val editAnalyticInteractor: EditOperationAnalyticInteractor,
) : OperationEditViewModel<InventoryUI, InventoryResponse, InventoryEditRequest, InventoryProductUI, InventoryProductResponse, InventoryProductRequest, InventoryProductRequest>(
    state,
    resourceManager,
    dispatcherProvider = dispatcherProvider,
    editDocumentInteractor = editDocumentInteractor,
    productInteractor = productInteractor,
    productEditInteractor = productEditInteractor,
    productQueryInteractor = productQueryInteractor,
    editAnalyticInteractor = editAnalyticInteractor
) {

    /**
     * Starts as true, so stock stays hidden until a successful store config arrives. It is a plain
     * property rather than a flow, so readers must read it again to see a later value.
     */
    private var _shouldHideStockPermission: Boolean = true
    val shouldHideStockPermission get() = _shouldHideStockPermission

    /**
     * Success carries documentId when some POS entry reported an error or warning, or null after
     * the document was provided; it starts as Loading(false).
     */
    private val _posStatusResponseFlow = MutableStateFlow<Response<Long?>>(Response.Loading(false))
    val posStatusResponseFlow = _posStatusResponseFlow.asStateFlow()

    /**
     * R.string.empty is the "no message" value that resetMessage restores.
     */
    private val _showMessageFlow = MutableStateFlow(R.string.empty)
    val showMessageFlow = _showMessageFlow.asStateFlow()
    init {
        storeConfigs()
    }

    private fun storeConfigs() {
        viewModelScope.launch {
            // Collection runs for the life of viewModelScope. Each Success overwrites the flag, so
            // the latest config wins, and Loading or Error responses leave it unchanged.
            storeRepository.getStoreConfigsSuspended().collect {
                if (it is Response.Success)
                    _shouldHideStockPermission = it.data.isHideStockInRevision
            }
        }
    }

    fun checkPosSyncStatus() {
        // An empty product list gets a warning and makes no repository call.
        if (currentPagingList.isEmpty()) {
            _showMessageFlow.value = R.string.inventory_warning_no_product_in_list
            // The flow goes back to the empty id because a StateFlow ignores a value equal to its
            // current one, so the same warning could not be emitted twice in a row.
            resetMessage()
            return
        }

        viewModelScope.launch {
            inventoryRepo.checkPosSyncStatus(documentId)
                .collect { response ->
                    _posStatusResponseFlow.value = when (response) {
                        is Response.Success -> {
                            // For statuses [ok, warning] this is true, so the document is not
                            // provided and the result is Success(documentId). If every status is
                            // ok, provideDocument() runs first and the result is Success(null).
                            val isWarnedPosStatus = response.data.any { it.isError() || it.isWarning() }

                            val id = if (isWarnedPosStatus) {
                                documentId
                            } else {
                                provideDocument()
                                null
                            }

                            Response.Success(id)
                        }
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }
        }
    }

    fun editComment(comment: String) {
        viewModelScope.launch {
            // Only id, storeId and comment are set, so this request changes nothing but the
            // comment.
            editDocument(
                InventoryEditRequest(
                    id = documentId,
                    storeId = resourceManager.storeId(),
                    comment = comment
                )
            )
        }
    }

    private fun resetMessage() {
        _showMessageFlow.value = R.string.empty
    }

    override fun isDocumentStatusNotValid(status: DocumentState)
    : Boolean {
        // Any status other than draft makes the document not editable here.
        return status.notDraft()
    }

    override fun mapAtLast(value: List<InventoryProductUI>): List<InventoryProductUI> {
        val state = currentStatus()
        // The mapper's flag is true only when there is a current status and that status is
        // provided; a null status gives false.
        return scannedTextMapper.mapWithParam(value, state?.isProvided() ?: false)
    }

    fun withoutSyncEvent(){
        // Only records the analytics event and does not change the view model's state.
        editAnalyticInteractor.editOperationEvent.withoutSyncEvent()
    }
}
