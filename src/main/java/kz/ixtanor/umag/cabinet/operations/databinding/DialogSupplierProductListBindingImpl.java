/*
 * Binds a supplier product list dialog layout to a SupplierProductListModel. It reads the model's
 * LiveData values and observable list, subscribes to them, and pushes their values into a
 * checkbox, a search field, a progress bar, an empty-state label and a recycler view. Two inverse
 * listeners copy the checkbox state and the search text back into the model. Every change sets
 * bits in mDirtyFlags under a lock. executeBindings then takes a snapshot of those bits, clears
 * them, and recomputes only the groups whose bits are set. The empty label needs both the list's
 * emptiness and the loading state, so it is resolved in a second pass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class DialogSupplierProductListBindingImpl extends DialogSupplierProductListBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 6 to 13 hold views
        // looked up only by id. Slots 0 to 5 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_box, 6);
        sViewsWithIds.put(R.id.clear_search_box, 7);
        sViewsWithIds.put(R.id.view6, 8);
        sViewsWithIds.put(R.id.content_view, 9);
        sViewsWithIds.put(R.id.buttons_layout, 10);
        sViewsWithIds.put(R.id.view5, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.cancel, 13);
    }
    // variables
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    private java.lang.String mOldModelQueryGetValue;
    // listeners
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox. If the model or its
        // areAllProductDetailsSelected LiveData is null, the toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.areAllProductDetailsSelected
            //         is model.areAllProductDetailsSelected.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // model.areAllProductDetailsSelected
            kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelAreAllProductDetailsSelected = null;
            // model
            kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductListModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.areAllProductDetailsSelected != null
            boolean modelAreAllProductDetailsSelectedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAreAllProductDetailsSelected = model.areAllProductDetailsSelected;

                modelAreAllProductDetailsSelectedJavaLangObjectNull = (modelAreAllProductDetailsSelected) != (null);
                if (modelAreAllProductDetailsSelectedJavaLangObjectNull) {




                    // Writing the value makes the LiveData notify its observer, which sets flag
                    // 0x1 and schedules a rebind. That rebind calls setChecked with the value the
                    // checkbox already shows.
                    modelAreAllProductDetailsSelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in the search field. The text is read as a String and written into
     * model.query only when both the model and query are non-null.
     */
    private InverseBindingListener productSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.query
            //         is model.query.setValue(productSearch text)
            String productSearchTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productSearch);
            // localize variables for thread safety
            // model
            kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductListModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.query != null
            boolean modelQueryJavaLangObjectNull = false;
            // model.query
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelQuery = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelQuery = model.query;

                modelQueryJavaLangObjectNull = (modelQuery) != (null);
                if (modelQueryJavaLangObjectNull) {




                    // This write sets flag 0x8 through the query observer. On the next pass,
                    // mOldModelQueryGetValue lets the text adapter compare the new value with the
                    // last value it bound.
                    modelQuery.setValue(((java.lang.String) (productSearchTextString)));
                }
            }
        }
    };

    /**
     * mapBindings scans the inflated tree into a 14-slot array, indices 0 to 13, which matches the
     * largest slot used in sViewsWithIds.
     */
    public DialogSupplierProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSupplierProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, ids 0 to 3, that onFieldChange and the register
        // calls use. The array indices are listed in the same order as the superclass
        // constructor's view parameters.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that were used to find the bound views keeps them from reaching other
        // code that reads view tags.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productSearch.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textView40.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can find it later from
        // that view.
        setRootTag(root);
        // Sets flag 0x20 for the first bind. Every group mask in executeBindings includes 0x20, so
        // that first pass computes every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x20 on its own already makes
                // every group in executeBindings run.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the branch bits above 0x20.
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
            setModel((kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored outside the lock, and only the dirty bit is set under it.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of every group mask, so a new model makes every group re-read its
            // values and re-register its observations. The listeners are not reinstalled, because
            // that block checks only 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own model property that it changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the register calls in executeBindings: 0
        // areAllProductDetailsSelected, 1 productList, 2 isLoading, 3 query. Returning true asks
        // the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAreAllProductDetailsSelected((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelProductList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail>) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelQuery((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAreAllProductDetailsSelected(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelAreAllProductDetailsSelected, int fieldId) {
        // Only whole-object change notices (BR._all) mark the field dirty. Any other fieldId
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail> ModelProductList, int fieldId) {
        // Same pattern as slot 0, but it sets bit 0x2, which feeds both the recycler visibility
        // and the empty label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        // Sets bit 0x4, which the progress bar group (0x34) and the empty label group (0x36) both
        // check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuery(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelQuery, int fieldId) {
        // Sets bit 0x8, which drives the search field's text and focus tracking.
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
        // Copying the bits and clearing them under the lock means a change that arrives while
        // binding runs sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null. For a null model, the checkbox
        // is unchecked, the query is null and the progress bar is GONE. The list counts as not
        // empty, so the recycler is VISIBLE and the empty label is GONE.
        int modelLoadingStateIsLoadingViewVISIBLEViewGONE = 0;
        int modelProductListIsEmptyNotLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelQueryGetValue = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        int modelProductListIsEmptyViewGONEViewVISIBLE = 0;
        kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductListModel model = mModel;
        boolean modelLoadingStateIsLoadingSafeUnbox = false;
        boolean modelLoadingStateIsLoadingNot = false;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelAreAllProductDetailsSelected = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail> modelProductList = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelQuery = null;
        boolean modelProductListIsEmpty = false;
        boolean modelProductListIsEmptyNotLoading = false;
        boolean modelAreAllProductDetailsSelectedGetValue = false;

        // 0x3f covers flags 0 to 5: the four observed fields, the model and invalidate-all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the checkbox LiveData, the model or invalidate-all is dirty.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (model != null) {
                            // read model.areAllProductDetailsSelected
                            modelAreAllProductDetailsSelected = model.areAllProductDetailsSelected;
                        }
                        // Keeps slot 0 observing whichever LiveData the current model holds, or
                        // none if the model is null.
                        updateLiveDataRegistration(0, modelAreAllProductDetailsSelected);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.areAllProductDetailsSelected.getValue())
                        modelAreAllProductDetailsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAreAllProductDetailsSelected != null ? modelAreAllProductDetailsSelected.getValue() : null);
            }
            // Progress bar group: runs for a change in isLoading, the model or invalidate-all.
            // Every null along model.loadingState.isLoading leaves the result at false, which
            // means GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.loadingState
                            modelLoadingState = model.loadingState;
                        }
                        if (modelLoadingState != null) {
                            // read model.loadingState.isLoading
                            modelLoadingStateIsLoading = modelLoadingState.isLoading;
                        }
                        updateLiveDataRegistration(2, modelLoadingStateIsLoading);
                        if (modelLoadingStateIsLoading != null) {
                            // read model.loadingState.isLoading.getValue()
                            modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue())
                        modelLoadingStateIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(modelLoadingStateIsLoadingSafeUnbox) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        modelLoadingStateIsLoadingViewVISIBLEViewGONE = ((modelLoadingStateIsLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs for a change in the list, in isLoading, the model or invalidate-all, because
            // the empty label depends on both the list and the loading state.
            if ((dirtyFlags & 0x36L) != 0) {


                        if (model != null) {
                            // read model.productList
                            modelProductList = model.productList;
                        }
                        // Uses updateRegistration rather than the LiveData variant because
                        // productList is an observable list and not a LiveData.
                        updateRegistration(1, modelProductList);

                        if (modelProductList != null) {
                            // read model.productList.isEmpty()
                            modelProductListIsEmpty = modelProductList.isEmpty();
                        }
                    // Here the recycler's visibility only needs the list bit. An empty list hides
                    // it, and a null list counts as not empty.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(modelProductListIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // Sets bit 0x2000 only when the list is empty. That bit gates the second pass,
                    // which reads the loading state for the empty label.
                    if((dirtyFlags & 0x36L) != 0) {
                        if(modelProductListIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read model.productList.isEmpty() ? View.GONE : View.VISIBLE
                        modelProductListIsEmptyViewGONEViewVISIBLE = ((modelProductListIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Query group: runs for a change in query, the model or invalidate-all, and reads the
            // current text value.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.query
                            modelQuery = model.query;
                        }
                        // Registers slot 3 so that later setValue calls on query, including those
                        // from the inverse listener, mark bit 0x8 dirty.
                        updateLiveDataRegistration(3, modelQuery);

                        if (modelQuery != null) {
                            // read model.query.getValue()
                            modelQueryGetValue = modelQuery.getValue();
                        }
            }
        }
        // loading state is only needed for the empty label when the list is empty
        if ((dirtyFlags & 0x2000L) != 0) {

                // Runs only when the list is empty, and may repeat the read done in the progress
                // group. Example: only productList changes and becomes empty, so flags are 0x2.
                // Group 0x34 is skipped, but 0x2000 is set, so isLoading is read here. If it is
                // false, the label becomes VISIBLE.
                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }
                if (modelLoadingState != null) {
                    // read model.loadingState.isLoading
                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                }
                // Registers slot 2 again with the same LiveData, so the label also follows later
                // loading changes.
                updateLiveDataRegistration(2, modelLoadingStateIsLoading);
                if (modelLoadingStateIsLoading != null) {
                    // read model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue())
                modelLoadingStateIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(modelLoadingStateIsLoadingSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue())
                modelLoadingStateIsLoadingNot = !modelLoadingStateIsLoadingSafeUnbox;
        }

        // modelLoadingStateIsLoadingNot stays false unless the empty-list pass ran. A non-empty
        // list therefore gives false and the label is GONE. An empty list that is loading gives
        // false and GONE, and an empty list that is not loading gives true and VISIBLE.
        if ((dirtyFlags & 0x36L) != 0) {

                // read model.productList.isEmpty() ? !model.loadingState.isLoading.getValue() : false
                modelProductListIsEmptyNotLoading = ((modelProductListIsEmpty) ? (modelLoadingStateIsLoadingNot) : (false));
            if((dirtyFlags & 0x36L) != 0) {
                if(modelProductListIsEmptyNotLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (model.productList.isEmpty() && !model.loadingState.isLoading.getValue()) ? View.VISIBLE : View.GONE
                modelProductListIsEmptyNotLoadingViewVISIBLEViewGONE = ((modelProductListIsEmptyNotLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes the model's value into the checkbox. The standard adapter skips the call when
            // the state is already equal, which stops the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelAreAllProductDetailsSelectedGetValue);
        }
        // Runs only on invalidate-all (0x20), so the listeners are attached once per full
        // invalidation and not on every new model.
        if ((dirtyFlags & 0x20L) != 0) {

            // No regular change listener is passed. User toggles reach the model only through
            // checkBoxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.productSearch, false);
            // All three text callbacks are null. The watcher exists only to feed
            // productSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes both the last bound value and the new value so the adapter can compare them
            // before changing the field.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.productSearch, this.mOldModelQueryGetValue, modelQueryGetValue);
            // Gets the query LiveData itself rather than its value. It is null when the model is
            // null.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.productSearch, (kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) modelQuery);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the progress bar only while isLoading is true. A null value reads as GONE.
            this.progressBar.setVisibility(modelLoadingStateIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Uses the empty-and-not-loading value from the second pass.
            this.textView40.setVisibility(modelProductListIsEmptyNotLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // An empty list hides the recycler; a non-empty or null list shows it.
            this.recyclerView.setVisibility(modelProductListIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Saved only after setText, and only when the query group ran, so the next comparison
            // uses the value that was actually bound.
            this.mOldModelQueryGetValue = modelQueryGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.areAllProductDetailsSelected
        flag 1 (0x2L): model.productList
        flag 2 (0x4L): model.loadingState.isLoading
        flag 3 (0x8L): model.query
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): empty list and not loading ? View.VISIBLE : View.GONE (false branch)
        flag 7 (0x80L): empty list and not loading ? View.VISIBLE : View.GONE (true branch)
        flag 8 (0x100L): model.loadingState.isLoading.getValue() (false branch)
        flag 9 (0x200L): model.loadingState.isLoading.getValue() (true branch)
        flag 10 (0x400L): model.productList.isEmpty() ? View.GONE : View.VISIBLE (false branch)
        flag 11 (0x800L): model.productList.isEmpty() ? View.GONE : View.VISIBLE (true branch)
        flag 12 (0x1000L): model.productList.isEmpty() for the empty label (false branch)
        flag 13 (0x2000L): model.productList.isEmpty() for the empty label (true branch)
    flag mapping end*/
}
