/*
 * Implements the customers-details binding. The constructor maps the view tree once: the root
 * coordinator, an included loading_state_foreground layout, and four id-tagged views. Setting the
 * model or a change in its message LiveData marks dirty bits and requests a rebind.
 * executeBindings then pushes the model's loadingState into the included layout and passes the
 * message LiveData to a toast adapter on the root. The bit meanings are 0x1 for a message change,
 * 0x2 for a model change, and 0x4 for everything.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.operations.BR;

public class ActivityCustomersDetailsBindingImpl extends ActivityCustomersDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots used everywhere in this class. Slot 0, the root,
        // contains one include, which is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {1},
            new int[] {R.layout.loading_state_foreground});
        // Maps each view id to its slot, 2 to 5. The constructor reads exactly those slots when it
        // casts the app bar, toolbar, tab layout and view pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 2);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 3);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tab_layout, 4);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Nested binding for the included loading-state layout. It is kept so its loading state,
     * lifecycle owner and pending work can be forwarded from this binding.
     */
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView01;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCustomersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array in the slot order
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustomersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means exactly one observable is tracked: the model's message
        // LiveData, registered as local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView01 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[1];
        // Registers the included binding as a child of this one, so that it is linked to this
        // binding's own updates.
        setContainedBinding(this.mboundView01);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so the
        // root maps back to it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass applies both the message
        // and the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x4 alone. Both masks tested in executeBindings,
                // 0x7 and 0x6, include 0x4, so every binding block runs.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id returns false and leaves this binding
        // unchanged.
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
            // Bit 0x2 means the model reference itself changed. Both executeBindings blocks
            // include it, so the message registration and the loading state are both refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the message LiveData registered in executeBindings, so this cast
                // matches what was registered.
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Only the catch-all field id sets bit 0x1. Any other field id is ignored and returns
        // false.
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
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during this pass set fresh bits and are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel Model = mModel;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> agentDetailsModelMessage = null;
        kz.pelnera.android.umag.utils.StringValue agentDetailsModelMessageGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState agentDetailsModelLoadingState = null;

        // Worked example: the message LiveData emits, which sets only 0x1. Then 0x1 & 0x7 is
        // nonzero, so the message is re-read and the toast block runs. But 0x1 & 0x6 is zero, so
        // the loading state is not re-applied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.message
                    agentDetailsModelMessage = Model.message;
                }
                // Registers the current message LiveData under local id 0, or drops the old
                // observer when the model or its message is null. This keeps only one message
                // source observed at a time.
                updateLiveDataRegistration(0, agentDetailsModelMessage);


                if (agentDetailsModelMessage != null) {
                    // read model.message.getValue()
                    agentDetailsModelMessageGetValue = agentDetailsModelMessage.getValue();
                }
        }
        // The loading state is read only when the model changed or everything was invalidated,
        // never for a message-only change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Model != null) {
                    // read model.loadingState
                    agentDetailsModelLoadingState = Model.loadingState;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setLoadingState(agentDetailsModelLoadingState);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object itself, which may be null, rather than its
            // current value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.coordinatorLayout, agentDetailsModelMessage);
        }
        // Runs any pending bindings of the included layout within this same pass.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
