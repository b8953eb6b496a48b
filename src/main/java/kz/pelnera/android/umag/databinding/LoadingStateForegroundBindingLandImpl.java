/*
 * Connects a LoadingState object to a landscape loading overlay: the root ConstraintLayout, two
 * FramedProgressBars, a CardView and the superclass's progressBar3. setLoadingState, which
 * setVariable also calls, stores the state and raises dirty bit 0x20. LiveData changes reach
 * onFieldChange, which raises bits 0x1 to 0x10, and invalidateAll sets 0x40. Each of these ends in
 * requestRebind, which the data binding library follows with executeBindings. That method takes
 * and clears mDirtyFlags under the lock, re-observes the LiveData fields it reads, derives the
 * visibility values and updates only the views whose bits are set. The bit meanings are listed at
 * the end of the class.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

/**
 * Fills the views of the landscape loading-foreground layout from a single LoadingState variable,
 * with one observer slot for each of that state's five LiveData fields.
 */
public class LoadingStateForegroundBindingLandImpl extends LoadingStateForegroundBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings places the views listed here at the given indices 4 to 8, and the
        // constructor passes those views to the superclass; slots 0 to 3 are the views that the
        // bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.textView73, 5);
        sViewsWithIds.put(R.id.textView74, 6);
        sViewsWithIds.put(R.id.textView75, 7);
        sViewsWithIds.put(R.id.textView76, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array. Its visibility comes from mainLoading, and it is also given
     * the errorMessage LiveData for toasts.
     */
    @NonNull
    private final kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar mboundView1;
    /**
     * Slot 3 of the bindings array, shown or hidden from the raw isServerUpdating value.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    public LoadingStateForegroundBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, and the private constructor reads indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadingStateForegroundBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots, which matches localFieldId 0 to 4 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar) bindings[4]
            , (kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Once each view bound in slots 0 to 3 is held in a field, its tag is set to null, and
        // progressBar3 is handled the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar3.setTag(null);
        // Links this binding to the root view so the library can find the binding from that view.
        setRootTag(root);
        // The first pass therefore runs every block of executeBindings, because bit 0x40 is part
        // of every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any bits already pending are covered anyway, since
                // 0x40 alone reaches every update block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. No other bindings are included, so none
        // need checking.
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
        // Only BR.loadingState is accepted. Any other id returns false, so the caller can tell the
        // variable was not set here.
        if (BR.loadingState == variableId) {
            setLoadingState((kz.pelnera.android.umag.base.repository.tools.LoadingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable kz.pelnera.android.umag.base.repository.tools.LoadingState LoadingState) {
        // Bit 0x20 is in every mask, so the next pass reads all five LiveData fields again from
        // the new object and moves the observers over to them.
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number used in executeBindings: 0 is status, 1
        // mainLoading, 2 isServerUpdating, 3 isLoading and 4 errorMessage. Returning true asks for
        // a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStateStatus((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeLoadingStateMainLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeLoadingStateIsServerUpdating((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers below marks its own bit only for BR._all, which stands for the
     * whole LiveData value. Status bit 0x1 reaches only the 0x61 mask, which is the showStatusText
     * call.
     */
    private boolean onChangeLoadingStateStatus(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> LoadingStateStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in mask 0x62, the mboundView1 visibility, and in mask 0x6e, the root
     * visibility.
     */
    private boolean onChangeLoadingStateMainLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData LoadingStateMainLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0x64, the mboundView3 visibility, and in mask 0x6e, the root
     * visibility.
     */
    private boolean onChangeLoadingStateIsServerUpdating(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData LoadingStateIsServerUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0x6e, the root visibility, and in mask 0x68, the progressBar3
     * visibility.
     */
    private boolean onChangeLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData LoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in mask 0x70, so an error change refreshes the two toast calls and nothing
     * else.
     */
    private boolean onChangeLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> LoadingStateErrorMessage, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // runs sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.repository.tools.LoadingState loadingState = mLoadingState;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> loadingStateStatus = null;
        kz.pelnera.android.umag.utils.StringValue loadingStateStatusValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData loadingStateMainLoading = null;
        java.lang.Boolean loadingStateMainLoadingGetValu = null;
        boolean mainLoadingUnboxed = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData loadingStateIsServerUpdating = null;
        java.lang.Boolean loadingStateIsServerUpdatingGetVa = null;
        boolean isFalseLoadingStateIsServerUpdat = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData loadingStateIsLoading = null;
        java.lang.Boolean loadingStateIsLoadingGetV = null;
        boolean isTrueLoadingStateIsLoadingBolea = false;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> loadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue loadingStateErrorMessageGetValue = null;
        boolean loadingOrServerUpdating = false;
        boolean foregroundVisible = false;

        // Mask 0x7f covers bits 0 to 6, the ones raised from outside. Bits 0x80 to 0x400 are set
        // only in the local copy during this pass and never go back into mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                        if (loadingState != null) {
                            // read loadingState.status
                            loadingStateStatus = loadingState.status;
                        }
                        // This call runs even when the field or loadingState is null. Passing null
                        // drops whatever LiveData slot 0 observed before.
                        updateLiveDataRegistration(0, loadingStateStatus);


                        if (loadingStateStatus != null) {
                            // read loadingState.status.getValue()
                            loadingStateStatusValue = loadingStateStatus.getValue();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        if (loadingState != null) {
                            // read loadingState.mainLoading
                            loadingStateMainLoading = loadingState.mainLoading;
                        }
                        updateLiveDataRegistration(1, loadingStateMainLoading);


                        if (loadingStateMainLoading != null) {
                            // read loadingState.mainLoading.getValue()
                            loadingStateMainLoadingGetValu = loadingStateMainLoading.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        if (loadingState != null) {
                            // read loadingState.isServerUpdating
                            loadingStateIsServerUpdating = loadingState.isServerUpdating;
                        }
                        updateLiveDataRegistration(2, loadingStateIsServerUpdating);


                        if (loadingStateIsServerUpdating != null) {
                            // read loadingState.isServerUpdating.getValue()
                            loadingStateIsServerUpdatingGetVa = loadingStateIsServerUpdating.getValue();
                        }
            }
            if ((dirtyFlags & 0x6eL) != 0) {
                        if (loadingState != null) {
                            // read loadingState.isLoading
                            loadingStateIsLoading = loadingState.isLoading;
                        }
                        updateLiveDataRegistration(3, loadingStateIsLoading);


                        if (loadingStateIsLoading != null) {
                            // read loadingState.isLoading.getValue()
                            loadingStateIsLoadingGetV = loadingStateIsLoading.getValue();
                        }  // read safeUnbox(loadingState.isLoading.getValue())
                        // safeUnbox turns a null Boolean into false. Bit 0x100 or 0x80 then
                        // records which way the isLoading branch went.
                        isTrueLoadingStateIsLoadingBolea = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateIsLoadingGetV);
                        if(isTrueLoadingStateIsLoadingBolea) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        if (loadingState != null) {
                            // read loadingState.errorMessage
                            loadingStateErrorMessage = loadingState.errorMessage;
                        }
                        updateLiveDataRegistration(4, loadingStateErrorMessage);


                        if (loadingStateErrorMessage != null) {
                            // read loadingState.errorMessage.getValue()
                            loadingStateErrorMessageGetValue = loadingStateErrorMessage.getValue();
                        }
            }
        }
        // isServerUpdating is only needed when isLoading is false
        if ((dirtyFlags & 0x80L) != 0) {
                // This repeats the slot 2 read and registration of the 0x64 block. When isLoading
                // is true this block is skipped, and isServerUpdating stays false, which has no
                // effect because loadingOrServerUpdating is already true.
                if (loadingState != null) {
                    // read loadingState.isServerUpdating
                    loadingStateIsServerUpdating = loadingState.isServerUpdating;
                }
                updateLiveDataRegistration(2, loadingStateIsServerUpdating);


                if (loadingStateIsServerUpdating != null) {
                    // read loadingState.isServerUpdating.getValue()
                    loadingStateIsServerUpdatingGetVa = loadingStateIsServerUpdating.getValue();
                }
                // read safeUnbox(loadingState.isServerUpdating.getValue())
                isFalseLoadingStateIsServerUpdat = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateIsServerUpdatingGetVa);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
                // read safeUnbox(loadingState.isLoading.getValue()) ? true : safeUnbox(loadingState.isServerUpdating.getValue())
                loadingOrServerUpdating = isTrueLoadingStateIsLoadingBolea ? true : isFalseLoadingStateIsServerUpdat;
                if(loadingOrServerUpdating) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // mainLoading is only needed when neither isLoading nor isServerUpdating is set
        if ((dirtyFlags & 0x200L) != 0) {
                if (loadingState != null) {
                    // read loadingState.mainLoading
                    loadingStateMainLoading = loadingState.mainLoading;
                }
                // Slot 1 is registered here as well as in the 0x62 block, so mainLoading stays
                // observed whenever it decides the root's visibility.
                updateLiveDataRegistration(1, loadingStateMainLoading);


                if (loadingStateMainLoading != null) {
                    // read loadingState.mainLoading.getValue()
                    loadingStateMainLoadingGetValu = loadingStateMainLoading.getValue();
                }
                // read safeUnbox(loadingState.mainLoading.getValue())
                mainLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateMainLoadingGetValu);
        }
        // The result is true when any of isLoading, isServerUpdating or mainLoading is true. If
        // all three are null or false it is false.
        if ((dirtyFlags & 0x6eL) != 0) {
                // read (isLoading ? true : isServerUpdating) ? true : safeUnbox(loadingState.mainLoading.getValue())
                foregroundVisible = loadingOrServerUpdating ? true : mainLoadingUnboxed;
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // The root receives the unboxed boolean, so a null loadingState gives false here.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView0, foregroundVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Both progress bars receive the errorMessage LiveData object itself, not its current
            // value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView1, loadingStateErrorMessage);
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.progressBar3, loadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Unlike the root, this gets the raw Boolean from mainLoading, which may be null.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView1, loadingStateMainLoadingGetValu);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This also gets a raw Boolean, which is null when loadingState or isServerUpdating is
            // null.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView3, loadingStateIsServerUpdatingGetVa);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The status LiveData object is passed as is, and only a change to bit 0x1, 0x20 or
            // 0x40 reaches this call.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showStatusText(this.progressBar3, loadingStateStatus);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Mask 0x68 leaves out bits 0x2 and 0x4, so changes to mainLoading or isServerUpdating
            // never touch progressBar3.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.progressBar3, loadingStateIsLoadingGetV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState.status
        flag 1 (0x2L): loadingState.mainLoading
        flag 2 (0x4L): loadingState.isServerUpdating
        flag 3 (0x8L): loadingState.isLoading
        flag 4 (0x10L): loadingState.errorMessage
        flag 5 (0x20L): loadingState
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(loadingState.isLoading.getValue()) is false
        flag 8 (0x100L): safeUnbox(loadingState.isLoading.getValue()) is true
        flag 9 (0x200L): isLoading or isServerUpdating is false
        flag 10 (0x400L): isLoading or isServerUpdating is true
    flag mapping end*/
}
