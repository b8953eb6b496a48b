/*
 * Shows a paged list of wholesale sales. SaleRepository fetches each page, SaleUseCase formats it,
 * and WholesaleListModel holds the list, the filters and the totals. Each first-page load also
 * starts a separate request for every matching sale, and its response fills the paid, left-to-pay
 * and overall figures that setupTotalSums returns. All requests read model.posId with !!, so it
 * must hold a value before any load, and each response callback can replace it. Top-bar filter
 * handling comes from TopBarFilterableViewModelImpl.
 */
package kz.ixtanor.umag.cabinet.operations.main.sale

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.StringValue
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModel
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModelImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.filters.OperationFilters
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase
import kz.ixtanor.umag.cabinet.operations.usecase.calculateTotalAmountPerPeriod
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter

class WholesaleListViewModel(application: Application, storeLiveData: LiveData<Store>) :
    MainPagingTabViewModel<WholesaleListModel, SaleRepository>(application, storeLiveData),
    TopBarFilterableViewModel by TopBarFilterableViewModelImpl() {

    private val operationalFilterFabric by lazy {
        OperationFilters()
    }

    private val saleEvents: CommonOperationListEvent by lazy {
        Injection.injectWholesaleListEvent()
    }
    private val saleUseCase = SaleUseCase()

    init {
        // The repository must be non-null here or the !! throws; the model takes the repository's
        // loading state to track request progress.
        model.setLoadingState(repository!!.loadingState)
    }

    override fun onApplyFilters(filters: HashMap<String, Any>) {
        // The top-bar filter state is updated through the OperationFilters instance before the
        // base class applies the same map.
        applyTopBarFilters(filters, operationalFilterFabric)
        super.onApplyFilters(filters)
    }

    override fun onDropFilters() {
        // The two lambdas are a reload with the current filters and the base drop behaviour;
        // dropTopBarFilters decides which runs.
        dropTopBarFilters(
            filters,
            { loadByFilter(filters) },
            { super.onDropFilters() })
    }

    override fun getModel(storeLiveData: LiveData<Store>): WholesaleListModel {
        return WholesaleListModel(storeLiveData)
    }

    override fun getRepository(): SaleRepository {
        return SaleRepository(application)
    }

    /**
     * Always starts at offset 0. On a response it first starts the totals request, then computes
     * per-period totals over this page before setting it as the first batch.
     */
    override fun loadFirstBatch(batchSize: Int, filters: HashMap<String, Any>) {
        repository?.getSaleList(
            "getSaleList",
            batchSize,
            0,
            filters,
            model.posId.value!!,
            customFieldItems,
            { response ->
                loadTotalAmountByFilter()
                viewModelScope.launch {
                    val saleListResponse = response?.body()
                    calculateTotalAmountPerPeriod(saleListResponse?.sales, application, this)
                    setFirstBatch(getFormattedSale(saleListResponse))
                }
            },
            { posId ->
                model.posId.value = posId
            })
    }

    override fun loadNextBatch(firstItem: Int, pageSize: Int, filters: HashMap<String, Any>) {
        repository?.getSaleList(
            "getSaleList",
            pageSize,
            firstItem,
            filters,
            model.posId.value!!,
            customFieldItems,
            { response ->
                viewModelScope.launch {
                    val saleList = getFormattedSale(response?.body())
                    // Joins the loaded list with the new page so per-period totals cover
                    // everything loaded so far. For example, 20 loaded plus 20 new passes 40 items
                    // to the calculation, while updateBatch also gets the 20 new items on their
                    // own.
                    val fullList = (model.list!! + saleList).toMutableList()
                    calculateTotalAmountPerPeriod(fullList, application, this)
                    updateBatch(fullList, saleList)
                }
            },
            { posId ->
                model.posId.value = posId
            }
        )
    }

    /**
     * The 1,000,000 page size asks for every sale matching model.filters in one response; only the
     * sums are used, and the list itself is not kept.
     */
    private fun loadTotalAmountByFilter() {
        // Marks the totals as updating; the response callback clears the flag again.
        updateTotalAmounts(true)
        // Requests all matching sales at once to compute the totals
        repository?.getSaleList(
            "Sales_total_sum",
            1_000_000,
            0,
            model.filters,
            model.posId.value!!,
            customFieldItems,
            { response ->
                setupTotalAmounts(response?.body())
                updateTotalAmounts(false)
            },
            { posId ->
                model.posId.value = posId
            }
        )
    }

    /**
     * Reads the customFieldItemIds filter with an unchecked cast. A missing or empty list gives an
     * empty array, and every sale request sends this array.
     */
    @Suppress("UNCHECKED_CAST")
    private val customFieldItems: Array<Long>
        get() {
            val customFieldItems: List<Long> =
                model.filters["customFieldItemIds"] as List<Long>?
                    ?: emptyList()

            return if (customFieldItems.isNotEmpty())
                customFieldItems.toTypedArray()
            else
                arrayOf()
        }


    fun getFormattedSale(response: SaleListResponse?): MutableList<Sale> {
        return saleUseCase.formatSale(response)
    }

    fun deleteItem(item: Sale) {
        // The sale's id must be non-null. The callback only runs through whatever the repository
        // invokes after the delete.
        repository?.deleteWholesale(item.id!!) {
            showMessageAndRefresh(R.string.wholesale_success_deleted)
        }
    }

    private fun showMessageAndRefresh(@StringRes stringRes: Int) {
        model.message.value = StringValue.StringResource(stringRes)
        loadByFilter()
    }

    override fun setInitialFilterValues() {
        model.setInitialFilterValues()
    }

    override fun getFilters(): HashMap<String, Any> {
        return model.filters
    }

    /**
     * A null response leaves all three totals unchanged.
     */
    private fun setupTotalAmounts(data: SaleListResponse?) = viewModelScope.launch {
        data?.let {
            model.totalAmount.value = it.saleAmount
            // Adds every payment amount across all posPayments lists. For example, lists [10, 5]
            // and [3] give 18.
            model.totalAmountPaid.value = it.posPayments.values
                .fold(BigDecimal.valueOf(0)) { total, payments ->
                    total.add(payments.fold(BigDecimal.valueOf(0)) { paymentTotal, amount ->
                        paymentTotal.add(amount.amount)
                    })
                }

            // Left to pay is the sum of the amount of every debt entry.
            model.totalAmountToBePaid.value = it.debts.values
                .fold(BigDecimal.valueOf(0)) { total, withdrawal ->
                    total.add(withdrawal.amount)
                }
        }


    }

    private fun updateTotalAmounts(isProcessing: Boolean) {
        model.isTotalAmountUpdating.value = isProcessing
    }


    fun recordCreateEvent() {
        saleEvents.createButtonClicked()
    }

    fun viewClickedEvent() {
        saleEvents.viewClicked()
    }

    /**
     * The items come in a fixed order: paid, left to pay, total. The paid value must be non-null
     * or the !! throws, while the other two fall back to zero.
     */
    fun setupTotalSums(): MutableList<TotalSumItem> {
        val list = mutableListOf<TotalSumItem>()
        list.add(
            TotalSumItem(
                R.string.payment_type_paid,
                model.totalAmountPaid.value!!,
                TextConverter.currencySymbol()
            )
        )
        list.add(
            TotalSumItem(
                R.string.label_left_to_pay,
                model.totalAmountToBePaid.value ?: BigDecimal.ZERO,
                TextConverter.currencySymbol()
            )
        )
        list.add(
            TotalSumItem(
                R.string.label_total,
                model.totalAmount.value ?: BigDecimal.ZERO,
                TextConverter.currencySymbol()
            )
        )
        return list
    }

}
