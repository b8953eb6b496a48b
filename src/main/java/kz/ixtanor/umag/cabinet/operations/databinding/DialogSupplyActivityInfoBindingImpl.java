/*
 * Fills in the supply totals dialog binding by mapping the layout's views and writing five
 * BigDecimal amounts from a SupplyTotalPricesDTO into text views. The model is the only input.
 * setModel or invalidateAll sets a dirty bit and schedules a rebind, and executeBindings reads the
 * model's fields and passes them to amount formatting adapters. Nothing inside the DTO is
 * observed, so the text changes only after a new setModel call or an invalidation.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class DialogSupplyActivityInfoBindingImpl extends DialogSupplyActivityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to the binding slots they fill. Slots 0 to 5 are the root and the views
        // whose text is bound.
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.textView68, 7);
        sViewsWithIds.put(R.id.textView71, 8);
        sViewsWithIds.put(R.id.textView73, 9);
        sViewsWithIds.put(R.id.constraintLayout13, 10);
        sViewsWithIds.put(R.id.textView74, 11);
        sViewsWithIds.put(R.id.ok_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogSupplyActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, indices 0 to 12, which covers the largest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSupplyActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is bound but has no public field in the base class, so it is kept privately here.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView72.setTag(null);
        this.textView75.setTag(null);
        setRootTag(root);
        // The first pass uses flag 0x2, which the 0x3 mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, since either bit is enough to rebind everything.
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
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDTO Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 on its own also passes the 0x3 check, so setting a model rewrites all five
            // amounts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during the bind for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal modelProductsTotalBySellingPrice = null;
        java.math.BigDecimal modelRefundTotalBySellingPrice = null;
        java.math.BigDecimal modelProductsTotalByPrice = null;
        kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDTO model = mModel;
        java.math.BigDecimal modelSupplyTotal = null;
        java.math.BigDecimal modelRefundTotalByPrice = null;

        // 0x3 matches both a new model and invalidate-all.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five values stay null and are passed to the adapters that
                // way.
                if (model != null) {
                    // read model.productsTotalBySellingPrice
                    modelProductsTotalBySellingPrice = model.productsTotalBySellingPrice;
                    // read model.refundTotalBySellingPrice
                    modelRefundTotalBySellingPrice = model.refundTotalBySellingPrice;
                    // read model.productsTotalByPrice
                    modelProductsTotalByPrice = model.productsTotalByPrice;
                    // read model.supplyTotal
                    modelSupplyTotal = model.supplyTotal;
                    // read model.refundTotalByPrice
                    modelRefundTotalByPrice = model.refundTotalByPrice;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The four selling-price and price totals use setCashAsText, while supplyTotal uses
            // setAmount.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setCashAsText(this.mboundView4, modelRefundTotalBySellingPrice);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setCashAsText(this.textView32, modelRefundTotalByPrice);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setCashAsText(this.textView33, modelProductsTotalByPrice);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setCashAsText(this.textView72, modelProductsTotalBySellingPrice);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView75, modelSupplyTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
