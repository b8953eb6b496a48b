/*
 * Connects the nomenclature-details layout, whose root FrameLayout includes a loading overlay, to
 * two variables: a loading state and a message LiveData. setMessage registers the LiveData in
 * observer slot 0 straight away, so a later value posted into it reaches onChangeMessage, sets bit
 * 0x1 and schedules a rebind. setLoadingState only sets bit 0x2. executeBindings clears the flags,
 * pushes the loading state into the overlay and the message LiveData to the toast adapter on the
 * root, then runs the overlay's own bindings.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.nomenclature.BR;

public class ActivityNomenclatureDetailsBindingImpl extends ActivityNomenclatureDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root FrameLayout, which includes the overlay at slot 1, and
        // slots 2–4 hold the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {1},
            new int[] {R.layout.loading_state_foreground});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.root, 2);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.toolbar, 3);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.viewPager, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overlay binding at slot 1. Its only input is the loading state.
     */
    @Nullable
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView01;

    public ActivityNomenclatureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNomenclatureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the message LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings (0x5 and 0x6) contain
                // it, so every branch runs.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two declared variables. Any other id returns false.
        if (BR.loadingState == variableId) {
            setLoadingState((kz.pelnera.android.umag.base.repository.tools.LoadingState) variable);
        }
        else if (BR.message == variableId) {
            setMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable kz.pelnera.android.umag.base.repository.tools.LoadingState LoadingState) {
        // Only the reference is stored. The overlay receives it on the next executeBindings,
        // through bit 0x2.
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> Message) {
        // Registration happens before the field is stored and replaces any LiveData observed in
        // slot 0. Passing null leaves nothing observed.
        updateLiveDataRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
                return onChangeMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> Message, int fieldId) {
        // Only a whole-object change counts. This sets the same bit as setMessage, so the toast
        // branch re-runs.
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
        // The flags are copied and cleared under the lock, so changes made during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kz.pelnera.android.umag.base.repository.tools.LoadingState loadingState = mLoadingState;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> message = mMessage;

        if ((dirtyFlags & 0x5L) != 0 && message != null) {
            // read message.getValue()
            kz.pelnera.android.umag.utils.StringValue messageGetValue = message.getValue();
        }
        // Mask 0x6 means the loading state changed or everything was invalidated. A message change
        // alone (0x1) leaves the overlay untouched. For example, calling setMessage and then
        // setLoadingState before a frame gives flags 0x3, and both branches run once.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView01.setLoadingState(loadingState);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter receives the LiveData itself and is called with the root FrameLayout as
            // its view.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, message);
        }
        // The overlay runs its pending bindings in this same pass, after receiving the new loading
        // state.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
