/*
 * Applies a LoadingState to the loading_state_foreground views. setLoadingState, or a change in
 * any of the state's five LiveData fields, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. After construction, every read and write of mDirtyFlags happens under the instance
 * lock. mboundView0 is shown from isLoading, isServerUpdating or mainLoading, checked left to
 * right so that later fields are read for it only when earlier ones are false; the other views
 * each follow a single field.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

public class LoadingStateForegroundBindingImpl extends LoadingStateForegroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 4 to 8 in the bindings array;
        // slots 0 to 3 are left for the views that mapBindings finds by their binding tags, and
        // there are no included layouts.
        sIncludes = null;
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
     * mboundView1 and mboundView3 are driven by expressions but have no public field; they are
     * reached only through these private references.
     */
    @NonNull
    private final kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    public LoadingStateForegroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, 0 through 8, covering both the tagged views and the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadingStateForegroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields, one for each LiveData in LoadingState, matching
        // local field ids 0 to 4 in onFieldChange and updateLiveDataRegistration; slot 2 is the
        // tagged view that becomes progressBar3, while slot 4 is the id-only progressBar.
        super(bindingComponent, root, 5
            , (kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar) bindings[4]
            , (kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate these views during mapBindings, so clearing them
        // leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar3.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up from the
        // view, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces any pending bits because every field mask tested in
                // executeBindings includes it; for example, 0x40 & 0x61 and 0x40 & 0x6e are both
                // non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including derived bits, although executeBindings
            // clears the stored flags as soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loadingState is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of another type fails on the cast.
        if (BR.loadingState == variableId) {
            setLoadingState((kz.pelnera.android.umag.base.repository.tools.LoadingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingState(@Nullable kz.pelnera.android.umag.base.repository.tools.LoadingState LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // 0x20 marks the whole state as replaced, and every field mask includes it, so all
            // five LiveData fields are re-read and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs listeners of the bindable loadingState property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 status, 1 mainLoading, 2
        // isServerUpdating, 3 isLoading, 4 errorMessage; any other id is ignored.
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
    private boolean onChangeLoadingStateStatus(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> LoadingStateStatus, int fieldId) {
        // Only whole-value changes (BR._all) are tracked; returning true tells the base class a
        // rebind is needed. The four handlers below follow the same pattern with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStateMainLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData LoadingStateMainLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStateIsServerUpdating(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData LoadingStateIsServerUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData LoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean castedBooleanAndJavaLangBooleanLoadingStateIsLoadingValue = false;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> loadingStateStatus = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData loadingStateMainLoading = null;
        java.lang.Boolean loadingStateMainLoadingGetValue = null;
        java.lang.Boolean castedBooleanAndJavaLangBooleanLoadingStateIsServerUpdatingValueAndLoadingStateIsLoadingValue = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData loadingStateIsServerUpdating = null;
        boolean safeUnboxIsVisibleProgressbar = false;
        boolean loadingStateIsServerUpdatingValueSafeUnboxIsServerUpdatingValueAndLoadingStateIsLoadingValue1 = false;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> loadingStateErrorMessage = null;
        java.lang.Boolean loadingStateIsServerUpdatingGetValue = null;
        kz.pelnera.android.umag.utils.StringValue loadingStateErrorMessageGetValue = null;
        java.lang.Boolean loadingStateIsLoadingValue = null;
        kz.pelnera.android.umag.utils.StringValue loadingStateStatusGetValue = null;
        // The state is read once into a local, so this whole pass works from the same state
        // reference.
        kz.pelnera.android.umag.base.repository.tools.LoadingState loadingState = mLoadingState;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData loadingStateIsLoading = null;

        // 0x7f covers flags 0 to 6, so this block runs for any field change, a new state or a full
        // invalidate; bits 0x80 and above are only set inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read loadingState.status
                    loadingStateStatus = (loadingState != null) ? loadingState.status : null;
                    // updateLiveDataRegistration points the observer in slot 0 at the current
                    // status LiveData, or drops it when that is null, so later status changes come
                    // back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, loadingStateStatus);


                    if (loadingStateStatus != null) {
                        // read loadingState.status.getValue()
                        loadingStateStatusGetValue = loadingStateStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read loadingState.mainLoading
                    loadingStateMainLoading = (loadingState != null) ? loadingState.mainLoading : null;
                    updateLiveDataRegistration(1, loadingStateMainLoading);


                    if (loadingStateMainLoading != null) {
                        // read loadingState.mainLoading.getValue()
                        loadingStateMainLoadingGetValue = loadingStateMainLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read loadingState.isServerUpdating
                    loadingStateIsServerUpdating = (loadingState != null) ? loadingState.isServerUpdating : null;
                    updateLiveDataRegistration(2, loadingStateIsServerUpdating);


                    if (loadingStateIsServerUpdating != null) {
                        // read loadingState.isServerUpdating.getValue()
                        loadingStateIsServerUpdatingGetValue = loadingStateIsServerUpdating.getValue();
                    }
            }
            if ((dirtyFlags & 0x6eL) != 0) {

                    // read loadingState.isLoading
                    loadingStateIsLoading = (loadingState != null) ? loadingState.isLoading : null;
                    updateLiveDataRegistration(3, loadingStateIsLoading);


                    if (loadingStateIsLoading != null) {
                        // read loadingState.isLoading.getValue()
                        loadingStateIsLoadingValue = loadingStateIsLoading.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a missing state or an unset
                // isLoading counts as not loading.
                castedBooleanAndJavaLangBooleanLoadingStateIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateIsLoadingValue);
                // The isLoading result picks the next branch: false sets 0x80 so isServerUpdating
                // is read below, while true sets 0x100 and skips that read, as in a short-circuit
                // OR.
                if((dirtyFlags & 0x6eL) != 0) {
                    if(castedBooleanAndJavaLangBooleanLoadingStateIsLoadingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read loadingState.errorMessage
                    loadingStateErrorMessage = (loadingState != null) ? loadingState.errorMessage : null;
                    updateLiveDataRegistration(4, loadingStateErrorMessage);


                    if (loadingStateErrorMessage != null) {
                        // read loadingState.errorMessage.getValue()
                        loadingStateErrorMessageGetValue = loadingStateErrorMessage.getValue();
                    }
            }
        }

        // Reached only when isLoading is false; isServerUpdating is read and registered again here
        // to get its unboxed value for the OR.
        if ((dirtyFlags & 0x80L) != 0) {

                // read loadingState.isServerUpdating
                loadingStateIsServerUpdating = (loadingState != null) ? loadingState.isServerUpdating : null;
                updateLiveDataRegistration(2, loadingStateIsServerUpdating);


                if (loadingStateIsServerUpdating != null) {
                    // read loadingState.isServerUpdating.getValue()
                    loadingStateIsServerUpdatingGetValue = loadingStateIsServerUpdating.getValue();
                }

            loadingStateIsServerUpdatingValueSafeUnboxIsServerUpdatingValueAndLoadingStateIsLoadingValue1 = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateIsServerUpdatingGetValue);
        }
        // When isLoading is true, the unboxed isServerUpdating stays false but the OR still gives
        // true. For example, isLoading false and isServerUpdating true gives true and sets 0x400,
        // while both false gives false and sets 0x200 so that mainLoading decides.
        if ((dirtyFlags & 0x6eL) != 0) {

                // read isLoading || isServerUpdating
                castedBooleanAndJavaLangBooleanLoadingStateIsServerUpdatingValueAndLoadingStateIsLoadingValue = loadingStateIsServerUpdatingValueSafeUnboxIsServerUpdatingValueAndLoadingStateIsLoadingValue1;
                if(castedBooleanAndJavaLangBooleanLoadingStateIsServerUpdatingValueAndLoadingStateIsLoadingValue || castedBooleanAndJavaLangBooleanLoadingStateIsLoadingValue) {
                        castedBooleanAndJavaLangBooleanLoadingStateIsServerUpdatingValueAndLoadingStateIsLoadingValue = true;
                }

            if((dirtyFlags & 0x6eL) != 0) {
                if(castedBooleanAndJavaLangBooleanLoadingStateIsServerUpdatingValueAndLoadingStateIsLoadingValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Only when neither isLoading nor isServerUpdating is true does mainLoading feed
        // mboundView0's visibility; a null value again counts as false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (loadingState != null) {
                // read loadingState.mainLoading
                loadingStateMainLoading = loadingState.mainLoading;
            }
            updateLiveDataRegistration(1, loadingStateMainLoading);


            if (loadingStateMainLoading != null) {
                // read loadingState.mainLoading.getValue()
                loadingStateMainLoadingGetValue = loadingStateMainLoading.getValue();
            }

            // read mainLoading.getValue() ? true
            safeUnboxIsVisibleProgressbar = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateMainLoadingGetValue) ? true : false;
        }

        if ((dirtyFlags & 0x6eL) != 0) {

            // The value passed is isLoading || isServerUpdating || mainLoading; all false or null
            // gives false, while isServerUpdating true alone gives true without this pass reading
            // mainLoading for it.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView0, castedBooleanAndJavaLangBooleanLoadingStateIsServerUpdatingValueAndLoadingStateIsLoadingValue ? true : safeUnboxIsVisibleProgressbar);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both progress views receive the errorMessage LiveData itself, not its current value,
            // whenever errorMessage or the state changes.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView1, loadingStateErrorMessage);
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.progressBar3, loadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView1 gets the mainLoading value as a possibly null Boolean, refreshed when
            // mainLoading or the state changes.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView1, loadingStateMainLoadingGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView3 follows isServerUpdating alone, again passed as a possibly null Boolean.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView3, loadingStateIsServerUpdatingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // progressBar3 receives the status LiveData itself whenever status or the state
            // changes.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showStatusText(this.progressBar3, loadingStateStatus);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // progressBar3 follows isLoading alone, independent of the combined condition used for
            // mboundView0.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.progressBar3, loadingStateIsLoadingValue);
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
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): isLoading is false, read isServerUpdating
        flag 8 (0x100L): isLoading is true
        flag 9 (0x200L): isLoading || isServerUpdating is false, read mainLoading
        flag 10 (0x400L): isLoading || isServerUpdating is true
    flag mapping end*/
}
