/*
 * Declares the views and the Supply variable for one supply row; a subclass supplies the binding
 * logic. It exposes four text views (accept date, additional amount, supplier name, supply
 * amount), a ConstraintLayout Barrier and a View named divider. All are assigned once in the
 * constructor. The inflate and bind overloads all resolve to the item_supply layout, and those
 * without a component use DataBindingUtil's default.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;

public abstract class ItemSupplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptDate;

  @NonNull
  public final TextView additionalAmount;

  /**
   * The Barrier is a layout helper with no data, exposed like the other views for direct access.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TextView supplyAmount;

  @Bindable
  protected Supply mSupply;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptDate, TextView additionalAmount, Barrier barrier2, View divider,
      TextView supplierName, TextView supplyAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptDate = acceptDate;
    this.additionalAmount = additionalAmount;
    this.barrier2 = barrier2;
    this.divider = divider;
    this.supplierName = supplierName;
    this.supplyAmount = supplyAmount;
  }

  /**
   * The subclass decides how Supply values reach the text views.
   */
  public abstract void setSupply(@Nullable Supply supply);

  @Nullable
  public Supply getSupply() {
    return mSupply;
  }

  @NonNull
  public static ItemSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater: when true, the row is added to root.
    return ViewDataBinding.<ItemSupplyBinding>inflateInternal(inflater, R.layout.item_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and left detached.
    return ViewDataBinding.<ItemSupplyBinding>inflateInternal(inflater, R.layout.item_supply, null, false, component);
  }

  public static ItemSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only for views from item_supply.
    return (ItemSupplyBinding)bind(component, view, R.layout.item_supply);
  }
}
