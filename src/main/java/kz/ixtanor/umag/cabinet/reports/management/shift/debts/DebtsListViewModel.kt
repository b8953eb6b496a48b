/*
 * Loads the shift debt report as soon as the view model is created, for the account and date range
 * the base class holds. Repository responses stream into the model: loading responses drive its
 * loading flag, and a success hands its data to setDebtReport. The report arrives whole, so
 * next-batch requests do nothing.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.debts

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabViewModel

class DebtsListViewModel(application: Application, args: Bundle) :
    BaseShiftReportTabViewModel<DebtsListModel>(application, args) {

    init {
        loadDebts()
    }

    override fun getModelInstance(): DebtsListModel {
        return DebtsListModel()
    }

    fun loadDebts() {
        loadFirstBatch(batchSize, filters)
    }

    /**
     * batchSize and filters are ignored; the request uses only accountId, fromDate and toDate.
     */
    override fun loadFirstBatch(batchSize: Int, filters: HashMap<String, Any?>) {
        repository.enableLoading()

        viewModelScope.launch {
            val flow = repository.getDebts(accountId, fromDate, toDate)
            // Each stage re-emits every response so the next stage sees it; collect() with no body
            // only drives the flow, which is cancelled along with viewModelScope.
            flow
                .transform { response ->
                    if (response is Response.Loading) {
                        val isLoading = response.isLoading
                        model.loadingState?.isLoading?.value = isLoading
                    }
                    emit(response)
                }
                .transform { response ->
                    if (response is Response.Success) {
                        model.setDebtReport(response.data)
                    }
                    emit(response)
                }
                .collect()
        }
    }

    override fun loadNextBatch(firstItem: Int, pageSize: Int, filters: HashMap<String, Any?>) { }
}
