/*
 * Declares the data-binding contract for the dialog_pay_return_consignment layout: eighteen final
 * view references plus a bindable PayReturnConsignmentModel. The class is abstract, so inflate and
 * bind route through ViewDataBinding's inflateInternal or bind(component, view, layoutId) with
 * this layout ID, and these must return a concrete subclass that implements setModel. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which makes
 * them the usual entry points; the overloads with a component are deprecated.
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
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return.PayReturnConsignmentModel;

public abstract class DialogPayReturnConsignmentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the spinner box's own views are reached through it.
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
  protected PayReturnConsignmentModel mModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of observed
   * fields from it. The remaining arguments are stored as they are.
   */
  protected DialogPayReturnConsignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinnerOutlinedBoxBinding account, LinearLayout body,
      MaterialButton cancel, ConstraintLayout constraintLayout13, FrameLayout dateInputLayout,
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

  /**
   * Abstract because storing the model and refreshing the bound views belong to the concrete
   * subclass returned by inflate or bind.
   */
  public abstract void setModel(@Nullable PayReturnConsignmentModel model);

  @Nullable
  public PayReturnConsignmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogPayReturnConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which is whatever
    // DataBindingUtil.setDefaultComponent last set, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayReturnConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so when it is true the inflated view is added to root,
    // and root must then be non-null.
    return ViewDataBinding.<DialogPayReturnConsignmentBinding>inflateInternal(inflater, R.layout.dialog_pay_return_consignment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayReturnConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayReturnConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant with a null root and attach set to false, so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<DialogPayReturnConsignmentBinding>inflateInternal(inflater, R.layout.dialog_pay_return_consignment, null, false, component);
  }

  public static DialogPayReturnConsignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayReturnConsignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding choose the binding class mapped to that layout. The
    // result is then cast to this abstract type.
    return (DialogPayReturnConsignmentBinding)bind(component, view, R.layout.dialog_pay_return_consignment);
  }
}
