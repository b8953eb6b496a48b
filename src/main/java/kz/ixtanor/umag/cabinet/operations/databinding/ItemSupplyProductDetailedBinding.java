/*
 * Declares typed handles to the ten views of the item_supply_product_detailed layout, including
 * two barriers and a plain view. It also declares two bindable variables, a SupplyProduct and a
 * String counter, whose setters a subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and substitutes DataBindingUtil's
 * default component when none is passed.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public abstract class ItemSupplyProductDetailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountPrice;

  @NonNull
  public final TextView arrivalCost;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final View view4;

  /**
   * Last value handed to setSupplyProduct. It may be null, and getSupplyProduct returns it as
   * stored.
   */
  @Bindable
  protected SupplyProduct mSupplyProduct;

  /**
   * Last counter string handed to setCounter. It may be null, and getCounter returns it unchanged.
   */
  @Bindable
  protected String mCounter;

  /**
   * Views arrive already resolved from the layout and are stored once, so each field refers to the
   * same view for the binding's lifetime.
   */
  protected ItemSupplyProductDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountPrice, TextView arrivalCost, Barrier barrier6,
      Barrier barrier7, TextView index, TextView priceText, TextView productCode,
      TextView productName, TextView productQuantity, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPrice = amountPrice;
    this.arrivalCost = arrivalCost;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.index = index;
    this.priceText = priceText;
    this.productCode = productCode;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.view4 = view4;
  }

  /**
   * Implementations must store the value in mSupplyProduct for getSupplyProduct to reflect it.
   */
  public abstract void setSupplyProduct(@Nullable SupplyProduct supplyProduct);

  @Nullable
  public SupplyProduct getSupplyProduct() {
    return mSupplyProduct;
  }

  /**
   * Implementations must store the value in mCounter for getCounter to reflect it.
   */
  public abstract void setCounter(@Nullable String counter);

  @Nullable
  public String getCounter() {
    return mCounter;
  }

  /**
   * With attachToRoot true the inflated view is added to root. When root is given, it also
   * supplies the layout parameters.
   */
  @NonNull
  public static ItemSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupplyProductDetailedBinding>inflateInternal(inflater, R.layout.item_supply_product_detailed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static ItemSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupplyProductDetailedBinding>inflateInternal(inflater, R.layout.item_supply_product_detailed, null, false, component);
  }

  /**
   * Expects a view already inflated from item_supply_product_detailed, and casts the library's
   * result to this type.
   */
  public static ItemSupplyProductDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupplyProductDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSupplyProductDetailedBinding)bind(component, view, R.layout.item_supply_product_detailed);
  }
}
