/*
 * Binds the contractor list screen's views to an AgentsListModel held in mModel, using six dirty
 * bits in mDirtyFlags. Four bits track the observed LiveData (message, loadingState.isLoading,
 * isListEmpty, loadingState.errorMessage), one tracks the model reference and one forces a full
 * rebind. setModel and the onChange handlers only set bits and request a rebind. executeBindings
 * later takes the bits under the lock, re-reads only the paths whose masks match, and re-registers
 * the LiveData observers. It then pushes the results into the root view, the empty-state TextView
 * and the SwipeRefreshLayout.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.R;

public class FragmentContractorListBindingImpl extends FragmentContractorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings: slots 3–6 are found by id, while
     * slots 0–2 hold the root, the SwipeRefreshLayout and the TextView that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.add_item, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by model.isListEmpty; mboundView0, the root, is the view handed to the toast
     * and error-dialog adapters.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentContractorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot for each index 0–6 used by the bound
        // views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContractorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the slots 0–3 used with
        // updateLiveDataRegistration and onFieldChange; slot 1 becomes the inherited swipeLayout.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these bound views carried from the layout once they have been placed in
        // the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x20, which every mask in executeBindings contains, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask (0x31, 0x32, 0x34, 0x38, 0x3a), so this single bit
                // forces every read and every adapter call.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone model or invalidate bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is known; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model, including null, re-reads all four
            // LiveData paths and moves each observer registration to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1 isLoading, 2
        // isListEmpty, 3 errorMessage. A true result means a bit was set and a rebind is due;
        // unknown slots return false.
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
        // LiveData changes arrive with BR._all, so only that id sets bit 0x1; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        // Bit 0x2 is matched only by the 0x32 and 0x3a masks, so only the refresh indicator is
        // rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
        // Bit 0x4 is matched only by 0x34, so only the empty-state TextView is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        // Bit 0x8 reaches the 0x38 and 0x3a masks, so only the error-dialog call is repeated.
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        java.lang.Boolean modelIsListEmptyGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListModel model = mModel;



        // 0x3f covers all six bits; when none is set, nothing is read and every adapter call below
        // is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is message (0x1) plus model (0x10) plus invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registers slot 0 with the current message object, or with null when the
                    // model is null, so the observer follows whatever object the model now holds.
                    updateLiveDataRegistration(0, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage.getValue();
                }
                }
            // 0x3a combines both loadingState children (0x2 and 0x8) with 0x10 and 0x20, so
            // loadingState is read once whenever either child needs it.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                // For example, if only isLoading changed, dirtyFlags is 0x2. Then 0x32 & 0x2 is
                // nonzero and this branch runs, while 0x31, 0x34 and 0x38 all give 0, so no toast
                // or error dialog is shown again.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    updateLiveDataRegistration(1, modelLoadingStateIsLoading);


                // A null model, loadingState or LiveData leaves this value null, and that null is
                // what setRefreshing receives.
                if (modelLoadingStateIsLoading != null) {
                    // read model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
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
            // 0x34 is isListEmpty (0x4) plus model and invalidate; it sits outside the
            // loadingState block because isListEmpty hangs directly off the model.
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
        if ((dirtyFlags & 0x38L) != 0) {

            // The error-dialog and toast adapters receive the LiveData objects themselves rather
            // than their current values, and receive null when the model is absent.
            ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // visibleGone receives the unwrapped Boolean, which is null when the model or its
            // isListEmpty is null.
            CommonBindingAdapters.visibleGone(this.mboundView2, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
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
