/*
 * Binds a cancelled-products model to a list screen made of an app bar, a toolbar, a
 * swipe-to-refresh container, a recycler view, a frame passed to the toast and error-dialog
 * adapters, and a text view whose visibility follows whether the list is empty. Setting the model,
 * or a change in one of its four observed values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and re-reads and re-applies only the values
 * whose masks match. The listener ids passed to the registration calls must match the cases in
 * onFieldChange, because that switch maps each id back to its flag.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class FragmentCancelledProductsListBindingImpl extends FragmentCancelledProductsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view IDs of the app bar, toolbar and recycler view to slots 4 to 6 in the bindings
     * array; slots 0 to 3 are views located through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Target view handed to both the error-dialog adapter and the toast adapter.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Its visibility is driven by whether model.list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The 7 is the number of slots mapBindings fills, indices 0 through 6; it must grow if the
     * layout gains a bound view.
     */
    public FragmentCancelledProductsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCancelledProductsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local listener ids, 0 to 3, used by the registration calls in
        // executeBindings; each id must stay below this count.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each bound view's tag is cleared once the view is located, since the tag only served to
        // find it during mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeLayout.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with the invalidate-all flag so the first pass reads every value.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them; every mask in executeBindings includes 0x20,
     * so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is from a change or setModel until executeBindings
     * clears its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false so the caller knows this layout has no
     * such variable, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.main.cancelled_products.CancelledProductsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is part of every read mask, so a new or null model re-reads all four values and
     * moves the listener registrations onto the new model's fields.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.main.cancelled_products.CancelledProductsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when a registered listener fires, with the id telling which value changed; returning
     * true makes the base class schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct>) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks flag 0x1, and any other field id is
     * ignored; the three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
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
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct> ModelList, int fieldId) {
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

    /**
     * Example: if only the message LiveData fired, the snapshot is 0x1, and 0x1 & 0x31 is nonzero,
     * so only model.message is re-read and toast runs again. The 0x3a and 0x34 blocks and their
     * adapters are skipped.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading1 = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.ixtanor.umag.cabinet.operations.main.cancelled_products.CancelledProductsModel model = mModel;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        boolean modelListIsEmpty = false;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct> modelList = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;

        // 0x3f covers all six flag bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read model.message
                    modelMessage = null;
                if (model != null) {
                    modelMessage = model.message;
                }
                // Listener id 0 matches case 0 in onFieldChange; registering null when the model
                // or its message is null drops the earlier listener.
                updateLiveDataRegistration(0, modelMessage);


                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage != null ? modelMessage.getValue() : null;
            }
            // loadingState is read once for both of its children and is needed when isLoading
            // (0x2) or errorMessage (0x8) changed, or when the model was replaced.
            if ((dirtyFlags & 0x3aL) != 0) {

                    // read model.loadingState
                    modelLoadingState = null;
                if (model != null) {
                    modelLoadingState = model.loadingState;
                }

                if ((dirtyFlags & 0x32L) != 0) {

                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading1 = null;
                    if (modelLoadingState != null) {
                        modelLoadingStateIsLoading1 = modelLoadingState.isLoading;
                    }
                    // Id 1 ties isLoading to its change handler; the Boolean read below stays null
                    // when the model, the loading state or the value is absent.
                    updateLiveDataRegistration(1, modelLoadingStateIsLoading1);


                        // read model.loadingState.isLoading.getValue()
                        modelLoadingStateIsLoading = null;
                    if (modelLoadingStateIsLoading1 != null) {
                        modelLoadingStateIsLoading = modelLoadingStateIsLoading1.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read model.loadingState.errorMessage
                        modelLoadingStateErrorMessage = null;
                    if (modelLoadingState != null) {
                        modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                    }
                    // Id 3 ties errorMessage to case 3 in onFieldChange.
                    updateLiveDataRegistration(3, modelLoadingStateErrorMessage);


                        // read model.loadingState.errorMessage.getValue()
                        modelLoadingStateErrorMessageGetValue = null;
                    if (modelLoadingStateErrorMessage != null) {
                        modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read model.list
                    modelList = null;
                if (model != null) {
                    modelList = model.list;
                }
                // The list is watched under id 2 through the observable-object registration rather
                // than the LiveData one; a null list leaves modelListIsEmpty false.
                updateRegistration(2, modelList);


                    // read model.list.isEmpty()
                    modelListIsEmpty = false;
                if (modelList != null) {
                    modelListIsEmpty = modelList.isEmpty();
                }
            }
        }
        // The error-dialog and toast adapters receive the LiveData objects themselves rather than
        // their current values, and get null when no model is set.
        if ((dirtyFlags & 0x38L) != 0) {
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView1, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView1, modelMessage);
        }
        // With a non-null empty list the text view gets true; with a null model or list it gets
        // false.
        if ((dirtyFlags & 0x34L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView3, modelListIsEmpty);
        }
        // Hands the possibly null Boolean from isLoading to setRefreshing for the swipe layout.
        if ((dirtyFlags & 0x32L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.loadingState.isLoading
        flag 2 (0x4L): model.list
        flag 3 (0x8L): model.loadingState.errorMessage
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
