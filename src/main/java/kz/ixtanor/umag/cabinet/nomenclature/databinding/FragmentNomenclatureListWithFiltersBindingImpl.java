/*
 * Implements the list screen binding by tracking what changed in a bit mask and updating only the
 * affected views when a binding pass runs. Setters and LiveData change callbacks set bits under
 * the instance lock and request a rebind. executeBindings then takes and clears the mask, reads
 * the current NomenclaturesListModel, re-points four LiveData observers at its message, loading
 * and empty-list fields, and passes the results to view adapters. The edit-permission flag is
 * handled on its own path and only drives the toggle button's visibility. Bit 0x40 means a full
 * refresh and is part of every branch test.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class FragmentNomenclatureListWithFiltersBindingImpl extends FragmentNomenclatureListWithFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings. Slots 0 to 3 are not
        // listed here: they hold the root, swipeLayout, the TextView and toggleButton, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentNomenclatureListWithFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the range the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNomenclatureListWithFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching cases 0 to 3 of onFieldChange.
        // Each array index must agree with sViewsWithIds, for example toolbar at 5 and
        // recyclerView at 6.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during mapping. setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view is applied once, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in. Bit 0x40 alone passes every mask in
                // executeBindings (0x5f, 0x51, 0x5a, 0x52, 0x58, 0x54, 0x60), so the other bits
                // would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.main.NomenclaturesListModel) variable);
        }
        else if (BR.hasEditPermission == variableId) {
            // Unboxing means a null Object here throws NullPointerException.
            setHasEditPermission((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x10 is set, but it belongs to masks 0x51, 0x5a and 0x54. The next pass therefore
     * re-reads every LiveData on the new model and moves each observer off the old one.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.main.NomenclaturesListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only matches mask 0x60, so a permission change touches just the toggle button and
     * skips every model read.
     */
    public void setHasEditPermission(boolean HasEditPermission) {
        this.mHasEditPermission = HasEditPermission;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasEditPermission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // message, 1 isLoading, 2 isListEmpty, 3 errorMessage. Returning true asks for a rebind.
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
        // Only a fieldId equal to BR._all sets the bit; any other id returns false and triggers
        // nothing.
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
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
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
        // The mask is read and cleared under the lock. A setter or LiveData change that arrives
        // during this pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageJavaLangObjectNull = null;
        // Reading both fields once keeps every branch below working from the same model and flag,
        // even if a setter runs during the pass.
        kz.ixtanor.umag.cabinet.nomenclature.main.NomenclaturesListModel model = mModel;
        boolean hasEditPermission = mHasEditPermission;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelIsListEmptyGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;

        // 0x5f covers every bit except 0x20, so a permission-only change skips all model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null model, modelMessage stays null, and registering null removes any
                    // observer left on the previous model's message.
                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Points local field 0 at the current message LiveData, so its later changes
                    // arrive through onFieldChange case 0 as bit 0x1.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageJavaLangObjectNull = modelMessage.getValue();
                    }
            }
            // Entered on 0x2 or 0x8 as well as on a new model or a full refresh. loadingState is
            // read once and shared by the isLoading and errorMessage branches.
            if ((dirtyFlags & 0x5aL) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    // Trace: when isLoading changes, onFieldChange sets 0x2. That bit passes 0x5f,
                    // 0x5a and 0x52 but not 0x51, 0x58 or 0x54, so only this branch and
                    // setRefreshing run.
                    if ((dirtyFlags & 0x52L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                            updateLiveDataRegistration(1, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read model.loadingState.isLoading.getValue()
                                modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x58L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(3, modelLoadingStateErrorMessage);


                            if (modelLoadingStateErrorMessage != null) {
                                // read model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageJavaLangObjectNull = modelLoadingStateErrorMessage.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4 and so reaches
                    // mask 0x54.
                    updateLiveDataRegistration(2, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }
            }
        }
        // The error-dialog and toast adapters receive the LiveData objects themselves, not their
        // current values.
        if ((dirtyFlags & 0x58L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The adapter receives a null Boolean when the model or isListEmpty is null.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView2, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Uses the value of mHasEditPermission captured at the start of the pass.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.toggleButton, hasEditPermission);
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
        flag 5 (0x20L): hasEditPermission
        flag 6 (0x40L): null
    flag mapping end*/
}
