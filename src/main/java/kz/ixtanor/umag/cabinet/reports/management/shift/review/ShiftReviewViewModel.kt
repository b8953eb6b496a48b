/*
 * Drives the shift review screen. It reads a ShiftReport from the argument Bundle into the model,
 * then reloads the detailed report by Z-report id or else by POS id. After each load it asks for
 * the profit over the previous Z-report's period, so that it can be compared with current revenue.
 * That result updates the model and is also published through a StateFlow that starts as
 * Response.Loading(false). The bundle must be read first, because both load methods return early
 * while model.report is null.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.review

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.view_model.BaseViewModel
import kz.ixtanor.umag.cabinet.organizations.pojo.Pos
import kz.ixtanor.umag.cabinet.reports.pojo.BankAmount
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository

class ShiftReviewViewModel(
    application: Application,
    args: Bundle
) : BaseViewModel<ShiftReviewModel>(application) {

    private val repositoryInstance = ShiftReportRepository(application)

    override fun getModelInstance(): ShiftReviewModel = ShiftReviewModel()

    internal val _differenceProfitResponseFlow =
        MutableStateFlow<Response<BigDecimal>>(Response.Loading(false))
    val differenceProfitResponseFlow: StateFlow<Response<BigDecimal>>
        get() = _differenceProfitResponseFlow.asStateFlow()

    /**
     * The direct loadDifferenceInProfit call returns early when prevPosZ is not yet set. The load
     * callbacks call it again after stripReportData.
     */
    init {
        model.setLoadingState(repositoryInstance.loadingState)
        processBundle(args)
        loadDetailedReport()
        loadDifferenceInProfit()
    }

    private fun processBundle(args: Bundle) {
        // If the "shiftReport" entry is missing, report stays null and no loading happens.
        model.report = args.getSerializable("shiftReport") as ShiftReport?
    }

    fun loadDetailedReport() {
        // The Z-report id wins, and the POS id is used only when there is no id. When both are
        // null nothing is requested.
        val report = model.report ?: return
        val reportId: Long? = report.posZReport?.id
        val pos: Pos? = report.pos
        if (reportId != null) repositoryInstance.getShiftReport(reportId) {
            model.stripReportData(
                it.body()
            ); loadDifferenceInProfit()
        } else if (pos != null) repositoryInstance.getShiftReportByPosId((pos.id)) {
            model.stripReportData(
                it.body()
            ); loadDifferenceInProfit()
        }
    }

    private fun loadDifferenceInProfit() {
        // Any missing pos or date skips the request silently, and the flow keeps its current
        // value.
        val pos = model.report?.pos ?: return
        val fromDate = model.fromDate() ?: return
        val toDate = model.toDate() ?: return
        viewModelScope.launch {
            repositoryInstance.getCalcProfitReport(pos.id, fromDate, toDate)
                .collect { response ->
                    if (response is Response.Success) {
                        model.calculateDifference(
                            model.currentAmount(),
                            response.data
                        )
                    }
                    _differenceProfitResponseFlow.value = response
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the repository callbacks registered by the load calls.
        repositoryInstance.clearCallbacks()
    }

    /**
     * Adds the amount of each entry, and an empty list gives zero. For example, 1500 and 2500 give
     * 4000.
     */
    fun calculateCardPayments(bankAmounts: List<BankAmount>): BigDecimal {
        var sum = BigDecimal(BigInteger.ZERO)
        for (amount in bankAmounts) {
            sum = sum.add(amount.amount)
        }
        return sum
    }
}
