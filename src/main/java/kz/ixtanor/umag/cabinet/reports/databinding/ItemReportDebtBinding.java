/*
 * Declares the typed binding for the debt row layout. It holds the bindable report details that
 * the concrete binding renders, and it offers static factories that inflate that layout or bind an
 * already inflated view. The non-deprecated factories pass the default binding component to the
 * deprecated overloads, which do the actual work.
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

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.sub.ReportDetails;

/**
 * Binding for the item_report_debt layout: one debt operation of a shift (customer, type, time, amount and balance).
 */
public abstract class ItemReportDebtBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setReportDetails, or null until one is set.
   */
  @Bindable
  protected ReportDetails mReportDetails;

  protected ItemReportDebtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setReportDetails(@Nullable ReportDetails reportDetails);

  @Nullable
  public ReportDetails getReportDetails() {
    return mReportDetails;
  }

  @NonNull
  public static ItemReportDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemReportDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_report_debt into root, attaching it only when attachToRoot is
    // true, and returns the binding made for it.
    return (ItemReportDebtBinding)ViewDataBinding.<ItemReportDebtBinding>inflateInternal(inflater, R.layout.item_report_debt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemReportDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form uses no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (ItemReportDebtBinding)ViewDataBinding.<ItemReportDebtBinding>inflateInternal(inflater, R.layout.item_report_debt, null, false, component);
  }

  public static ItemReportDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemReportDebtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_report_debt for this cast to hold.
    return (ItemReportDebtBinding)bind(component, view, R.layout.item_report_debt);
  }
}
