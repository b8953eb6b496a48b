/*
 * Abstract binding for the fragment_report_main layout. It holds a bar chart, a swipe refresh
 * layout and three nested bindings for included sections, plus two bindable variables: a
 * ShiftReviewModel and a BigDecimal card value. Instances come from the static inflate and bind
 * methods, which go through the data binding library with this layout's id. A concrete subtype
 * implements both setters and the rebinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel;

public abstract class FragmentReportMainBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  /**
   * Nested binding for an included layout. The included views are reached through this object, not
   * as fields of this binding.
   */
  @NonNull
  public final ShiftCashMovementBinding shiftCashMovement;

  @NonNull
  public final ShiftDifferenceBinding shiftDifference;

  @NonNull
  public final ShiftProfitBinding shiftProfit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ShiftReviewModel mModel;

  /**
   * A plain BigDecimal, not an observable field, so a new value has to be passed through setCard
   * to reach the views.
   */
  @Bindable
  protected BigDecimal mCard;

  /**
   * Views and nested bindings arrive already created and cast, in the order the fields are
   * declared.
   */
  protected FragmentReportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ShiftCashMovementBinding shiftCashMovement,
      ShiftDifferenceBinding shiftDifference, ShiftProfitBinding shiftProfit,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.shiftCashMovement = shiftCashMovement;
    this.shiftDifference = shiftDifference;
    this.shiftProfit = shiftProfit;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setModel(@Nullable ShiftReviewModel model);

  @Nullable
  public ShiftReviewModel getModel() {
    return mModel;
  }

  /**
   * Accepts null. The stored value is read back unchanged by getCard.
   */
  public abstract void setCard(@Nullable BigDecimal card);

  @Nullable
  public BigDecimal getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented inflate ends here, fixing the layout id to fragment_report_main. When
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentReportMainBinding>inflateInternal(inflater, R.layout.fragment_report_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until something
   * adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportMainBinding>inflateInternal(inflater, R.layout.fragment_report_main, null, false, component);
  }

  /**
   * The view must be the root of a fragment_report_main inflation for the library to accept it and
   * for the cast to hold.
   */
  public static FragmentReportMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportMainBinding)bind(component, view, R.layout.fragment_report_main);
  }
}
