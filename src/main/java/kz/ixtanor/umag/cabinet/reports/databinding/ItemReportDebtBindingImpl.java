/*
 * Shows one debt row: five text views filled from a single report details object. A setter stores
 * the object, flags it and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, then reads customer name, debt type, time, amount and customer balance and
 * writes them out, sending the last two through the same amount adapter. The constructor calls
 * invalidateAll so the first pass fills the row even when no object is set.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Fills the row from ReportDetails.
 */
public class ItemReportDebtBindingImpl extends ItemReportDebtBinding {

    /**
     * There are neither included layouts nor id-mapped views here, so every view comes from a
     * tagged slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemReportDebtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the card in slot 0 and the five text views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReportDebtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root view so that lookups on that view return this
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 instead of ORing wipes the all-ones start value and asks for a full
                // refresh.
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
        // Returns true only for the reportDetails id, leaving any other id for the caller to
        // handle.
        if (BR.reportDetails == variableId) {
            setReportDetails((kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportDetails(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails ReportDetails) {
        this.mReportDetails = ReportDetails;
        synchronized(this) {
            // Bit 0 records the new object, and an outstanding bit 1 survives the OR.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so this always reports that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step so that a bit set by a concurrent setter
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails reportDetails = mReportDetails;
        java.lang.String reportDetailsCustomerName = null;
        java.lang.String reportDetailsDebtType = null;
        java.lang.Long reportDetailsTime = null;
        java.math.BigDecimal reportDetailsAmount = null;
        java.math.BigDecimal reportDetailsCustomerBalance = null;

        // Either bit triggers the reads, because 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // On a null object all five values stay null, and the views are written with
                // nulls.
                if (reportDetails != null) {
                    // read reportDetails.customerName
                    reportDetailsCustomerName = reportDetails.getCustomerName();
                    // read reportDetails.debtType
                    reportDetailsDebtType = reportDetails.getDebtType();
                    // read reportDetails.time
                    reportDetailsTime = reportDetails.getTime();
                    // read reportDetails.amount
                    reportDetailsAmount = reportDetails.getAmount();
                    // read reportDetails.customerBalance
                    reportDetailsCustomerBalance = reportDetails.getCustomerBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportDetailsCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reportDetailsDebtType);
            // The time goes to the date adapter with the fixed pattern, and the two BigDecimal
            // values below use the amount adapter.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.mboundView3, "dd.MM.yyyy HH:mm", reportDetailsTime);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView4, reportDetailsAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView5, reportDetailsCustomerBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
