/*
 * Declares the views and two variables for a selectable supplier-product row; a subclass
 * implements the binding. The row has barcode and name text views, a CheckBox called isSelected,
 * and a ConstraintLayout root called itemSupplier. The variables are a ProductDetail model and a
 * boxed Boolean isChecked, and the getters return whatever the setters last stored. The inflate
 * and bind overloads all resolve to the item_supplier_product_new layout.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ItemSupplierProductNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  /**
   * The subclass binds this checkbox two-way: ticking it writes back into isChecked.
   */
  @NonNull
  public final CheckBox isSelected;

  /**
   * The subclass sets this root's background color from isChecked.
   */
  @NonNull
  public final ConstraintLayout itemSupplier;

  @NonNull
  public final TextView name;

  @Bindable
  protected ProductDetail mModel;

  /**
   * This is a boxed Boolean, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * All four views come from mapped slots, and the subclass passes 0 as the local field count.
   */
  protected ItemSupplierProductNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcode, CheckBox isSelected, ConstraintLayout itemSupplier,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.isSelected = isSelected;
    this.itemSupplier = itemSupplier;
    this.name = name;
  }

  public abstract void setModel(@Nullable ProductDetail model);

  @Nullable
  public ProductDetail getModel() {
    return mModel;
  }

  /**
   * The implementation also runs when the user toggles the checkbox, through its inverse listener.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemSupplierProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload that takes a component, using the global default component,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSupplierProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemSupplierProductNewBinding>inflateInternal(inflater, R.layout.item_supplier_product_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupplierProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSupplierProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the row detached, with no parent layout params applied.
    return ViewDataBinding.<ItemSupplierProductNewBinding>inflateInternal(inflater, R.layout.item_supplier_product_new, null, false, component);
  }

  public static ItemSupplierProductNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSupplierProductNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_supplier_product_new.
    return (ItemSupplierProductNewBinding)bind(component, view, R.layout.item_supplier_product_new);
  }
}
