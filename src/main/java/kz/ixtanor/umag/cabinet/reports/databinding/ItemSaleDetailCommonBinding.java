/*
 * Exposes the views of item_sale_detail_common together with one SalesCommon model. The views are
 * label and value text views for barcode, cost, markup, measure, profit, profitability, quantity
 * and sum, plus a title, a toolbar text and a card container. The static inflate and bind methods
 * pass this layout id to the ViewDataBinding helpers, and the subclass they return fills every
 * view field. That subclass writes the model's values into the value, title and toolbar views on
 * the binding pass that follows setModel. The label views and the card container are held for
 * direct access only.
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

public abstract class ItemSaleDetailCommonBinding extends ViewDataBinding {
  /**
   * Label text views such as this one receive no model data; only their value counterparts are
   * written during binding.
   */
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView barcodeValue;

  /**
   * The card container is reached by its id rather than through a binding expression, so it is
   * held for direct use by callers.
   */
  @NonNull
  public final LinearLayout cardLabel;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final TextView markUp;

  @NonNull
  public final TextView markUpValue;

  @NonNull
  public final TextView measure;

  @NonNull
  public final TextView measureValue;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView profitValue;

  @NonNull
  public final TextView profitability;

  @NonNull
  public final TextView profitabilityValue;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView sumValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarValue;

  /**
   * Marked Bindable so that notifying a change under the model id reaches observers; it stays null
   * until setModel stores a value.
   */
  @Bindable
  protected SalesCommon mModel;

  /**
   * The subclass must pass the views in exactly this order: label, then value, for each row,
   * followed by the title and toolbar views. A swapped argument would bind data into the wrong
   * view without any error.
   */
  protected ItemSaleDetailCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcode, TextView barcodeValue, LinearLayout cardLabel, TextView cost,
      TextView costValue, TextView markUp, TextView markUpValue, TextView measure,
      TextView measureValue, TextView profit, TextView profitValue, TextView profitability,
      TextView profitabilityValue, TextView quantity, TextView quantityValue, TextView sum,
      TextView sumValue, TextView title, TextView toolbarValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.barcodeValue = barcodeValue;
    this.cardLabel = cardLabel;
    this.cost = cost;
    this.costValue = costValue;
    this.markUp = markUp;
    this.markUpValue = markUpValue;
    this.measure = measure;
    this.measureValue = measureValue;
    this.profit = profit;
    this.profitValue = profitValue;
    this.profitability = profitability;
    this.profitabilityValue = profitabilityValue;
    this.quantity = quantity;
    this.quantityValue = quantityValue;
    this.sum = sum;
    this.sumValue = sumValue;
    this.title = title;
    this.toolbarValue = toolbarValue;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind; null is
   * accepted and leaves the value views without data.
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
  public static ItemSaleDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleDetailCommonBinding>inflateInternal(inflater, R.layout.item_sale_detail_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static ItemSaleDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleDetailCommonBinding>inflateInternal(inflater, R.layout.item_sale_detail_common, null, false, component);
  }

  /**
   * Expects a view inflated from item_sale_detail_common; the cast relies on the layout id
   * matching.
   */
  public static ItemSaleDetailCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleDetailCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaleDetailCommonBinding)bind(component, view, R.layout.item_sale_detail_common);
  }
}
