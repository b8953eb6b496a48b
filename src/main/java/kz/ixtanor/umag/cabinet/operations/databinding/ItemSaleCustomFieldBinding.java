/*
 * Declares the binding type for the item_sale_custom_field layout. It exposes an add icon, a
 * create container, the root constraint layout and a nested binding for an included decorated
 * field, plus two bindable values, model and iconResource. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed. The subclass supplies the setters and the logic that copies the
 * model into the views.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldWithAutoComplete;

public abstract class ItemSaleCustomFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addItem;

  @NonNull
  public final LinearLayout create;

  /**
   * This is the binding object of an included layout, not a view; its own setters drive the
   * included field.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding customLayout;

  @NonNull
  public final ConstraintLayout saleCustomFieldLayout;

  /**
   * Holds the custom field whose name and typed value the subclass copies into the included field;
   * it is read back through getModel.
   */
  @Bindable
  protected CustomFieldWithAutoComplete mModel;

  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * come from the mapped bindings array.
   */
  protected ItemSaleCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addItem, LinearLayout create, LayoutDecorFieldWithArrowBinding customLayout,
      ConstraintLayout saleCustomFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.create = create;
    this.customLayout = customLayout;
    this.saleCustomFieldLayout = saleCustomFieldLayout;
  }

  public abstract void setModel(@Nullable CustomFieldWithAutoComplete model);

  @Nullable
  public CustomFieldWithAutoComplete getModel() {
    return mModel;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  @NonNull
  public static ItemSaleCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<ItemSaleCustomFieldBinding>inflateInternal(inflater, R.layout.item_sale_custom_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a container
    // itself.
    return ViewDataBinding.<ItemSaleCustomFieldBinding>inflateInternal(inflater, R.layout.item_sale_custom_field, null, false, component);
  }

  public static ItemSaleCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleCustomFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast relies on the layout id
    // matching this binding type.
    return (ItemSaleCustomFieldBinding)bind(component, view, R.layout.item_sale_custom_field);
  }
}
