/*
 * Binds a SearchProductModel to the product search dialog's views and keeps them in step with the
 * model's LiveData. Setting the model or a change in any observed LiveData only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the model paths whose bits are set, re-registers the LiveData observers and pushes the values
 * into the views and the two included empty-state bindings. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to the included bindings, so the dialog and its includes
 * move together.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.nomenclature.BR;

public class DialogSearchProductBindingImpl extends DialogSearchProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 10 slots. Slot 3, the camera container, holds two included layouts
        // in slots 6 and 7, and those slots end up holding the included bindings rather than plain
        // views, which is why the constructor casts them to binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3
            , new String[] {"content_search_result_empty", "content_search_query_empty"}
            , new int[] {6, 7}
            , new int[] {R.layout.content_search_result_empty,
                R.layout.content_search_query_empty});
        // Views that have an id but no binding expression are indexed here so mapBindings can
        // place them: view7 goes in slot 8 and cancel goes in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.view7, 8);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.cancel, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1 emptyQuery, 0x2 createProductIfNothingFound, 0x4 loadingState.errorMessage, 0x8
     * searchState, 0x10 emptyResult, 0x20 model replaced, 0x40 full invalidation. Masks in
     * executeBindings combine these; for example 0x62 is 0x40 | 0x20 | 0x2. The starting value -1L
     * has every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public DialogSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields and matches localFieldId 0 to 4 in
        // onFieldChange. The slot indexes used here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (kz.pelnera.android.umag.databinding.ContentSearchQueryEmptyBinding) bindings[7]
            , (kz.pelnera.android.umag.databinding.ContentSearchResultEmptyBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.cameraContainer.setTag(null);
        setContainedBinding(this.emptyQuery);
        setContainedBinding(this.emptyResult);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openCloseScanner.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        emptyResult.invalidateAll();
        emptyQuery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyResult.hasPendingBindings()) {
            return true;
        }
        if (emptyQuery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyResult.setLifecycleOwner(lifecycleOwner);
        emptyQuery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyQuery((kz.pelnera.android.umag.databinding.ContentSearchQueryEmptyBinding) object, fieldId);
            case 1 :
                return onChangeModelCreateProductIfNothingFound((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3 :
                return onChangeModelSearchState((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState>) object, fieldId);
            case 4 :
                return onChangeEmptyResult((kz.pelnera.android.umag.databinding.ContentSearchResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyQuery(kz.pelnera.android.umag.databinding.ContentSearchQueryEmptyBinding EmptyQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCreateProductIfNothingFound(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelCreateProductIfNothingFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchState(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState> ModelSearchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyResult(kz.pelnera.android.umag.databinding.ContentSearchResultEmptyBinding EmptyResult, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelCreateProductIfNothingFoundGetValue = null;
        kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchProductModel model = mModel;
        boolean modelSearchStateInProgress = false;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        boolean modelSearchStateQueryEmpty = false;
        boolean modelSearchStateCameraScannerActive = false;
        boolean modelSearchStateComplete = false;
        boolean modelSearchStateNothingFound = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCreateProductIfNothingFound = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState> modelSearchState = null;
        kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState modelSearchStateGetValue = null;

        // 0x6e is every bit that needs a model read (0x40, 0x20, 0x8, 0x4, 0x2). A pass caused
        // only by an included binding, with bit 0x1 or 0x10, skips to executeBindingsOn at the
        // end.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {

                if ((model) != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }

                if (modelLoadingState != null) {
                    // read model.loadingState.errorMessage
                    modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                }

                // Registering again on each read moves the observer in slot 2 to the current
                // LiveData, so replacing loadingState or the model changes which object notifies
                // this binding.
                updateLiveDataRegistration(2, modelLoadingStateErrorMessage);


                if (modelLoadingStateErrorMessage != null) {
                    // read model.loadingState.errorMessage.getValue()
                    modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read model.createProductIfNothingFound
                modelCreateProductIfNothingFound = null;

                if ((model) != null) {
                    // read model.createProductIfNothingFound
                    modelCreateProductIfNothingFound = model.getCreateProductIfNothingFound();
                }

                // Slot 1 tracks createProductIfNothingFound; onFieldChange case 1 turns its
                // changes into bit 0x2.
                updateLiveDataRegistration(1, modelCreateProductIfNothingFound);


                if (modelCreateProductIfNothingFound != null) {
                    // read model.createProductIfNothingFound.getValue()
                    modelCreateProductIfNothingFoundGetValue = modelCreateProductIfNothingFound.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if ((model) != null) {
                    // read model.searchState
                    modelSearchState = model.getSearchState();
                }

                updateLiveDataRegistration(3, modelSearchState);


                if (modelSearchState != null) {
                    // read model.searchState.getValue()
                    modelSearchStateGetValue = modelSearchState.getValue();
                }

                // Each flag compares against a single enum value, so at most one of the five is
                // true. A null state, from a null model or an unset LiveData, makes all five
                // false. Example: IN_PROGRESS sets only modelSearchStateInProgress.
                modelSearchStateInProgress = (modelSearchStateGetValue) == (kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState.IN_PROGRESS);
                modelSearchStateQueryEmpty = (modelSearchStateGetValue) == (kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState.QUERY_EMPTY);
                modelSearchStateCameraScannerActive = (modelSearchStateGetValue) == (kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState.CAMERA_SCANNER_ACTIVE);
                modelSearchStateComplete = (modelSearchStateGetValue) == (kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState.COMPLETE);
                modelSearchStateNothingFound = (modelSearchStateGetValue) == (kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchState.NOTHING_FOUND);
            }
        }
        // The Boolean can be null when the LiveData holds no value. It is passed unchanged to both
        // included layouts.
        if ((dirtyFlags & 0x62L) != 0) {

            this.emptyQuery.setCanCreateProduct(modelCreateProductIfNothingFoundGetValue);
            this.emptyResult.setCanCreateProduct(modelCreateProductIfNothingFoundGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each state drives its own view: QUERY_EMPTY goes to emptyQuery, NOTHING_FOUND to
            // emptyResult, IN_PROGRESS to the progress bar and COMPLETE to the list.
            // CAMERA_SCANNER_ACTIVE switches both the scanner button icon and the search field.
            this.emptyQuery.setVisible(modelSearchStateQueryEmpty);
            this.emptyResult.setVisible(modelSearchStateNothingFound);
            kz.pelnera.android.umag.binding.widget.SearchViewBindingAdapters.toggleIconToSearchOrCamera(this.openCloseScanner, modelSearchStateCameraScannerActive);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.progressBar, modelSearchStateInProgress);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.recyclerView, modelSearchStateComplete);
            kz.pelnera.android.umag.binding.widget.SearchViewBindingAdapters.toggleSearchView(this.searchView, modelSearchStateCameraScannerActive);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The LiveData itself, not its current value, is passed to the toast adapter on the
            // root frame.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelLoadingStateErrorMessage);
        }
        // Included bindings are executed on every pass, after their inputs were set above, so
        // values such as setVisible reach their views in this same pass.
        executeBindingsOn(emptyResult);
        executeBindingsOn(emptyQuery);
    }
}
