/*
 * Implements the supplier details binding by mapping the layout's views and an included
 * loading-state layout into fields. A bit mask tracks which inputs changed. On the next rebind,
 * the model's loading state goes to the included binding and its message LiveData goes to a toast
 * adapter on the root. setModel and LiveData callbacks only set dirty bits and request a rebind.
 * executeBindings later snapshots and clears the mask under the lock and updates only the views
 * whose inputs changed. The included binding is invalidated, given the lifecycle owner, and
 * executed together with this one.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.operations.BR;

public class ActivitySupplierDetailsBindingImpl extends ActivitySupplierDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root CoordinatorLayout, 1 the included loading-state layout inside
        // it, 2 to 5 the app bar, toolbar, tab layout and view pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {1},
            new int[] {R.layout.loading_state_foreground});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 2);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 3);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tab_layout, 4);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view_pager, 5);
    }
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public ActivitySupplierDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array from sIncludes and sViewsWithIds; the private
        // constructor picks views out of it by those slot indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the only one is model.message, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared and setRootTag then associates the root view with this
        // binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both mapped flags yet falls inside the 0x7 and 0x6 masks in
                // executeBindings, so a full pass runs every step, even with a null model.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set here or the included binding still has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only accepted id; any other id returns false so the caller knows nothing
        // was applied.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed; it lies inside both masks, so both the
            // loading state and the message are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model.message LiveData registered in executeBindings.
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Only a whole-object change counts here. It sets bit 0x1, which lies inside 0x7 but not
        // 0x6, so the toast is redone and the loading state is not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is swapped to zero under the lock, so changes arriving during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel model = mModel;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.message
                modelMessage = model.message;
            }

            // Points observation at the current message LiveData, replacing any earlier one; with
            // a null model null is passed.
            updateLiveDataRegistration(0, modelMessage);

            if (modelMessage != null) {
                // read model.message.getValue()
                modelMessage.getValue();
            }
            // Loading state is read only for bits 0x2 or 0x4, so a message-only change (0x1)
            // leaves modelLoadingState null and also skips the update below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView01, modelMessage);
        }
        // Runs the included layout's pending bindings after this binding's own updates.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model
    flag mapping end*/
}
