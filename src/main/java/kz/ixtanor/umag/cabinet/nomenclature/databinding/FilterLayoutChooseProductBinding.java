/*
 * Declares the typed binding for the filter_layout_choose_product layout: an included
 * arrow-decorated field binding, a barcode-scan container view and a bindable
 * FilterByProductModel. A concrete subclass implements setModel; the static inflate and bind
 * methods create a binding or attach one through ViewDataBinding.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductModel;

public abstract class FilterLayoutChooseProductBinding extends ViewDataBinding {
    @NonNull
    public final LayoutDecorFieldWithArrowBinding productLayout;
    @NonNull
    public final LinearLayoutCompat scanBarcode;
    @Bindable
    protected FilterByProductModel mModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected FilterLayoutChooseProductBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutDecorFieldWithArrowBinding productLayout, LinearLayoutCompat scanBarcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productLayout = productLayout;
        this.scanBarcode = scanBarcode;
    }
    public abstract void setModel(@Nullable FilterByProductModel Model);
    @Nullable
    public FilterByProductModel getModel() {
        return mModel;
    }
    @NonNull
    public static FilterLayoutChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterLayoutChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the generated subclass; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FilterLayoutChooseProductBinding>inflateInternal(inflater, R.layout.filter_layout_choose_product, root, attachToRoot, component);
    }
    @NonNull
    public static FilterLayoutChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterLayoutChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached.
        return ViewDataBinding.<FilterLayoutChooseProductBinding>inflateInternal(inflater, R.layout.filter_layout_choose_product, null, false, component);
    }
    public static FilterLayoutChooseProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterLayoutChooseProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view came from
        // filter_layout_choose_product.
        return (FilterLayoutChooseProductBinding)bind(component, view, R.layout.filter_layout_choose_product);
    }
}
