/*
 * Drives a dashboard of sales statistics, today's figures, accounts, cash box sync times and last
 * changes for the stores selected in a shared model. Observers set up in init turn model changes
 * into loads: a new period reloads only the period statistics, while a new store selection reloads
 * everything. Each of the five loads clears its own flag before its request and sets it when the
 * reply arrives, then calls refreshLoadingState. The loading indicator therefore stays on until
 * all five have answered.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabViewModel
import kz.pelnera.android.umag.pojos.store.Currency
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.ObserverUtil
import kz.pelnera.android.umag.utils.time.TimeUtils
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto
import kz.ixtanor.umag.cabinet.reports.repository.DashBoardRepository

class DashBoardViewModel(application: Application, storeLiveData: LiveData<Store?>)
    : MainTabViewModel<DashBoardModel, DashBoardRepository>(application, storeLiveData) {

    /**
     * Holds the running period-statistics collection so that a newer request can cancel it;
     * today's statistics are not tracked here.
     */
    private var statsJob: Job? = null

    init {
        observeModel()
    }

    override fun getModel(storeLiveData: LiveData<Store>) = DashBoardModel(storeLiveData)

    override fun getRepository() = DashBoardRepository(application)

    private fun observeModel() {
        ObserverUtil.setSelfEraseObserver(model.storeLiveData) { store -> putStoreAsSelected(store) }
        // observeForever delivers an already set value at once, so these loads can start during
        // construction; nothing in this class removes these observers.
        model.selectedPeriod.observeForever { tryLoadStats() }
        model.selectedStores.observeForever { tryLoadDashBoardData() }
    }

    private fun putStoreAsSelected(store: Store?) {
        // The selection becomes a set holding only this store, and only when the store is non-null
        // and not already selected, so an existing selection that contains it is kept.
        if (store != null && model.selectedStores.value?.contains(store) != true)
            model.selectedStores.value = hashSetOf(store)
    }

    fun tryLoadDashBoardData() {
        val selectedStoreIds = model.selectedStoreIds
        if (selectedStoreIds.size == 0) {
            model.sendMessage(R.string.message_no_loaded_stores)
            return
        }

        loadDashBoardData(selectedStoreIds)
    }

    private fun loadDashBoardData(selectedStoreIds: List<Long>) {
        // With a null loadingState, this and every later refreshLoadingState update do nothing.
        model.loadingState?.isLoading?.value = true

        loadStats(selectedStoreIds)
        loadTodayStats(selectedStoreIds)
        loadAccounts(selectedStoreIds.toTypedArray())
        loadCashBoxes(selectedStoreIds.toTypedArray())
        loadLastChanges(selectedStoreIds.toTypedArray())
    }

    private fun loadLastChanges(selectedStoreIds: Array<Long>) {
        // Cleared before the request so that refreshLoadingState keeps isLoading on until this
        // callback runs.
        model.lastChangesLoaded = false

        repository.getLastChanges(selectedStoreIds, 0, 4) {
            model.lastChanges.update(it.body())
            model.lastChangesLoaded = true
            refreshLoadingState()
        }
    }

    private fun loadCashBoxes(selectedStoreIds: Array<Long>) {
        model.cashBoxSyncsLoaded = false

        repository.getCashBoxesSyncTime(selectedStoreIds) {
            model.cashBoxes.update(it.body())
            model.cashBoxSyncsLoaded = true
            refreshLoadingState()
        }
    }

    private fun loadAccounts(selectedStoreIds: Array<Long>) {
        model.accountsLoaded = false

        repository.getAccounts(selectedStoreIds) {
            model.accounts.update(it.body())
            model.accountsLoaded = true
            refreshLoadingState()
        }
    }

    private fun tryLoadStats() {
        val selectedStoreIds = model.selectedStoreIds
        if (selectedStoreIds.size == 0) {
            model.sendMessage(R.string.message_no_loaded_stores)
            return
        }

        loadStats(selectedStoreIds)
    }

    private fun loadStats(selectedStoreIds: List<Long>) {
        // With no period chosen, nothing is requested and statisticsLoaded keeps whatever value it
        // already had.
        if (model.selectedPeriod.value == null)
            return

        model.statisticsLoaded = false
        val periodName = model.selectedPeriod.value?.name ?: ""
        val (from, to) = TimeUtils.periodTimeRange(periodName)

        // Cancelling first means that after a quick period change, only the latest range can write
        // stats.
        statsJob?.cancel()
        statsJob = viewModelScope.launch {
            // Only Response.Success sets the data. An error still marks statisticsLoaded, so
            // isLoading can turn off.
            repository.getSaleStatistic(selectedStoreIds, from, to).collect { response ->
                when (response) {
                    is Response.Success -> setStats(response.data)
                    is Response.Error -> {
                        model.statisticsLoaded = true
                        refreshLoadingState()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Stores the result, refreshes labels from model.timeLabels and counts the period statistics
     * as loaded.
     */
    fun setStats(stats: StatisticsDto) {
        model.stats.value = stats
        model.labels.value = model.timeLabels
        model.statisticsLoaded = true
        refreshLoadingState()
    }

    private fun loadTodayStats(selectedStoreIds: List<Long>) {
        model.todayStatsLoaded = false
        val (from, to) = TimeUtils.getTodayTimeRange()

        // Not kept in statsJob, so two quick full reloads can leave two collections running;
        // whichever Success arrives last sets todayStats.
        viewModelScope.launch {
            repository.getSaleStatistic(selectedStoreIds, from, to).collect { response ->
                when (response) {
                    is Response.Success -> {
                        model.todayStats.value = response.data
                        model.todayStatsLoaded = true
                        refreshLoadingState()
                    }
                    is Response.Error -> {
                        model.todayStatsLoaded = true
                        refreshLoadingState()
                    }
                    else -> Unit
                }
            }
        }
    }

    fun refreshLoadingState() {
        // For example, if four flags are true but cashBoxSyncsLoaded is false, allLoaded is false
        // and isLoading stays true.
        val allLoaded = model.accountsLoaded && model.lastChangesLoaded && model.statisticsLoaded
                && model.todayStatsLoaded && model.cashBoxSyncsLoaded
        model.loadingState?.isLoading?.value = !allLoaded
    }

    override fun onStoreChanged() {}

    fun changeCurrentStore(storeName: String) {
        for (store in model.storeList)
            if (store.name.equals(storeName)) {
                (model.storeLiveData as MutableLiveData<Store?>).value = store
                break
            }

        // The loop above and this line both write storeLiveData, and the last write wins. The
        // result is the first store whose name equals storeName, or null when no name matches.
        val store = model.storeList.firstOrNull { it.name == storeName }
        (model.storeLiveData as MutableLiveData<Store?>).value = store
    }

    fun submitSelectedStoresAndCurrency(selectedStores: HashSet<Store>, currency: Currency?){
        // A null currency first sets TENGE. The check below then skips, because the model value is
        // no longer null and currency is null.
        if(currency == null){
            model.dashBoardCurrency.value = Currency.TENGE
        }
        // A non-null currency replaces the model's value only when it differs from that value, or
        // when that value is null.
        if (model.dashBoardCurrency.value == null || (currency != null && currency != model.dashBoardCurrency.value)) {
            model.dashBoardCurrency.value = currency
        }
        // Set last, so the selectedStores observer reloads all dashboard data with the currency
        // already in place.
        model.selectedStores.value = selectedStores
    }
}
