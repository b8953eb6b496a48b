/*
 * Declares the view fields and bindable variables for the item_return_supply_product_detailed
 * layout. The two setters are abstract, so a subclass decides how assigning a ReturnSupplyProduct
 * or a counter string reaches the views. The getters only return the protected fields
 * mSupplyProduct and mCounter. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout's id. The overloads without a component argument first fetch the default component
 * from DataBindingUtil.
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
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;

/**
 * Binding for item_return_supply_product_detailed: one line of a supply return with its number.
 */
public abstract class ItemReturnSupplyProductDetailedBinding extends ViewDataBinding {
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
   * Read back by getSupplyProduct; it stays null until something assigns it.
   */
  @Bindable
  protected ReturnSupplyProduct mSupplyProduct;

  /**
   * Read back by getCounter. It is a plain String, so any formatting of the line number happens
   * before it is set.
   */
  @Bindable
  protected String mCounter;

  /**
   * The views arrive already located by the caller, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemReturnSupplyProductDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountPrice,
      TextView arrivalCost,
      Barrier barrier6,
      Barrier barrier7,
      TextView index,
      TextView priceText,
      TextView productCode,
      TextView productName,
      TextView productQuantity,
      View view4) {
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

  public abstract void setSupplyProduct(@Nullable ReturnSupplyProduct supplyProduct);

  @Nullable
  public ReturnSupplyProduct getSupplyProduct() {
    return mSupplyProduct;
  }

  public abstract void setCounter(@Nullable String counter);

  @Nullable
  public String getCounter() {
    return mCounter;
  }

  @NonNull
  public static ItemReturnSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Either way the returned binding
    // wraps the layout's own root view.
    return ViewDataBinding.<ItemReturnSupplyProductDetailedBinding>inflateInternal(inflater, R.layout.item_return_supply_product_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnSupplyProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ItemReturnSupplyProductDetailedBinding>inflateInternal(inflater, R.layout.item_return_supply_product_detailed, null, false, component);
  }

  public static ItemReturnSupplyProductDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnSupplyProductDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast.
    return (ItemReturnSupplyProductDetailedBinding)bind(component, view, R.layout.item_return_supply_product_detailed);
  }
}
