/*
 * Abstract binding for the item_customer layout: it holds the five row views as final fields and
 * the bound Agent, and a concrete subclass implements setModel and the view updates. The static
 * factories inflate or bind the layout through ViewDataBinding and return that subclass typed as
 * this class. The overloads without a component use DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Data-binding base for item_customer, a row of the customers or suppliers list: name, phone,
 * balance, cashback and the debt marker of one Agent.
 */
public abstract class ItemCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final TextView customerHasDebt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The subclass's setModel writes this field and getModel reads it back; it is null until a model
   * is set.
   */
  @Bindable
  protected Agent mModel;

  /**
   * Receives views the subclass has already looked up in the inflated layout; the fields are final
   * and are not reassigned afterwards.
   */
  protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView cashback, TextView customerHasDebt, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.cashback = cashback;
    this.customerHasDebt = customerHasDebt;
    this.name = name;
    this.phone = phone;
  }

  public abstract void setModel(@Nullable Agent model);

  @Nullable
  public Agent getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the root element are not applied and the
    // view is not attached.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, null, false, component);
  }

  public static ItemCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerBinding)bind(component, view, R.layout.item_customer);
  }
}
