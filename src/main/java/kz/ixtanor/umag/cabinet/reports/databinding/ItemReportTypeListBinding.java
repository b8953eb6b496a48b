/*
 * Declares the holder for one row in a list of report types: the ReportType model plus the icon
 * view and the LinearLayout root, both exposed as public final fields. The model is written only
 * through the subclass's setModel, which schedules the name text. The binding writes nothing to
 * the icon, so it is set through the icon field. All inflate and bind overloads go through the
 * library with the item_report_type_list layout id.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

/**
 * Binding for the item_report_type_list layout: one report type (icon and name) of the sale statistics.
 */
public abstract class ItemReportTypeListBinding extends ViewDataBinding {
  /**
   * Comes from slot 2, the view registered under R.id.icon.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * A field named root that holds the layout's top LinearLayout; it is separate from the View
   * parameter of the same name in the Impl constructor.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected ReportType mModel;

  /**
   * In the Impl, icon comes from slot 2 and root from slot 0.
   */
  protected ItemReportTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
  }

  public abstract void setModel(@Nullable ReportType model);

  @Nullable
  public ReportType getModel() {
    return mModel;
  }

  /**
   * Attached only when root is non-null and attachToRoot is true; otherwise a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemReportTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemReportTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReportTypeListBinding)ViewDataBinding.<ItemReportTypeListBinding>inflateInternal(inflater, R.layout.item_report_type_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemReportTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemReportTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReportTypeListBinding)ViewDataBinding.<ItemReportTypeListBinding>inflateInternal(inflater, R.layout.item_report_type_list, null, false, component);
  }

  /**
   * The view must be the top view of an item_report_type_list layout; the result is cast to this
   * type.
   */
  public static ItemReportTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemReportTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportTypeListBinding)bind(component, view, R.layout.item_report_type_list);
  }
}
