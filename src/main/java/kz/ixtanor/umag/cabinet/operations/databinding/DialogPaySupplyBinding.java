/*
 * Holds typed references to the views of the dialog_pay_supply layout and one bindable
 * PaySupplyModel variable. Instances come from the static inflate and bind factories, each of
 * which calls ViewDataBinding with R.layout.dialog_pay_supply. The view references are set once in
 * the constructor. The model is changed only through the abstract setModel that a subclass
 * provides.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyModel;

/**
 * Unlike the sale dialog binding, this one carries a single variable, so setModel is the only
 * abstract method.
 */
public abstract class DialogPaySupplyBinding extends ViewDataBinding {
  /**
   * The account field is a nested SpinnerOutlinedBoxBinding for an included layout, so its inner
   * views are reached through that binding.
   */
  @NonNull
  public final SpinnerOutlinedBoxBinding account;

  @NonNull
  public final SwitchCompat appCompatCheckBox;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final DeviceCompatTextInputEditText documentPayment;

  @NonNull
  public final TextView leftToPay;

  @NonNull
  public final TextView leftToPayLabel;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final MultiViewTextInputLayout paymentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view13;

  /**
   * Null until setModel assigns it, and getModel returns exactly this field.
   */
  @Bindable
  protected PaySupplyModel mModel;

  /**
   * Arguments must follow the field order. Several share a type (MaterialButton, TextView), so a
   * mix-up would compile yet bind the wrong widget.
   */
  protected DialogPaySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerOutlinedBoxBinding account, SwitchCompat appCompatCheckBox, LinearLayout body,
      MaterialButton cancel, ConstraintLayout constraintLayout13,
      DeviceCompatTextInputEditText documentPayment, TextView leftToPay, TextView leftToPayLabel,
      MaterialButton pay, MultiViewTextInputLayout paymentLayout, ProgressBar progressBar,
      TextView textView74, TextView textView75, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.appCompatCheckBox = appCompatCheckBox;
    this.body = body;
    this.cancel = cancel;
    this.constraintLayout13 = constraintLayout13;
    this.documentPayment = documentPayment;
    this.leftToPay = leftToPay;
    this.leftToPayLabel = leftToPayLabel;
    this.pay = pay;
    this.paymentLayout = paymentLayout;
    this.progressBar = progressBar;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.view13 = view13;
  }

  /**
   * Nullable parameter, so passing null is allowed; the effect on the views depends on the
   * subclass.
   */
  public abstract void setModel(@Nullable PaySupplyModel model);

  @Nullable
  public PaySupplyModel getModel() {
    return mModel;
  }

  /**
   * Fills in DataBindingUtil's default component, which stays null unless registered, and
   * delegates to the four-argument overload.
   */
  @NonNull
  public static DialogPaySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<DialogPaySupplyBinding>inflateInternal(inflater, R.layout.dialog_pay_supply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogPaySupplyBinding>inflateInternal(inflater, R.layout.dialog_pay_supply, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_pay_supply.
   */
  public static DialogPaySupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_pay_supply, since the layout id picks the
    // binding type the library creates.
    return (DialogPaySupplyBinding)bind(component, view, R.layout.dialog_pay_supply);
  }
}
