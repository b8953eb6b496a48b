/*
 * Declares the binding for one search result. It holds the barcode, name and selling-price text
 * views and a bindable ProductDetail. The static inflate and bind factories all target the
 * item_search_product layout, and the overloads without a component use DataBindingUtil's default
 * one. setProductDetail is abstract, so the concrete subclass turns the detail into text.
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
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

/**
 * A product found by the full-screen search: name, barcode and selling price.
 */
public abstract class ItemSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView productBarcode;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productSellingPrice;

  /**
   * May be null, in which case the subclass binds null to all three views.
   */
  @Bindable
  protected ProductDetail mProductDetail;

  /**
   * Parameters are barcode, name and price in that order, and the subclass passes its mapped views
   * to match.
   */
  protected ItemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView productBarcode,
      AppCompatTextView productName,
      AppCompatTextView productSellingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productBarcode = productBarcode;
    this.productName = productName;
    this.productSellingPrice = productSellingPrice;
  }

  public abstract void setProductDetail(@Nullable ProductDetail productDetail);

  @Nullable
  public ProductDetail getProductDetail() {
    return mProductDetail;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached.
    return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, null, false, component);
  }

  public static ItemSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_product, because the result is cast to this type.
    return (ItemSearchProductBinding)bind(component, view, R.layout.item_search_product);
  }
}
