/*
 * Declares the abstract data-binding class for the category filter layout, exposing its two text
 * input layouts and a bindable FilterByProductCategoryModel. All the static inflate and bind
 * methods resolve to the filter_layout_category layout. The overloads without a component supply
 * DataBindingUtil's default component. Because the class is abstract, the object they return is a
 * subclass that implements setModel.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category.FilterByProductCategoryModel;

public abstract class FilterLayoutCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout productCategory;

  @NonNull
  public final TextInputLayout productSubcategory;

  /**
   * Set by the subclass's setModel. getModel returns whatever was last set, which can be null.
   */
  @Bindable
  protected FilterByProductCategoryModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FilterLayoutCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout productCategory, TextInputLayout productSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCategory = productCategory;
    this.productSubcategory = productSubcategory;
  }

  public abstract void setModel(@Nullable FilterByProductCategoryModel model);

  @Nullable
  public FilterByProductCategoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created for the inflated tree, and the result
    // is cast to this type.
    return ViewDataBinding.<FilterLayoutCategoryBinding>inflateInternal(inflater, R.layout.filter_layout_category, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FilterLayoutCategoryBinding>inflateInternal(inflater, R.layout.filter_layout_category, null, false, component);
  }

  public static FilterLayoutCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes view is the root of a
    // filter_layout_category layout.
    return (FilterLayoutCategoryBinding)bind(component, view, R.layout.filter_layout_category);
  }
}
