/*
 * Declares the data-binding contract for the item_refund layout: public references to its views
 * plus two bindable variables, a RefundByCheck model and a selected flag. The setters are
 * abstract; ItemRefundBindingImpl stores the value, marks it dirty and schedules a rebind that
 * writes it into the views. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the item_refund layout id, and the short forms supply
 * DataBindingUtil's default component. The getters return only the last value given to a setter.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;

public abstract class ItemRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView agent;

  @NonNull
  public final TextView cashier;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView debt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLink;

  @NonNull
  public final LinearLayoutCompat layoutPaymentStatus;

  @NonNull
  public final TextView magazineName;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected RefundByCheck mModel;

  /**
   * A boxed Boolean, so it is null until set; the implementation then binds the view as if it were
   * false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0. The view arguments arrive in the order of the parameter list, not the layout order.
   */
  protected ItemRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agent, TextView cashier, CheckBox checkBox, TextView debt, Guideline guideline,
      AppCompatImageView ivLink, LinearLayoutCompat layoutPaymentStatus, TextView magazineName,
      TextView timestamp, TextView tvPaymentStatus, TextView tvTotal, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agent = agent;
    this.cashier = cashier;
    this.checkBox = checkBox;
    this.debt = debt;
    this.guideline = guideline;
    this.ivLink = ivLink;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.magazineName = magazineName;
    this.timestamp = timestamp;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTotal = tvTotal;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations must store the model and schedule a rebind; assigning mModel alone would not
   * update the views.
   */
  public abstract void setModel(@Nullable RefundByCheck model);

  @Nullable
  public RefundByCheck getModel() {
    return mModel;
  }

  /**
   * The flag drives the checkbox state and the row background in the implementation.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_refund and returns the binding for its root, even when
    // attachToRoot adds it to root.
    return ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, null, false, component);
  }

  @NonNull
  public static ItemRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id, which is cast back
    // to this type.
    return (ItemRefundBinding) bind(component, view, R.layout.item_refund);
  }
}
