/*
 * Copies a SalesCommon model into the views of the sales detail layout. The constructor collects
 * the views into a 21-slot array, hands them to the parent in its argument order and schedules a
 * first pass with invalidateAll. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, reads every model
 * property once, and writes text, amounts, percentages, colours and one group's visibility. Calls
 * may come from any thread, because each access to the flags is synchronized.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemSaleDetailCommonBindingImpl extends ItemSaleDetailCommonBinding {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Views in slots 0 to 11 are located through tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 20 hold the card container and the label text views; these slots are never
        // written during binding.
        sViewsWithIds.put(R.id.card_label, 12);
        sViewsWithIds.put(R.id.barcode, 13);
        sViewsWithIds.put(R.id.measure, 14);
        sViewsWithIds.put(R.id.cost, 15);
        sViewsWithIds.put(R.id.profit, 16);
        sViewsWithIds.put(R.id.profitability, 17);
        sViewsWithIds.put(R.id.markUp, 18);
        sViewsWithIds.put(R.id.quantity, 19);
        sViewsWithIds.put(R.id.sum, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    /**
     * Uses 21 because the highest slot index is 20, from the sum label.
     */
    public ItemSaleDetailCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that matches the parent's parameter order. For example, the barcode
     * label comes from slot 13 and its value from slot 4.
     */
    private ItemSaleDetailCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find the bound views, so those tags carry no leftover
        // data.
        this.barcodeValue.setTag(null);
        this.costValue.setTag(null);
        this.markUpValue.setTag(null);
        // The root layout and the markup Group are kept only here, because the parent exposes
        // neither.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.measureValue.setTag(null);
        this.profitValue.setTag(null);
        this.profitabilityValue.setTag(null);
        this.quantityValue.setTag(null);
        this.sumValue.setTag(null);
        this.title.setTag(null);
        this.toolbarValue.setTag(null);
        // The root is tagged first so that a later bind on this view can find this instance, and
        // then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 instead of adding to them. Bit 0x2 alone still falls
     * inside the 0x3 mask, so every view is rewritten.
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
     * Returns false for any variable id other than the model's, so callers can tell that the id
     * was not handled.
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
     * The model is stored before the bit is set, so the pass that requestRebind schedules reads
     * the new value. Example: after one pass the flags are 0, then setModel sets 0x1, and 0x1 &
     * 0x3 is nonzero, so all views are rebound.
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
     * No observable fields are registered (the local field count is 0), so no field change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step; a setModel call made while
        // this pass runs sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every view in this pass is filled from the same
        // object even if setModel runs at the same time.
        kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon model = mModel;
        boolean modelMarkUpNull = false;
        java.lang.String modelTitleToStringModelSubTitleModelTitleNull = null;
        java.lang.String modelTitleToStringModelSubTitle = null;
        java.math.BigDecimal modelCost = null;
        java.math.BigDecimal modelSum = null;
        java.lang.String modelMeasure = null;
        java.math.BigDecimal modelProfit = null;
        int modelColorResId = 0;
        java.math.BigDecimal modelProfitability = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelToolbarResId = 0;
        java.math.BigDecimal modelMarkUp = null;
        java.lang.String modelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelColorResIdGetColorRootContextModelColorResId = 0;
        int modelMarkUpNullViewGONEViewVISIBLE = 0;

        // The 0x3 mask covers both a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model no getter runs, and the locals keep null or 0 for the writes
                // below.
                if (model != null) {
                    // read model.subTitle
                    modelTitleToStringModelSubTitle = model.getSubTitle();
                    // read model.cost
                    modelCost = model.getCost();
                    // read model.toolbarResId
                    androidxDatabindingViewDataBindingSafeUnboxModelToolbarResId = model.getToolbarResId();
                    // read model.sum
                    modelSum = model.getSum();
                    // read model.profit
                    modelProfit = model.getProfit();
                    // read model.profitability
                    modelProfitability = model.getProfitability();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.colorResId
                    modelColorResId = model.getColorResId();
                    // read model.measure
                    modelMeasure = model.getMeasure();
                    // read model.markUp
                    modelMarkUp = model.getMarkUp();
                }


                // read model.title.toString()
                modelTitleToStringModelSubTitleModelTitleNull = (modelTitle) != (null) ? modelTitle.toString() : null;
                // read ContextCompat.getColor(getRoot().getContext(), model.colorResId)
                androidxDatabindingViewDataBindingSafeUnboxModelColorResIdGetColorRootContextModelColorResId = ContextCompat.getColor(getRoot().getContext(), modelColorResId);
                // read (model.markUp) == (null)
                modelMarkUpNull = (modelMarkUp) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMarkUpNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.markUp) == (null) ? View.GONE : View.VISIBLE
                modelMarkUpNullViewGONEViewVISIBLE = ((modelMarkUpNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every bound view is written on each pass; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // The barcode value view shows the model's subTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeValue, modelTitleToStringModelSubTitle);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.costValue, modelCost);
            // Markup and profitability both go through the percent adapter, while cost, profit and
            // sum go through the amount adapter.
            kz.ixtanor.umag.cabinet.operations.binding.SalesByProductBindingAdapter.setPercentValue(this.markUpValue, modelMarkUp);
            // The Group is hidden when markUp is null and shown otherwise. For example, a model
            // whose markUp is null gets View.GONE here.
            this.mboundView3.setVisibility(modelMarkUpNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measureValue, modelMeasure);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.profitValue, modelProfit);
            // Profit and sum share one colour, resolved from colorResId through the root view's
            // context.
            this.profitValue.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelColorResIdGetColorRootContextModelColorResId);
            kz.ixtanor.umag.cabinet.operations.binding.SalesByProductBindingAdapter.setPercentValue(this.profitabilityValue, modelProfitability);
            // The quantity adapter receives the whole model, which may be null, rather than a
            // single property.
            kz.ixtanor.umag.cabinet.reports.binding.ProductDataBindingAdaptersKt.setupQuantity(this.quantityValue, model);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.sumValue, modelSum);
            this.sumValue.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelColorResIdGetColorRootContextModelColorResId);
            // The title view gets title.toString(), or null when the title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleToStringModelSubTitleModelTitleNull);
            // This is the int overload of setText, so toolbarResId is loaded as a string resource
            // and its number is never shown as text.
            this.toolbarValue.setText(androidxDatabindingViewDataBindingSafeUnboxModelToolbarResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.markUp == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.markUp == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
