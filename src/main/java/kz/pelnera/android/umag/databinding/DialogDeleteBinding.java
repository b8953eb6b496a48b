/*
 * Holds the deletion dialog's two buttons, cancel and delete, with no bindable variables. The
 * concrete subclass passes both buttons into the protected constructor after mapping the layout's
 * views. Each inflate and bind overload resolves through ViewDataBinding against
 * R.layout.dialog_delete. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

/**
 * Asks to confirm a deletion: cancel and delete buttons.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the mapped view array, in constructor order: cancel first, then
   * delete.
   */
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton delete;

  /**
   * A subclass must pass the buttons in this order; swapping them would wire each field to the
   * other button.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancel, MaterialButton delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise the caller places it.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller adds the returned root view to a parent.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of dialog_delete instead of inflating a new one.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
