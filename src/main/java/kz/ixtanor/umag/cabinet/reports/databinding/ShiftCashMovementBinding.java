/*
 * Declares the binding type for the shift_cash_movement layout: public final references to its
 * value views, label views and one Guideline, plus three bindable inputs (an AccountReport, a
 * ProfitReport and a card amount). The setters for those inputs are abstract and left to a
 * subclass. The getters return the stored fields. Every static inflate and bind overload funnels
 * into ViewDataBinding with R.layout.shift_cash_movement. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.AccountReport;
import kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport;

public abstract class ShiftCashMovementBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the views a subclass
   * resolves from the layout.
   */
  public final TextView cashMoveFromAmount;

  public final TextView cashMoveToAmount;

  public final TextView debtPaybackAmount;

  public final TextView difference;

  public final TextView dividend;

  public final TextView expectedAmount;

  public final TextView expense;

  /**
   * This is the only field that is not a TextView.
   */
  public final Guideline guideline;

  public final TextView investment;

  public final TextView labelCashMoveFromAmount;

  public final TextView labelCashMoveToAmount;

  public final TextView labelDebtPaybackAmount;

  public final TextView labelDifference;

  public final TextView labelDividend;

  public final TextView labelExpectedAmount;

  public final TextView labelExpense;

  public final TextView labelInvestment;

  public final TextView labelPrevReportAmount;

  public final TextView labelRefundAmount;

  public final TextView labelReportAmount;

  public final TextView labelSaleCardAmount;

  public final TextView labelSaleCashAmount;

  public final TextView labelSupplyAmount;

  public final TextView labelTotalExpense;

  public final TextView labelTotalIncome;

  public final TextView labelTransactions;

  public final TextView prevReportAmount;

  public final TextView refundAmount;

  public final TextView reportAmount;

  public final TextView saleCardAmount;

  public final TextView saleCashAmount;

  public final TextView supplyAmount;

  public final TextView totalExpense;

  public final TextView totalIncome;

  /**
   * Protected so that subclass setters can write the field. It stays null until setAccountReport
   * is called.
   */
  @Bindable
  protected AccountReport mAccountReport;

  @Bindable
  protected ProfitReport mProfitReport;

  /**
   * Holds a single BigDecimal, apart from the two report objects. It is null until setCard is
   * called.
   */
  @Bindable
  protected BigDecimal mCard;

  /**
   * The view parameters follow alphabetical order of their names. Almost all of them are TextView,
   * so a subclass that passes two of them in the wrong order still compiles but binds the wrong
   * views.
   */
  protected ShiftCashMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashMoveFromAmount, TextView cashMoveToAmount, TextView debtPaybackAmount,
      TextView difference, TextView dividend, TextView expectedAmount, TextView expense,
      Guideline guideline, TextView investment, TextView labelCashMoveFromAmount,
      TextView labelCashMoveToAmount, TextView labelDebtPaybackAmount, TextView labelDifference,
      TextView labelDividend, TextView labelExpectedAmount, TextView labelExpense,
      TextView labelInvestment, TextView labelPrevReportAmount, TextView labelRefundAmount,
      TextView labelReportAmount, TextView labelSaleCardAmount, TextView labelSaleCashAmount,
      TextView labelSupplyAmount, TextView labelTotalExpense, TextView labelTotalIncome,
      TextView labelTransactions, TextView prevReportAmount, TextView refundAmount,
      TextView reportAmount, TextView saleCardAmount, TextView saleCashAmount,
      TextView supplyAmount, TextView totalExpense, TextView totalIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashMoveFromAmount = cashMoveFromAmount;
    this.cashMoveToAmount = cashMoveToAmount;
    this.debtPaybackAmount = debtPaybackAmount;
    this.difference = difference;
    this.dividend = dividend;
    this.expectedAmount = expectedAmount;
    this.expense = expense;
    this.guideline = guideline;
    this.investment = investment;
    this.labelCashMoveFromAmount = labelCashMoveFromAmount;
    this.labelCashMoveToAmount = labelCashMoveToAmount;
    this.labelDebtPaybackAmount = labelDebtPaybackAmount;
    this.labelDifference = labelDifference;
    this.labelDividend = labelDividend;
    this.labelExpectedAmount = labelExpectedAmount;
    this.labelExpense = labelExpense;
    this.labelInvestment = labelInvestment;
    this.labelPrevReportAmount = labelPrevReportAmount;
    this.labelRefundAmount = labelRefundAmount;
    this.labelReportAmount = labelReportAmount;
    this.labelSaleCardAmount = labelSaleCardAmount;
    this.labelSaleCashAmount = labelSaleCashAmount;
    this.labelSupplyAmount = labelSupplyAmount;
    this.labelTotalExpense = labelTotalExpense;
    this.labelTotalIncome = labelTotalIncome;
    this.labelTransactions = labelTransactions;
    this.prevReportAmount = prevReportAmount;
    this.refundAmount = refundAmount;
    this.reportAmount = reportAmount;
    this.saleCardAmount = saleCardAmount;
    this.saleCashAmount = saleCashAmount;
    this.supplyAmount = supplyAmount;
    this.totalExpense = totalExpense;
    this.totalIncome = totalIncome;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed by the annotation.
   */
  public abstract void setAccountReport(@Nullable AccountReport accountReport);

  @Nullable
  public AccountReport getAccountReport() {
    return mAccountReport;
  }

  public abstract void setProfitReport(@Nullable ProfitReport profitReport);

  @Nullable
  public ProfitReport getProfitReport() {
    return mProfitReport;
  }

  /**
   * Implemented by the concrete subclass. It takes the card amount, and null is allowed.
   */
  public abstract void setCard(@Nullable BigDecimal card);

  @Nullable
  public BigDecimal getCard() {
    return mCard;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ShiftCashMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftCashMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftCashMovementBinding>inflateInternal(inflater, R.layout.shift_cash_movement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout parameters from a parent are not
   * applied to the layout's root.
   */
  @NonNull
  public static ShiftCashMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftCashMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, matching the single-argument overload above,
    // but the caller's component is used.
    return ViewDataBinding.<ShiftCashMovementBinding>inflateInternal(inflater, R.layout.shift_cash_movement, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, using the default component.
   */
  public static ShiftCashMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShiftCashMovementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed, and the result is cast to this type.
    return (ShiftCashMovementBinding)bind(component, view, R.layout.shift_cash_movement);
  }
}
