/*
 * Declares the views and the model variable of the supplier creation screen, and leaves setModel
 * and the binding work to a subclass. Every static inflate and bind method ends in ViewDataBinding
 * with the activity_supplier_create layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel;

public abstract class ActivitySupplierCreateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Binding object of the included content layout, through which the subclass hands the model
   * down.
   */
  @NonNull
  public final ContentSupplierCreateBinding contentInside;

  @NonNull
  public final android.widget.TextView create;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only by the subclass's setModel; getModel returns it unchanged, which is null until a
   * model is set.
   */
  @Bindable
  protected SupplierEditModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivitySupplierCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
      ContentSupplierCreateBinding contentInside, android.widget.TextView create,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentInside = contentInside;
    this.create = create;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable SupplierEditModel model);

  @Nullable
  public SupplierEditModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySupplierCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySupplierCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_create, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySupplierCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySupplierCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySupplierCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ActivitySupplierCreateBinding)bind(bindingComponent, view, R.layout.activity_supplier_create);
  }
}
