/*
 * Typed view holder for the activity_return_supply_payments layout. The static inflate and bind
 * methods create or attach an instance for that layout, and the three final fields expose its app
 * bar, list and toolbar. The layout declares no variables, so callers fill the RecyclerView and
 * set up the Toolbar directly through these fields.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ActivityReturnSupplyPaymentsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that the concrete subclass has already located and keeps them for the binding's
   * lifetime. The local field count goes to the base class, which uses it to size its observer
   * slots.
   */
  protected ActivityReturnSupplyPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReturnSupplyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReturnSupplyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses the activity_return_supply_payments layout id. root and attachToRoot
    // go straight to the inflater, so a non-null root with attachToRoot false only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReturnSupplyPaymentsBinding>inflateInternal(inflater, R.layout.activity_return_supply_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnSupplyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReturnSupplyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityReturnSupplyPaymentsBinding>inflateInternal(inflater, R.layout.activity_return_supply_payments, null, false, component);
  }

  public static ActivityReturnSupplyPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReturnSupplyPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The layout id
    // tells the base class which binding to build for that view.
    return (ActivityReturnSupplyPaymentsBinding)bind(component, view, R.layout.activity_return_supply_payments);
  }
}
