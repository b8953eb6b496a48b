/*
 * Holds the view references and the model slot for the dialog_create_sale_custom_field_item
 * layout, plus static methods that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those reach inflateInternal or
 * the base bind with this layout id. A subclass must implement setModel, and its constructor hands
 * in the already-cast views.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields.CreateSaleCustomFieldItemViewModel;

public abstract class DialogCreateSaleCustomFieldItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton create;

  @NonNull
  public final DeviceCompatTextInputEditText itemName;

  @NonNull
  public final MultiViewTextInputLayout textInputLayout5;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected CreateSaleCustomFieldItemViewModel mModel;

  /**
   * _localFieldCount goes to the base class, which keeps that many observer slots. The views
   * arrive already cast from the inflated layout.
   */
  protected DialogCreateSaleCustomFieldItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton create,
      DeviceCompatTextInputEditText itemName, MultiViewTextInputLayout textInputLayout5,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.itemName = itemName;
    this.textInputLayout5 = textInputLayout5;
    this.textView14 = textView14;
  }

  public abstract void setModel(@Nullable CreateSaleCustomFieldItemViewModel model);

  @Nullable
  public CreateSaleCustomFieldItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCreateSaleCustomFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSaleCustomFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateSaleCustomFieldItemBinding>inflateInternal(inflater, R.layout.dialog_create_sale_custom_field_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateSaleCustomFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSaleCustomFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root view is not
    // attached anywhere.
    return ViewDataBinding.<DialogCreateSaleCustomFieldItemBinding>inflateInternal(inflater, R.layout.dialog_create_sale_custom_field_item, null, false, component);
  }

  public static DialogCreateSaleCustomFieldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateSaleCustomFieldItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_create_sale_custom_field_item layout, and the result of
    // the base bind is cast to this type.
    return (DialogCreateSaleCustomFieldItemBinding)bind(component, view, R.layout.dialog_create_sale_custom_field_item);
  }
}
