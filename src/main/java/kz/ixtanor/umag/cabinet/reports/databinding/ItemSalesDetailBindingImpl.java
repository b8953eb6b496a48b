/*
 * Fills a receipt line from a SalesCommon: the title goes into nameProduct, a quantity-with-price
 * text built by setupQuantityWithPrice goes into sumProduct, and the sum goes into
 * sumValueProduct. setModel stores the model, raises bit 0x1 and requests a rebind.
 * executeBindings reads the title and sum only for a non-null model and writes the views when any
 * bit in 0x3 is set. The card_label layout is located by id and passed up but is not written here.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Fills one product line of a receipt: its name, quantity times price, and line amount.
 */
public class ItemSalesDetailBindingImpl extends ItemSalesDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // card_label has an id but no expression, so mapBindings puts it in slot 4, after the root
        // in 0 and the bound views in 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_label, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSalesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout, three bound TextViews and the id-only layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout from slot 4 comes first because the base constructor takes it before
        // the three TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the bound views frees the binding markers that mapBindings used to
        // find them.
        this.nameProduct.setTag(null);
        this.sumProduct.setTag(null);
        this.sumValueProduct.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the model's 0x1 it forms the 0x3 mask.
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
            setModel((kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon Model) {
        this.mModel = Model;
        synchronized(this) {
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
            // Reading and clearing in one locked step lets a setModel during this pass raise a new
            // bit and schedule another pass.
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon model = mModel;
        java.lang.String modelTitle = null;
        java.math.BigDecimal modelSum = null;

        // Both the mask and the null check guard the getters, and a null model leaves the title
        // and sum at null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.sum
                    modelSum = model.getSum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameProduct, modelTitle);
            // Skipped for a null model, so sumProduct keeps its last text while the name and
            // amount are set from null.
            if (model != null) kz.ixtanor.umag.cabinet.reports.binding.ProductDataBindingAdaptersKt.setupQuantityWithPrice(this.sumProduct, model);
            // Uses setAmount rather than the setAmountOrDefault of the statistics card, so a null
            // sum goes to this adapter as null.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.sumValueProduct, modelSum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
