/*
 * Declares the binding surface of the content_search_box_with_product_common_dto layout. It has
 * the same clear button, divider and autocomplete field as the plain search box, with the product
 * LiveData typed for ProductCommonDto instead of ProductDetail. It adds three plain values:
 * hideDivider, resColor and changedHint. All six setters are abstract, and the getters return the
 * protected fields that the implementing subclass assigns. Static inflate and bind methods resolve
 * the concrete binding through the layout id.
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
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;

public abstract class ContentSearchBoxWithProductCommonDtoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearSearchBox;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView productSearch;
    /**
     * Holds the search text, as a LiveData that can also receive edits from the field.
     */
    @Bindable
    protected TwoWayBindingLiveData<String> mQuery;
    /**
     * Holds the ProductCommonDto picked from the dropdown.
     */
    @Bindable
    protected MutableLiveData<ProductCommonDto> mSelectedProduct;
    /**
     * Holds the ProductCommonDto list offered as suggestions.
     */
    @Bindable
    protected MutableLiveData<List<ProductCommonDto>> mSuggestionProducts;

    /**
     * hideDivider, resColor and changedHint are plain values, not LiveData. A new value therefore
     * needs a fresh setter call rather than an update to an object the binding already holds.
     */
    @Bindable
    protected Boolean mHideDivider;
    @Bindable
    protected Integer mResColor;
    @Bindable
    protected String mChangedHint;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass chooses how many
     * observable slots it uses.
     */
    protected ContentSearchBoxWithProductCommonDtoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView clearSearchBox
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView productSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearchBox = clearSearchBox;
        this.divider = divider;
        this.productSearch = productSearch;
    }

    /**
     * Like every setter here, it must be implemented by the concrete binding, which both stores
     * the value and schedules the views' update.
     */
    public abstract void setQuery(@Nullable TwoWayBindingLiveData<String> Query);
    @Nullable
    public TwoWayBindingLiveData<String> getQuery() {
        return mQuery;
    }

    public abstract void setSelectedProduct(@Nullable MutableLiveData<ProductCommonDto> SelectedProduct);
    @Nullable
    public MutableLiveData<ProductCommonDto> getSelectedProduct() {
        return mSelectedProduct;
    }

    public abstract void setSuggestionProducts(@Nullable MutableLiveData<List<ProductCommonDto>> SuggestionProducts);
    @Nullable
    public MutableLiveData<List<ProductCommonDto>> getSuggestionProducts() {
        return mSuggestionProducts;
    }

    /**
     * The getter returns null until a value has been set.
     */
    public abstract void setHideDivider(@Nullable Boolean hideDivider);
    @Nullable
    public Boolean getHideDivider() {
        return mHideDivider;
    }

    public abstract void setResColor(@Nullable Integer resColor);
    @Nullable
    public Integer getResColor() {
        return mResColor;
    }

    public abstract void setChangedHint(@Nullable String changedHint);
    @Nullable
    public String getChangedHint() {
        return mChangedHint;
    }

    /**
     * Overloads without a component pass the default DataBindingComponent. The layout id selects
     * the concrete binding, and the cast relies on it being a subclass of this type.
     */
    @NonNull
    public static ContentSearchBoxWithProductCommonDtoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSearchBoxWithProductCommonDtoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentSearchBoxWithProductCommonDtoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_search_box_with_product_common_dto, root, attachToRoot, component);
    }
    @NonNull
    public static ContentSearchBoxWithProductCommonDtoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSearchBoxWithProductCommonDtoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ContentSearchBoxWithProductCommonDtoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_search_box_with_product_common_dto, null, false, component);
    }
    /**
     * Binds an already inflated view, which is expected to be the root of a
     * content_search_box_with_product_common_dto layout.
     */
    public static ContentSearchBoxWithProductCommonDtoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentSearchBoxWithProductCommonDtoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ContentSearchBoxWithProductCommonDtoBinding)bind(component, view, R.layout.content_search_box_with_product_common_dto);
    }
}
