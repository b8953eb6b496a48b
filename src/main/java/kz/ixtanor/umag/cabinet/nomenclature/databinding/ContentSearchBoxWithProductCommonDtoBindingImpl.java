/*
 * Binds the search box layout to six variables. Three are LiveData, observed and flagged through
 * onFieldChange; three are plain values, flagged only by their setters. Each setter ORs its bit
 * into mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * lock and touches only the views whose bits, or the full-pass bit 0x8, are set. Edits flow back
 * through two listeners: typing writes query and a picked suggestion writes selectedProduct, which
 * marks their bits again and leads to another pass.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

/**
 * Keeps productSearch in sync with three values. query follows its text, selectedProduct follows
 * the clicked suggestion, and suggestionProducts fills its dropdown. changedHint replaces the
 * hint, resColor tints the text and hideDivider hides the divider.
 */
public class ContentSearchBoxWithProductCommonDtoBindingImpl extends ContentSearchBoxWithProductCommonDtoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the view ids mapBindings must find, with their slots in the bindings array:
        // the clear button at 2 and the divider at 3. The root and productSearch take slots 0 and
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_search_box, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // previously bound query text, passed to the text adapter as the old value
    private java.lang.String mOldQueryGetValue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener productSearchandroidClickedItemChanged = new androidx.databinding.InverseBindingListener() {
        // Hands the item the user picked back to selectedProduct. This listener is given to
        // setClickedItem on each bind of selectedProduct.
        @Override
        public void onChange() {
            // Inverse of selectedProduct.getValue()
            //         is selectedProduct.setValue((kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto) callbackArg_0)
            Object callbackArg_0 = kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.getClickedItem(productSearch);
            // localize variables for thread safety
            // selectedProduct != null
            boolean selectedProductJavaLangObjectNull = false;
            // selectedProduct
            androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto> selectedProduct = mSelectedProduct;



            // With no selectedProduct LiveData set, the picked item is dropped rather than stored.
            selectedProductJavaLangObjectNull = (selectedProduct) != (null);
            if (selectedProductJavaLangObjectNull) {












                // The cast assumes every dropdown item is a ProductCommonDto, as supplied by
                // suggestionProducts.
                selectedProduct.setValue(((kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto) callbackArg_0));
            }
        }
    };
    /**
     * Attached once, on the full pass, through setTextWatcher, so each text change in
     * productSearch runs it.
     */
    private androidx.databinding.InverseBindingListener productSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of query.getValue()
            //         is query.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productSearch);
            // localize variables for thread safety
            // query != null
            boolean queryJavaLangObjectNull = false;
            // query
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> query = mQuery;



            // Without a query LiveData the typed text is kept nowhere; the view still shows it.
            queryJavaLangObjectNull = (query) != (null);
            if (queryJavaLangObjectNull) {












                // Setting query fires onChangeQuery, which sets bit 0x4. The next pass then hands
                // this text back to setText along with the previous value.
                query.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings fills a four-slot array with the layout's views, using sIncludes and
     * sViewsWithIds.
     */
    public ContentSearchBoxWithProductCommonDtoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentSearchBoxWithProductCommonDtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, local ids 0 to 2, matching the switch in
        // onFieldChange. The slots are cast to the view types the layout holds.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to find the views in mapBindings. setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.productSearch.setTag(null);
        setRootTag(root);
        // This sets only bit 0x8, so the first pass runs every branch in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: bit 0x8 alone makes every mask in
                // executeBindings match, since each mask includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left, including between a setter and the pass it asks for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter. It returns false for ids this layout
     * does not use, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.suggestionProducts == variableId) {
            setSuggestionProducts((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto>>) variable);
        }
        else if (BR.selectedProduct == variableId) {
            setSelectedProduct((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto>) variable);
        }
        else if (BR.query == variableId) {
            setQuery((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) variable);
        }
        else if (BR.hideDivider == variableId) {
            setHideDivider((java.lang.Boolean) variable);
        }
        else if (BR.resColor == variableId) {
            setResColor((java.lang.Integer) variable);
        }
        else if (BR.changedHint == variableId) {
            setChangedHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestionProducts(@Nullable androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto>> SuggestionProducts) {
        // Registering under local id 0 makes later changes of this LiveData arrive at case 0 of
        // onFieldChange.
        updateLiveDataRegistration(0, SuggestionProducts);
        this.mSuggestionProducts = SuggestionProducts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestionProducts);
        // requestRebind schedules a pass rather than binding at once, so several setters called in
        // a row are applied in one executeBindings.
        super.requestRebind();
    }
    public void setSelectedProduct(@Nullable androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto> SelectedProduct) {
        updateLiveDataRegistration(1, SelectedProduct);
        this.mSelectedProduct = SelectedProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedProduct);
        super.requestRebind();
    }
    public void setQuery(@Nullable kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> Query) {
        updateLiveDataRegistration(2, Query);
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }

    public void setHideDivider(@Nullable java.lang.Boolean HideDivider) {
        // hideDivider, resColor and changedHint are not observed. A later change reaches the views
        // only through another setter call.
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideDivider);
        super.requestRebind();
    }
    public void setResColor(@Nullable java.lang.Integer ResColor) {
        this.mResColor = ResColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resColor);
        super.requestRebind();
    }
    public void setChangedHint(@Nullable java.lang.String ChangedHint) {
        this.mChangedHint = ChangedHint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.changedHint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are those given to updateLiveDataRegistration. A true result tells the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSuggestionProducts((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto>>) object, fieldId);
            case 1 :
                return onChangeSelectedProduct((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto>) object, fieldId);
            case 2 :
                return onChangeQuery((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggestionProducts(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto>> SuggestionProducts, int fieldId) {
        // Only a whole-value change (BR._all), which is how a LiveData update is reported, marks
        // suggestionProducts dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedProduct(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto> SelectedProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuery(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> Query, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one set of values.
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto>> suggestionProducts = mSuggestionProducts;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto> selectedProduct = mSelectedProduct;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> query = mQuery;
        java.lang.Boolean hideDivider = mHideDivider;
        java.lang.Integer resColor = mResColor;
        java.lang.String changedHint = mChangedHint;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto selectedProductGetValue = null;
        java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto> suggestionProductsGetValue = null;
        java.lang.String queryGetValue = null;

        // 0xf covers the three LiveData bits and 0x8, and only then are LiveData values read. A
        // value that is not read stays null, but the branches below that use it are guarded by the
        // same masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means suggestionProducts changed or this is a full pass. For example, after only
            // setQuery dirtyFlags is 0x4, so this is skipped and only the 0xc branches run.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (suggestionProducts != null) {
                        // read suggestionProducts.getValue()
                        suggestionProductsGetValue = suggestionProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (selectedProduct != null) {
                        // read selectedProduct.getValue()
                        selectedProductGetValue = selectedProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (query != null) {
                        // read query.getValue()
                        queryGetValue = query.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null LiveData, or a null value inside it, reaches setAdapterWith as null.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.productSearch, suggestionProductsGetValue);
        }
        // Runs only on the full pass, so the click behaviour and the text watcher are set once,
        // not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.productSearch, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Gets both the previous and the new query text; mOldQueryGetValue is updated only at
            // the end of the pass.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.productSearch, mOldQueryGetValue, queryGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passing the listener here is how picked items reach
            // productSearchandroidClickedItemChanged.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.productSearch, selectedProductGetValue, productSearchandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // hideDivider is passed on unchecked, null included.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.goneVisible(this.divider, hideDivider);
        }
        // A null resColor leaves the current text color. resColor is a color resource id that
        // ContextCompat.getColor resolves against the root's context.
        if ((dirtyFlags & 0x28L) != 0 && resColor != null) {

            this.productSearch.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), resColor));
        }
        // A null changedHint leaves the hint as it is.
        if ((dirtyFlags & 0x48L) != 0 && changedHint != null) {

            this.productSearch.setHint(changedHint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Stored after setText, so the next pass hands it over as the old value. With query
            // going from "ab" to "abc", that call gets "ab" and "abc".
            mOldQueryGetValue = queryGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionProducts
        flag 1 (0x2L): selectedProduct
        flag 2 (0x4L): query
        flag 3 (0x8L): null
        flag 4 (0x10L): hideDivider
        flag 5 (0x20L): resColor
        flag 6 (0x40L): changedHint
    flag mapping end*/
}
