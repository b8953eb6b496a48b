/*
 * Declares the data-binding holder for the dialog_update_app_force layout, exposing four text
 * views and an update button as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * The overloads without a component pass DataBindingUtil's default component. The class declares
 * no binding variables, so nothing has to be set before the views are shown.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ixtanor.umag.cabinet.base.R;

public abstract class DialogUpdateAppForceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final MaterialButton update;

  protected DialogUpdateAppForceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView68, TextView textView7, TextView textView71, TextView textView72,
      MaterialButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView68 = textView68;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.update = update;
  }

  @NonNull
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as every non-deprecated overload in this class does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogUpdateAppForceBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_update_app_force, null, false, component);
  }

  @NonNull
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type. root and attachToRoot are passed through
    // unchanged, so attaching needs a non-null root.
    return (DialogUpdateAppForceBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_update_app_force, root, attachToRoot, component);
  }

  public static DialogUpdateAppForceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAppForceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base class's bind with the component first, then the view and this layout id, and
    // casts the result to this type.
    return (DialogUpdateAppForceBinding)bind(component, view, R.layout.dialog_update_app_force);
  }
}
