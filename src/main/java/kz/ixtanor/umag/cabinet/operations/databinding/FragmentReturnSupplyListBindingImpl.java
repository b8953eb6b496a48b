/*
 * Binds the return-supply list screen to a ReturnSuppliesListModel. It observes four LiveData
 * values: the message, the loading flag, the list-empty flag and the loading error message. Their
 * values go to the swipe-refresh layout, an empty-list label, and the toast and error-dialog
 * adapters on the root view. Setters and LiveData callbacks only set bits in mDirtyFlags, and
 * executeBindings snapshots and clears those bits, re-reads the model paths they select, updates
 * each LiveData registration and then calls the adapters.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.main.supply_return.ReturnSuppliesListModel;

public class FragmentReturnSupplyListBindingImpl extends FragmentReturnSupplyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and the bindings array has seven slots. Slots 0 to 2 are
        // found through binding tags, and slots 3 to 6 through the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar, 3);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 4);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.recycler_view, 5);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.add_item, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding is pending until invalidateAll sets 0x20. Bits: 0x1
     * message, 0x2 isLoading, 0x4 isListEmpty, 0x8 loading error message, 0x10 model replaced,
     * 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentReturnSupplyListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReturnSupplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observation slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.labelListEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind, and the views stay unbound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough because every mask tested in executeBindings contains
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this flag word alone decides whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known. Other ids return false and leave the state unchanged.
        if (BR.model == variableId) {
            setModel((ReturnSuppliesListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ReturnSuppliesListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every read mask, so a new model moves all four LiveData registrations to
            // its holders.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 message, 1 isLoading, 2
        // isListEmpty, 3 error message. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelIsListEmpty((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Reacts only to BR._all, which a LiveData value change reports. Returning true asks the
        // base class for a rebind.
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
                    // 0x2 is tested together with 0x8 when deciding whether to read
                    // model.loadingState.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 alone, with 0x10 or 0x20, selects the empty-label branch.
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
            // The flags are taken and cleared under the lock, so a change made during this pass
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        java.lang.Boolean modelLoadingStateIsLoading_getValue = null;

        // A null model leaves all holders null. The registrations are then dropped, and the
        // adapters receive nulls.
        ReturnSuppliesListModel model = mModel;
        java.lang.Boolean modelIsListEmptyGetValue = null;

        // 0x3f is every bit. With none set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the message bit plus 0x10 and 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read Model.message
                        modelMessage = model.message;
                    }
                    // Points slot 0 at the current holder, and a null holder removes the previous
                    // observer.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read Model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // 0x3a joins 0x2 and 0x8 with 0x10 and 0x20. Example: if only isLoading changed, 0x3a
            // and 0x32 match but 0x38 does not, so errorMessage is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (model != null) {
                        // read Model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if ((dirtyFlags & 0x32L) != 0) {

                            if (modelLoadingState != null) {
                                // read Model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                            updateLiveDataRegistration(1, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read Model.loadingState.isLoading.getValue()
                                modelLoadingStateIsLoading_getValue = modelLoadingStateIsLoading.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (modelLoadingState != null) {
                                // read Model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(3, modelLoadingStateErrorMessage);


                            if (modelLoadingStateErrorMessage != null) {
                                // read Model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                            }
                    }
            }
            // 0x34 selects the list-empty flag, and its raw Boolean value is kept.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read Model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    updateLiveDataRegistration(2, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read Model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }
            }
        }
        // visibleGone receives the Boolean unchanged, so null is passed through when the model or
        // its holder is null.
        if ((dirtyFlags & 0x34L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.labelListEmpty, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The error-dialog and toast adapters get the LiveData holder itself, not its current
            // value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setRefreshing gets the loading value read in the 0x32 branch, or null when there is
            // no model or holder.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoading_getValue);
        }
    }
}
