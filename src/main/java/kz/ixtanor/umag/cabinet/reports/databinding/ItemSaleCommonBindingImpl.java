/*
 * Fills a statistics card from a SalesCommon: title into name, subtitle into category, then the
 * sum, the time and the payment names, plus a quantity text that setupQuantity builds from the
 * whole model. setModel stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock, reads five getters when the model is non-null, and
 * writes all six views when any bit in 0x3 is set. The constraint guideline mid is only located by
 * id and is not written.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Fills one statistics row from a SalesCommon: title, subtitle, quantity with its measure, amount, time and payments.
 */
public class ItemSaleCommonBindingImpl extends ItemSaleCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mid has an id but no expression, so it gets slot 7, after the card in 0 and the six
        // bound views in 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mid, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSaleCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card, six bound TextViews and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSaleCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, not in slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the bound views frees the binding markers that mapBindings used to
        // find them.
        this.amount.setTag(null);
        this.category.setTag(null);
        this.date.setTag(null);
        this.name.setTag(null);
        this.quantity.setTag(null);
        this.salePaymentName.setTag(null);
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
            // Taking and clearing in one locked step means a setModel during this pass raises a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSubTitle = null;
        java.math.BigDecimal modelSum = null;
        java.lang.Long modelTime = null;
        java.lang.String modelSalePaymentsNames = null;

        // The locals start at null and stay null for a null model, so the text views are cleared
        // rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.sum
                    modelSum = model.getSum();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.salePaymentsNames
                    modelSalePaymentsNames = model.getSalePaymentsNames();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, modelSubTitle);
            // setupQuantity takes the whole model and is skipped for a null model, so only the
            // quantity view keeps its previous text when the model is cleared.
            if (model != null) kz.ixtanor.umag.cabinet.reports.binding.ProductDataBindingAdaptersKt.setupQuantity(this.quantity, model);
            // The sum goes through setAmountOrDefault, which receives null when the model or its
            // sum is null.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmountOrDefault(this.amount, modelSum);
            // modelTime is a boxed Long and may be null; the pattern gives day.month.year and a
            // 24-hour hours:minutes time.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.date, "dd.MM.yyyy HH:mm", modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePaymentName, modelSalePaymentsNames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
