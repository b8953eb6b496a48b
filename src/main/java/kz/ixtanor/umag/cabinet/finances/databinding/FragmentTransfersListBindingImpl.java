/*
 * Binds the transfers list screen to a MainDateFilterableListTabModel, watching four observable
 * values under it: message, loadingState.isLoading, isListEmpty and loadingState.errorMessage.
 * Each has a bit in a shared dirty mask, with 0x10 for the model itself and 0x20 for a full
 * refresh. Change callbacks and setModel set bits under the instance lock; executeBindings takes
 * and clears the mask, re-reads only the sources whose masks intersect it, and pushes them into
 * the empty label, swipe layout and root layout. The constructor maps the views and calls
 * invalidateAll before any pass runs.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class FragmentTransfersListBindingImpl extends FragmentTransfersListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3-6 are views found by id without binding expressions; slots 0-2 are the root, the
        // swipe layout and the empty label, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.add_item, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransfersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, enough for the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransfersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, ids 0-3, matching onFieldChange and the ids
        // given to updateLiveDataRegistration. The ids differ from the payments binding: here
        // isLoading is id 1 and errorMessage is id 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.labelListEmpty.setTag(null);
        // Root layout at slot 0, used as the anchor for the toast and error-dialog adapters.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // The first pass is requested here with the full-refresh bit, so views are bound once even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this bit alone makes each source
                // be re-read and each adapter run.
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
        // Only the model variable is known here; other ids return false.
        if (BR.model == variableId) {
            setModel((kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel Model) {
        // The field is assigned before the bit is set so the pass reads the new model. Bit 0x10 is
        // also in every mask, so all four sources are re-read and re-registered against the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration ids: 0 message, 1 isLoading, 2 isListEmpty, 3
        // errorMessage; other ids report no change.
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
        // Only BR._all changes mark a source dirty; other field ids return false and cause no
        // rebind. The other handlers below follow the same rule.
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
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock means a change that lands during
        // the view updates sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel model = mModel;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        java.lang.Boolean modelIsListEmpty1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the message bit plus the model and full-refresh bits.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    updateLiveDataRegistration(0, modelMessage);

                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // 0x3a is isLoading (0x2) and errorMessage (0x8) plus 0x30, so loadingState is read
            // once for both. For example, if errorMessage alone changes (0x8): 0x8 & 0x3a is
            // nonzero, 0x8 & 0x32 is 0, and 0x8 & 0x38 is nonzero, so only errorMessage is re-read
            // and only showErrorDialog runs.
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
                            // Registers id 1 for isLoading even when it is null, keeping the id in
                            // step with case 1 in onFieldChange.
                            updateLiveDataRegistration(1, modelLoadingStateIsLoading);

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
            // 0x34 is the isListEmpty bit combined with the model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {
                        if (model != null) {
                            // read model.isListEmpty
                            modelIsListEmpty = model.isListEmpty;
                        }
                        updateLiveDataRegistration(2, modelIsListEmpty);

                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        modelIsListEmpty1 = modelIsListEmpty.getValue();
                    }
            }
        }
        // Apply blocks reuse the read masks, so a view changes only when its source was re-read in
        // this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.labelListEmpty, modelIsListEmpty1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The error-dialog and toast adapters get the LiveData holders, not the values read
            // from them.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The Boolean passed may be null when no model or loadingState is set.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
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
