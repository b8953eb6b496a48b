/*
 * Declares the view fields of the SMS confirmation dialog layout: two buttons, a nested header
 * binding, and message and warning text views. The static inflate and bind methods all go through
 * ViewDataBinding with this layout id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class DialogSendSmsConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton execute;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView warning;

  /**
   * Subclasses supply the views they located and the number of observed fields; the fields are
   * final and set only here.
   */
  protected DialogSendSmsConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton execute,
      ModalDialogHeaderLayoutBinding headerLayout, TextView message, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.execute = execute;
    this.headerLayout = headerLayout;
    this.message = message;
    this.warning = warning;
  }

  @NonNull
  public static DialogSendSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog_send_sms_confirmation layout and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<DialogSendSmsConfirmationBinding>inflateInternal(inflater, R.layout.dialog_send_sms_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller has to add the root view itself.
    return ViewDataBinding.<DialogSendSmsConfirmationBinding>inflateInternal(inflater, R.layout.dialog_send_sms_confirmation, null, false, component);
  }

  @NonNull
  public static DialogSendSmsConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendSmsConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must have been inflated from dialog_send_sms_confirmation, since
    // that layout id selects the binding.
    return (DialogSendSmsConfirmationBinding)bind(component, view, R.layout.dialog_send_sms_confirmation);
  }
}
