/*
 * Binds a CancelledProductsListModel to the cancelled-products report layout: an empty-list text
 * toggled by visibleGone, a total-amount text filled by AmountBindingAdapters.setAmount, and the
 * SwipeRefreshLayout's refreshing state. The model and three of its observables each hold a
 * listener slot (0–3), and a change in slot n sets dirty bit 1<<n through onFieldChange, while bit
 * 0x10 marks a full invalidation. requestRebind later runs executeBindings, which takes and clears
 * the bits and updates only the views whose mask overlaps them. Until setModel is called, views
 * are bound from null or false defaults.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FragmentReportCancelledProductsBindingImpl extends FragmentReportCancelledProductsBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * after tagged views 0–3: slot 4 is the RecyclerView and slot 5 the LinearLayout passed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.linearLayout7, 5);
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; shown or hidden according to whether model.list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3; displays model.totalCancelledAmount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentReportCancelledProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0–3 for tagged views and 4–5 from sViewsWithIds, matching the indices cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportCancelledProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots: the model, loadingState.isLoading,
        // totalCancelledAmount and list.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate this view leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this replaces its all-ones value with
        // 0x10 and the first pass binds every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already overlaps every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10, means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.model, so callers can tell the layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.management.shift.cancelled.CancelledProductsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.management.shift.cancelled.CancelledProductsListModel Model) {
        // Registers the new model in slot 0, replacing any listener on the previous model, so its
        // change notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model makes executeBindings reread and
            // re-register all three nested observables.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own model property, separate from the view update
        // scheduled next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((kz.ixtanor.umag.cabinet.reports.management.shift.cancelled.CancelledProductsListModel) object, fieldId);
            case 1 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelTotalCancelledAmount((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(kz.ixtanor.umag.cabinet.reports.management.shift.cancelled.CancelledProductsListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks a slot dirty; a notification for a single
        // property id returns false and is ignored. The three handlers below apply the same rule
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalCancelledAmount(androidx.databinding.ObservableField<java.math.BigDecimal> ModelTotalCancelledAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct> ModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.math.BigDecimal modelTotalCancelledAmountGet = null;
        boolean modelListIsEmpty = false;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelTotalCancelledAmount = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct> modelList = null;
        kz.ixtanor.umag.cabinet.reports.management.shift.cancelled.CancelledProductsListModel model = mModel;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = model 0x1 + totalCancelledAmount 0x4 + invalidate-all 0x10. Example: a
            // notification from totalCancelledAmount sets only 0x4, so this block and the
            // setAmount call run while the 0x13 and 0x19 blocks are skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (model != null) {
                        // read model.totalCancelledAmount
                        modelTotalCancelledAmount = model.totalCancelledAmount;
                    }
                    // Called even when the field is null, because passing null drops the slot-2
                    // listener left from an earlier model.
                    updateRegistration(2, modelTotalCancelledAmount);


                    if (modelTotalCancelledAmount != null) {
                        // read model.totalCancelledAmount.get()
                        modelTotalCancelledAmountGet = modelTotalCancelledAmount.get();
                    }
            }
            // 0x13 = model, isLoading 0x2 and invalidate-all; a null model or loadingState leaves
            // the value null.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    // LiveData changes reach onFieldChange only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(1, modelLoadingStateIsLoading);


                    if (modelLoadingStateIsLoading != null) {
                        // read model.loadingState.isLoading.getValue()
                        modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                    }
            }
            // 0x19 = model, list 0x8 and invalidate-all; with no model or no list, isEmpty stays
            // false.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (model != null) {
                        // read model.list
                        modelList = model.list;
                    }
                    updateRegistration(3, modelList);


                    if (modelList != null) {
                        // read model.list.isEmpty()
                        modelListIsEmpty = modelList.isEmpty();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or list passes false, the same value as a non-empty list.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView2, modelListIsEmpty);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A missing model or field passes a null amount to the adapter.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView3, modelTotalCancelledAmountGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The Boolean is passed as is and is null when there is no model, no loadingState, or
            // no value yet.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.loadingState.isLoading
        flag 2 (0x4L): model.totalCancelledAmount
        flag 3 (0x8L): model.list
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
