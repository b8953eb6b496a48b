/*
 * Defines the typed binding for the confirmation dialog that moves something to draft. It holds
 * references to two buttons and three text views, and has no model variable. Its static factories
 * inflate dialog_to_draft_confirmation, or bind to an existing view, and cast the result to this
 * type.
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

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class DialogToDraftConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton execute;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  /**
   * _localFieldCount comes from the subclass. The views are assigned as given.
   */
  protected DialogToDraftConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton execute, TextView textView68,
      TextView textView7, TextView textView71) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.execute = execute;
    this.textView68 = textView68;
    this.textView7 = textView7;
    this.textView71 = textView71;
  }

  @NonNull
  public static DialogToDraftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToDraftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_to_draft_confirmation under root, attaching it only if
    // attachToRoot is true.
    return (DialogToDraftConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_to_draft_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToDraftConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToDraftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is returned detached.
    return (DialogToDraftConfirmationBinding)ViewDataBinding.<DialogToDraftConfirmationBinding>inflateInternal(inflater, R.layout.dialog_to_draft_confirmation, null, false, component);
  }

  public static DialogToDraftConfirmationBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToDraftConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to the dialog_to_draft_confirmation layout and casts the result.
    return (DialogToDraftConfirmationBinding)bind(component, view, R.layout.dialog_to_draft_confirmation);
  }
}
