/*
 * Renders one row from a cash stream object held as the view model, showing the same six fields as
 * the cash transaction row. setViewModel stores the object, flags it, notifies listeners and
 * requests a rebind. executeBindings then swaps the flags out under the lock, reads the getters
 * and writes six text views, sending the time and amount through app adapters. The invalidateAll
 * call in the constructor guarantees a full first pass.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Fills the row from a CashStream: type, counterparty, account, user, time and amount.
 */
public class ItemReportPurchaseBindingImpl extends ItemReportPurchaseBinding {

    /**
     * There are no included layouts and no views looked up by id, so each bound view has a tagged
     * slot.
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
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemReportPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are mapped: the card at 0, then the six text views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is reset to null once its field holds the view.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root so that a bind on that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is used because bit 1 means a full refresh and it clears the
                // all-ones start value.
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
        // The viewModel id is the only one accepted; a mismatched id returns false and a value of
        // the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((kz.ixtanor.umag.cabinet.reports.pojo.CashStream) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.CashStream ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit while adding bit 0 for the new object.
            mDirtyFlags |= 0x1L;
        }
        // Notification happens at once, but the views wait for the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read-and-reset keeps a setter that runs mid-pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.CashStream viewModel = mViewModel;
        java.lang.String viewModelType = null;
        java.lang.String viewModelAgentName = null;
        java.lang.String viewModelAccountName = null;
        java.lang.String viewModelUserName = null;
        java.lang.Long viewModelDate = null;
        java.math.BigDecimal viewModelAmount = null;

        // 0x3 matches either bit, so a new object (0x1) or a full refresh (0x2) rewrites all six
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no object the six locals stay null, and null goes to every view.
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.agentName
                    viewModelAgentName = viewModel.getAgentName();
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.getAccountName();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserName);
            // The date adapter receives the fixed pattern and a timestamp that can be null.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.mboundView5, "dd.MM.yyyy HH:mm", viewModelDate);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView6, viewModelAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
