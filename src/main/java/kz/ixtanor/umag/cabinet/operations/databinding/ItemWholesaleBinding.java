/*
 * Declares the views and the single bindable Sale for the item_wholesale layout: one status
 * LinearLayout and five text views. setModel is abstract, so the concrete binding decides how a
 * Sale reaches the views, and getModel returns whatever mModel holds. Every inflate and bind
 * overload ends in ViewDataBinding with the layout id item_wholesale. The overloads without a
 * component argument first fetch the default component from DataBindingUtil.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;

/**
 * Binding for item_wholesale: one sale in the sales list, with its receipt number, customer, amount, debt and date.
 */
public abstract class ItemWholesaleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDate;

  /**
   * The sale shown by the row; it is null until assigned and is read back through getModel.
   */
  @Bindable
  protected Sale mModel;

  /**
   * The views arrive already located, and the field count is passed unchanged to ViewDataBinding.
   */
  protected ItemWholesaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutStatus,
      TextView tvReceiptNo,
      TextView tvCustomerName,
      TextView tvAmount,
      TextView tvDebt,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStatus = layoutStatus;
    this.tvReceiptNo = tvReceiptNo;
    this.tvCustomerName = tvCustomerName;
    this.tvAmount = tvAmount;
    this.tvDebt = tvDebt;
    this.tvDate = tvDate;
  }

  public abstract void setModel(@Nullable Sale model);

  @Nullable
  public Sale getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemWholesaleBinding>inflateInternal(inflater, R.layout.item_wholesale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent to resolve layout params against.
    return ViewDataBinding.<ItemWholesaleBinding>inflateInternal(inflater, R.layout.item_wholesale, null, false, component);
  }

  public static ItemWholesaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholesaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding for the layout id, hence the cast.
    return (ItemWholesaleBinding)bind(component, view, R.layout.item_wholesale);
  }
}
