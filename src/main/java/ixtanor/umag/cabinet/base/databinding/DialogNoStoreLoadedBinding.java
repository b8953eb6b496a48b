/*
 * Data-binding class for the dialog shown when no store is loaded, exposing two text views and an
 * update button. It declares no bindable variables, so the static methods only pick the layout and
 * binding component, let ViewDataBinding inflate or bind it, and return the concrete subclass it
 * supplies.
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

public abstract class DialogNoStoreLoadedBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final MaterialButton update;

  /**
   * _localFieldCount comes from the subclass and counts the observable fields it watches.
   */
  protected DialogNoStoreLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView7, TextView textView77, MaterialButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
    this.textView77 = textView77;
    this.update = update;
  }

  @NonNull
  public static DialogNoStoreLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoStoreLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoStoreLoadedBinding>inflateInternal(inflater, R.layout.dialog_no_store_loaded, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoStoreLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoStoreLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since no parent is given; callers place the root themselves.
    return ViewDataBinding.<DialogNoStoreLoadedBinding>inflateInternal(inflater, R.layout.dialog_no_store_loaded, null, false, component);
  }

  public static DialogNoStoreLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoStoreLoadedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view inflated from dialog_no_store_loaded; the cast narrows the result
    // to this layout's binding type.
    return (DialogNoStoreLoadedBinding)bind(component, view, R.layout.dialog_no_store_loaded);
  }
}
