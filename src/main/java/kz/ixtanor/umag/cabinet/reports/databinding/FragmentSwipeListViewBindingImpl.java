/*
 * Binds a BaseListModel to the swipe layout's refreshing state and to the visibility of one
 * TextView. Dirty bits record what changed: 0x1 for loadingState.isLoading, 0x2 for the list, 0x4
 * for a new model and 0x8 for a full invalidation. Each change requests a rebind, and
 * executeBindings clears the bits and updates only the matching views. The loading flag is
 * observed as LiveData in slot 0. The list is observed as an observable collection in slot 1, so
 * adding or removing items can change the TextView's visibility without a new model.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FragmentSwipeListViewBindingImpl extends FragmentSwipeListViewBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 3. Slots 0 to 2 hold the root, the swipe
        // layout and the bound TextView.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSwipeListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSwipeListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isLoading and 1 for the list, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mainLayout.setTag(null);
        // Private because no id is mapped for it; its visibility follows whether the list is
        // empty.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xf, 0xd and 0xe, so the next pass redoes both the
                // visibility update and the refreshing update.
                mDirtyFlags = 0x8L;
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
            setModel((kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the isLoading LiveData and slot 1 holds the list, as registered in
                // executeBindings.
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        // Only BR._all marks bit 0x1; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList ModelList, int fieldId) {
        // Marks bit 0x2 so the next pass rechecks isEmpty and the TextView's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes arriving mid-pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingStateIsLoadingValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList modelList = null;
        kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListModel model = mModel;
        boolean modelListIsEmpty = false;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Follows model, then loadingState, then isLoading, and any null link leaves the value
            // null. loadingState itself is not observed, so replacing it on the same model is
            // noticed only after setModel or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }


                if (modelLoadingState != null) {
                    // read model.loadingState.isLoading
                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the value is
                // null.
                updateLiveDataRegistration(0, modelLoadingStateIsLoading);


                if (modelLoadingStateIsLoading != null) {
                    // read model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingValue = modelLoadingStateIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.list
                    modelList = model.list;
                }
                // Uses updateRegistration rather than the LiveData form because the list is an
                // observable collection. A null list removes the observer.
                updateRegistration(1, modelList);


                if (modelList != null) {
                    // read model.list.isEmpty()
                    modelListIsEmpty = modelList.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, if the list goes from three items to none, bit 0x2 is set, isEmpty
            // returns true, and visibleGone receives true for the TextView.
            CommonBindingAdapters.visibleGone(this.mboundView2, modelListIsEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, loadingState, isLoading or its value is null.
            CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadingState.isLoading
        flag 1 (0x2L): model.list
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
