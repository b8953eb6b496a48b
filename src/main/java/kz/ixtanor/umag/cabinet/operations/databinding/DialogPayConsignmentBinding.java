/*
 * Declares typed access to the views of the dialog_pay_consignment layout and a bindable
 * PayConsignmentModel that the layout can read. Unlike the view-only bindings in this package, it
 * extends ViewDataBinding and is abstract: a concrete subclass supplies setModel. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. When no component is given, the default binding component from DataBindingUtil is
 * used, and the result is cast back to this type.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.PayConsignmentModel;

public abstract class DialogPayConsignmentBinding extends ViewDataBinding {
  /**
   * Binding of the included spinner layout rather than a raw view.
   */
  @NonNull
  public final SpinnerOutlinedBoxBinding account;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final FrameLayout dateInputLayout;

  @NonNull
  public final AppCompatImageView dateSettings;

  @NonNull
  public final DeviceCompatTextInputEditText documentPayment;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final LinearLayout labelLeftover;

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
  public final TextView textView61;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final View view13;

  @Bindable
  protected PayConsignmentModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding for its tracking of observed fields;
   * the view arguments are stored as they are in the final fields.
   */
  protected DialogPayConsignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerOutlinedBoxBinding account, LinearLayout body, MaterialButton cancel,
      ConstraintLayout constraintLayout13, FrameLayout dateInputLayout,
      AppCompatImageView dateSettings, DeviceCompatTextInputEditText documentPayment,
      AppCompatTextView hint, LinearLayout labelLeftover, TextView leftToPay,
      TextView leftToPayLabel, MaterialButton pay, MultiViewTextInputLayout paymentLayout,
      ProgressBar progressBar, TextView textView61, TextView textView74, TextView textView75,
      View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.body = body;
    this.cancel = cancel;
    this.constraintLayout13 = constraintLayout13;
    this.dateInputLayout = dateInputLayout;
    this.dateSettings = dateSettings;
    this.documentPayment = documentPayment;
    this.hint = hint;
    this.labelLeftover = labelLeftover;
    this.leftToPay = leftToPay;
    this.leftToPayLabel = leftToPayLabel;
    this.pay = pay;
    this.paymentLayout = paymentLayout;
    this.progressBar = progressBar;
    this.textView61 = textView61;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.view13 = view13;
  }

  public abstract void setModel(@Nullable PayConsignmentModel model);

  @Nullable
  public PayConsignmentModel getModel() {
    // Returns the field as it stands, which is null whenever no model has been stored.
    return mModel;
  }

  @NonNull
  public static DialogPayConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three-argument inflation passes through this deprecated overload, handing the layout id,
    // parent and attach flag to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<DialogPayConsignmentBinding>inflateInternal(inflater, R.layout.dialog_pay_consignment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, as with the one-argument inflate.
    return ViewDataBinding.<DialogPayConsignmentBinding>inflateInternal(inflater, R.layout.dialog_pay_consignment, null, false, component);
  }

  @NonNull
  public static DialogPayConsignmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayConsignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (DialogPayConsignmentBinding)bind(component, view, R.layout.dialog_pay_consignment);
  }
}
