/*
 * Declares the public handle for the cash-transaction report layout: the views exposed by id, the
 * bindable TransactionListModel, and static factories that inflate or wrap that layout. Each
 * factory resolves R.layout.fragment_report_cash_transaction through ViewDataBinding and casts the
 * result to this type. FragmentReportCashTransactionBindingImpl locates the views and implements
 * setModel.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.management.shift.transactions.TransactionListModel;

public abstract class FragmentReportCashTransactionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final TextView labelSum;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @Bindable
  protected TransactionListModel mModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * listener slots the subclass uses.
   */
  protected FragmentReportCashTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView expandButton,
      ConstraintLayout expandLayout, LinearLayout expandableLayout, TextView labelSum,
      ConstraintLayout linearLayout6, ConstraintLayout mainLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expandButton = expandButton;
    this.expandLayout = expandLayout;
    this.expandableLayout = expandableLayout;
    this.labelSum = labelSum;
    this.linearLayout6 = linearLayout6;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Implementations do more than store the value: they register the model for change notification
   * and schedule a rebind.
   */
  public abstract void setModel(@Nullable TransactionListModel Model);

  @Nullable
  public TransactionListModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentReportCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentReportCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, when attachToRoot is false root only supplies layout parameters.
    return (FragmentReportCashTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_cash_transaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReportCashTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentReportCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentReportCashTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_cash_transaction, null, false, bindingComponent);
  }

  public static FragmentReportCashTransactionBinding bind(@NonNull View view) {
    // Creates the binding around an existing view tree instead of inflating; view is expected to
    // be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentReportCashTransactionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentReportCashTransactionBinding)bind(bindingComponent, view, R.layout.fragment_report_cash_transaction);
  }
}
