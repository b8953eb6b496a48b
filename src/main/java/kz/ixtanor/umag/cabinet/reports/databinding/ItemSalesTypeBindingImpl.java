/*
 * Binds one payment row. setModel stores a StatisticPaymentData, sets a dirty bit and asks for a
 * rebind, and executeBindings later writes the payment's name and amount into two text views. The
 * dirty flags are read and cleared under the object's lock, so setters and the binding pass can
 * interleave without losing a change. Nothing in the model is observed; only a new setModel or
 * invalidateAll makes the views refresh.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Shows the payment's name and amount.
 */
public class ItemSalesTypeBindingImpl extends ItemSalesTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three bound views are found through their layout tags,
        // hence the 3 slots passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSalesTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSalesTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No named views are passed up, and the 0 means no observed local fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2, so that exactly one full pass is
                // pending right after construction.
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
        // Any variable id other than model is answered with false.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, the flags are 0x2 after construction and 0x3 after setModel.
            // executeBindings then sees the 0x3 mask as non-zero, writes both views and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            // A change made after this copy-and-clear stays pending for the next pass.
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData model = mModel;
        java.lang.String modelName = null;
        java.math.BigDecimal modelAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both locals null, so the name view gets null text and the
                // amount adapter receives null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.amount
                    modelAmount = model.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            // The amount uses setAmount, whereas the receipt header's sum uses setAmountOrDefault.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView2, modelAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
