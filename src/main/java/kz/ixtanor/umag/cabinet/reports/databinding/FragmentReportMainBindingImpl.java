/*
 * Binds a ShiftReviewModel and a card amount to the main shift report screen: a bar chart, its
 * label, a swipe-refresh spinner and three included layouts for cash movement, difference and
 * profit. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, rereads only the model
 * values whose bits are set, and pushes them to the views and included bindings. It then runs the
 * included bindings. LiveData inside the model is observed under local field ids 0, 1, 2 and 6, so
 * a lifecycle owner must be set for those updates to arrive.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FragmentReportMainBindingImpl extends FragmentReportMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 7, the same slot count that mapBindings fills, so the three included layouts
        // can be stored at indices 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Layouts included inside the view at index 1 (contentLayout) become their own bindings,
        // stored in slots 4, 5 and 6 in the order the names are given.
        sIncludes.setIncludes(1, 
            new String[] {"shift_cash_movement", "shift_difference", "shift_profit"},
            new int[] {4, 5, 6},
            new int[] {R.layout.shift_cash_movement,
                R.layout.shift_difference,
                R.layout.shift_profit});
        // No view is found by id alone; all seven slots come from tagged views and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView dataSetLabel;
    /**
     * Starts with every bit set, so any mask test passes until invalidateAll in the constructor
     * replaces the value with 0x200; the flag mapping at the end of the class lists each bit's
     * meaning.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of 7 views or included
        // bindings, indexed as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of local observable field ids, matching cases 0 to 6 in
        // onFieldChange. Slots 3, 4, 5, 6 and 0 become the public fields of the parent class.
        super(bindingComponent, root, 7
            , (BarChart) bindings[3]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ShiftCashMovementBinding) bindings[4]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ShiftDifferenceBinding) bindings[5]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ShiftProfitBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Tags are cleared after mapping, so the views no longer carry the markers used to find
        // them.
        this.barChart.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dataSetLabel = (android.widget.TextView) bindings[2];
        this.dataSetLabel.setTag(null);
        // Making the includes contained bindings routes their own rebind requests through this
        // binding.
        setContainedBinding(this.shiftCashMovement);
        setContainedBinding(this.shiftDifference);
        setContainedBinding(this.shiftProfit);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit. Every mask tested in executeBindings contains
                // it, so each branch runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        shiftCashMovement.invalidateAll();
        shiftDifference.invalidateAll();
        shiftProfit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or any of the three includes has unapplied changes.
        if (shiftCashMovement.hasPendingBindings()) {
            return true;
        }
        if (shiftDifference.hasPendingBindings()) {
            return true;
        }
        if (shiftProfit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a BR id to its typed setter; any other id is ignored and reported as not handled
        // by returning false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel) variable);
        }
        else if (BR.card == variableId) {
            setCard((java.math.BigDecimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel Model) {
        // The model object itself is not registered for change callbacks; only its LiveData fields
        // are, once executeBindings reads them.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of the profit, dataSet, loading, account and shiftDifference masks,
            // so a new model refreshes all of them on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable java.math.BigDecimal Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x300. For example, flags 0x100 & 0x2c7 is 0, so no
            // model value is reread, and only the two includes that show the card are updated.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so LiveData observed inside them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shiftCashMovement.setLifecycleOwner(lifecycleOwner);
        shiftDifference.setLifecycleOwner(lifecycleOwner);
        shiftProfit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateLiveDataRegistration in executeBindings.
        // Each case casts to the type registered under that id and returns whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProfit((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport>) object, fieldId);
            case 1 :
                return onChangeModelDataSet((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.reports.pojo.ReportDataSet>>) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeShiftDifference((kz.ixtanor.umag.cabinet.reports.databinding.ShiftDifferenceBinding) object, fieldId);
            case 4 :
                return onChangeShiftCashMovement((kz.ixtanor.umag.cabinet.reports.databinding.ShiftCashMovementBinding) object, fieldId);
            case 5 :
                return onChangeShiftProfit((kz.ixtanor.umag.cabinet.reports.databinding.ShiftProfitBinding) object, fieldId);
            case 6 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.AccountReport>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProfit(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport> Model, int fieldId) {
        // Only a whole-object change sets the bit. Any other field id returns false and causes no
        // rebind. The six handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataSet(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.reports.pojo.ReportDataSet>> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShiftDifference(kz.ixtanor.umag.cabinet.reports.databinding.ShiftDifferenceBinding Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShiftCashMovement(kz.ixtanor.umag.cabinet.reports.databinding.ShiftCashMovementBinding Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShiftProfit(kz.ixtanor.umag.cabinet.reports.databinding.ShiftProfitBinding Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.AccountReport> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and card are read once into locals, so the whole pass works from one pair even if
        // a setter runs meanwhile.
        kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel model = mModel;
        java.math.BigDecimal card = mCard;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.reports.pojo.ReportDataSet>> modelDataSet = null;
        kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport modelProfitGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        boolean modelDataSetGetValueNull = false;
        kz.ixtanor.umag.cabinet.reports.pojo.AccountReport modelAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport> modelProfit = null;
        java.util.List<kz.ixtanor.umag.cabinet.reports.pojo.ReportDataSet> modelDataSetGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.AccountReport> modelAccount = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;

        // 0x2c7 is the union of every bit that needs a model read (0x1, 0x2, 0x4, 0x40, 0x80,
        // 0x200). A pass caused only by a card or include change skips all reads.
        if ((dirtyFlags & 0x2c7L) != 0) {


            // Profit is reread when its LiveData fired (0x1), the model changed (0x80) or
            // everything was invalidated (0x200).
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.profit
                        modelProfit = model.profit;
                    }
                    // Registering under id 0 replaces the previous profit observation. With a null
                    // model the call gets null, and the value stays null.
                    updateLiveDataRegistration(0, modelProfit);


                    if (modelProfit != null) {
                        // read model.profit.getValue()
                        modelProfitGetValue = modelProfit.getValue();
                    }
            }
            // Same pattern for dataSet under id 1; it also records whether the current list is
            // non-null, for the label.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.dataSet
                        modelDataSet = model.dataSet;
                    }
                    updateLiveDataRegistration(1, modelDataSet);


                    if (modelDataSet != null) {
                        // read model.dataSet.getValue()
                        modelDataSetGetValue = modelDataSet.getValue();
                    }


                    // read model.dataSet.getValue() != null
                    modelDataSetGetValueNull = (modelDataSetGetValue) != (null);
            }
            // The observed object is model.loadingState.isLoading, two levels down, so a null at
            // either level leaves both the LiveData and its value null.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    updateLiveDataRegistration(2, modelLoadingStateIsLoading);


                    if (modelLoadingStateIsLoading != null) {
                        // read model.loadingState.isLoading.getValue()
                        modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                    }
            }
            // Account is observed under id 6 and reread on 0x40, 0x80 or 0x200.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.account;
                    }
                    updateLiveDataRegistration(6, modelAccount);


                    if (modelAccount != null) {
                        // read model.account.getValue()
                        modelAccountGetValue = modelAccount.getValue();
                    }
            }
        }
        // Chart and label share mask 0x282 with the dataSet read above, so they get values
        // computed in this pass. With no model, the chart receives null and the label receives
        // false.
        if ((dirtyFlags & 0x282L) != 0) {

                kz.ixtanor.umag.cabinet.reports.binding.GraphViewBindingAdapters.setBarChartDataSet(this.barChart, modelDataSetGetValue);
                kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleInvisible(this.dataSetLabel, modelDataSetGetValueNull);
        }
        // Only the cash movement include takes the account report.
        if ((dirtyFlags & 0x2c0L) != 0) {

                this.shiftCashMovement.setAccountReport(modelAccountGetValue);
        }
        // The card goes to two includes. The difference include is given the whole model instead.
        if ((dirtyFlags & 0x300L) != 0) {

                this.shiftCashMovement.setCard(card);
                this.shiftProfit.setCard(card);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.shiftDifference.setModel(model);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                this.shiftProfit.setProfitReport(modelProfitGetValue);
        }
        // The spinner state is passed as a Boolean that is null when the model, its loading state
        // or the LiveData value is missing.
        if ((dirtyFlags & 0x284L) != 0) {

                kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeRefreshLayout, modelLoadingStateIsLoadingGetValue);
        }
        // The includes run after their variables are set above, so they bind the values from this
        // pass.
        executeBindingsOn(shiftCashMovement);
        executeBindingsOn(shiftDifference);
        executeBindingsOn(shiftProfit);
    }
    /* flag mapping
        flag 0 (0x1L): model.profit
        flag 1 (0x2L): model.dataSet
        flag 2 (0x4L): model.loadingState.isLoading
        flag 3 (0x8L): shiftDifference
        flag 4 (0x10L): shiftCashMovement
        flag 5 (0x20L): shiftProfit
        flag 6 (0x40L): model.account
        flag 7 (0x80L): model
        flag 8 (0x100L): card
        flag 9 (0x200L): null
    flag mapping end*/
}
