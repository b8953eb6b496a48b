/*
 * Declares the data-binding class for the dialog_close_without_save layout, with its cancel and ok
 * material buttons. The factories never build the object directly: they pass
 * R.layout.dialog_close_without_save to ViewDataBinding.inflateInternal or bind, which return the
 * concrete subclass. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take a component, so both paths share one
 * implementation.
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

public abstract class DialogCloseWithoutSaveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton ok;

  protected DialogCloseWithoutSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public static DialogCloseWithoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is only the optional parent; attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCloseWithoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseWithoutSaveBinding>inflateInternal(inflater, R.layout.dialog_close_without_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloseWithoutSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCloseWithoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached root view and must add
    // binding.getRoot() itself.
    return ViewDataBinding.<DialogCloseWithoutSaveBinding>inflateInternal(inflater, R.layout.dialog_close_without_save, null, false, component);
  }

  @NonNull
  public static DialogCloseWithoutSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCloseWithoutSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from this layout for the cast to hold.
    return (DialogCloseWithoutSaveBinding)bind(component, view, R.layout.dialog_close_without_save);
  }
}
