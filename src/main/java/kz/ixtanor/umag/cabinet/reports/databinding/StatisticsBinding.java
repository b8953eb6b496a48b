/*
 * Binds the statistics layout with two bindable inputs, a StatisticsDto and a Currency, and
 * declares no view references. Callers get an instance from the static inflate or bind factories,
 * which all resolve to ViewDataBinding with R.layout.statistics, and then call setStatistics and
 * setCurrency. StatisticsBindingImpl turns those values into text.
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

import kz.pelnera.android.umag.pojos.store.Currency;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto;

public abstract class StatisticsBinding extends ViewDataBinding {
  /**
   * getStatistics reads this back, and the subclass reads it while rebinding. Null is allowed.
   */
  @Bindable
  protected StatisticsDto mStatistics;

  /**
   * The subclass applies this to every money value it formats, so changing the currency alone
   * reformats those texts.
   */
  @Bindable
  protected Currency mCurrency;

  /**
   * Takes no views, because the subclass keeps its views as private fields.
   */
  protected StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStatistics(@Nullable StatisticsDto statistics);

  @Nullable
  public StatisticsDto getStatistics() {
    return mStatistics;
  }

  public abstract void setCurrency(@Nullable Currency currency);

  @Nullable
  public Currency getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot set to true adds the layout to root.
    return ViewDataBinding.<StatisticsBinding>inflateInternal(inflater, R.layout.statistics, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticsBinding>inflateInternal(inflater, R.layout.statistics, null, false, component);
  }

  /**
   * Binds an existing view already inflated from the statistics layout.
   */
  public static StatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticsBinding)bind(component, view, R.layout.statistics);
  }
}
