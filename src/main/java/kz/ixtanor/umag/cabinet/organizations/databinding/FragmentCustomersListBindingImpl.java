/*
 * Binds the customers list screen's views to an AgentsListModel, tracking pending work as bits in
 * mDirtyFlags. Bits 0x1–0x8 stand for the four observed LiveData fields, 0x10 for the model
 * reference and 0x20 for a full rebind. Setters and LiveData callbacks only OR in bits and request
 * a rebind. executeBindings then takes and clears the bits under the lock, reads only the model
 * paths whose masks intersect them, and refreshes the LiveData registrations. Finally it calls the
 * toast, error-dialog, visibility and refreshing adapters for the root, the empty-state TextView
 * and swipeLayout.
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

public class FragmentCustomersListBindingImpl extends FragmentCustomersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3–6 of the bindings array are located by these ids, and the superclass receives them
     * as appBar, toolbar, recyclerView and addItem; slots 0–2 are the root, swipeLayout and the
     * empty-state TextView.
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
     * Visibility of this TextView follows model.isListEmpty; mboundView0 is only used as the view
     * handed to the toast and dialog adapters.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCustomersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indices 0–6, from the layout rooted at root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCustomersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots (0–3) this class registers; bindings[1] becomes the
        // superclass's swipeLayout.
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
        // Runs after the field initializer has set every bit; invalidateAll replaces that with
        // 0x20, which each mask below includes, so the first executeBindings binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing because 0x20 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero bit, including the model and invalidate bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model; every other id returns false and changes nothing.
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
            // 0x10 is part of every mask, so replacing the model, even with null, re-reads all
            // paths and re-registers all four LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 message, 1 isLoading, 2
        // isListEmpty, 3 errorMessage. A true result tells the base class that a rebind is needed.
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
        // Only the BR._all id that LiveData changes carry marks bit 0x1; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        // Bit 0x2 is matched only by masks 0x32 and 0x3a, so only setRefreshing runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
        // Bit 0x4 is matched only by 0x34, so only the empty-state visibility is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        // Bit 0x8 is matched by 0x38 and 0x3a, so only showErrorDialog runs again.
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
            // Swapping the bits out under the same lock the setters use keeps a change made
            // mid-pass for the next pass instead of clearing it.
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



        // 0x3f is every bit; a zero result here also means every adapter call below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a message change (0x1), a new model (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Re-pointing slot 0 at the current object, or at null without a model, keeps
                    // the observer on the message the model now holds.
                    updateLiveDataRegistration(0, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage.getValue();
                }
                }
            // 0x3a is the union of the two loadingState masks 0x32 and 0x38, so loadingState is
            // fetched once for either child.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                // Example: a new model sets dirtyFlags to 0x10; 0x32 & 0x10 is nonzero, so
                // isLoading is re-read, re-registered in slot 1 and its value later goes to
                // setRefreshing.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    updateLiveDataRegistration(1, modelLoadingStateIsLoading);


                // The unwrapped Boolean stays null whenever any link from model to isLoading is
                // null.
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
            // 0x34 is isListEmpty (0x4) with model and invalidate; it is checked outside the
            // loadingState block because isListEmpty belongs directly to the model.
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

            // showErrorDialog and toast take the LiveData objects themselves, not their values,
            // and receive null when the model or loadingState is null.
            ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // visibleGone receives the Boolean value, null when the model or isListEmpty is
            // missing.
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
