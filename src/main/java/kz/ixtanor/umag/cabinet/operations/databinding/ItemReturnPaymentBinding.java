/*
 * Declares the typed binding for one return-payment row. It exposes three text views for the
 * account name, amount and date as final fields. It also holds a ReturnPayment variable in
 * mReturnProduct, which subclasses set through setReturnProduct. Every static inflate and bind
 * overload resolves to R.layout.item_return_payment, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;

/**
 * Binding for item_return_payment: one payment received for a supply return.
 */
public abstract class ItemReturnPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected ReturnPayment mReturnProduct;

  /**
   * The views are supplied by the concrete binding after it maps the inflated layout. They are
   * final and stay the same for the binding's lifetime.
   */
  protected ItemReturnPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccountName,
      TextView tvAmount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  public abstract void setReturnProduct(@Nullable ReturnPayment returnProduct);

  @Nullable
  public ReturnPayment getReturnProduct() {
    return mReturnProduct;
  }

  @NonNull
  public static ItemReturnPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root is the intended parent, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<ItemReturnPaymentBinding>inflateInternal(inflater, R.layout.item_return_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller adds the returned root view to
    // its container.
    return ViewDataBinding.<ItemReturnPaymentBinding>inflateInternal(inflater, R.layout.item_return_payment, null, false, component);
  }

  public static ItemReturnPaymentBinding bind(@NonNull View view) {
    // Wraps an already inflated item_return_payment view with the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReturnPaymentBinding)bind(component, view, R.layout.item_return_payment);
  }
}
