/*
 * Abstract binding for the item_all_report_label layout. It exposes the `value` TextView and holds
 * the ReportLabel currently bound to it. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_all_report_label. The deprecated
 * overloads differ only in taking an explicit binding component instead of DataBindingUtil's
 * default. A subclass implements setLabel, which stores the label and schedules a rebind.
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

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.ReportLabel;

public abstract class ItemAllReportLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView value;

  /**
   * Label last passed to setLabel. It stays null until one is set, and the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected ReportLabel mLabel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass for this
   * layout passes 0.
   */
  protected ItemAllReportLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  /**
   * Implementations only record the label and mark it dirty; views change on the next scheduled
   * binding pass, or at once after executePendingBindings.
   */
  public abstract void setLabel(@Nullable ReportLabel label);

  @Nullable
  public ReportLabel getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemAllReportLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemAllReportLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return (ItemAllReportLabelBinding)ViewDataBinding.<ItemAllReportLabelBinding>inflateInternal(inflater, R.layout.item_all_report_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllReportLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAllReportLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view gets no parent layout parameters until it
    // is added somewhere.
    return (ItemAllReportLabelBinding)ViewDataBinding.<ItemAllReportLabelBinding>inflateInternal(inflater, R.layout.item_all_report_label, null, false, component);
  }

  public static ItemAllReportLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemAllReportLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_all_report_label layout.
    return (ItemAllReportLabelBinding)bind(component, view, R.layout.item_all_report_label);
  }
}
