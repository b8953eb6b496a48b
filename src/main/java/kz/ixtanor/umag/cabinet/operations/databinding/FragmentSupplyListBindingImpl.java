/*
 * Keeps the supply list screen in step with a SuppliesListModel through Android data binding. Four
 * LiveData objects (message, loadingState.isLoading, isListEmpty and loadingState.errorMessage)
 * are watched under local ids 0 to 3. onFieldChange marks one bit per change in mDirtyFlags, and
 * setModel and invalidateAll mark bits 4 and 5. The scheduled executeBindings pass clears the
 * bits, re-reads only what they name, and sends values to the empty label, the refresh layout and
 * the root ConstraintLayout. Messages and error dialogs are anchored to the root, and the spinner
 * to the SwipeRefreshLayout.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class FragmentSupplyListBindingImpl extends FragmentSupplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views found by id only. Slots 0 to 2 hold the root, the
        // SwipeRefreshLayout and the label, which carry binding expressions and are found by tags.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.add_item, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentSupplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree. The private constructor casts
        // each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, not the 7 view slots.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.labelListEmpty.setTag(null);
        // Slot 0, the root, is kept here because the toast and the error dialog are attached to
        // it. The base class does not expose it.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.swipeLayout.setTag(null);
        // Cleared tags served only to find views during mapBindings. Tagging the root with this
        // binding lets it be found from the view later.
        setRootTag(root);
        // Forces one full pass before any model arrives, so the views start from null-model
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is inside every mask tested in executeBindings, so this redoes all four
                // groups. Earlier bits are replaced, not merged.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than BR.model returns false. A value of another type fails on the cast.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 is in every mask, so the next pass re-reads every LiveData from the new model
            // and re-registers listeners to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the ids passed to updateLiveDataRegistration: 0 message, 1 isLoading, 2
        // isListEmpty, 3 errorMessage. Unknown ids return false and cause no rebind.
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
        // Only BR._all, the id LiveData changes use, marks bit 0; anything else is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 reaches only the setRefreshing call, through masks 0x3a and 0x32.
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
     * Bit 2 reaches only the visibleGone call, through mask 0x34.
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
     * Bit 3 reaches only the showErrorDialog call, through masks 0x3a and 0x38.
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
        // Snapshot and reset happen together under the lock, so bits set by a concurrent change
        // survive for the next pass.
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
        kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListModel model = mModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setModel, the flags are 0x10. 0x10 & 0x31, 0x32, 0x34 and 0x38 are
            // all non-zero, so all four reads, registrations and adapter calls run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Passing null here, when there is no model, still updates registration id 0,
                    // so the listener tracks only the current model's object.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // loadingState is read once here for both inner groups; its two LiveData members have
            // their own masks, 0x32 and 0x38.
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
                    // isListEmpty is tracked under id 2 and drives only the label's visibility
                    // below.
                    updateLiveDataRegistration(2, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // A null model, null LiveData or null value all reach visibleGone as a null Boolean.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.labelListEmpty, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The LiveData objects, not their read values, go to the toast and error adapters,
            // with contentLayout as the anchor view.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.contentLayout, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.contentLayout, modelMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The spinner state goes to swipeLayout, unlike the two messages, which use
            // contentLayout.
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
