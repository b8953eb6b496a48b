/*
 * Declares the holder for a sale row: the Sale being shown plus two TextViews, customer and type,
 * which the subclass hands in and which are exposed as public final fields. The binding writes no
 * text into those two views from the Sale, so callers reach them through the fields. Every inflate
 * and bind overload ends in the library call with the item_report_sales layout id, and the shorter
 * forms add DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Binding for the item_report_sales layout: one sale of a shift (receipt number, time, amount, payment type and customer).
 */
public abstract class ItemReportSalesBinding extends ViewDataBinding {
  /**
   * Comes from slot 5, the view registered under R.id.customer.
   */
  @NonNull
  public final TextView customer;

  /**
   * Comes from slot 4, the view registered under R.id.type.
   */
  @NonNull
  public final TextView type;

  /**
   * Holds the Sale whose receipt number, time and amount the Impl writes; a null value leaves all
   * three reads at null.
   */
  @Bindable
  protected Sale mShiftReport;

  protected ItemReportSalesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customer, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer = customer;
    this.type = type;
  }

  public abstract void setShiftReport(@Nullable Sale shiftReport);

  @Nullable
  public Sale getShiftReport() {
    return mShiftReport;
  }

  /**
   * Attached only when root is non-null and attachToRoot is true; otherwise a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemReportSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemReportSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReportSalesBinding)ViewDataBinding.<ItemReportSalesBinding>inflateInternal(inflater, R.layout.item_report_sales, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemReportSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemReportSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReportSalesBinding)ViewDataBinding.<ItemReportSalesBinding>inflateInternal(inflater, R.layout.item_report_sales, null, false, component);
  }

  /**
   * Expects the top view of an item_report_sales layout.
   */
  public static ItemReportSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemReportSalesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportSalesBinding)bind(component, view, R.layout.item_report_sales);
  }
}
