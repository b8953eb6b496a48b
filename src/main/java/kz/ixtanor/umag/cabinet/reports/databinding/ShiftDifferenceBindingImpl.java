/*
 * Binds the shift comparison card to a ShiftReviewModel whose four MutableLiveData fields (profit,
 * differencePercent, difference, prevPosAmount) supply the four values shown. setModel sets bit 4,
 * and each LiveData change, arriving through onFieldChange, sets its own bit from 0 to 3.
 * executeBindings then reads only the dirty LiveData, re-registers each one in its numbered slot
 * so later changes keep arriving, and pushes the values into four TextViews. The slot numbers
 * passed to updateLiveDataRegistration must match the cases in onFieldChange, and each bit must
 * match the masks in executeBindings.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ShiftDifferenceBindingImpl extends ShiftDifferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The static label and divider views, slots 5 to 12, are located by id; slots 1 to 4 hold
        // the bound value views.
        sViewsWithIds.put(R.id.label_comparisons, 5);
        sViewsWithIds.put(R.id.label_revenue, 6);
        sViewsWithIds.put(R.id.divider_revenue, 7);
        sViewsWithIds.put(R.id.label_prev_revenue, 8);
        sViewsWithIds.put(R.id.divider_prev_revenue, 9);
        sViewsWithIds.put(R.id.label_date_range, 10);
        sViewsWithIds.put(R.id.divider_label_date_range, 11);
        sViewsWithIds.put(R.id.label_difference, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ShiftDifferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root card at 0 and the twelve views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShiftDifferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 local field slots for the model's four LiveData fields, indexed 0 to 3 to
        // match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root card and the four bound value views after mapBindings has
        // located them.
        this.difference.setTag(null);
        this.differencePercent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.prevRevenue.setTag(null);
        this.revenue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in every branch mask (0x31, 0x32, 0x34, 0x38), so it refreshes all four
                // views; for example 0x20 & 0x38 = 0x20.
                mDirtyFlags = 0x20L;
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
        // Only the model variable is recognised; any other id returns false.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 is also in all four masks, so a new model re-reads and re-registers every
            // LiveData slot, replacing the registrations held for the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is model.profit, 1
        // differencePercent, 2 difference and 3 prevPosAmount. The return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProfit((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport>) object, fieldId);
            case 1 :
                return onChangeModelDifferencePercent((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeModelDifference((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeModelPrevPosAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProfit(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport> ModelProfit, int fieldId) {
        switch (fieldId) {
            // A LiveData reports a value change as BR._all; only then is bit 0 set and true
            // returned. Any other fieldId returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDifferencePercent(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelDifferencePercent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDifference(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelDifference, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3 appears only in the 0x38 mask, so a prevPosAmount change refreshes only the
     * prevRevenue view.
     */
    private boolean onChangeModelPrevPosAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelPrevPosAmount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel model = mModel;
        java.math.BigDecimal differenceGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport> modelProfit = null;
        java.math.BigDecimal modelProfitGetValueRevenueAmount = null;
        kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport modelProfitGetValue = null;
        java.math.BigDecimal differencePercentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelPrevPosAmount = null;
        java.math.BigDecimal modelPrevPosAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelDifferencePercent = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelDifference = null;

        // 0x3f covers all six flags. It gates only the reads; each view write below re-checks its
        // own mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is profit's bit 0 plus the model bit 4 and the invalidate-all bit 5.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.profit
                        modelProfit = model.profit;
                    }
                    // Points slot 0 at the current profit LiveData, or clears it when model is
                    // null, so later value changes reach onChangeModelProfit.
                    updateLiveDataRegistration(0, modelProfit);


                    // The revenue view shows profit.getValue().revenueAmount. A null model,
                    // LiveData or value leaves it null, and the revenue view is then bound with
                    // null.
                    if (modelProfit != null) {
                        // read model.profit.getValue()
                        modelProfitGetValue = modelProfit.getValue();
                    }


                    if (modelProfitGetValue != null) {
                        // read model.profit.getValue().revenueAmount
                        modelProfitGetValueRevenueAmount = modelProfitGetValue.getRevenueAmount();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.differencePercent
                        modelDifferencePercent = model.differencePercent;
                    }
                    updateLiveDataRegistration(1, modelDifferencePercent);


                    if (modelDifferencePercent != null) {
                        // read model.differencePercent.getValue()
                        differencePercentGetValue = modelDifferencePercent.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.difference
                        modelDifference = model.difference;
                    }
                    updateLiveDataRegistration(2, modelDifference);


                    if (modelDifference != null) {
                        // read model.difference.getValue()
                        differenceGetValue = modelDifference.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.prevPosAmount
                        modelPrevPosAmount = model.prevPosAmount;
                    }
                    updateLiveDataRegistration(3, modelPrevPosAmount);


                    if (modelPrevPosAmount != null) {
                        // read model.prevPosAmount.getValue()
                        modelPrevPosAmountGetValue = modelPrevPosAmount.getValue();
                    }
            }
        }
        // Example: a new value posted to model.difference sets bit 2 only. 0x4 & 0x34 is non-zero,
        // so the difference view updates; 0x4 & 0x31, 0x4 & 0x32 and 0x4 & 0x38 are all zero, so
        // the other three views are left as they are.
        if ((dirtyFlags & 0x34L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.difference, differenceGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The percentage goes through SalesByProductBindingAdapter.setColoredPercentValue, a
            // different adapter from the one the three amounts use.
            kz.ixtanor.umag.cabinet.operations.binding.SalesByProductBindingAdapter.setColoredPercentValue(this.differencePercent, differencePercentGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The prevRevenue view is fed by the model's prevPosAmount LiveData.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.prevRevenue, modelPrevPosAmountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.revenue, modelProfitGetValueRevenueAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.profit
        flag 1 (0x2L): model.differencePercent
        flag 2 (0x4L): model.difference
        flag 3 (0x8L): model.prevPosAmount
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
