/*
 * Binds one cashier report into a card layout for Android data binding. A report handed to
 * setCashierReport or setVariable is stored and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2, and each then asks the framework for a rebind. executeBindings later takes and clears the
 * bits under the object lock and reads the cashier name and five amounts from the report. It
 * writes the amounts through AmountBindingAdapters.setAmount and the name through
 * TextViewBindingAdapter.setText. When the report is null, each of those six views receives null.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemCashierReportBindingImpl extends ItemCashierReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression (the guideline, the divider and five labels) get fixed
        // slots 7 to 13 here so mapBindings can still place them; slots 0 to 6 hold the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.label_report_sum, 9);
        sViewsWithIds.put(R.id.label_sales_sum, 10);
        sViewsWithIds.put(R.id.label_cash_free, 11);
        sViewsWithIds.put(R.id.label_refund, 12);
        sViewsWithIds.put(R.id.label_total, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCashierReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each index 0 to 13 filled from
        // tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCashierReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false. The casts must follow the superclass parameter order, because two
        // TextViews swapped here would still compile and show values in the wrong places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags used to locate these views are cleared once they are mapped, and
        // setRootTag then links the root view back to this binding.
        this.cashFree.setTag(null);
        this.cashierName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.refund.setTag(null);
        this.reportSum.setTag(null);
        this.salesSum.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first frame is filled in even before a report is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which still falls inside
                // the 0x3 mask checked by executeBindings, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cashierReport id is accepted; any other id returns false and the value is
        // ignored.
        if (BR.cashierReport == variableId) {
            setCashierReport((kz.ixtanor.umag.cabinet.reports.pojo.CashierReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashierReport(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.CashierReport CashierReport) {
        this.mCashierReport = CashierReport;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so it either lands in
            // the current snapshot or stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashierReport);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A report set while the
            // views are being updated therefore sets a fresh bit and triggers another pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashierReportCashierName = null;
        kz.ixtanor.umag.cabinet.reports.pojo.CashierReport cashierReport = mCashierReport;
        java.math.BigDecimal cashierReportElectSale = null;
        java.math.BigDecimal cashierReportEarning = null;
        java.math.BigDecimal cashierReportRefund = null;
        java.math.BigDecimal cashierReportSaleAmount = null;
        java.math.BigDecimal cashierReportReportAmount = null;

        // Both bits count here. For example, after invalidateAll the dirty value is 0x2 and 0x2 &
        // 0x3 is 2, so the report is re-read exactly as it is for 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cashierReport != null) {
                    // read cashierReport.electSale
                    cashierReportElectSale = cashierReport.getElectSale();
                    // read cashierReport.earning
                    cashierReportEarning = cashierReport.getEarning();
                    // read cashierReport.refund
                    cashierReportRefund = cashierReport.getRefund();
                    // read cashierReport.saleAmount
                    cashierReportSaleAmount = cashierReport.getSaleAmount();
                    // read cashierReport.cashierName
                    cashierReportCashierName = cashierReport.getCashierName();
                    // read cashierReport.reportAmount
                    cashierReportReportAmount = cashierReport.getReportAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.cashFree, cashierReportElectSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashierName, cashierReportCashierName);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.refund, cashierReportRefund);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.reportSum, cashierReportReportAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.salesSum, cashierReportSaleAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.total, cashierReportEarning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashierReport
        flag 1 (0x2L): null
        flag mapping end*/
}
