/*
 * Abstract binding for the item_cashier_report layout, which shows one CashierReport as a row of
 * labelled amounts. It exposes thirteen views, including the cashier name, amount and label
 * TextViews, a divider and a guideline, and holds the bound report. All factories inflate or
 * attach R.layout.item_cashier_report; the deprecated overloads only add an explicit binding
 * component. The subclass implements setCashierReport and decides which views receive values on
 * each binding pass.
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
import kz.ixtanor.umag.cabinet.reports.pojo.CashierReport;

public abstract class ItemCashierReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashFree;

  @NonNull
  public final TextView cashierName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A layout guide rather than a content view; it exposes no text to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelCashFree;

  @NonNull
  public final TextView labelRefund;

  @NonNull
  public final TextView labelReportSum;

  @NonNull
  public final TextView labelSalesSum;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView reportSum;

  @NonNull
  public final TextView salesSum;

  @NonNull
  public final TextView total;

  /**
   * Report last passed to setCashierReport, or null until one is set.
   */
  @Bindable
  protected CashierReport mCashierReport;

  /**
   * Every TextView parameter has the same type, so a subclass passing views in a different order
   * compiles but silently assigns the wrong view to a field. The order must match the field
   * assignments below.
   */
  protected ItemCashierReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashFree, TextView cashierName, View divider, Guideline guideline,
      TextView labelCashFree, TextView labelRefund, TextView labelReportSum,
      TextView labelSalesSum, TextView labelTotal, TextView refund, TextView reportSum,
      TextView salesSum, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashFree = cashFree;
    this.cashierName = cashierName;
    this.divider = divider;
    this.guideline = guideline;
    this.labelCashFree = labelCashFree;
    this.labelRefund = labelRefund;
    this.labelReportSum = labelReportSum;
    this.labelSalesSum = labelSalesSum;
    this.labelTotal = labelTotal;
    this.refund = refund;
    this.reportSum = reportSum;
    this.salesSum = salesSum;
    this.total = total;
  }

  /**
   * Implementations record the report and schedule a rebind instead of updating the views
   * immediately.
   */
  public abstract void setCashierReport(@Nullable CashierReport cashierReport);

  @Nullable
  public CashierReport getCashierReport() {
    // Returns the stored reference as is; it is null before the first setCashierReport call.
    return mCashierReport;
  }

  @NonNull
  public static ItemCashierReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; prefer this overload over the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCashierReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the row.
    return (ItemCashierReportBinding)ViewDataBinding.<ItemCashierReportBinding>inflateInternal(inflater, R.layout.item_cashier_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashierReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCashierReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters until it is added to a container.
    return (ItemCashierReportBinding)ViewDataBinding.<ItemCashierReportBinding>inflateInternal(inflater, R.layout.item_cashier_report, null, false, component);
  }

  public static ItemCashierReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCashierReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_cashier_report layout.
    return (ItemCashierReportBinding)bind(component, view, R.layout.item_cashier_report);
  }
}
