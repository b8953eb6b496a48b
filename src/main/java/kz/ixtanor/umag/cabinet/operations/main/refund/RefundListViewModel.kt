/*
 * Backs a paged list of customer refunds. The first and following pages come from
 * RefundRepository.getRefundList using the model's filters, and each response updates the model's
 * list and per-period totals. The first page also stores the three overall amounts. Top-bar filter
 * handling goes through TopBarFilterableViewModelImpl before the base paging class reloads.
 * Deleting the selected refunds sends one request, then shows a message and reloads the list, and
 * setupTotalSums reads the amounts that setupTotalAmounts last stored.
 */
package kz.ixtanor.umag.cabinet.operations.main.refund

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import java.math.BigDecimal

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel
import kz.pelnera.android.umag.pojos.SelectionState
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModel
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModelImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.analytics.OperationListEvents
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.filters.OperationFilters
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.pojo.refund.DeleteRefundsDTO
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundListResponse
import kz.ixtanor.umag.cabinet.operations.repository.RefundRepository
import kz.ixtanor.umag.cabinet.operations.usecase.calculateTotalAmountPerPeriod
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter

class RefundListViewModel(application: Application, storeLiveData: LiveData<Store?>) :
    MainPagingTabViewModel<RefundListModel, RefundRepository>(application, storeLiveData),
    TopBarFilterableViewModel by TopBarFilterableViewModelImpl() {

    private val operationalFilterFabric by lazy { OperationFilters() }
    val selectionState = SelectionState<RefundByCheck>()
    private val events: OperationListEvents = Injection.injectOperationListEvent(
        AnalyticParamsEvent.WithoutEventName(),
        "customer_returns"
    )

    init {
        // The repository must already exist when this block runs, so the model tracks its loading
        // state from construction on.
        model.setLoadingState(repository!!.loadingState)
    }

    override fun onApplyFilters(filters: HashMap<String, Any>) {
        // Top-bar filters are applied before the base class reloads, so the reload already uses
        // them.
        this.applyTopBarFilters(filters, operationalFilterFabric)
        super.onApplyFilters(filters)
    }

    override fun onDropFilters() {
        // The delegate is given two paths, reloading with the current filters or the base class's
        // full reset, and picks between them.
        this.dropTopBarFilters(
            filters,
            loadByFilters = { loadByFilter(filters) },
            dropAllFilters = { super.onDropFilters() }
        )

    }

    override fun loadFirstBatch(limit: Int, filters: HashMap<String, Any>) {
        // The offset is 0, so this request always fetches the list from its start.
        repository?.getRefundList(limit, 0, filters) { response ->
            viewModelScope.launch {
                // If the body is missing, the list is null and setupTotalAmounts leaves the totals
                // unchanged.
                val dataList = response.body()?.refunds
                setupTotalAmounts(response.body())
                // Per-period totals are computed over this page before it becomes the whole list.
                calculateTotalAmountPerPeriod(dataList, application, this)
                setFirstBatch(dataList)
            }
        }
    }

    override fun loadNextBatch(
        firstItem: Int,
        pageSize: Int,
        filters: HashMap<String, Any>
    ) {
        repository?.getRefundList(pageSize, firstItem, filters) { response ->
            viewModelScope.launch {
                // A missing body or refund list gives an empty page, so the merged list stays the
                // same as before.
                val dataList = response.body()?.refunds?.toMutableList() ?: emptyList()
                val updatedList = (model.list!! + dataList).toMutableList()
                // Per-period totals are recomputed over the whole merged list, so 20 loaded rows
                // plus 20 new rows are totalled as 40 rows.
                calculateTotalAmountPerPeriod(updatedList, application, this)
                updateBatch(updatedList, dataList)
            }
        }
    }

    fun deleteSelectedItems(response: () -> Unit) {
        // Ids are taken from the current selection at call time.
        val ids = selectionState.selectedItems.map { it.id }
        repository?.deleteManyRefunds(DeleteRefundsDTO(ids)) {
            // The caller's callback runs before the success message and the reload.
            response.invoke()
            showMessageAndRefresh(R.string.refunds_deleted_successfully)
        }
    }

    private fun showMessageAndRefresh(stringRes: Int) {
        model.sendMessage(stringRes)
        loadByFilter()
    }

    override fun setInitialFilterValues() {
        model.setInitialFilterValues()
    }

    override fun getFilters(): HashMap<String, Any> = model.filters

    override fun getRepository(): RefundRepository = RefundRepository(application)

    override fun getModel(storeLiveData: LiveData<Store?>) = RefundListModel(storeLiveData)

    internal fun setupTotalAmounts(data: RefundListResponse?) {
        data?.run {
            // The amount left to pay is total minus paid, so 1000 and 600 give 400. If the total
            // is null, this value stays null.
            model.totalAmountToBePaid.value = totalAmount?.subtract(totalPayedAmount)
            model.totalAmountPaid.value = totalPayedAmount
            model.totalAmount.value = totalAmount
        }
    }

    fun recordOpenEvent() {
        events.viewClicked()
    }

    fun recordCreateEvent() {
        events.createButtonClicked()
    }

    /**
     * Builds three rows in a fixed order (paid, left to pay, total), each with the current
     * currency symbol. A null left-to-pay or total is shown as zero.
     */
    fun setupTotalSums(): MutableList<TotalSumItem> {
        val totalSums = mutableListOf<TotalSumItem>()
        totalSums.add(
            TotalSumItem(
                R.string.payment_type_paid,
                model.totalAmountPaid.value!!,
                TextConverter.currencySymbol()
            )
        )
        totalSums.add(
            TotalSumItem(
                R.string.label_left_to_pay,
                model.totalAmountToBePaid.value ?: BigDecimal.ZERO,
                TextConverter.currencySymbol()
            )
        )
        totalSums.add(
            TotalSumItem(
                R.string.label_total,
                model.totalAmount.value ?: BigDecimal.ZERO,
                TextConverter.currencySymbol()
            )
        )
        return totalSums
    }
}
