/*
 * Gives typed access to the views of the product-type filter layout: a label, a ConstraintLayout
 * of buttons and four TextView choices. It declares no bindable variables, so no data is bound
 * here. Callers reach the views through the public final fields and attach behaviour themselves.
 * Every inflate and bind entry point resolves filter_layout_product_type and casts the result to
 * this type.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class FilterLayoutProductTypeBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnFactory;

  @NonNull
  public final TextView btnInner;

  @NonNull
  public final TextView btnWeighted;

  @NonNull
  public final TextView label;

  /**
   * Container of the four choice views, separate from the label.
   */
  @NonNull
  public final ConstraintLayout layoutButtons;

  /**
   * Takes each view already located in the inflated tree and keeps it in the matching field, with
   * no further lookup later.
   */
  protected FilterLayoutProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll, TextView btnFactory, TextView btnInner, TextView btnWeighted, TextView label,
      ConstraintLayout layoutButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnFactory = btnFactory;
    this.btnInner = btnInner;
    this.btnWeighted = btnWeighted;
    this.label = label;
    this.layoutButtons = layoutButtons;
  }

  @NonNull
  public static FilterLayoutProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutProductTypeBinding>inflateInternal(inflater, R.layout.filter_layout_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and no container layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutProductTypeBinding>inflateInternal(inflater, R.layout.filter_layout_product_type, null, false, component);
  }

  /**
   * The view must be the root of a filter_layout_product_type layout for the cast in the overload
   * below to hold.
   */
  public static FilterLayoutProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FilterLayoutProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutProductTypeBinding)bind(component, view, R.layout.filter_layout_product_type);
  }
}
