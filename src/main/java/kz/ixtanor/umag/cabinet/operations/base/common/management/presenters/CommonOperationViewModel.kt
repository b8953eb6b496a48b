/*
 * Backs a screen for one operation document, loading its header and its pages of products and
 * exposing both as state flows. Loading the document also refreshes the operation status and can
 * then start loading products. Each product page triggers a separate request for the total count
 * and sums. It keeps the selection of products and passes analytics events on to
 * commonAnalyticEvent.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.paging.PagingDelegate
import kz.pelnera.android.umag.base.paging.PagingDelegateImpl
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.mapOnSuccess
import kz.pelnera.android.umag.rest.safeCall.onSuccess
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationEvent
import kz.ixtanor.umag.cabinet.operations.base.common.management.OperationStatusViewModel
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor

/**
 * DocResponse must provide a DocumentState status, which requestDocument reads before the response
 * is mapped to DocUI.
 */
abstract class CommonOperationViewModel<DocUI, DocResponse : ProvideStatus<DocumentState>, DocRequest, ProductUI : Any, ProductResponse>(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    pagingDelegate: PagingDelegate<ProductUI> = PagingDelegateImpl(),
    private val dispatcherProvider: DispatcherProvider,
    internal val documentInteractor: CommonDocumentInteractor<DocUI, DocResponse, DocRequest>,
    internal val productInteractor: CommonProductInteractor<ProductUI, ProductResponse>,
    private val commonAnalyticEvent: CommonOperationEvent,
) : OperationStatusViewModel<ProductUI>(
    state = state,
    resourceManager = resourceManager,
    pagingDelegate = pagingDelegate
), DocumentCall, MultiSelectionStateHolder<ProductUI, Long> {

    /**
     * All selection members below delegate to this holder, keyed by a Long per product.
     */
    private val selectionHolder = MultiSelectionStateHolder.Holder<ProductUI, Long>()

    /**
     * The document flow starts as Loading(false), while the products flow starts from Loading's
     * default argument.
     */
    internal val _documentResponseFlow: MutableStateFlow<Response<DocUI>> =
        MutableStateFlow(Response.Loading(false))

    internal val _productsResponseFlow: MutableStateFlow<Response<List<ProductUI>>> =
        MutableStateFlow(Response.Loading())
    val productsResponseFlow: StateFlow<Response<List<ProductUI>>> =
        _productsResponseFlow.asStateFlow()

    internal val _productTotalCountFlow = MutableStateFlow(0)
    val productTotalCountFlow = _productTotalCountFlow.asStateFlow()

    internal val _totalSumFlow = MutableStateFlow(
        ProductTotalSumUI.defaultInstance()
    )
    val totalSumFlow = _totalSumFlow.asStateFlow()

    /**
     * Each access returns a new read-only view of the same state flow.
     */
    val documentResponseFlow: StateFlow<Response<DocUI>>
        get() = _documentResponseFlow.asStateFlow()

    init {
        // Called without arguments, so withProducts takes the default declared in DocumentCall,
        // since an override cannot declare its own.
        requestDocument()
    }

    /**
     * The status steps run on the raw response, so they see DocResponse before it becomes DocUI.
     * Products are requested only after a successful document, and loading and errors are passed
     * to the document flow unchanged.
     */
    final override fun requestDocument(withProducts: Boolean) {
        viewModelScope.launch {
            documentInteractor
                .fetchRepo
                .document(documentId)
                .onSuccess {
                    // This runs before updateCurrentStatus, so the check is made before the status
                    // from this response is stored.
                    checkCurrentStatusUpToDate(it.status)
                    updateCurrentStatus(it.status) // Обновляем статус
                }
                .mapDocument { documentInteractor.docUiMapper.map(it) }
                .onSuccess { if (withProducts) products() }
                .collect { _documentResponseFlow.value = it }
        }
    }

    /**
     * The fetch lambda uses the current filters on every page, so a change of filters affects
     * later pages but not pages already loaded. Every successful page also starts loadTotalCount,
     * so totals are requested again on each page.
     */
    override fun products(page: Int, pageSize: Int) {
        viewModelScope.launch {
            // Each flowOn moves only the operators above it. pageNext and loadTotalCount run on
            // ui, the mapping and mapAtLast run on def, and submitList and collect stay in
            // viewModelScope's context.
            pageNext(pageSize, page, { pageNumber ->
                productInteractor.fetchRepo.products(documentId, pageNumber, pageSize, filters)
            })
                .onSuccess { loadTotalCount() }
                .flowOn(dispatcherProvider.ui)
                .mapOnSuccess { productInteractor.toUiMapper.mapWithParam(it, currency) }
                .mapOnSuccess { mapAtLast(it) }
                .flowOn(dispatcherProvider.def)
                .onSuccess { list -> submitList(list) }
                .collect { _productsResponseFlow.value = it }
        }
    }

    /**
     * Runs in its own coroutine, so the count and sums may arrive before or after the page that
     * started it. On loading or error nothing is written, and the previous count and totals
     * remain.
     */
    fun loadTotalCount() {
        viewModelScope.launch {
            // Запрашиваем одну позицию, чтобы получить общее количество
            productInteractor.fetchRepo
                .products(documentId, 0, 1, filters)
                .onSuccess {
                    // With page size 1, it.count is the document's total, not the size of the
                    // returned page.
                    _productTotalCountFlow.value = it.count
                    // The page's totals cover every product of the document, whatever the page.
                    _totalSumFlow.value = productInteractor.toTotalSumMapper.mapWithParam(it, currency)
                }
                .collect()
        }
    }

    /**
     * The edited document replaces the current one in the document flow. Unlike requestDocument,
     * it does not update the status or reload products.
     */
    fun editDocument(body: DocRequest) {
        viewModelScope.launch {
            documentInteractor.editRepo
                .edit(documentId, body)
                .mapDocument { documentInteractor.docUiMapper.map(it) }
                .collect { _documentResponseFlow.value = it }
        }
    }

    /**
     * A pure mapping in the current currency, producing the rows shown for a total, with no
     * request made.
     */
    fun assembleTotalSum(total: ProductTotalSumUI): List<TotalSumItem> {
        return productInteractor.toTotalSumInfoMapper.mapWithParam(total, currency)
    }

    /**
     * This and the following event methods only forward their arguments to commonAnalyticEvent and
     * change no view model state.
     */
    fun cancelCLickEvent() {
        commonAnalyticEvent.cancelButtonClickedEvent()
    }

    fun searchInTableClickEvent(page: String) {
        commonAnalyticEvent.searchInTableClickedEvent(page)
    }

    fun nextButtonClickedEvent(type: String) {
        commonAnalyticEvent.nextButtonClickedEvent(type)
    }

    fun tabClickedEvent(value: String, page: String) {
        commonAnalyticEvent.onTabClickedEvent(value, page)
    }

    fun onItemClickedEvent(value: String) {
        commonAnalyticEvent.onItemClickedEvent(value)
    }

    fun onCommentChangedEvent(value: String) {
        commonAnalyticEvent.onCommentChangedEvent(value)
    }

    fun onCommentDropDownClicked(value: String) {
        commonAnalyticEvent.onCommentDropDownClicked(value)
    }

    /**
     * Runs on the def dispatcher after the UI mapping and before submitList, so a subclass can
     * reorder or filter the page. The default returns the list unchanged.
     */
    protected open fun mapAtLast(value: List<ProductUI>): List<ProductUI> = value

    /**
     * Selection is tracked by key, so selecting an already selected key again refers to the same
     * entry.
     */
    override fun selectItem(item: ProductUI, key: Long) =
        selectionHolder.selectItem(item, key)

    override fun unselectItem(key: Long) =
        selectionHolder.unselectItem(key)

    override val isSelectedItemsEmpty: Boolean
        get() = selectionHolder.isSelectedItemsEmpty

    override val isSelectedItemsNotEmpty: Boolean
        get() = selectionHolder.isSelectedItemsNotEmpty

    override fun clearSelections() =
        selectionHolder.clearSelections()

    override fun selectedItemsSize(): Int =
        selectionHolder.selectedItemsSize()

    override fun listOfSelectedItems(): List<ProductUI> =
        selectionHolder.listOfSelectedItems()

    override fun containsInSelection(key: Long): Boolean =
        selectionHolder.containsInSelection(key)

    /**
     * Hands a list to the holder with a key function, so selection can be matched against the
     * items by their Long keys.
     */
    override fun submitList(items: List<ProductUI>, key: (ProductUI) -> Long) =
        selectionHolder.submitList(items, key)
}

/** Maps a successful document answer to the screen's document; loading and errors pass as they are. */
private fun <T, R> Flow<Response<T>>.mapDocument(transform: (T) -> R): Flow<Response<R>> = map { response ->
    when (response) {
        is Response.Success -> Response.Success(transform(response.data))
        is Response.Error -> Response.Error(response.exception)
        is Response.Loading -> Response.Loading(response.isLoading)
    }
}
