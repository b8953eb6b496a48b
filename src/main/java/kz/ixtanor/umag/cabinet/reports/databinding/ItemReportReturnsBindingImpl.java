/*
 * Fills a refund row: the receipt number, time and amount come from one refund object, while the
 * cashier and customer views are only handed to the base class and are never written here. Setting
 * the object flags it and requests a rebind. executeBindings clears the flags under the lock,
 * reads three getters and writes three views. The constructor's invalidateAll forces a first pass
 * even when no object is set.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Fills receipt number, time and amount from the refund; the adapter sets cashier and customer.
 */
public class ItemReportReturnsBindingImpl extends ItemReportReturnsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Cashier and customer are found by view id and placed in slots 4 and 5, after the tagged
        // slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cashier, 4);
        sViewsWithIds.put(R.id.customer, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemReportReturnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the card at 0, three tagged text views at 1 to 3, and the two
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReportReturnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 become the base class's public cashier and customer fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value with the full-refresh bit.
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
        // Only the shiftReport id is taken, and any other id returns false.
        if (BR.shiftReport == variableId) {
            setShiftReport((kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShiftReport(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck ShiftReport) {
        this.mShiftReport = ShiftReport;
        synchronized(this) {
            // Bit 0 marks the new refund, and an unfinished full refresh keeps bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shiftReport);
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
            // The flags are read and reset in one locked step, so a bit set during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck shiftReport = mShiftReport;
        // Receipt number and time are held as Object because the first is only concatenated and
        // the second is only passed to the date adapter.
        java.lang.Object shiftReportReceiptNo = null;
        java.lang.Object shiftReportTime = null;
        java.math.BigDecimal shiftReportAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (shiftReport != null) {
                    // read shiftReport.receiptNo
                    shiftReportReceiptNo = shiftReport.getReceiptNo();
                    // read shiftReport.time
                    shiftReportTime = shiftReport.getTime();
                    // read shiftReport.amount
                    shiftReportAmount = shiftReport.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is never empty: it is a fixed prefix character followed by the receipt
            // number, or "-" when the number is null, which includes the case of no refund object.
            // For example, a receipt number of 42 gives the prefix followed by 42.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "\u2116" + (shiftReportReceiptNo == null ? "-" : shiftReportReceiptNo));
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.mboundView2, "dd.MM.yyyy HH:mm", shiftReportTime);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView3, shiftReportAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftReport
        flag 1 (0x2L): null
    flag mapping end*/
}
