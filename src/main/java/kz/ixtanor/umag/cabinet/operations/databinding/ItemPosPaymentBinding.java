/*
 * Declares the view fields of the item_pos_payment layout and one bindable PosPayment that a
 * subclass renders into them. Every inflate and bind overload passes R.layout.item_pos_payment to
 * the ViewDataBinding helpers, so instances come from the data binding library. setPosPayment is
 * left abstract for the subclass, which stores the payment and schedules a rebind.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;

public abstract class ItemPosPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cashBackAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView tvNumberOfItem;

  @NonNull
  public final View view3;

  /**
   * Null until setPosPayment is called. The subclass checks it for null before calling any getter,
   * so a null payment leaves every value it reads as null.
   */
  @Bindable
  protected PosPayment mPosPayment;

  /**
   * Stores views the subclass has already located; the base class keeps only these references.
   */
  protected ItemPosPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, TextView amount, TextView cashBackAmount, TextView paymentDate,
      TextView tvNumberOfItem, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.amount = amount;
    this.cashBackAmount = cashBackAmount;
    this.paymentDate = paymentDate;
    this.tvNumberOfItem = tvNumberOfItem;
    this.view3 = view3;
  }

  /**
   * Implementations store the payment and request a rebind, so the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setPosPayment(@Nullable PosPayment posPayment);

  @Nullable
  public PosPayment getPosPayment() {
    return mPosPayment;
  }

  @NonNull
  public static ItemPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same attach rules as LayoutInflater.inflate: root must be non-null when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPosPaymentBinding>inflateInternal(inflater, R.layout.item_pos_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemPosPaymentBinding>inflateInternal(inflater, R.layout.item_pos_payment, null, false, component);
  }

  @NonNull
  public static ItemPosPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPosPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_pos_payment for the delegated lookup and the
    // cast to succeed.
    return (ItemPosPaymentBinding)bind(component, view, R.layout.item_pos_payment);
  }
}
