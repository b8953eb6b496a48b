/*
 * Keeps the views of the supplier product list layout in step with an AgentDetailsModel through
 * Android data binding. Four LiveData objects reached from the model (message,
 * loadingState.isLoading, isListEmpty and loadingState.errorMessage) are watched under local ids 0
 * to 3. A change reported to onFieldChange sets one bit in mDirtyFlags, and setModel and
 * invalidateAll set bits 4 and 5. When the base class later runs executeBindings, it takes and
 * clears those bits, re-reads and re-registers only the affected LiveData, and pushes values to
 * the empty-list label and the SwipeRefreshLayout root through shared binding adapters.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class FragmentSupplierProductListBindingImpl extends FragmentSupplierProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 hold views found by id alone. Slots 0 and 1 are the root and the label,
        // which carry binding expressions and are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView labelListEmpty;

    /**
     * mapBindings walks the inflated tree and fills a 4-slot array using the id table above. The
     * private constructor then hands the slots out to the fields.
     */
    public FragmentSupplierProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSupplierProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed on is the count of local observable fields, matching the LiveData ids 0 to
        // 3 used by onFieldChange and executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.labelListEmpty = (android.widget.TextView) bindings[1];
        this.labelListEmpty.setTag(null);
        this.swipeLayout.setTag(null);
        // Tags used only to locate views during mapBindings are cleared. The root is then tagged
        // with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Queues a first full pass, so the views get values even before a model is set. With no
        // model, every read in executeBindings yields null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 5, which every mask in executeBindings includes, so the next pass redoes
        // all four groups. Any bits set earlier are overwritten rather than kept.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 5 left by invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.model is the only id handled here. Any other id returns false so a generic caller can
        // tell nothing was set; an object of the wrong type fails on the cast in the setModel
        // call.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 is in every mask, so a new model, or null, makes the next pass re-read all
            // four LiveData and move the listeners to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id the object was registered under in executeBindings: 0
        // message, 1 isLoading, 2 isListEmpty, 3 errorMessage. Returning true tells the base class
        // a rebind is needed.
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
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> Model$message, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is tested only by the 0x3a and 0x32 masks, so only the refreshing state is pushed
     * again.
     */
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model$loadingState$isLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is tested only by 0x34, so only the empty label's visibility is redone.
     */
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model$isListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is tested by 0x3a and 0x38, so only the error dialog call repeats.
     */
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> Model$loadingState$errorMessage, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that lands during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        java.lang.Boolean boxLoadingStateIsLoading = null;
        java.lang.Boolean modelIsListEmptyGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel model = mModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new message value sets only 0x1. 0x1 & 0x31 is non-zero, while 0x1 &
            // 0x32, 0x34 and 0x38 are all zero, so only this read and the toast call run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registration under id 0 happens on each qualifying pass, even with null, so
                    // the listener follows whichever message object the current model holds.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // 0x3a joins bits 1 and 3 with bits 4 and 5 because isLoading and errorMessage are
            // both reached through loadingState, which is read once here for both.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if ((dirtyFlags & 0x32L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                            // A null model or loadingState leaves this null, and setRefreshing
                            // then receives a null Boolean.
                            updateLiveDataRegistration(1, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read model.loadingState.isLoading.getValue()
                                boxLoadingStateIsLoading = modelLoadingStateIsLoading.getValue();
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
                    updateLiveDataRegistration(2, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the unwrapped Boolean, which is null when the model, the LiveData or its
            // current value is null.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.labelListEmpty, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // showErrorDialog and toast receive the LiveData objects themselves, not the values
            // read from them above.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.swipeLayout, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.swipeLayout, modelMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, boxLoadingStateIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.loadingState.isLoading
        flag 2 (0x4L): model.isListEmpty
        flag 3 (0x8L): model.loadingState.errorMessage
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
