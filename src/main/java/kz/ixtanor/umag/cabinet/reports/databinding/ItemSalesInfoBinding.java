/*
 * Declares the holder for a receipt header: the SalesCommon model plus a RecyclerView,
 * rvSaleTypes, exposed as a public final field. The abstract setModel leaves storing the model and
 * redrawing to a subclass, while getModel returns the stored field. Every inflate and bind
 * overload ends in the library call with the item_sales_info layout id, and the shorter forms add
 * DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

/**
 * Binding for the item_sales_info layout: the header of a receipt (number, time, cash box, customer, payments, amount) with its payment rows.
 */
public abstract class ItemSalesInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvSaleTypes;

  /**
   * Null until setModel runs; getModel returns it as stored.
   */
  @Bindable
  protected SalesCommon mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ItemSalesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSaleTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSaleTypes = rvSaleTypes;
  }

  public abstract void setModel(@Nullable SalesCommon model);

  @Nullable
  public SalesCommon getModel() {
    return mModel;
  }

  /**
   * Attached only when root is non-null and attachToRoot is true; otherwise a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSalesInfoBinding)ViewDataBinding.<ItemSalesInfoBinding>inflateInternal(inflater, R.layout.item_sales_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSalesInfoBinding)ViewDataBinding.<ItemSalesInfoBinding>inflateInternal(inflater, R.layout.item_sales_info, null, false, component);
  }

  /**
   * The view must be the top view of an item_sales_info layout; the library's result is cast to
   * this type.
   */
  public static ItemSalesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSalesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSalesInfoBinding)bind(component, view, R.layout.item_sales_info);
  }
}
