/*
 * Declares the binding for one shift report row, which has two bindable inputs: a
 * ShortReportSetting and a ShiftReport. Each is stored here, returned by its getter and written by
 * an abstract setter that the concrete subclass implements. The subclass also hands in the
 * layout's difference text, divider and main layout, which are exposed as final fields so callers
 * can adjust them directly. Every inflate and bind path ends in the item_shift_report layout, the
 * non-deprecated overloads passing the default binding component.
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
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;
import kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting;

/**
 * Binding for the item_shift_report layout: one shift (Z-report) row whose lines follow the report settings.
 */
public abstract class ItemShiftReportBinding extends ViewDataBinding {
  /**
   * Public so code outside the binding can reach this text view directly.
   */
  @NonNull
  public final TextView difference;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The setting and the shift report are separate variables, so either can be replaced through its
   * own setter without touching the other.
   */
  @Bindable
  protected ShortReportSetting mSetting;

  @Bindable
  protected ShiftReport mShiftReport;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already found in the layout.
   */
  protected ItemShiftReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView difference, View divider, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.difference = difference;
    this.divider = divider;
    this.mainLayout = mainLayout;
  }

  public abstract void setSetting(@Nullable ShortReportSetting setting);

  @Nullable
  public ShortReportSetting getSetting() {
    return mSetting;
  }

  public abstract void setShiftReport(@Nullable ShiftReport shiftReport);

  @Nullable
  public ShiftReport getShiftReport() {
    return mShiftReport;
  }

  @NonNull
  public static ItemShiftReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemShiftReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShiftReportBinding)ViewDataBinding.<ItemShiftReportBinding>inflateInternal(inflater, R.layout.item_shift_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemShiftReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // parent.
    return (ItemShiftReportBinding)ViewDataBinding.<ItemShiftReportBinding>inflateInternal(inflater, R.layout.item_shift_report, null, false, component);
  }

  public static ItemShiftReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemShiftReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shift_report.
    return (ItemShiftReportBinding)bind(component, view, R.layout.item_shift_report);
  }
}
