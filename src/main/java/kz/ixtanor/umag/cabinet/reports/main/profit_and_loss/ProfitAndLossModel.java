/*
 * Holds the profit and loss report state bound by the layout: the raw report, three observable
 * lists fed to the adapters and three totals. initReportData is where new data enters. It
 * refreshes the lists, sums each list and then folds decommissions into the expenses total. The
 * default filters cover the current calendar month.
 */
package kz.ixtanor.umag.cabinet.reports.main.profit_and_loss;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.date.MainDateFilterableTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.reports.pojo.BankAmount;
import kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses.ProfitAndLossesReportDto;

public class ProfitAndLossModel extends MainDateFilterableTabModel {

    public final MutableLiveData<ProfitAndLossesReportDto> reportData = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> decommissionSum = new MutableLiveData<>(BigDecimal.ZERO);
    public final MutableLiveData<BigDecimal> expensesSum = new MutableLiveData<>(BigDecimal.ZERO);
    public final MutableLiveData<BigDecimal> saleCashlessAmount = new MutableLiveData<>(BigDecimal.ZERO);

    public ObservableDiffArrayList<BankAmount> decommissionList
            = new ObservableDiffArrayList<>(new ProfitAndLossesRVA.ProfitAndLossesDiffArrayList());

    public ObservableDiffArrayList<BankAmount> expensesList
            = new ObservableDiffArrayList<>(new ProfitAndLossesRVA.ProfitAndLossesDiffArrayList());

    public ObservableDiffArrayList<BankAmount> bankAmountsList
            = new ObservableDiffArrayList<>(new ProfitAndLossesRVA.ProfitAndLossesDiffArrayList());

    public ProfitAndLossModel(LiveData<Store> currentStore) {
        super(currentStore);
    }

    @Override
    public void setInitialFilterValues() {
        super.setInitialFilterValues();

        // The start is the first day of the current month taken from getAmMidnight, and the end is
        // the last day of the month taken from getPmMidnight, giving a whole-month default range.
        fromDate.setValue(TimeUtils.getFirstDayOfMonth(TimeUtils.getAmMidnight()));
        toDate.setValue(TimeUtils.getLastDayOfMonth(TimeUtils.getPmMidnight()));
    }

    protected void initReportData(@NonNull ProfitAndLossesReportDto data){
        reportData.setValue(data);

        decommissionList.update(data.getDecommissionSums());
        expensesList.update(data.getExpenses());
        bankAmountsList.update(data.getProfitReport().getBankAmounts());

        // decommissionSum must be set before the combined expenses total reads it. Example:
        // decommissions of 100 and 50 give 150, expenses of 200 give 200, and expensesSum ends at
        // 350.
        decommissionSum.setValue(calculateTotalSum(data.getDecommissionSums()));
        expensesSum.setValue(calculateTotalSum(data.getExpenses()));
        saleCashlessAmount.setValue(calculateTotalSum(data.getProfitReport().getBankAmounts()));

        // Total expenses include decommissions
        expensesSum.setValue(Objects.requireNonNull(decommissionSum.getValue()).add(expensesSum.getValue()));
    }

    private BigDecimal calculateTotalSum(List<BankAmount> list) {
        // Starts from zero, so an empty list yields zero. BigDecimal addition keeps the amounts
        // exact.
        BigDecimal totalSum = BigDecimal.ZERO;

        for (BankAmount amount : list) {
            totalSum = totalSum.add(amount.getAmount());
        }

        return totalSum;
    }

}
