/*
 * Gives typed access to the views of the item_sales_detail layout, which are a card container plus
 * name, sum label and sum value text views, and carries one SalesCommon model. The static inflate
 * and bind methods pass this layout id to the ViewDataBinding helpers, and the subclass they
 * return fills the four view fields. Model data reaches the views only through that subclass's
 * setModel, since this class only reads the model.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public abstract class ItemSalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLabel;

  @NonNull
  public final TextView nameProduct;

  @NonNull
  public final TextView sumProduct;

  @NonNull
  public final TextView sumValueProduct;

  /**
   * Marked Bindable so that notifying a change under the model id reaches observers; getModel
   * returns it as it is, which is null until set.
   */
  @Bindable
  protected SalesCommon mModel;

  /**
   * The subclass must pass the container, name, sum label and sum value views in this order; the
   * final fields cannot change afterwards.
   */
  protected ItemSalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLabel, TextView nameProduct, TextView sumProduct, TextView sumValueProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLabel = cardLabel;
    this.nameProduct = nameProduct;
    this.sumProduct = sumProduct;
    this.sumValueProduct = sumValueProduct;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is an accepted argument.
   */
  public abstract void setModel(@Nullable SalesCommon model);

  @Nullable
  public SalesCommon getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSalesDetailBinding>inflateInternal(inflater, R.layout.item_sales_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSalesDetailBinding>inflateInternal(inflater, R.layout.item_sales_detail, null, false, component);
  }

  /**
   * Expects a view inflated from item_sales_detail; the cast relies on the layout id matching.
   */
  public static ItemSalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSalesDetailBinding)bind(component, view, R.layout.item_sales_detail);
  }
}
