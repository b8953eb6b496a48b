/*
 * Declares the typed binding for the refund row layout. Besides the bindable refund object, it
 * exposes the cashier and customer text views as public fields, which the binding pass never
 * writes. Static factories inflate item_report_returns or bind a view from it, and the plain forms
 * pass the default component to the deprecated ones.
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

import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Binding for the item_report_returns layout: one refund of a shift (receipt number, time, amount, cashier and customer).
 */
public abstract class ItemReportReturnsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a view found by id; the binding pass leaves its text alone.
   */
  @NonNull
  public final TextView cashier;

  @NonNull
  public final TextView customer;

  /**
   * Holds the refund last passed to setShiftReport, or null before any is passed.
   */
  @Bindable
  protected RefundByCheck mShiftReport;

  /**
   * Both views arrive from the concrete constructor, which takes them from bindings slots 4 and 5.
   */
  protected ItemReportReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cashier, TextView customer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashier = cashier;
    this.customer = customer;
  }

  public abstract void setShiftReport(@Nullable RefundByCheck shiftReport);

  @Nullable
  public RefundByCheck getShiftReport() {
    return mShiftReport;
  }

  @NonNull
  public static ItemReportReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemReportReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the cast holds because item_report_returns
    // maps to this type.
    return (ItemReportReturnsBinding)ViewDataBinding.<ItemReportReturnsBinding>inflateInternal(inflater, R.layout.item_report_returns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemReportReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ItemReportReturnsBinding)ViewDataBinding.<ItemReportReturnsBinding>inflateInternal(inflater, R.layout.item_report_returns, null, false, component);
  }

  public static ItemReportReturnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemReportReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_report_returns.
    return (ItemReportReturnsBinding)bind(component, view, R.layout.item_report_returns);
  }
}
