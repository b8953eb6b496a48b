/*
 * Declares the binding surface of the content_search_box layout: public references to the clear
 * button, divider and autocomplete search field, three bindable LiveData variables, and static
 * factories that inflate or bind the layout. The setters are abstract, so values reach the views
 * only through the concrete subclass, which assigns the protected fields and observes their
 * LiveData. The getters return those fields as they stand.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

public abstract class ContentSearchBoxBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearSearchBox;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView productSearch;
    /**
     * Holds the search text; the subclass writes edits made in productSearch back into it.
     */
    @Bindable
    protected TwoWayBindingLiveData<String> mQuery;
    /**
     * Holds the product chosen from the dropdown; the subclass writes clicked items back into it.
     */
    @Bindable
    protected MutableLiveData<ProductDetail> mSelectedProduct;
    /**
     * Holds the list offered as dropdown suggestions in productSearch.
     */
    @Bindable
    protected MutableLiveData<List<ProductDetail>> mSuggestionProducts;

    /**
     * _localFieldCount is the number of observable slots the subclass uses;
     * ContentSearchBoxBindingImpl passes 3, one per LiveData variable.
     */
    protected ContentSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView clearSearchBox
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView productSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearchBox = clearSearchBox;
        this.divider = divider;
        this.productSearch = productSearch;
    }

    public abstract void setQuery(@Nullable TwoWayBindingLiveData<String> Query);
    @Nullable
    public TwoWayBindingLiveData<String> getQuery() {
        return mQuery;
    }

    public abstract void setSelectedProduct(@Nullable MutableLiveData<ProductDetail> SelectedProduct);
    @Nullable
    public MutableLiveData<ProductDetail> getSelectedProduct() {
        return mSelectedProduct;
    }

    public abstract void setSuggestionProducts(@Nullable MutableLiveData<List<ProductDetail>> SuggestionProducts);
    @Nullable
    public MutableLiveData<List<ProductDetail>> getSuggestionProducts() {
        return mSuggestionProducts;
    }

    /**
     * Overloads without a component pass the default DataBindingComponent.
     * R.layout.content_search_box picks the concrete binding to create.
     */
    @NonNull
    public static ContentSearchBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSearchBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ContentSearchBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_search_box, root, attachToRoot, component);
    }
    @NonNull
    public static ContentSearchBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSearchBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ContentSearchBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_search_box, null, false, component);
    }
    /**
     * Binds an existing view, which is expected to be the root of a content_search_box layout.
     */
    public static ContentSearchBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentSearchBoxBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ContentSearchBoxBinding)bind(component, view, R.layout.content_search_box);
    }
}
