/*
 * Concrete binding for fragment_report_debt that keeps four debt-screen views in step with a
 * DebtsListModel. The constructor maps the view tree once into a twelve-slot array, assigns the
 * named and unnamed views, and marks everything dirty. setModel and five observation slots (the
 * model, its sale and refund totals, its loading flag and its list) each set one bit of
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock.
 * It re-reads only the model paths whose masks match, re-registers their listeners, and hands the
 * values to binding adapters for the two totals, the empty-list view and the swipe refresh state.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FragmentReportDebtBindingImpl extends FragmentReportDebtBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 11 hold views found by id,
     * while slots 0 to 4 hold the root, the three bound text views and the swipe layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout6, 5);
        sViewsWithIds.put(R.id.expand_layout, 6);
        sViewsWithIds.put(R.id.expand_button, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.label_sum, 9);
        sViewsWithIds.put(R.id.expandable_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the total sale debt. mboundView2 gets the refund total, and mboundView4 is shown or
     * hidden by list emptiness.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * 12 is the length of the bindings array and must exceed the highest slot index, which is 11.
     */
    public FragmentReportDebtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The count 5 matches the observation slots in onFieldChange: 0 model, 1 sale total, 2 loading
     * flag, 3 list, 4 refund total.
     */
    private FragmentReportDebtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that those views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(root);
        // Forces a first full pass, so every view is set even before a model arrives. With no
        // model the totals pass null and the list counts as not empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x20 bit alone matches every mask (0x23, 0x25,
                // 0x29, 0x31) in executeBindings, so all four paths run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable exists here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.management.shift.debts.DebtsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.management.shift.debts.DebtsListModel Model) {
        // Moves slot 0's listener from the old model to the new one before storing it, so changes
        // on the previous model stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all four masks, so a new model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((kz.ixtanor.umag.cabinet.reports.management.shift.debts.DebtsListModel) object, fieldId);
            case 1 :
                return onChangeModelTotalDebtSaleAmount((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails>) object, fieldId);
            case 4 :
                return onChangeModelTotalDebtRefundAmount((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(kz.ixtanor.umag.cabinet.reports.management.shift.debts.DebtsListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. A notification for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalDebtSaleAmount(androidx.databinding.ObservableField<java.math.BigDecimal> ModelTotalDebtSaleAmount, int fieldId) {
        // Bit 0x2 is in the 0x23 mask only, so this change refreshes just the sale total text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails> ModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalDebtRefundAmount(androidx.databinding.ObservableField<java.math.BigDecimal> ModelTotalDebtRefundAmount, int fieldId) {
        // Bit 0x10 is in the 0x31 mask only, so this change refreshes just the refund total text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.management.shift.debts.DebtsListModel model = mModel;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        java.math.BigDecimal modelTotalDebtSaleAmountGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelTotalDebtSaleAmount = null;
        // Stays false when the model or its list is null, so missing data is treated as a
        // non-empty list.
        boolean modelListIsEmpty = false;
        java.math.BigDecimal modelTotalDebtRefundAmountGet = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails> modelList = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelTotalDebtRefundAmount = null;

        // 0x3f is the union of all six bits. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a sale total change sets only 0x2. 0x2 & 0x23 is nonzero while 0x2 masked
            // with 0x25, 0x29 and 0x31 is zero, so only this block and its matching write run.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.totalDebtSaleAmount
                        modelTotalDebtSaleAmount = model.totalDebtSaleAmount;
                    }
                    // Runs even when the field is null, so slot 1 drops its old listener when the
                    // model or its field is gone.
                    updateRegistration(1, modelTotalDebtSaleAmount);


                    if (modelTotalDebtSaleAmount != null) {
                        // read model.totalDebtSaleAmount.get()
                        modelTotalDebtSaleAmountGet = modelTotalDebtSaleAmount.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    // The LiveData is observed through the binding's lifecycle owner. Without an
                    // owner set on the binding, later loading changes do not reach slot 2.
                    updateLiveDataRegistration(2, modelLoadingStateIsLoading);


                    // The value can still be null here, and in that case setRefreshing receives
                    // null.
                    if (modelLoadingStateIsLoading != null) {
                        // read model.loadingState.isLoading.value
                        modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (model != null) {
                        // read model.list
                        modelList = model.list;
                    }
                    // Re-registers slot 3 on the current list, so changes to that list set bit 0x8
                    // and rebind only the empty-state view.
                    updateRegistration(3, modelList);


                    if (modelList != null) {
                        // read model.list.empty
                        modelListIsEmpty = modelList.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (model != null) {
                        // read model.totalDebtRefundAmount
                        modelTotalDebtRefundAmount = model.totalDebtRefundAmount;
                    }
                    updateRegistration(4, modelTotalDebtRefundAmount);


                    if (modelTotalDebtRefundAmount != null) {
                        // read model.totalDebtRefundAmount.get()
                        modelTotalDebtRefundAmountGet = modelTotalDebtRefundAmount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // All writes come after all reads and use the same masks, so each view is touched only
            // when its own value or the model changed.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView1, modelTotalDebtSaleAmountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView2, modelTotalDebtRefundAmountGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Gets true only for a present, empty list; a null model or list passes false.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView4, modelListIsEmpty);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes the boxed value as read, which is null when the model, its loading state or
            // its current value is missing.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
