/*
 * Binds a discount-report list screen to a DiscountReportsListModel and to the loading layout
 * included in it. The constructor looks up the inflated views, links the included binding and
 * marks everything dirty. Setting the model, or a change in any observed LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes those bits under a lock and
 * re-reads only the model paths whose bits are set. It re-registers the LiveData observers at
 * their slots and pushes the values into a toast, an error dialog, the empty-text visibility, the
 * swipe-refresh spinner and the included loading state.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.ixtanor.umag.cabinet.reports.BR;

public class FragmentDiscountReportListBindingImpl extends FragmentDiscountReportListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has eight slots: the root at 0, the swipe layout at 1, the empty text
        // at 2, the included loading layout at 3, and the id-only views at 4 to 7 from
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The loading_state_foreground layout is included under the root (index 0) and its binding
        // lands at slot 3, which the private constructor casts to LoadingStateForegroundBinding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {3},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // These views have ids but no expressions; their slot numbers must match the bindings[]
        // indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.reports.R.id.app_bar, 4);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.reports.R.id.toolbar, 5);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.reports.R.id.recycler_view, 6);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.reports.R.id.bottomLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDiscountReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 8-entry array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDiscountReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, 0 to 4, which onFieldChange switches on;
        // slot 2 is the included binding and the others are model LiveData.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.loadingState);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on each bound view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Starts with every path dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 6 (0x40), which every mask in executeBindings
                // includes, so the next pass re-reads all paths; for example 0x40 & 0x68 is
                // nonzero, so the empty-text branch runs.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, so both bindings refresh in the same pass.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 5 (0x20) is in every mask in executeBindings, so a new model re-reads every path
            // and moves each LiveData observer from the old model to the new one.
            mDirtyFlags |= 0x20L;
        }
        // Observers of the model property are notified first, then a rebind is scheduled that will
        // run executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that any LiveData it observes follows this
        // screen's lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit (slot n sets bit 1<<n); returning true makes
        // the base class request a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeLoadingState((kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) object, fieldId);
            case 3 :
                return onChangeModelIsListEmpty((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks the message dirty; any other field id returns
        // false and causes no rebind.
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
    private boolean onChangeLoadingState(kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListModel model = mModel;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelFileLoading = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        java.lang.Boolean modelIsListEmptyGetValue = null;

        // 0x7b covers every bit except 2 (0x4, the included layout); a change only in the included
        // binding skips all reads here, and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 is message (bit 0), model (bit 5) or invalidate-all (bit 6); for example, when
            // message emits, only bit 0 is set, so only this read and the toast rerun.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Points observer slot 0 at the current message LiveData; when the model is
                    // null, null is passed and the slot's earlier observer is dropped.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // 0x72 joins isLoading (bit 1) and errorMessage (bit 4), both under
            // model.loadingState, so that shared parent is read once for either change.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if ((dirtyFlags & 0x62L) != 0) {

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
                    // 0x70 is errorMessage, model or invalidate-all; isLoading changes (bit 1)
                    // leave the error dialog untouched.
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(4, modelLoadingStateErrorMessage);


                            if (modelLoadingStateErrorMessage != null) {
                                // read model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                            }
                    }
            }
            // 0x68 is isListEmpty (bit 3), model or invalidate-all.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    updateLiveDataRegistration(3, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }
            }
            // fileLoading is read through its getter and never registered, so it is refreshed only
            // when the model is set or everything is invalidated (bits 5 and 6), not by its own
            // changes.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.fileLoading
                        modelFileLoading = model.getFileLoading();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The included binding receives the LoadingState object itself and binds its views
            // from it.
            this.loadingState.setLoadingState(modelFileLoading);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter is given the errorMessage LiveData, not its value, with the root view as
            // the anchor.
            ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // As with the error dialog, the message LiveData itself is passed to the toast
            // adapter.
            ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The boxed Boolean is passed as is; it stays null when the model or its isListEmpty
            // LiveData is null.
            CommonBindingAdapters.visibleGone(this.mboundView2, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The spinner follows isLoading; the value is null when the model, its loadingState or
            // the LiveData is absent.
            CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
        // The included loading binding runs its own pending bindings in the same pass, after this
        // layout's views are set.
        executeBindingsOn(loadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.loadingState.isLoading
        flag 2 (0x4L): loadingState
        flag 3 (0x8L): model.isListEmpty
        flag 4 (0x10L): model.loadingState.errorMessage
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
