/*
 * Binds an AccountsListModel to the accounts list layout, feeding its message, loading flag, error
 * message and empty-list flag into the root view, the swipe layout and the empty-list label.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the model paths whose
 * bits are set, re-registers observers on them and calls the binding adapters. Until setModel is
 * called, the first pass runs with a null model, so every adapter receives false or null.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class FragmentAccountsListBindingImpl extends FragmentAccountsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; they are
        // filled from the layout's binding tags, which is why the constructor clears the tags on
        // those three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentAccountsListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Six slots: the root, the two tagged views and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observed fields (local ids 0 to 3 in onFieldChange), and each cast
        // index must match the slot given in sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.labelListEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views reflect the model, or its null defaults, without
        // waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because every mask in executeBindings includes 0x20 and so
                // forces every path to be re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.model, so the caller can tell this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.main.review_accounts.AccountsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.main.review_accounts.AccountsListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask, so the next pass re-reads all paths from the new model
            // and moves each observer off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelIsListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and asks for a rebind; any other field
        // id returns false and leaves the flags alone.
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
    private boolean onChangeModelIsListEmpty(androidx.databinding.ObservableBoolean ModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        boolean isListEmptyGet = false;
        androidx.databinding.ObservableBoolean modelIsListEmpty = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoad = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.ixtanor.umag.cabinet.finances.main.review_accounts.AccountsListModel model = mModel;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        java.lang.Boolean modelLoadingStateIsLoadGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the loading flag changed, dirtyFlags is 0x2. This 0x31 test fails,
            // 0x3a and then 0x32 pass, 0x38 and 0x34 fail, and only setRefreshing runs below.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registers under slot 0 on whichever LiveData is current, so its later
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage.getValue();
                }
            }
            // loadingState is read once when either child bit (0x2, 0x8) or a model bit is set;
            // each child is then read only under its own mask.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if ((dirtyFlags & 0x32L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoad = modelLoadingState.isLoading;
                            }
                            updateLiveDataRegistration(1, modelLoadingStateIsLoad);


                        if (modelLoadingStateIsLoad != null) {
                            // read model.loadingState.isLoading.getValue()
                            modelLoadingStateIsLoadGetValue = modelLoadingStateIsLoad.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(3, modelLoadingStateErrorMessage);


                        if (modelLoadingStateErrorMessage != null) {
                            // read model.loadingState.errorMessage.getValue()
                            modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    // The ObservableBoolean uses updateRegistration rather than the LiveData
                    // variant. With a null model, isListEmptyGet stays false and visibleGone
                    // receives false.
                    updateRegistration(2, modelIsListEmpty);


                if (modelIsListEmpty != null) {
                    // read model.isListEmpty.get()
                    isListEmptyGet = modelIsListEmpty.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.labelListEmpty, isListEmptyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The error and message adapters receive the LiveData objects themselves, not their
            // values. setRefreshing gets the unwrapped Boolean, which stays null when the model,
            // its loading state or the value is null.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadGetValue);
        }
    }
}
