/*
 * Binds the shift_profit layout: it holds final references to the layout's amount TextViews and
 * their labels, an expand button, an expandable FrameLayout and a RecyclerView. It also holds two
 * bindable inputs, a ProfitReport and a separate card amount. Callers get an instance from the
 * static inflate or bind factories, which all end in ViewDataBinding with R.layout.shift_profit,
 * and then supply data through setProfitReport and setCard. ShiftProfitBindingImpl implements
 * those setters and turns the values into text on the views.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport;

public abstract class ShiftProfitBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor. The amount views are filled from the
   * bound values, while the label views, expandButton, expandableLayout and recyclerView receive
   * nothing from those values.
   */
  @NonNull
  public final TextView arrivalAmount;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView debt;

  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final FrameLayout expandableLayout;

  @NonNull
  public final TextView labelArrivalAmount;

  @NonNull
  public final TextView labelBonus;

  @NonNull
  public final TextView labelCard;

  @NonNull
  public final TextView labelCash;

  @NonNull
  public final TextView labelDebt;

  @NonNull
  public final TextView labelProfit;

  @NonNull
  public final TextView labelProfits;

  @NonNull
  public final TextView labelRefund;

  @NonNull
  public final TextView labelRefundArrivalAmount;

  @NonNull
  public final TextView labelRevenue;

  @NonNull
  public final TextView labelSaleArrivalAmount;

  @NonNull
  public final TextView profit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView refundArrivalAmount;

  @NonNull
  public final TextView revenue;

  @NonNull
  public final TextView saleArrivalAmount;

  /**
   * Holds the last value passed to setProfitReport. getProfitReport reads it back, and the
   * subclass reads it when it rebinds the amount views.
   */
  @Bindable
  protected ProfitReport mProfitReport;

  /**
   * Holds the amount shown in the card view. It is kept apart from mProfitReport, so the card text
   * can change without rereading the report.
   */
  @Bindable
  protected BigDecimal mCard;

  /**
   * Receives views the subclass has already located, by position. The argument order must match
   * the order the subclass passes them in, because most parameters share the TextView type and a
   * swap would not be caught.
   */
  protected ShiftProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalAmount, TextView bonus, TextView card, TextView cash, TextView debt,
      AppCompatImageView expandButton, FrameLayout expandableLayout, TextView labelArrivalAmount,
      TextView labelBonus, TextView labelCard, TextView labelCash, TextView labelDebt,
      TextView labelProfit, TextView labelProfits, TextView labelRefund,
      TextView labelRefundArrivalAmount, TextView labelRevenue, TextView labelSaleArrivalAmount,
      TextView profit, RecyclerView recyclerView, TextView refund, TextView refundArrivalAmount,
      TextView revenue, TextView saleArrivalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalAmount = arrivalAmount;
    this.bonus = bonus;
    this.card = card;
    this.cash = cash;
    this.debt = debt;
    this.expandButton = expandButton;
    this.expandableLayout = expandableLayout;
    this.labelArrivalAmount = labelArrivalAmount;
    this.labelBonus = labelBonus;
    this.labelCard = labelCard;
    this.labelCash = labelCash;
    this.labelDebt = labelDebt;
    this.labelProfit = labelProfit;
    this.labelProfits = labelProfits;
    this.labelRefund = labelRefund;
    this.labelRefundArrivalAmount = labelRefundArrivalAmount;
    this.labelRevenue = labelRevenue;
    this.labelSaleArrivalAmount = labelSaleArrivalAmount;
    this.profit = profit;
    this.recyclerView = recyclerView;
    this.refund = refund;
    this.refundArrivalAmount = refundArrivalAmount;
    this.revenue = revenue;
    this.saleArrivalAmount = saleArrivalAmount;
  }

  /**
   * The subclass stores the report, marks it changed and schedules a rebind. Null is accepted.
   */
  public abstract void setProfitReport(@Nullable ProfitReport profitReport);

  @Nullable
  public ProfitReport getProfitReport() {
    return mProfitReport;
  }

  public abstract void setCard(@Nullable BigDecimal card);

  @Nullable
  public BigDecimal getCard() {
    return mCard;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static ShiftProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot set to true adds the inflated layout to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ShiftProfitBinding>inflateInternal(inflater, R.layout.shift_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ShiftProfitBinding>inflateInternal(inflater, R.layout.shift_profit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from shift_profit instead of inflating a new one.
   */
  public static ShiftProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShiftProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from the shift_profit layout.
    return (ShiftProfitBinding)bind(component, view, R.layout.shift_profit);
  }
}
