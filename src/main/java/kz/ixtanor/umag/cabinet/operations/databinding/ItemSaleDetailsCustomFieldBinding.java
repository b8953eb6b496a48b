/*
 * Declares the binding type for the item_sale_details_custom_field layout. It holds two text views
 * and a bindable SaleCustomField model, which the subclass copies into them as the field name and
 * the item name. The inflate and bind overloads all use this layout id, and they fall back to
 * DataBindingUtil's default component when none is given.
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

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField;

public abstract class ItemSaleDetailsCustomFieldBinding extends ViewDataBinding {
  /**
   * Receives the custom field name when the model is bound.
   */
  @NonNull
  public final TextView textView100;

  /**
   * Receives the name of the chosen field item.
   */
  @NonNull
  public final TextView textView101;

  /**
   * Set only through the subclass's setModel, which also schedules the text update.
   */
  @Bindable
  protected SaleCustomField mModel;

  protected ItemSaleDetailsCustomFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView100, TextView textView101) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView100 = textView100;
    this.textView101 = textView101;
  }

  public abstract void setModel(@Nullable SaleCustomField model);

  @Nullable
  public SaleCustomField getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSaleDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ItemSaleDetailsCustomFieldBinding>inflateInternal(inflater, R.layout.item_sale_details_custom_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the view to a container.
    return ViewDataBinding.<ItemSaleDetailsCustomFieldBinding>inflateInternal(inflater, R.layout.item_sale_details_custom_field, null, false, component);
  }

  public static ItemSaleDetailsCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleDetailsCustomFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view came from this layout.
    return (ItemSaleDetailsCustomFieldBinding)bind(component, view, R.layout.item_sale_details_custom_field);
  }
}
