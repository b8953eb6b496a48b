/*
 * Gives typed access to the views of the item_sale_common layout and carries one SalesCommon model
 * for them. Each static inflate or bind method ends in a ViewDataBinding helper that is given this
 * layout id, and the object it returns is a subclass that fills the view fields. Callers read
 * views through the public final fields and supply data through setModel, because the model field
 * is only read here.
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

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public abstract class ItemSaleCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline mid;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView salePaymentName;

  /**
   * Marked Bindable so that notifying a change under the model id reaches observers; getModel
   * returns this value as it is, which is null until a model is set.
   */
  @Bindable
  protected SalesCommon mModel;

  /**
   * The subclass supplies the local field count and every view reference from the inflated
   * hierarchy; the fields are final, so they cannot be swapped after construction.
   */
  protected ItemSaleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView category, TextView date, Guideline mid, TextView name,
      TextView quantity, TextView salePaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.category = category;
    this.date = date;
    this.mid = mid;
    this.name = name;
    this.quantity = quantity;
    this.salePaymentName = salePaymentName;
  }

  /**
   * Implementations decide how the model reaches the views; null is an accepted argument.
   */
  public abstract void setModel(@Nullable SalesCommon model);

  @Nullable
  public SalesCommon getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, the root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSaleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaleCommonBinding>inflateInternal(inflater, R.layout.item_sale_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static ItemSaleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleCommonBinding>inflateInternal(inflater, R.layout.item_sale_common, null, false, component);
  }

  /**
   * Expects a view that was already inflated from item_sale_common; the cast relies on the layout
   * id matching.
   */
  public static ItemSaleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaleCommonBinding)bind(component, view, R.layout.item_sale_common);
  }
}
