/*
 * Declares the product-list row binding: four text views, a bindable list item and a bindable flag
 * that controls whether arrival cost is shown. It also has the same inflate and bind factories,
 * keyed to the item_product layout. The setters are abstract and left to the concrete subclass,
 * and the getters return the stored fields. The overloads without a component use
 * DataBindingUtil's default component, and the ones that take a component are deprecated.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem;

/**
 * Row of the product list: name, barcode, selling price, and arrival cost when the user may see it.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView arrivalCost;

  @NonNull
  public final AppCompatTextView productCode;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView sellingPrice;

  /**
   * The subclass reads it only to switch the arrivalCost view between visible and gone. It stays
   * false until a setter runs.
   */
  @Bindable
  protected boolean mCanObserveArrivalCost;

  /**
   * May be null, in which case the subclass binds null to every text.
   */
  @Bindable
  protected NomenclatureListItem mModel;

  /**
   * The subclass passes the views in parameter order, and here each one is stored in its matching
   * field.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView arrivalCost,
      AppCompatTextView productCode,
      AppCompatTextView productName,
      AppCompatTextView sellingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalCost = arrivalCost;
    this.productCode = productCode;
    this.productName = productName;
    this.sellingPrice = sellingPrice;
  }

  public abstract void setCanObserveArrivalCost(boolean canObserveArrivalCost);

  public boolean getCanObserveArrivalCost() {
    return mCanObserveArrivalCost;
  }

  public abstract void setModel(@Nullable NomenclatureListItem model);

  @Nullable
  public NomenclatureListItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product, and when attachToRoot is true the root view is added to root.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_product layout, because the result is cast to
    // this type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
