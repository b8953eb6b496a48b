/*
 * Keeps the shift review screen's state as observable values. A loaded ShiftReport is split into
 * its profit, account, previous and current Z-report, sale sums and bank amount parts. The gap
 * between current revenue and a previous amount is stored both as a plain difference and as a
 * percent. fromDate and toDate stay null until stripReportData has set prevPosZ, so the profit
 * comparison has to come after it.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.review

import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.base.model.BaseModel
import kz.pelnera.android.umag.extensions.isZero
import kz.pelnera.android.umag.utils.Calculate
import kz.ixtanor.umag.cabinet.reports.pojo.AccountReport
import kz.ixtanor.umag.cabinet.reports.pojo.BankAmount
import kz.ixtanor.umag.cabinet.reports.pojo.PosZReport
import kz.ixtanor.umag.cabinet.reports.pojo.PrevPosZReport
import kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport
import kz.ixtanor.umag.cabinet.reports.pojo.ReportDataSet
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport

class ShiftReviewModel : BaseModel() {
    var report: ShiftReport? = null

    @JvmField val profit = MutableLiveData<ProfitReport>()
    @JvmField val account = MutableLiveData<AccountReport>()

    val prevPosZ = MutableLiveData<PrevPosZReport>()
    @JvmField val prevPosAmount = MutableLiveData(BigDecimal.ZERO)

    val currentPosZ = MutableLiveData<PosZReport>()

    @JvmField val dataSet = MutableLiveData<List<ReportDataSet>>()

    @JvmField val differencePercent = MutableLiveData(BigDecimal.ZERO)
    @JvmField val difference = MutableLiveData<BigDecimal>()

    val bankAmounts =
        ObservableDiffArrayList<BankAmount>(ShiftCashMoveRVA.ShiftCashMoveDiffCallback())

    /**
     * Does nothing on a null report. It does not assign the report field, so currentAmount still
     * reads whatever report the view model stored.
     */
    fun stripReportData(report: ShiftReport?) {
        if (report == null) return
        bankAmounts.update(report.profitReport.bankAmounts)
        profit.value = report.profitReport
        prevPosZ.value = report.prevPosZReport
        currentPosZ.value = report.posZReport
        account.value = report.accountReport
        dataSet.value = report.saleSums
    }

    /**
     * Null amounts count as zero. For example, current 120 and previous 100 give a difference of
     * 20, and the percent comes from Calculate.diffPercent(20, 120). When current is zero the
     * percent is not recalculated and keeps its last value, which starts at zero.
     */
    fun calculateDifference(currentAmount: BigDecimal?, prevAmount: BigDecimal?) {
        val current = currentAmount ?: BigDecimal.ZERO
        val previous = prevAmount ?: BigDecimal.ZERO
        prevPosAmount.value = previous
        val diff = current.subtract(previous)
        difference.value = diff
        if (!current.isZero()) differencePercent.value = Calculate.diffPercent(diff, current)
    }

    /**
     * Both dates come from the previous Z-report and are null until stripReportData has filled
     * prevPosZ.
     */
    fun fromDate(): Long? {
        return prevPosZ.value?.openTime
    }

    fun toDate(): Long? {
        return prevPosZ.value?.reportTime
    }

    /**
     * Reads revenue from the report field, not from the profit LiveData.
     */
    fun currentAmount(): BigDecimal? {
        return report?.profitReport?.revenueAmount
    }
}
