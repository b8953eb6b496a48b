/*
 * Loads and exposes the extra detail panels of a supply document on top of the shared
 * operation-details screen logic it extends. On construction it starts two coroutines in
 * viewModelScope, one for supply statistics and one for payment history, each keyed by documentId.
 * Each coroutine collects a repository flow and rewraps every emission into a UI-typed Response,
 * which it writes to a private MutableStateFlow that the screen reads through a read-only view.
 * Comment edits go through the base class's editDocument.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.base.analytics.DetailsOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.details.OperationDetailsViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper.toListOfHistoryUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyStatsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyStatsUI
import kz.ixtanor.umag.cabinet.operations.repository.DocPaymentHistoryRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyStatisticRepo

/**
 * Only the stats repo, stats mapper and payment repo are kept as fields here; every other
 * dependency is passed straight to OperationDetailsViewModel.
 */
class SupplyDetailsViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    documentInteractor: DetailsDocumentInteractor<SupplyDetailsUI, SupplyDetailsResponse, SupplyRequest>,
    productInteractor: CommonProductInteractor<SupplyProductUI, SupplyProductResponse>,
    private val supplyStatisticRepo: SupplyStatisticRepo,
    private val supplyStatisticMapper: Mapper<SupplyStatsResponse, SupplyStatsUI>,
    private val docPaymentHistoryRepo: DocPaymentHistoryRepo,
    detailsAnalyticInteractor: DetailsOperationAnalyticInteractor,
    downloadResourceProvide: DownloadResourceProvide
) : OperationDetailsViewModel<
        SupplyDetailsUI,
        SupplyDetailsResponse,
        SupplyRequest,
        SupplyProductUI,
        SupplyProductResponse>(
    state,
    resourceManager,
    dispatcherProvider,
    documentInteractor,
    productInteractor,
    detailsAnalyticInteractor,
    downloadResourceProvide
) {

    /**
     * Starts as Loading(false), so observers see a not-loading, data-less state until the
     * repository's first emission replaces it.
     */
    private val _supplyStatsFlowResponse = MutableStateFlow<Response<SupplyStatsUI>>(
        Response.Loading(false)
    )
    val supplyStatsFlowResponse = _supplyStatsFlowResponse.asStateFlow()

    private val _supplyPaymentsResponseFlow = MutableStateFlow<Response<List<PaymentHistoryUI>>>(
        Response.Loading(false)
    )
    val supplyPaymentsResponseFlow = _supplyPaymentsResponseFlow.asStateFlow()

    /**
     * Selection over payment rows, keyed by Long. The holder is created lazily on first access,
     * not during construction.
     */
    val paymentsStateHolder: MultiSelectionStateHolder<PaymentHistoryUI, Long> by lazy {
        MultiSelectionStateHolder.Holder<PaymentHistoryUI, Long>()
    }

    /**
     * This block must stay after the two MutableStateFlow declarations. Launched coroutines can
     * write to those fields, and they must already be initialized when that happens.
     */
    init {
        fetchSupplyStats()
        paymentHistory()
    }

    /**
     * Each call launches a new collection, and every emission overwrites the stats state.
     */
    fun fetchSupplyStats() {
       viewModelScope.launch {
           supplyStatisticRepo.stats(supplyId = documentId).collect { response ->
              _supplyStatsFlowResponse.value =  when(response) {
                   is Response.Success -> Response.Success(
                       data = supplyStatisticMapper.map(
                           response.data
                       )
                   )
                   is Response.Error -> Response.Error(response.exception)
                   is Response.Loading -> Response.Loading(response.isLoading)
               }
           }
       }
    }

    /**
     * Sends a SupplyRequest that sets only comment. The base class's editDocument carries out the
     * edit.
     */
    fun editComment(comment: String) {
        editDocument(
            SupplyRequest(
                comment = comment
            )
        )
    }

    /**
     * Like fetchSupplyStats, each call starts another collection into the payments state.
     */
    fun paymentHistory() {
       viewModelScope.launch {
           docPaymentHistoryRepo.supplyPayments(supplyId = documentId).collect { response ->
               _supplyPaymentsResponseFlow.value = when(response) {
                   is Response.Success -> Response.Success(response.data.toListOfHistoryUI(currency = currency))
                   is Response.Error -> Response.Error(response.exception)
                   is Response.Loading -> Response.Loading(response.isLoading)
               }
           }
       }
    }

}
