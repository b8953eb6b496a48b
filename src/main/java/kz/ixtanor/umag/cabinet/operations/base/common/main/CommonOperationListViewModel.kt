/*
 * Drives a paged, filterable document list for an operations screen. Pages come from fetchRepo
 * with the current filters and are mapped to UI items with the store currency. The first page
 * replaces the list and the following pages are appended to it. loadingFlow is set to true before
 * each fetch and back to false on success or failure. Applying filters resets the page size to 25
 * before reloading, and redirectToEditScreenFlow holds a document id until resetEditId puts back
 * its -1 "nothing pending" value.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.BaseRepository
import kz.pelnera.android.umag.rest.safeCall.onFailure
import kz.pelnera.android.umag.rest.safeCall.onSuccess
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel
import kz.pelnera.android.umag.pojos.SelectionState
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModel
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModelImpl
import kz.pelnera.android.umag.utils.delegates.jobs.JobCancelable
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.filters.OperationFilters
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class CommonOperationListViewModel<I : Any, IR : ProvideStatus<DocumentState>, M: CommonOperationModel<I>>(
    application: Application,
    storeLiveData: LiveData<Store>,
    private val fetchRepo: DocumentRepo.FetchList<IR, PageResponse<IR>>,
    private val uiMapper: MapperUI<List<IR>, String, List<I>>,
    private val docIdMapper: Mapper<I, Long>,
    private val operationListEvent: CommonOperationListEvent,
    val downloadResourceProvide: DownloadResourceProvide
) : MainPagingTabViewModel<M, BaseRepository>(
    application, storeLiveData
), TopBarFilterableViewModel by TopBarFilterableViewModelImpl(),
    JobCancelable by JobCancelable.SingleJob() {
    /**
     * Used only to read the currency once; the value is then passed to every mapping of a fetched
     * page.
     */
    private val resourceManager = ResourceManager.AppResourceManager(application)
    val currency = resourceManager.currency()

    open val userFilterWithoutTypes = true

    /**
     * Lazy, so userFilterWithoutTypes is read on first use, after a subclass override has been
     * initialized, rather than during base construction.
     */
    private val operationalFilterFabric by lazy { OperationFilters(userFilterWithoutTypes) }

    open val isMultiSelectionOn = true
    val selectionState = SelectionState<I>(false, mutableSetOf(), isMultiSelectionOn)

    /**
     * -1 means no pending redirect; observers should call resetEditId after navigating so the same
     * id is not handled again.
     */
    private val _redirectToEditScreenFlow = MutableStateFlow(-1L)
    val redirectToEditScreenFlow : StateFlow<Long> = _redirectToEditScreenFlow.asStateFlow()

    private val _emptyFilterResultFlow = MutableStateFlow(false)
    val emptyFilterResultFlow : StateFlow<Boolean> = _emptyFilterResultFlow.asStateFlow()
    val loadingFlow = MutableStateFlow(false)

    private var onApplyFiltersListener: () -> Unit = {  }
    init {
        // The model reports the repository's loading state, so both read from one source.
        model.loadingState = repository.loadingState
        resetBatchSize()
    }

    override fun getRepository(): BaseRepository = BaseRepository(application)

    override fun getFilters(): HashMap<String, Any> {
        return model.filters
    }

    /**
     * Order matters: the registered listener runs first, then the page size goes back to 25, then
     * the top-bar filters are merged in before the parent reloads.
     */
    override fun onApplyFilters(filters: HashMap<String, Any>) {
        onApplyFiltersListener()
        resetBatchSize()
        applyTopBarFilters(filters, operationalFilterFabric)
        super.onApplyFilters(filters)
    }

    override fun onDropFilters() {
        dropTopBarFilters(getFilters(), loadByFilters = {
            if (!getFilters().containsKey("fromTime")) {
                model.setDefaultDataToFilter()
            }
            loadByFilter(getFilters())
        }, dropAllFilters = {
            super.onDropFilters()
        })
    }

    override fun setInitialFilterValues() {
        model.setInitialFilterValues()
        resetBatchSize()
    }

    /**
     * Always requests offset 0. An empty result raises emptyFilterResultFlow so the screen can
     * show a "nothing matches" state.
     */
    override fun loadFirstBatch(batchSize: Int, filters: HashMap<String, Any>) {
        loadingOn()
        launch {
            fetchRepo.documents(batchSize, 0, filters).onSuccess {
                val items = uiMapper.mapWithParam(it.data, currency)
                _emptyFilterResultFlow.value = items.isEmpty()
                setFirstBatch(items)
                loadingOff()
            }.onFailure {
                loadingOff()
            }.collect()
        }
    }

    /**
     * firstItem is the offset, so with 25 items loaded the next request is documents(25, 25,
     * filters).
     */
    override fun loadNextBatch(firstItem: Int, pageSize: Int, filters: HashMap<String, Any>) {
        loadingOn()
        viewModelScope.launch {
            fetchRepo.documents(pageSize, firstItem, filters).onSuccess {
                val newItems = uiMapper.mapWithParam(it.data, currency)
                // updateBatch receives both the full accumulated list and the new page alone.
                val accumulator = model.list + newItems

                updateBatch(
                    accumulator,
                    newItems
                )
                loadingOff()
            }.onFailure {
                loadingOff()
            }.collect()
        }
    }

    /**
     * Edits model.list in place. An index outside 0 until list size throws an
     * IndexOutOfBoundsException.
     */
    protected fun removeDocumentInList(itemIndex: Int) {
        model.list.removeAt(itemIndex)
    }

    /**
     * Replaces the item at that position in place, with the same index range as removal.
     */
    protected fun updateDocumentInList(itemIndex: Int, document: I) {
        model.list[itemIndex] = document
    }

    fun loading(isLoading: Boolean) {
        if (isLoading) {
            loadingOn()
        } else {
            loadingOff()
        }
    }

    protected fun resetBatchSize() {
        setBatchSize(25)
    }

    /**
     * Reloads as many items as are loaded now (for example 60 instead of 25). The size goes back
     * to 25 as soon as loadByFilter returns.
     */
    fun reloadCurrentBatchOfItems() {
        setBatchSize(model.list.size)
        loadByFilter()
        resetBatchSize()
    }

    fun openEditScreen(id: Long) {
        _redirectToEditScreenFlow.value = id
    }

    fun resetEditId() {
        _redirectToEditScreenFlow.value = -1L
    }

    /**
     * Counts the selected items whether multi-selection is on or off.
     */
    fun selectedItemsSize(): Int = selectionState.selectedItems.size

    fun createButtonCLicked() = operationListEvent.createButtonClicked()
    fun restoreClickedEvent() = operationListEvent.restoreButtonClicked()
    fun viewClickedEvent() = operationListEvent.viewClicked()
    /**
     * Turns a list item into the document id, for example to pass to openEditScreen.
     */
    fun provideDocId(item: I): Long = docIdMapper.map(item)

    fun assembleDateFilter(): String {
        // The safe cast to Long? yields null when the key is absent. It still throws if the stored
        // value is a non-null value of another type.
        val fromTime = getFilters()["fromTime"] as Long?
        val toTime = getFilters()["toTime"] as Long?
        return DateFormats.formatDate(
            fromTime,
            "dd/MM/yyyy HH:mm"
        ) + " - " + DateFormats.formatDate(
            toTime,
            "dd/MM/yyyy HH:mm"
        )
    }

    /**
     * Replaces, not adds: only the last registered action runs on each filter apply.
     */
    fun onApplyFiltersListener(action: () -> Unit) {
        onApplyFiltersListener = action
    }

    /**
     * Also called by the fetch methods, so manual calls through loading() share the same flag.
     */
    fun loadingOn() {
        loadingFlow.value = true
    }

    fun loadingOff() {
        loadingFlow.value = false
    }

}
