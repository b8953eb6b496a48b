/*
 * Drives the details screen for an inventory document by extending the shared operation details
 * view model with a statistics panel and a store-config flag. Creating it starts loading
 * statistics for the current calculation type and reads the store configs. updateData repeats both
 * steps together with the base document request. Statistics responses are mapped to UI form and
 * pushed into a state flow that the screen collects. The filter list comes from fifoItems, whose
 * ids are enum ordinals, and a chosen item is fed back through updateStatisticWithFilter.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.base.analytics.DetailsOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryStatisticUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.repository.InventoryRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

class InventoryDetailsViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    documentInteractor: DetailsDocumentInteractor<InventoryUI, InventoryResponse, InventoryEditRequest>,
    productInteractor: CommonProductInteractor<InventoryProductUI, InventoryProductResponse>,
    private val storeRepository: StoreRepository,
    private val inventoryRepo: InventoryRepo,
    private val scannedTextMapper: MapperUI<List<InventoryProductUI>, Boolean, List<InventoryProductUI>>,
    detailsAnalyticInteractor: DetailsOperationAnalyticInteractor,
    downloadResourceProvide: DownloadResourceProvide
) : OperationDetailsViewModel<InventoryUI, InventoryResponse, InventoryEditRequest, InventoryProductUI, InventoryProductResponse>(
    state,
    resourceManager,
    dispatcherProvider,
    documentInteractor,
    productInteractor,
    detailsAnalyticInteractor,
    downloadResourceProvide
) {

    /**
     * Starts as true, so stock stays hidden until a successful config response says otherwise; it
     * is a plain field, not a flow, so readers see only the value at the moment they read it.
     */
    private var _shouldHideStockPermission = true
    val shouldHideStockPermission: Boolean
        get() = _shouldHideStockPermission

    /**
     * Starts in Loading so the screen can show progress before the first statistics emission
     * arrives.
     */
    private val _statisticResponseFlow: MutableStateFlow<Response<InventoryStatisticUI>> = MutableStateFlow(Response.Loading())
    val statisticResponseFlow: StateFlow<Response<InventoryStatisticUI>> = _statisticResponseFlow.asStateFlow()

    /**
     * FIFO is both the starting filter and the fallback when a selected id matches no entry.
     */
    private var _selectedStatisticFilter: InventoryCalculationType = InventoryCalculationType.FIFO


    val selectedStatisticFilter: InventoryCalculationType
        get() = _selectedStatisticFilter

    /**
     * Holds the running statistics collection so that a new request can cancel it.
     */
    private var statisticJob: Job? = null

    init {
        inventoryStatistic()
        storeConfigs()
    }

    private fun storeConfigs() {
        viewModelScope.launch {
            // Every emission is collected, but only Success changes the flag; Error and Loading
            // leave the previous value in place.
            storeRepository.getStoreConfigsSuspended().collect {
                if (it is Response.Success) {
                    _shouldHideStockPermission =
                        it.data.isHideStockInRevision
                }
            }
        }
    }

    private fun inventoryStatistic() {
        // Cancelling first stops a slower result for an earlier filter from overwriting the result
        // for the newer one.
        statisticJob?.cancel()
        statisticJob = viewModelScope.launch {
            inventoryRepo.inventoryStatistic(documentId, _selectedStatisticFilter)
                .map {
                    // Only Success data is converted through InventoryMapper; Error keeps its
                    // exception and Loading keeps its isLoading flag.
                    when (it) {
                        is Response.Success -> Response.Success(with(InventoryMapper) { it.data.toStatUI() })
                        is Response.Error -> Response.Error(it.exception)
                        is Response.Loading -> Response.Loading(it.isLoading)
                    }
                }.collect {
                    _statisticResponseFlow.value = it
                }
        }
    }

    /**
     * Builds an edit request from the document id, the store id taken from resourceManager and the
     * comment, then hands it to the base class's suspending editDocument.
     */
    fun editDocument(comment: String) {
        viewModelScope.launch {
            editDocument(
                InventoryEditRequest(documentId, resourceManager.storeId(), comment)
            )
        }
    }

    /**
     * The mapper gets whether the current status is provided; when there is no status, false is
     * passed.
     */
    override fun mapAtLast(value: List<InventoryProductUI>): List<InventoryProductUI> {
        return scannedTextMapper.mapWithParam(
            value,
            currentStatus()?.isProvided() ?: false
        )
    }

    /**
     * Builds one item per enum entry in declaration order, using the ordinal as the id, so the
     * entry with ordinal 0 gets id 0 and setSelectedFifoType can map that id back.
     */
    fun fifoItems(resourceManager: ResourceManager): List<InventoryMapper.InventoryCustomItem> {
        return InventoryCalculationType.entries.map {
            InventoryMapper.InventoryCustomItem(
                resourceManager.string(it.textResId),
                it.ordinal.toLong()
            )
        }
    }

    /**
     * Passing null keeps the current filter but still requests the statistics again.
     */
    fun updateStatisticWithFilter(newType: FieldCustom? = null) {
        setSelectedFifoType(newType)
        inventoryStatistic()
    }

    // Without a new type the current filter is kept; unknown ids fall back to FIFO
    private fun setSelectedFifoType(newType: FieldCustom? = null) {
        // For example, a customId of 1 selects the entry whose ordinal is 1, while an id that
        // matches no ordinal, such as 99, gives FIFO.
        _selectedStatisticFilter = InventoryCalculationType.entries.firstOrNull {
            it.ordinal.toLong() == (newType?.customId ?: _selectedStatisticFilter.ordinal.toLong())
        } ?: InventoryCalculationType.FIFO
    }

    /**
     * Reloads the document through the base class, then the statistics for the current filter,
     * then the store configs.
     */
    fun updateData() {
        requestDocument()
        inventoryStatistic()
        storeConfigs()
    }
}
