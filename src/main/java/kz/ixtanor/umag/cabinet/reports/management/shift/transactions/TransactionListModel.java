/*
 * Holds one shift's cash-transaction data for data binding: six observable totals, plus the
 * individual cash streams in the inherited list. setCashTransaction copies each total from a
 * CashTransactions object into its field. It then hands the stream list to the inherited list's
 * update, which compares rows using the TransactionDiffCallback that getDiffCallback returns.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.transactions;

import androidx.databinding.ObservableField;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabModel;
import kz.ixtanor.umag.cabinet.reports.pojo.CashStream;
import kz.ixtanor.umag.cabinet.reports.pojo.sub.transaction.CashTransactions;

public class TransactionListModel extends BaseShiftReportTabModel<CashStream> {

    public ObservableField<BigDecimal> cashIn = new ObservableField<>();
    public ObservableField<BigDecimal> cashMoveIn = new ObservableField<>();
    public ObservableField<BigDecimal> debtPayment = new ObservableField<>();
    public ObservableField<BigDecimal> cashMoveOut = new ObservableField<>();
    public ObservableField<BigDecimal> cashOut = new ObservableField<>();
    public ObservableField<BigDecimal> cashExpense = new ObservableField<>();

    /**
     * Called from the view model's load callback. The argument must be non-null, or the first
     * getter throws before any field changes.
     */
    void setCashTransaction(CashTransactions cashTransactions){
        cashIn.set(cashTransactions.getCashIn());
        cashMoveIn.set(cashTransactions.getCashMoveIn());
        debtPayment.set(cashTransactions.getDebtPayment());
        cashMoveOut.set(cashTransactions.getCashMoveOut());
        cashOut.set(cashTransactions.getCashOut());
        cashExpense.set(cashTransactions.getCashExpense());

        // The totals are set before the list, so bound total views already show the new values
        // when the row updates start.
        list.update(cashTransactions.getCashStreams());
    }

    @Override
    protected DiffCallback<CashStream> getDiffCallback() {
        return new TransactionsListRVA.TransactionDiffCallback();
    }
}
