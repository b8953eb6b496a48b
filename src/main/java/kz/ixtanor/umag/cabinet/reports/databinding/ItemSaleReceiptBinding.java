/*
 * Gives typed access to the views of the item_sale_receipt layout, including a custom StatusView,
 * and carries one SalesCommon model. The static inflate and bind methods pass this layout id to
 * the ViewDataBinding helpers, and the subclass they return fills the view fields. Model data
 * reaches the views only through the subclass's setModel. The guideline, slash, payment name and
 * status views are exposed for direct use by callers.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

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

import kz.pelnera.android.umag.base.view.customs.StatusView;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public abstract class ItemSaleReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cashBoxName;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline mid;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paymentName;

  /**
   * The slash text view, like the payment name and status views, is found by id and is never
   * written from the model.
   */
  @NonNull
  public final TextView slash;

  /**
   * A custom view from a shared base module; callers update it directly.
   */
  @NonNull
  public final StatusView statusView;

  /**
   * Marked Bindable so that notifying a change under the model id reaches observers; getModel
   * returns it as it is, which is null until set.
   */
  @Bindable
  protected SalesCommon mModel;

  /**
   * The subclass supplies the views in this exact parameter order; a swapped argument would not be
   * detected.
   */
  protected ItemSaleReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView cashBoxName, TextView date, Guideline mid, TextView name,
      TextView paymentName, TextView slash, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cashBoxName = cashBoxName;
    this.date = date;
    this.mid = mid;
    this.name = name;
    this.paymentName = paymentName;
    this.slash = slash;
    this.statusView = statusView;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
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
  public static ItemSaleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleReceiptBinding>inflateInternal(inflater, R.layout.item_sale_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view to a
   * container.
   */
  @NonNull
  public static ItemSaleReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleReceiptBinding>inflateInternal(inflater, R.layout.item_sale_receipt, null, false, component);
  }

  /**
   * Expects a view inflated from item_sale_receipt; the cast relies on the layout id matching.
   */
  public static ItemSaleReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaleReceiptBinding)bind(component, view, R.layout.item_sale_receipt);
  }
}
