/*
 * Declares the binding type for the item_sale_product layout. It exposes amount, name and quantity
 * text views, a guideline, and a bindable SaleProduct model. The inflate and bind overloads follow
 * one pattern: they resolve this layout id through ViewDataBinding, using DataBindingUtil's
 * default component when none is passed.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;

public abstract class ItemSaleProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView checkName;

  /**
   * A ConstraintLayout guideline, exposed as a field; it carries no bound data.
   */
  @NonNull
  public final Guideline mid;

  @NonNull
  public final TextView quantity;

  /**
   * The sale product whose values fill the row; a subclass sets it through setModel.
   */
  @Bindable
  protected SaleProduct mModel;

  /**
   * The view arguments arrive in the order of the mapped bindings array, and the local field count
   * is passed on to ViewDataBinding.
   */
  protected ItemSaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView checkName, Guideline mid, TextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.checkName = checkName;
    this.mid = mid;
    this.quantity = quantity;
  }

  public abstract void setModel(@Nullable SaleProduct model);

  @Nullable
  public SaleProduct getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ItemSaleProductBinding>inflateInternal(inflater, R.layout.item_sale_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemSaleProductBinding>inflateInternal(inflater, R.layout.item_sale_product, null, false, component);
  }

  public static ItemSaleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_sale_product; the cast relies on that layout id.
    return (ItemSaleProductBinding)bind(component, view, R.layout.item_sale_product);
  }
}
