/*
 * Binds the activity_search_unchecked_products layout through the data-binding library and exposes
 * its single fragment container view. Every inflate and bind overload ends in either
 * ViewDataBinding.inflateInternal or the inherited bind, always with this same layout id. The
 * library uses that id to choose the concrete binding class it returns. The short overloads only
 * supply the default binding component.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ActivitySearchUncheckedProductsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Stores the container view after the superclass constructor, which receives the root view and
   * the count of locally observed fields.
   */
  protected ActivitySearchUncheckedProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  public static ActivitySearchUncheckedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUncheckedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUncheckedProductsBinding>inflateInternal(inflater, R.layout.activity_search_unchecked_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUncheckedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUncheckedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the returned root detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivitySearchUncheckedProductsBinding>inflateInternal(inflater, R.layout.activity_search_unchecked_products, null, false, component);
  }

  public static ActivitySearchUncheckedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUncheckedProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search_unchecked_products,
    // the id passed here.
    return (ActivitySearchUncheckedProductsBinding)bind(component, view, R.layout.activity_search_unchecked_products);
  }
}
