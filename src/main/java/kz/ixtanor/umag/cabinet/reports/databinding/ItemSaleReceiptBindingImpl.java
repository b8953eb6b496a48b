/*
 * Fills the receipt layout from a SalesCommon model. The amount view gets the sum, the cash box
 * view gets the subTitle, the date view gets the time formatted by a pattern, and the name view
 * gets a fixed prefix followed by the title text. The constructor maps 9 views, passes them to the
 * parent and calls invalidateAll. setModel and invalidateAll mark bits in mDirtyFlags, and
 * executeBindings takes and clears those bits under a lock before writing all four views in one
 * pass.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemSaleReceiptBindingImpl extends ItemSaleReceiptBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 8 hold the views that are found by id and never written here; slots 0 to 4 are
     * found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mid, 5);
        sViewsWithIds.put(R.id.slash, 6);
        sViewsWithIds.put(R.id.paymentName, 7);
        sViewsWithIds.put(R.id.statusView, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Uses 9 because the highest slot index is 8, from the status view.
     */
    public ItemSaleReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the parameter order: amount comes from slot 4 and name from slot
     * 1.
     */
    private ItemSaleReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (kz.pelnera.android.umag.base.view.customs.StatusView) bindings[8]
            );
        // Clears the lookup tags on the views that this class writes.
        this.amount.setTag(null);
        this.cashBoxName.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // The root is tagged before the first pass is scheduled, so a later bind on this view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 alone, which still falls inside the 0x3 mask, so the next pass rewrites every
     * bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than the model's, so callers can tell that the id was not
     * handled.
     */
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

    /**
     * The model is stored before the bit is set, so the scheduled pass sees it.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the local field count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed together, so a setModel call made during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon model = mModel;
        java.lang.String modelTitleToStringModelSubTitleModelTitleNull = null;
        java.lang.String modelTitleToStringModelSubTitle = null;
        java.math.BigDecimal modelSum = null;
        // The time stays 0 when the model is null.
        long modelTime = 0;
        java.lang.String modelTitle = null;

        // Both a model change (0x1) and a full invalidation (0x2) lead to reading the properties
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model no getter runs, and the locals keep their null or 0 defaults.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subTitle
                    modelTitleToStringModelSubTitle = model.getSubTitle();
                    // read model.sum
                    modelSum = model.getSum();
                    // read model.time
                    modelTime = model.getTime();
                }


                // read model.title.toString()
                modelTitleToStringModelSubTitleModelTitleNull = (modelTitle) != (null) ? modelTitle.toString() : null;
                // read ("\u2116") + (model.title.toString())
                modelTitleToStringModelSubTitleModelTitleNull = ("\u2116") + (modelTitleToStringModelSubTitleModelTitleNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The sum is passed even when null; the adapter decides what to show in that case.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmountOrDefault(this.amount, modelSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBoxName, modelTitleToStringModelSubTitle);
            // The time is given as a long together with a day.month.year pattern; converting and
            // formatting it is left to the adapter.
            DateBindingAdapters.setDateWithFormat(this.date, "dd.MM.yyyy", modelTime);
            // This string is the fixed prefix joined with the title's text, as built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelTitleToStringModelSubTitleModelTitleNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
