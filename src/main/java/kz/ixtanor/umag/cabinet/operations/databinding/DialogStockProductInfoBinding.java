/*
 * Declares the views and variables of the stock product info dialog: a divider, an OK button,
 * eight text views, a StockTotalInfo and a flag for viewing arrival cost. The getters return the
 * protected fields, and the setters are abstract, so a subclass must store each value and push it
 * into the views. Every inflate and bind overload goes through ViewDataBinding with the
 * dialog_stock_product_info layout id.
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

import com.google.android.material.button.MaterialButton;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo;

public abstract class DialogStockProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  /**
   * Null until set; getTotalInfo can therefore return null.
   */
  @Bindable
  protected StockTotalInfo mTotalInfo;

  /**
   * Defaults to false until setCanObserveArrivalCost is called.
   */
  @Bindable
  protected boolean mCanObserveArrivalCost;

  /**
   * The view fields are final and set only here, from the views the subclass located.
   */
  protected DialogStockProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MaterialButton okButton, TextView textView32,
      TextView textView68, TextView textView7, TextView textView71, TextView textView72,
      TextView textView73, TextView textView77, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.okButton = okButton;
    this.textView32 = textView32;
    this.textView68 = textView68;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView77 = textView77;
    this.textView78 = textView78;
  }

  /**
   * Abstract so that the subclass can store the value and mark the affected views for rebinding.
   */
  public abstract void setTotalInfo(@Nullable StockTotalInfo totalInfo);

  @Nullable
  public StockTotalInfo getTotalInfo() {
    return mTotalInfo;
  }

  /**
   * Same contract as setTotalInfo, for the arrival-cost flag.
   */
  public abstract void setCanObserveArrivalCost(boolean canObserveArrivalCost);

  public boolean getCanObserveArrivalCost() {
    return mCanObserveArrivalCost;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static DialogStockProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_stock_product_info and returns its binding cast to this
    // type.
    return ViewDataBinding.<DialogStockProductInfoBinding>inflateInternal(inflater, R.layout.dialog_stock_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<DialogStockProductInfoBinding>inflateInternal(inflater, R.layout.dialog_stock_product_info, null, false, component);
  }

  @NonNull
  public static DialogStockProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_stock_product_info, because that layout id selects the
    // binding returned here.
    return (DialogStockProductInfoBinding)bind(component, view, R.layout.dialog_stock_product_info);
  }
}
