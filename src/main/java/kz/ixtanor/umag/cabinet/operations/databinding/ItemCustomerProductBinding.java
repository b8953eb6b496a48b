/*
 * Declares the three text views and the bindable model slot of the customer product list item,
 * plus static factories for the item_customer_product layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * that layout id. The concrete binding found for the layout implements setModel.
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
import kz.ixtanor.umag.cabinet.operations.pojo.CustomerProductWrapper;

public abstract class ItemCustomerProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView quantity;

  /**
   * Holds the last value passed to setModel; getModel returns it as it is, null until set.
   */
  @Bindable
  protected CustomerProductWrapper mModel;

  /**
   * The views arrive already found and cast by the subclass constructor; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected ItemCustomerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView checkName, TextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.checkName = checkName;
    this.quantity = quantity;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind rather than update views
   * at once.
   */
  public abstract void setModel(@Nullable CustomerProductWrapper model);

  @Nullable
  public CustomerProductWrapper getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemCustomerProductBinding>inflateInternal(inflater, R.layout.item_customer_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemCustomerProductBinding>inflateInternal(inflater, R.layout.item_customer_product, null, false, component);
  }

  public static ItemCustomerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_customer_product.
    return (ItemCustomerProductBinding)bind(component, view, R.layout.item_customer_product);
  }
}
