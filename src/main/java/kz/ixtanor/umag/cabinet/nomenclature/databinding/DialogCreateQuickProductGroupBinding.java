/*
 * Declares the data-binding surface for the quick product group dialog: the cancel and create
 * buttons as public fields and a bindable view model slot. A concrete subclass fills that slot and
 * reacts to it. The static inflate and bind overloads all route through ViewDataBinding and the
 * dialog_create_quick_product_group layout. Each one uses either DataBindingUtil's default binding
 * component or a component the caller passes in.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.QuickProductGroupEditViewModel;

public abstract class DialogCreateQuickProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton create;

  @Bindable
  protected QuickProductGroupEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1.
   */
  protected DialogCreateQuickProductGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton create) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
  }

  public abstract void setViewModel(@Nullable QuickProductGroupEditViewModel viewModel);

  @Nullable
  public QuickProductGroupEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCreateQuickProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateQuickProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the library adds the inflated view to root when it is true.
    return ViewDataBinding.<DialogCreateQuickProductGroupBinding>inflateInternal(inflater, R.layout.dialog_create_quick_product_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateQuickProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateQuickProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateQuickProductGroupBinding>inflateInternal(inflater, R.layout.dialog_create_quick_product_group, null, false, component);
  }

  @NonNull
  public static DialogCreateQuickProductGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateQuickProductGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding looked up for the layout ID, hence the cast to
    // this type.
    return (DialogCreateQuickProductGroupBinding)bind(component, view, R.layout.dialog_create_quick_product_group);
  }
}
