/*
 * Declares the data-binding holder for item_cancelled_product: typed references to its text views,
 * a Barrier and two plain Views, plus a bindable CancelledProduct model. setModel is abstract, so
 * a subclass decides how the model reaches the views. The static inflate and bind overloads all go
 * through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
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
import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct;

public abstract class ItemCancelledProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cashier;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @Bindable
  protected CancelledProduct mModel;

  /**
   * Receives the views already resolved by the caller. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ItemCancelledProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, Barrier barrier, TextView cashier, TextView productName, TextView quantity,
      TextView time, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.barrier = barrier;
    this.cashier = cashier;
    this.productName = productName;
    this.quantity = quantity;
    this.time = time;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Left abstract so the concrete binding can store the model and schedule a rebind. getModel only
   * returns the stored field.
   */
  public abstract void setModel(@Nullable CancelledProduct model);

  @Nullable
  public CancelledProduct getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCancelledProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then reaches the deprecated overload that does the real
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelledProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemCancelledProductBinding>inflateInternal(inflater, R.layout.item_cancelled_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelledProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelledProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but always without a parent and without attaching.
    return ViewDataBinding.<ItemCancelledProductBinding>inflateInternal(inflater, R.layout.item_cancelled_product, null, false, component);
  }

  public static ItemCancelledProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelledProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper resolves the binding for this layout id from an existing view; its result
    // is cast to this type.
    return (ItemCancelledProductBinding)bind(component, view, R.layout.item_cancelled_product);
  }
}
