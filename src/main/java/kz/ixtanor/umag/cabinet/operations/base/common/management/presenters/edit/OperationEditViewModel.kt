/*
 * Base Android view model for screens that edit a draft operation document. From here the document
 * can be deleted or provided, products can be found by scanned or typed barcode, and products can
 * be added one at a time or in stock batches, edited and deleted. Most actions launch a coroutine
 * in viewModelScope and chain a repository flow through the extension steps at the end of the
 * file. Those steps and their collectors get the view model and report back through the internal
 * MutableStateFlow fields, which the UI reads through their read-only StateFlow twins. Two values
 * carry state between calls: lastSearchedBarcode for repeat barcode lookups, and mappedBatchList
 * for resuming a batch add.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kz.pelnera.android.umag.base.paging.PagingDelegate
import kz.pelnera.android.umag.base.paging.ReversedPagingDelegateImpl
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.onSuccess
import kz.pelnera.android.umag.base.tools.validation.barcode.BarcodeValidator
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.CommonOperationViewModel
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

/**
 * Subclasses fix seven type parameters for one operation kind: the document and its response and
 * request, then the product, its response, its request and its edit request. Unless a subclass
 * passes its own, pagingDelegate is a ReversedPagingDelegateImpl. The base class receives only the
 * common-operation part of editAnalyticInteractor. The edit-specific analytics events stay here.
 */
abstract class OperationEditViewModel<
        Document,
        DocResponse : ProvideStatus<DocumentState>,
        DocRequest,
        Product : Any,
        ProductResponse,
        ProductRequest,
        ProductEditRequest>
    (state: SavedStateHandle,
     resourceManager: ResourceManager,
     pagingDelegate: PagingDelegate<Product> = ReversedPagingDelegateImpl(),
     private val dispatcherProvider: DispatcherProvider,
     internal val editDocumentInteractor: EditDocumentInteractor<Document, DocResponse, DocRequest>,
     productInteractor: CommonProductInteractor<Product, ProductResponse>,
     internal val productEditInteractor: EditProductInteractor<Product, ProductResponse, ProductRequest, ProductEditRequest>,
     internal val productQueryInteractor: QueryProductInteractor<Product, ProductResponse>,
     private val editAnalyticInteractor: EditOperationAnalyticInteractor
     ) : CommonOperationViewModel<Document, DocResponse, DocRequest, Product, ProductResponse>(
    state,
    resourceManager,
    pagingDelegate,
    dispatcherProvider,
    editDocumentInteractor,
    productInteractor,
    editAnalyticInteractor.commonOperationEvent
) {

    /**
     * Only updateEditingByScannerValue writes this flag, and nothing in this class reads it.
     */
    var isEditingByScanner = false
        private set

    /**
     * refreshData sets this to true after a reload. This class never sets it back to false, and
     * its setter is public.
     */
    var shouldScrollOnTop = false

    /**
     * searchProductByScannedBarcode uses this validator to take a quantity out of a scanned code
     * and to convert the code before it is queried.
     */
    private val barcodeValidator = BarcodeValidator()

    /**
     * Holds the converted barcode from the latest scanner search, and is empty until the first
     * one. findLastSearchedProductByBarcode looks up this value again.
     */
    private var lastSearchedBarcode = ""

    //region Variables are section start

    internal val _documentDeletedResponseFlow: MutableStateFlow<Response<Document>> =
        MutableStateFlow(Response.Loading(false))
    /**
     * Each public StateFlow here is a read-only view of the internal MutableStateFlow above it.
     * The backing flows are internal so that the flow and collector classes of this package can
     * emit to them. Every one starts as Response.Loading(false) before any request runs.
     */
    val documentDeletedResponseFlow: StateFlow<Response<Document>> =
        _documentDeletedResponseFlow.asStateFlow()

    /**
     * Written from the provide pipeline that provideDocument starts.
     */
    internal val _documentProvidedResponseFlow: MutableStateFlow<Response<Document>> =
        MutableStateFlow(Response.Loading(false))
    val documentProvidedResponseFlow: StateFlow<Response<Document>> =
        _documentProvidedResponseFlow.asStateFlow()

    /**
     * The payload pairs an optional QuantityHolder for the product found with a String. The
     * find-by-barcode and query-result steps in this package fill it.
     */
    internal val _showEditProductDialogResponseFlow: MutableStateFlow<Response<Pair<QuantityHolder<Product>?, String>?>> =
        MutableStateFlow(Response.Loading(false))
    val showEditProductDialogResponseFlow: StateFlow<Response<Pair<QuantityHolder<Product>?, String>?>> =
        _showEditProductDialogResponseFlow.asStateFlow()

    /**
     * Receives the result of adding a single product through addProductToDocument.
     */
    internal val _addProductResponseFlow: MutableStateFlow<Response<Product?>> =
        MutableStateFlow(Response.Loading(false))
    val addProductResponseFlow: StateFlow<Response<Product?>> =
        _addProductResponseFlow.asStateFlow()

    /**
     * Receives the result of adding a batch of stock products.
     */
    internal val _addProductsByBatchResponseFlow: MutableStateFlow<Response<List<Product>?>> =
        MutableStateFlow(Response.Loading(false))
    val addProductsByBatchResponseFlow: StateFlow<Response<List<Product>?>> =
        _addProductsByBatchResponseFlow.asStateFlow()

    /**
     * Private, so showAddProductMessage is the only writer.
     */
    private val _showAddProductSuccessMessageFlow: MutableStateFlow<String> =
        MutableStateFlow("")
    val showAddProductSuccessMessageFlow: StateFlow<String> =
        _showAddProductSuccessMessageFlow.asStateFlow()

    /**
     * Receives the result of deleting one product, which carries a
     * DeletedStatus.OneProductDeleted.
     */
    internal val _deletedProductResponseFlow: MutableStateFlow<Response<DeletedStatus?>> =
        MutableStateFlow(Response.Loading(false))
    val deletedProductResponseFlow: StateFlow<Response<DeletedStatus?>> =
        _deletedProductResponseFlow.asStateFlow()

    /**
     * Receives the result of deleting several selected products, which carries a
     * DeletedStatus.ProductsDeleted.
     */
    internal val _deletedProductsResponseFlow: MutableStateFlow<Response<DeletedStatus?>> =
        MutableStateFlow(Response.Loading(false))
    val deletedProductsResponseFlow: StateFlow<Response<DeletedStatus?>> =
        _deletedProductsResponseFlow.asStateFlow()

    /**
     * Receives the result of editProduct, wrapped with the quantity the product had before the
     * edit.
     */
    internal val _editProductResponseFlow: MutableStateFlow<Response<EditedProductWrapper?>> =
        MutableStateFlow(Response.Loading(false))
    val editProductResponseFlow: StateFlow<Response<EditedProductWrapper?>> =
        _editProductResponseFlow.asStateFlow()

    /**
     * Holds the requests from the last stripStockProductsAndAddToDocument call.
     * continueAddingProductsByBatch can send them again until resetAddingProductsByBatch clears
     * the list.
     */
    private var mappedBatchList: List<ProductEditRequest> = listOf()

    //region Variables are section end

    internal var isLoadingContinues = AtomicBoolean()

    /**
     * Read-only access to the remembered barcode, which is private so that only the scanner search
     * sets it.
     */
    fun lastSearchedBarcode(): String = lastSearchedBarcode

    /**
     * Returns the result of status.notDraft() for this editing screen. The base class decides what
     * happens to a document whose status is reported as not valid.
     */
    override fun isDocumentStatusNotValid(status: DocumentState): Boolean {
        return status.notDraft()
    }

    /**
     * Outcome of a product deletion: a value to put into the message, and the message string
     * resource. For one product, the value comes from deletedProductMapper. For several, it is the
     * selection count as text, so three selected products give "3".
     */
    sealed class DeletedStatus(open val value: String, @StringRes open val messageResId: Int) {
        class OneProductDeleted(
            override val value: String,
            @StringRes override val messageResId: Int = R.string.inventory_notification_success_product_deleted
        ) : DeletedStatus(value, messageResId)

        class ProductsDeleted(
            override val value: String,
            @StringRes override val messageResId: Int = R.string.inventory_notification_success_products_deleted
        ) : DeletedStatus(value, messageResId)
    }

    //region Update value section start

    fun updateEditingByScannerValue(isScanned: Boolean) {
        isEditingByScanner = isScanned
    }

    //region Update value section end

    //region Deletion document section start

    fun deleteDocument() {
        // The click event is sent before the request starts, so it is recorded whatever the
        // request returns.
        editAnalyticInteractor.editOperationEvent.documentDeleteClickedEvent()
        viewModelScope.launch {
            // The delete response is mapped to the document type. DeleteDocumentCollector then
            // handles the result with access to the view model.
            editDocumentInteractor.executeRepo.delete(documentId)
                .deleteDocumentMapOnSuccess(this@OperationEditViewModel)
                .collect(deleteDocumentCollector())
        }
    }

    //endregion

    //region Provide section

    fun provideDocument() {
        // Uses the public event method, so the provide click is tracked the same way whether or
        // not the UI fires it itself.
        provideDocumentClickEvent()
        viewModelScope.launch {
            // Same pattern as deleteDocument: the provide response is mapped to the document, then
            // collected by ProvideDocumentCollector.
            editDocumentInteractor.executeRepo.provide(documentId)
                .provideDocumentMapOnSuccess(this@OperationEditViewModel)
                .collect(provideDocumentCollector())
        }
    }

    //endregion

    //region Search Product section >> extract quantity

    fun searchProductByScannedBarcode(barcode: String?, searchType: String, getMeasureUnitText: (Int) -> String) {
        // Null, empty and non-digit input returns at once without any request or state change. For
        // example, "12A4" is ignored.
        if (barcode.isNullOrEmpty() || !TextUtils.isDigitsOnly(barcode)) {
            return
        }
        viewModelScope.launch {
            // The quantity from extractWeight comes from the raw scanned code. The query and the
            // remembered barcode use the code after ucodeToBarcode converts it.
            barcodeValidator.extractWeight(barcode)
                .also { quantity ->
                    handleQueryResult(barcodeValidator.ucodeToBarcode(barcode), quantity, searchType, getMeasureUnitText)
                }
        }
    }

    private suspend fun handleQueryResult(barcode: String, initQuantity: BigDecimal, searchType: String, getMeasureUnitText: (Int) -> String) {
        // Stored before the query runs, so a later findLastSearchedProductByBarcode reuses it even
        // when this query fails.
        lastSearchedBarcode = barcode
        // The list of matches is reduced to a single optional product. QueryResultCollector then
        // acts on it with the barcode, search type, quantity and unit-text function.
        queryProducts(barcode)
            .handleQueryResultMapOnSuccess()
            .collect(handleQueryResultCollector(barcode, searchType, initQuantity, getMeasureUnitText))
    }

    /**
     * The paged response is mapped to a product list. flowOn moves only the repository call and
     * this mapping onto dispatcherProvider.def, and the caller collects in its own context.
     */
    private suspend fun queryProducts(query: String): Flow<Response<List<Product>>> =
        productQueryInteractor.productQueryRepo
            .queryProducts(documentId, query)
            .queryProductsMapOnSuccess(this)
            .flowOn(dispatcherProvider.def)

    //endregion

    //region Find by barcode - for adding by scanner holding quantity of scanned weight here

    fun findProductByBarcode(
        barcode: String,
        searchType: String,
        initQuantity: BigDecimal = BigDecimal.ZERO,
        comment: String = "",
        measureUnitText: (Int) -> String,
        shouldOpenProductDetails: Boolean = true
    ) {
        // Step order matters. The loading state is set first, then the stock response is mapped to
        // a Product and wrapped with initQuantity and comment. After that, the success step and
        // the collector decide whether product details open.
        viewModelScope.launch {
            productQueryInteractor.productQueryRepo
                .findProductByBarcode(barcode)
                .findProductByBarcodeOnLoading(this@OperationEditViewModel)
                .findProductByBarcodeMapOnSuccess(this@OperationEditViewModel, measureUnitText)
                .findProductByBarcodeMapOnSuccessQuantity(this@OperationEditViewModel, initQuantity, comment)
                .findProductByBarcodeOnSuccess(shouldOpenProductDetails, this@OperationEditViewModel)
                .collect(findProductByBarcodeCollector(shouldOpenProductDetails, this@OperationEditViewModel, searchType))
        }
    }
    //endregion

    //region find last searched product by barcode

    fun findLastSearchedProductByBarcode(initQuantity: BigDecimal, comment: String, measureUnitText: (Int) -> String) {
        // Repeats the lookup for the remembered barcode with an empty search type. It never opens
        // product details, but carries the quantity and comment the caller gives.
        findProductByBarcode(
            barcode = lastSearchedBarcode,
            searchType = "",
            measureUnitText = measureUnitText,
            shouldOpenProductDetails = false,
            initQuantity = initQuantity,
            comment = comment
        )
    }

    //endregion

    //region Edit Product Section

    fun editProduct(product: Product, quantityBefore: BigDecimal) {
        // The product is turned into an edit request before the call. quantityBefore is passed to
        // the mapping step so the result can hold both the old and the new quantity.
        viewModelScope.launch {
            productEditInteractor.productEditRepo.editProduct(
                documentId,
                productEditInteractor.productToRequestMapper.map(product)
            )
                .editProductOnSuccess(this@OperationEditViewModel)
                .editProductMapOnSuccess(this@OperationEditViewModel, quantityBefore)
                .collect(editProductCollector())
        }
    }

    //endregion

    //region add product

    fun addProductToDocument(productUI: Product) {
        // A single product goes through the same list-based add path, as a list of one request.
        addProductsRequest(listOf(productEditInteractor.productToAddRequestMapper.map(productUI)))
    }

    private fun addProductsRequest(products: List<ProductEditRequest>) {
        viewModelScope.launch {
            // flowOn sits after the response mapping, so the call and the mapping run on the
            // default dispatcher. The reload, the success step and the collector run in the
            // launching coroutine's context.
            productEditInteractor.productEditRepo
                .addProducts(documentId, products)
                .addProductsRequestMapOnSuccess(this@OperationEditViewModel)
                .flowOn(dispatcherProvider.def)
                .addProductsToPagingList()
                .addProductsRequestOnSuccess(this@OperationEditViewModel)
                .collect(addProductsRequestCollector())
        }
    }

    //endregion

    //region Add product request by batch

    fun continueAddingProductsByBatch() {
        // Sends the stored batch again unchanged. If the list is empty, an empty batch is sent.
        addProductsBatch(mappedBatchList)
    }

    fun resetAddingProductsByBatch() {
        // The stored list is cleared first, so a later continue cannot resend it. Then an empty
        // batch request goes out.
        mappedBatchList = listOf()
        addProductsBatch(listOf())
    }

    private fun addProductsBatch(products: List<ProductEditRequest>) {
        viewModelScope.launch {
            // Two overloads share the name addProductsBatchMapOnSuccess. The one given the view
            // model maps response items to products. The one with no argument drops the Boolean
            // from the pair, leaving only the list for the reload and the except-success step.
            productEditInteractor.productEditRepo
                .addProductsByBatch(documentId, products)
                .addProductsBatchMapOnSuccess(this@OperationEditViewModel)
                .flowOn(dispatcherProvider.def)
                .addProductsBatchOnSuccess(this@OperationEditViewModel)
                .addProductsBatchMapOnSuccess()
                .addProductsToPagingList()
                .addProductsBatchOnExceptSuccess(this@OperationEditViewModel)
                .collect()
        }
    }

    //endregion

    //region Supportive functions

    internal fun refreshData() {
        // Reloads through the base class's products() and raises the scroll flag so the list can
        // go back to its top.
        products()
        shouldScrollOnTop = true
    }

    internal fun showAddProductMessage(products: List<Product>) {
        // A barcode message is produced only when exactly one product was added. Two or more
        // products, or none, give an empty string.
        _showAddProductSuccessMessageFlow.value = if (products.size == 1) {
            productEditInteractor.barcodeMapper.map(products.first())
        } else {
            ""
        }
        // Cleared straight after it is set. A StateFlow ignores a value equal to its current one,
        // so without this the same barcode could not be shown again for the next add.
        resetAddProductMessage()
    }

    private fun resetAddProductMessage() {
        _showAddProductSuccessMessageFlow.value = ""
    }

    //endregion

    //region Remove product section

    fun removeProducts() {
        // Exactly one selected item takes the single-product path with its own message. Any other
        // count, zero included, goes to the bulk path, which reports the count.
        if (selectedItemsSize() == 1) {
            listOfSelectedItems().firstOrNull()?.let {
                deleteProduct(it)
            }
        } else {
            deleteProducts()
        }
    }

    /**
     * Wraps one product into a list so that single and bulk deletions share one request path.
     */
    fun deleteProduct(product: Product) {
        deleteProducts(
            listOf(product),
            DeletedStatus.OneProductDeleted(productEditInteractor.deletedProductMapper.map(product))
        )
    }

    //endregion

    //region Delete section

    private fun deleteProducts() {
        // The status is built from selectedItemsSize() at call time, before the request runs.
        deleteProducts(
            listOfSelectedItems(),
            DeletedStatus.ProductsDeleted(selectedItemsSize().toString())
        )
    }

    private fun deleteProducts(products: List<Product>, status: DeletedStatus) {
        viewModelScope.launch {
            // DeleteProductsSuccessFlow gets the deleted products so that the success step can act
            // on exactly those items. The collector then emits the status that was passed in.
            productEditInteractor.productEditRepo
                .deleteProducts(documentId, products)
                .deleteProductsOnSuccess(products, this@OperationEditViewModel)
                .collect(deleteProductsCollector(products, this@OperationEditViewModel, status))
        }
    }

    //endregion

    //region stripStockProductsAndAddToDocument

    fun stripStockProductsAndAddToDocument(products: List<StockProductUI>) {
        // An empty selection returns early and leaves any earlier mappedBatchList as it was.
        if (products.isEmpty()) return
        // The mapped requests are kept so that continueAddingProductsByBatch can resend them.
        mappedBatchList = productEditInteractor.stockProductMapper.map(products)
        addProductsBatch(mappedBatchList)
    }

    //endregion

    internal fun loadCurrentListSizeProducts() {
        // Reloads from page 1, passing originalListSize() as the second argument, so the rows
        // already loaded are refreshed in one request.
        products(1, originalListSize())
    }

    /**
     * Only computes a value; it does not write productTotalCountFlow. With a current total of 10
     * and count 3, it returns 13.
     */
    fun addToTotalProductCount(count: Int) = productTotalCountFlow.value + count

    /**
     * Also a pure calculation: a total of 10 and count 3 give 7. Nothing stops the result from
     * going below zero.
     */
    fun subtractFromTotalProductCount(count: Int) = productTotalCountFlow.value - count

    // region fired events section

    fun createProductButtonClickedEvent() =
        editAnalyticInteractor.productEvent.createProductClickedEvent()

    /**
     * The search type and query are passed to the analytics event unchanged.
     */
    fun addProductEvent(type: String, query: String) =
        editAnalyticInteractor.productEvent.addProductClickedEvent(type, query)

    fun cameraClickedEvent() =
        editAnalyticInteractor.editOperationEvent.scannerClickedEvent()

    fun provideDocumentClickEvent() =
        editAnalyticInteractor.editOperationEvent.documentProvidedClickedEvent()

    //endregion

    // Reloads the product list once the added products have been saved
    private fun Flow<Response<List<Product>>>.addProductsToPagingList(): Flow<Response<List<Product>>> =
        onSuccess {
            refreshData()
        }

    /**
     * These factories give each launch a fresh collector bound to this view model. The query
     * collector also holds the barcode, search type, starting quantity and unit-text function for
     * the match it handles.
     */
    private fun deleteDocumentCollector() = DeleteDocumentCollector(this)

    private fun provideDocumentCollector() = ProvideDocumentCollector(this)

    private fun handleQueryResultCollector(
        barcode: String, searchType: String, initQuantity: BigDecimal, getMeasureUnitText: (Int) -> String
    ) = QueryResultCollector(this, barcode, searchType, initQuantity, getMeasureUnitText)

    private fun editProductCollector() = EditProductCollector(this)

    private fun addProductsRequestCollector() = AddProductsRequestCollector(this)
}

// The steps of the view model's flows; each wraps its upstream in the Flow or collector class of
// this package that does the step.

internal fun <D, R : ProvideStatus<DocumentState>> Flow<Response<R>>.deleteDocumentMapOnSuccess(
    viewModel: OperationEditViewModel<D, R, *, *, *, *, *>
): Flow<Response<D>> = DeleteDocumentMapFlow(this, viewModel)

/**
 * Maps the provide response into the subclass's document type, with the view model on hand.
 */
internal fun <D, R : ProvideStatus<DocumentState>> Flow<Response<R>>.provideDocumentMapOnSuccess(
    viewModel: OperationEditViewModel<D, R, *, *, *, *, *>
): Flow<Response<D>> = ProvideDocumentFlow(this, viewModel)

/**
 * Turns a list of matches into at most one product: an empty list can only become null in this
 * type.
 */
internal fun <T> Flow<Response<List<T>>>.handleQueryResultMapOnSuccess(): Flow<Response<T?>> =
    QueryResultMapOnSuccessFlow(this)

/**
 * The view model is passed in so the paged product responses can be mapped to the subclass's
 * product type.
 */
internal fun <PR, P : Any> Flow<Response<PageResponse<PR>>>.queryProductsMapOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, PR, *, *>
): Flow<Response<List<P>>> = QueryProductsFlow(this, viewModel)

/**
 * Keeps the stock response type unchanged and passes the view model, so the loading step can show
 * progress while the lookup runs.
 */
internal fun Flow<Response<StockProductResponse?>>.findProductByBarcodeOnLoading(
    viewModel: OperationEditViewModel<*, *, *, *, *, *, *>
): Flow<Response<StockProductResponse?>> = FindProductLoadingFlow(this, viewModel)

/**
 * measureUnitText is handed to the mapping step to turn a unit id into display text.
 */
internal fun <P : Any> Flow<Response<StockProductResponse?>>.findProductByBarcodeMapOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, *, *, *>, measureUnitText: (Int) -> String
): Flow<Response<P?>> = FindProductMapOnSuccessFlow(this, viewModel, measureUnitText)

/**
 * Wraps the found product with the caller's starting quantity and comment, which are zero and
 * empty unless given.
 */
internal fun <P : Any> Flow<Response<P?>>.findProductByBarcodeMapOnSuccessQuantity(
    viewModel: OperationEditViewModel<*, *, *, P, *, *, *>, initQuantity: BigDecimal, comment: String
): Flow<Response<QuantityHolder<P>?>> = FindProductQuantityMapFlow(this, viewModel, initQuantity, comment)

/**
 * shouldOpenProductDetails is passed to this step and to the collector.
 */
internal fun <P : Any> Flow<Response<QuantityHolder<P>?>>.findProductByBarcodeOnSuccess(
    shouldOpenProductDetails: Boolean, viewModel: OperationEditViewModel<*, *, *, P, *, *, *>
): Flow<Response<QuantityHolder<P>?>> = FindProductSuccessFlow(this, shouldOpenProductDetails, viewModel)

internal fun <P : Any> findProductByBarcodeCollector(
    shouldOpenProductDetails: Boolean, viewModel: OperationEditViewModel<*, *, *, P, *, *, *>, searchType: String
) = FindProductByBarcodeCollector(shouldOpenProductDetails, viewModel, searchType)

// A successful edit always carries the edited product, so the nullable payload is passed on as is.
@Suppress("UNCHECKED_CAST")
internal fun <PR, P : Any> Flow<Response<PR?>>.editProductOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, PR, *, *>
): Flow<Response<PR>> = EditProductSuccessFlow(this as Flow<Response<PR>>, viewModel)

/**
 * quantityBefore is passed to the step that builds the EditedProductWrapper from the edit
 * response.
 */
internal fun <PR> Flow<Response<PR>>.editProductMapOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, *, PR, *, *>, quantityBefore: BigDecimal
): Flow<Response<EditedProductWrapper>> = EditProductMapFlow(this, viewModel, quantityBefore)

/**
 * Maps each added product response to the subclass's product type.
 */
internal fun <PR, P : Any> Flow<Response<List<PR>>>.addProductsRequestMapOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, PR, *, *>
): Flow<Response<List<P>>> = AddProductsRequestMapFlow(this, viewModel)

internal fun <P : Any> Flow<Response<List<P>>>.addProductsRequestOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, *, *, *>
): Flow<Response<List<P>>> = AddProductsRequestSuccessFlow(this, viewModel)

/**
 * Keeps the Boolean of the batch response and maps only the list inside the pair.
 */
internal fun <PR, P : Any> Flow<Response<Pair<Boolean, List<PR>>>>.addProductsBatchMapOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, PR, *, *>
): Flow<Response<Pair<Boolean, List<P>>>> = AddProductsBatchMapFlow(this, viewModel)

internal fun <P : Any> Flow<Response<Pair<Boolean, List<P>>>>.addProductsBatchOnSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, *, *, *>
): Flow<Response<Pair<Boolean, List<P>>>> = AddProductsBatchSuccessFlow(this, viewModel)

/**
 * Drops the Boolean and passes only the product list on.
 */
internal fun <P> Flow<Response<Pair<Boolean, List<P>>>>.addProductsBatchMapOnSuccess(): Flow<Response<List<P>>> =
    AddProductsBatchDropFlagFlow(this)

/**
 * Last step of the batch pipeline, placed after the reload. Its name says it handles outcomes
 * other than success.
 */
internal fun <P : Any> Flow<Response<List<P>>>.addProductsBatchOnExceptSuccess(
    viewModel: OperationEditViewModel<*, *, *, P, *, *, *>
): Flow<Response<List<P>>> = AddProductsBatchExceptSuccessFlow(this, viewModel)

/**
 * Does not change the response type; the list of products is carried to the success step.
 */
internal fun <T, P : Any> Flow<Response<T>>.deleteProductsOnSuccess(
    products: List<P>, viewModel: OperationEditViewModel<*, *, *, P, *, *, *>
): Flow<Response<T>> = DeleteProductsSuccessFlow(this, products, viewModel)

/**
 * The DeletedStatus built by the caller goes to this collector, which is where the message can
 * come from.
 */
internal fun <P : Any> deleteProductsCollector(
    products: List<P>,
    viewModel: OperationEditViewModel<*, *, *, P, *, *, *>,
    status: OperationEditViewModel.DeletedStatus
) = DeleteProductsCollector(products, viewModel, status)
