/*
 * Declares the view handles and static factories for the profit-and-loss layout, with a
 * ProfitAndLossModel as its one binding variable. Its concrete subclass passes the resolved views
 * and included row bindings into the protected constructor and implements setModel. Callers get an
 * instance either by inflating fragment_profit_and_loss through inflate or by wrapping an already
 * inflated view with bind.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.profit_and_loss.ProfitAndLossModel;

/**
 * Holds references only; applying model values to these views is left to the subclass that
 * implements setModel.
 */
public abstract class FragmentProfitAndLossBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Each ItemProfitAndLossBinding field is the binding of an included row layout rather than a
   * view, so the row's own views are reached through it.
   */
  @NonNull
  public final ItemProfitAndLossBinding debt;

  @NonNull
  public final ItemProfitAndLossBinding decommissions;

  @NonNull
  public final RecyclerView decommissionsList;

  @NonNull
  public final RecyclerView expenses;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ItemProfitAndLossBinding netCost;

  @NonNull
  public final LinearLayout netCostItems;

  @NonNull
  public final ItemProfitAndLossBinding netProfit;

  @NonNull
  public final LinearLayout operationalExpenseItems;

  @NonNull
  public final ItemProfitAndLossBinding operationalExpenses;

  @NonNull
  public final ItemProfitAndLossBinding profit;

  @NonNull
  public final ItemProfitAndLossBinding refundAmount;

  @NonNull
  public final ItemProfitAndLossBinding refundArrivalAmount;

  @NonNull
  public final ItemProfitAndLossBinding revenueAmount;

  @NonNull
  public final LinearLayout revenueItems;

  @NonNull
  public final ItemProfitAndLossBinding saleAmount;

  @NonNull
  public final ItemProfitAndLossBinding saleArrivalAmount;

  @NonNull
  public final RecyclerView saleBankAmounts;

  @NonNull
  public final ItemProfitAndLossBinding saleCashAmount;

  @NonNull
  public final ItemProfitAndLossBinding saleCashlessAmount;

  @NonNull
  public final LinearLayout saleItems;

  @NonNull
  public final ItemProfitAndLossBinding saleUsedCashBackAmount;

  @NonNull
  public final LinearLayout shortDate;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setModel; getModel returns it and is null until a model is
   * set.
   */
  @Bindable
  protected ProfitAndLossModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the remaining
   * arguments are stored as they are passed in, in declaration order.
   */
  protected FragmentProfitAndLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ItemProfitAndLossBinding debt, ItemProfitAndLossBinding decommissions,
      RecyclerView decommissionsList, RecyclerView expenses, TextView fromDate,
      ItemProfitAndLossBinding netCost, LinearLayout netCostItems,
      ItemProfitAndLossBinding netProfit, LinearLayout operationalExpenseItems,
      ItemProfitAndLossBinding operationalExpenses, ItemProfitAndLossBinding profit,
      ItemProfitAndLossBinding refundAmount, ItemProfitAndLossBinding refundArrivalAmount,
      ItemProfitAndLossBinding revenueAmount, LinearLayout revenueItems,
      ItemProfitAndLossBinding saleAmount, ItemProfitAndLossBinding saleArrivalAmount,
      RecyclerView saleBankAmounts, ItemProfitAndLossBinding saleCashAmount,
      ItemProfitAndLossBinding saleCashlessAmount, LinearLayout saleItems,
      ItemProfitAndLossBinding saleUsedCashBackAmount, LinearLayout shortDate, TextView toDate,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.debt = debt;
    this.decommissions = decommissions;
    this.decommissionsList = decommissionsList;
    this.expenses = expenses;
    this.fromDate = fromDate;
    this.netCost = netCost;
    this.netCostItems = netCostItems;
    this.netProfit = netProfit;
    this.operationalExpenseItems = operationalExpenseItems;
    this.operationalExpenses = operationalExpenses;
    this.profit = profit;
    this.refundAmount = refundAmount;
    this.refundArrivalAmount = refundArrivalAmount;
    this.revenueAmount = revenueAmount;
    this.revenueItems = revenueItems;
    this.saleAmount = saleAmount;
    this.saleArrivalAmount = saleArrivalAmount;
    this.saleBankAmounts = saleBankAmounts;
    this.saleCashAmount = saleCashAmount;
    this.saleCashlessAmount = saleCashlessAmount;
    this.saleItems = saleItems;
    this.saleUsedCashBackAmount = saleUsedCashBackAmount;
    this.shortDate = shortDate;
    this.toDate = toDate;
    this.toolbar = toolbar;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind so the views pick up
   * its values.
   */
  public abstract void setModel(@Nullable ProfitAndLossModel Model);

  @Nullable
  public ProfitAndLossModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component set through DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profit_and_loss under root; when attachToRoot is false, root is used only
    // for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentProfitAndLossBinding>inflateInternal(inflater, R.layout.fragment_profit_and_loss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitAndLossBinding>inflateInternal(inflater, R.layout.fragment_profit_and_loss, null, false, component);
  }

  @NonNull
  public static FragmentProfitAndLossBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitAndLossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_profit_and_loss; the layout id
    // picks which binding class is built.
    return (FragmentProfitAndLossBinding)bind(component, view, R.layout.fragment_profit_and_loss);
  }
}
