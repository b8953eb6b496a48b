/*
 * Declares a view binding for the dialog_report_settings layout. It exposes the app bar, the title
 * and text views, a save button and sixteen checkboxes, one per report field. It also holds a
 * single bindable ShortReportSetting. The static inflate and bind overloads all reach
 * inflateInternal or bind with R.layout.dialog_report_settings, passing the default binding
 * component when none is given. A subclass implements setSetting, and getSetting returns the
 * stored field.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting;

public abstract class DialogReportSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout3;

  /**
   * The checkboxes are assigned once in the constructor and marked non-null. Their checked state
   * is not read or written in this class.
   */
  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox debtSale;

  @NonNull
  public final CheckBox difference;

  @NonNull
  public final CheckBox electEarnings;

  @NonNull
  public final CheckBox income;

  @NonNull
  public final CheckBox nleft;

  @NonNull
  public final CheckBox openTime;

  @NonNull
  public final CheckBox outcome;

  @NonNull
  public final CheckBox payDebt;

  @NonNull
  public final CheckBox physicalEarnings;

  @NonNull
  public final CheckBox profit;

  @NonNull
  public final CheckBox refunds;

  @NonNull
  public final CheckBox reportedTime;

  @NonNull
  public final CheckBox saleCount;

  @NonNull
  public final CheckBox saleUsedCashback;

  /**
   * Exposed so the dialog can attach its own click handling. No listener is set here.
   */
  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox totalEarnings;

  /**
   * Null until setSetting is called, and getSetting returns this field as it stands.
   */
  @Bindable
  protected ShortReportSetting mSetting;

  /**
   * The views arrive in the same order as the fields. Sixteen parameters share the CheckBox type,
   * so passing them in the wrong order still compiles but wires the wrong box to a field.
   */
  protected DialogReportSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout3, CheckBox checkBox4, CheckBox debtSale, CheckBox difference,
      CheckBox electEarnings, CheckBox income, CheckBox nleft, CheckBox openTime, CheckBox outcome,
      CheckBox payDebt, CheckBox physicalEarnings, CheckBox profit, CheckBox refunds,
      CheckBox reportedTime, CheckBox saleCount, CheckBox saleUsedCashback, MaterialButton save,
      TextView textView, TextView title, CheckBox totalEarnings) {
    // The base class receives the root view and the number of observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout3 = appBarLayout3;
    this.checkBox4 = checkBox4;
    this.debtSale = debtSale;
    this.difference = difference;
    this.electEarnings = electEarnings;
    this.income = income;
    this.nleft = nleft;
    this.openTime = openTime;
    this.outcome = outcome;
    this.payDebt = payDebt;
    this.physicalEarnings = physicalEarnings;
    this.profit = profit;
    this.refunds = refunds;
    this.reportedTime = reportedTime;
    this.saleCount = saleCount;
    this.saleUsedCashback = saleUsedCashback;
    this.save = save;
    this.textView = textView;
    this.title = title;
    this.totalEarnings = totalEarnings;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * view.
   */
  public static DialogReportSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_report_settings, root, attachToRoot, component)
   */
  @Deprecated
  public static DialogReportSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogReportSettingsBinding>inflateInternal(inflater, R.layout.dialog_report_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and not attached, which suits a dialog that sets its own content view.
   */
  public static DialogReportSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_report_settings, null, false, component)
   */
  @Deprecated
  public static DialogReportSettingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogReportSettingsBinding>inflateInternal(inflater, R.layout.dialog_report_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_report_settings layout, since the lookup uses
   * that layout id.
   */
  public static DialogReportSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReportSettingsBinding bind(View view, Object component) {
    return (DialogReportSettingsBinding)bind(component, view, R.layout.dialog_report_settings);
  }

  /**
   * Implementations store the setting and request a rebind, so the checkboxes can reflect it on
   * the next binding pass.
   */
  public abstract void setSetting(@Nullable ShortReportSetting setting);

  @Nullable
  public ShortReportSetting getSetting() {
    return mSetting;
  }
}
