/*
 * Holds the purchases tab's state for data binding. It has three observable sums and the inherited
 * row list of CashStream entries. setPurchaseReport fills the sums and the rows from a loaded
 * PurchaseReport. The list compares rows with PurchasesListRVA.PurchaseDiffCallback.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.purchases;

import androidx.databinding.ObservableField;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabModel;
import kz.ixtanor.umag.cabinet.reports.pojo.CashStream;
import kz.ixtanor.umag.cabinet.reports.pojo.sub.purchase.PurchaseReport;

public class PurchasesListModel extends BaseShiftReportTabModel<CashStream> {

    public ObservableField<BigDecimal> supplyWithConsignment = new ObservableField<>();
    public ObservableField<BigDecimal> supplyTotalAmount = new ObservableField<>();
    public ObservableField<BigDecimal> payConsignment = new ObservableField<>();

    /**
     * purchaseReport must be non-null. The three sums are set first, then the list is replaced
     * with the report's cash streams, so bound labels update before the rows do.
     */
    public void setPurchaseReport(PurchaseReport purchaseReport) {
        supplyWithConsignment.set(purchaseReport.getSupplyWithConsignment());
        supplyTotalAmount.set(purchaseReport.getSupplyTotalAmount());
        payConsignment.set(purchaseReport.getPayConsignment());
        list.update(purchaseReport.getCashStreams());
    }

    @Override
    protected DiffCallback<CashStream> getDiffCallback() {
        return new PurchasesListRVA.PurchaseDiffCallback();
    }
}
