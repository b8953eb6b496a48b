/*
 * Declares the view fields and the single ProductDetail variable for the detailed supplier-product
 * card; a subclass fills them in and does the binding work. Ten text views and one plain View are
 * handed in once through the constructor. The value of setModel is kept in mModel. Every inflate
 * and bind overload ends in inflateInternal or bind with the item_supplier_product_detailed layout
 * id. The overloads that take no component use DataBindingUtil's default component.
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

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ItemSupplierProductDetailedBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once, from the slots the subclass casts. textView42,
   * 44, 46 and 48 have no binding expressions and are reached by id only.
   */
  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  /**
   * Like the text views, this is taken from a mapped slot (slot 7 in the subclass) and is never
   * written to by bindings.
   */
  @NonNull
  public final View view6;

  @Bindable
  protected ProductDetail mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemSupplierProductDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView31, TextView textView39, TextView textView42,
      TextView textView43, TextView textView44, TextView textView45, TextView textView46,
      TextView textView47, TextView textView48, TextView textView49, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView31 = textView31;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.view6 = view6;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; the views change
   * only when the bindings run.
   */
  public abstract void setModel(@Nullable ProductDetail model);

  @Nullable
  public ProductDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSupplierProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is whatever component was set globally, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSupplierProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate: when true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemSupplierProductDetailedBinding>inflateInternal(inflater, R.layout.item_supplier_product_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupplierProductDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSupplierProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached, and layout params from a
    // parent are not applied.
    return ViewDataBinding.<ItemSupplierProductDetailedBinding>inflateInternal(inflater, R.layout.item_supplier_product_detailed, null, false, component);
  }

  public static ItemSupplierProductDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSupplierProductDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps a view that is already inflated. The cast holds only if the view came from this
    // layout.
    return (ItemSupplierProductDetailedBinding)bind(component, view, R.layout.item_supplier_product_detailed);
  }
}
