/*
 * A view model for editing a supply document. It plugs supply-specific types into the generic
 * OperationEditViewModel, adds a step that provides the supply, and takes its calendar behaviour
 * from CalendarDelegate.Base. On construction it starts collecting the store configs to cache the
 * bind-to-supplier flag, which provideSupply later sends alongside the payment. Provide results
 * are published through supplyProvidedResponseFlow. A successful result also triggers
 * requestDocument, so the details reload. Comment, supplier and date edits each build a
 * SupplyRequest from one named argument and hand it to the base editDocument.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlin.collections.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.store.StoreConfigs
import kz.pelnera.android.umag.rest.safeCall.dataOrNull
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit.OperationEditViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyPayment
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyProvideBody
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.ProvideSupplyRepo
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

class SupplyEditViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    editDocumentInteractor: EditDocumentInteractor<SupplyDetailsUI, SupplyDetailsResponse, SupplyRequest>,
    productInteractor: CommonProductInteractor<SupplyProductUI, SupplyProductResponse>,
    productEditInteractor: EditProductInteractor<
            SupplyProductUI,
            SupplyProductResponse,
            SupplyEditProductRequest,
            SupplyAddProductRequest>,
    productQueryInteractor: QueryProductInteractor<SupplyProductUI, SupplyProductResponse>,
    private val provideSupplyRepo: ProvideSupplyRepo,
    private val storeRepository: StoreRepository,
    private val editAnalyticInteractor: EditOperationAnalyticInteractor
) : OperationEditViewModel<
        SupplyDetailsUI,
        SupplyDetailsResponse,
        SupplyRequest,
        SupplyProductUI,
        SupplyProductResponse,
        SupplyEditProductRequest,
        SupplyAddProductRequest>(
    state,
    resourceManager,
    dispatcherProvider = dispatcherProvider,
    editDocumentInteractor = editDocumentInteractor,
    productInteractor = productInteractor,
    productEditInteractor = productEditInteractor,
    productQueryInteractor = productQueryInteractor,
    editAnalyticInteractor = editAnalyticInteractor
),
    CalendarDelegate by CalendarDelegate.Base() {

    // Taken from the store configs; sent along when the supply is provided
    private var isBindProductToSupplier: Boolean = false

    /**
     * Starts as Response.Loading(false), so observers hold a non-success value before any
     * provideSupply call. Only this class writes to it; the public StateFlow below is its
     * read-only view.
     */
    private val _supplyProvidedResponseFlow = MutableStateFlow<Response<Unit>>(Response.Loading(false))
    val supplyProvidedResponseFlow: StateFlow<Response<Unit>> = _supplyProvidedResponseFlow.asStateFlow()

    /**
     * The flag is fetched as early as possible. If provideSupply runs before a Success config
     * arrives, the default false is sent.
     */
    init {
        storeConfigs()
    }

    /**
     * Reads the current document state. It returns null when that state carries no data (for
     * example while loading) or when the document has no supplier.
     */
    fun getSupplierId(): Long? {
        return documentResponseFlow.value.dataOrNull<SupplyDetailsUI?>()
            ?.supplierId
    }

    /**
     * Keeps collecting for as long as the repository emits. Each Success overwrites the cached
     * flag, and every other response leaves it unchanged.
     */
    fun storeConfigs() {
        viewModelScope.launch {
            storeRepository.getStoreConfigsSuspended()
                .collect {
                    if (it is Response.Success) {
                        val configs = it.data as StoreConfigs
                        isBindProductToSupplier = configs.isBindProductToSupplier()
                    }
                }
        }
    }

    /**
     * The request body combines the caller's payment with the cached bind-to-supplier flag for the
     * current documentId.
     */
    fun provideSupply(details: SupplyPayment) {
        viewModelScope.launch {
            provideSupplyRepo.provide(
                documentId = documentId,
                details = SupplyProvideBody(
                    supplyPayment = details,
                    isBindToSupplier = isBindProductToSupplier
                ).body()
            ).collect {
                // The document reload is started before the result is published, so the refreshed
                // details follow a provided supply. Loading and failure responses skip the reload.
                if (it is Response.Success) {
                    requestDocument()
                }
                // Every response is forwarded, so observers see intermediate and failed states as
                // well as success.
                _supplyProvidedResponseFlow.value = it
            }
        }
    }

    fun editComment(comment: String) {
        editDocument(body = SupplyRequest(comment = comment))
    }

    fun editSupplier(agent: Agent?) {
        // A null agent produces a request whose supplierId is null.
        editDocument(body = SupplyRequest(supplierId = agent?.id))
    }

    fun editDate() {
        // The timestamp comes from whatever date and time were last chosen through the calendar
        // delegate.
        editDocument(body = SupplyRequest(docTime = assembleTimeStamp()))
    }

    /**
     * Maps only the first selected item, with a starting quantity of one, in the current currency.
     * An empty selection makes first() throw NoSuchElementException.
     */
    fun assembleQuantityHolderAddProduct(): QuantityHolder<SupplyProductUI> {
        return productQueryInteractor.quantityHolderAddMapper.mapWithParam(
            listOfSelectedItems().first(),
            BigDecimal.ONE,
            currency
        )
    }

    /**
     * Only reports the click to analytics and does not change any state.
     */
    fun supplierClickEvent() {
        editAnalyticInteractor.editOperationEvent.supplierClickedEvent()
    }

}
