/*
 * Holds the debts tab's state for data binding. It has two observable totals and the row list
 * inherited from the base model. setDebtReport copies a loaded DebtReport into both totals and
 * replaces the rows. The list compares old and new rows with DebtsListRVA.DebtSaleDiffCallback.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.debts;

import androidx.databinding.ObservableField;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabModel;
import kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails;
import kz.ixtanor.umag.cabinet.reports.pojo.sub.debts.DebtReport;

public class DebtsListModel extends BaseShiftReportTabModel<ReportDetails> {

    public ObservableField<BigDecimal> totalDebtRefundAmount = new ObservableField<>();
    public ObservableField<BigDecimal> totalDebtSaleAmount = new ObservableField<>();

    @Override
    protected DiffCallback<ReportDetails> getDiffCallback() {
        return new DebtsListRVA.DebtSaleDiffCallback();
    }

    /**
     * debtReport must be non-null. The totals are set before the rows, so bound labels change
     * before the list updates.
     */
    public void setDebtReport(DebtReport debtReport) {
        totalDebtRefundAmount.set(debtReport.getDebtRefundTotalAmount());
        totalDebtSaleAmount.set(debtReport.getDebtSaleTotalAmount());
        list.update(debtReport.getSales());
    }

}
