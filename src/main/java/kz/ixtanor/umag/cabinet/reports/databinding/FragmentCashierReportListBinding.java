/*
 * Abstract binding for the cashier report list screen. It exposes six views by id (app bar,
 * toolbar, swipe refresh layout, recycler view, filter container and filter background) and a
 * bindable list model whose setter a subclass provides. Every inflate and bind overload resolves
 * to fragment_cashier_report_list; they differ only in binding component and in how the root is
 * attached to a parent.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.cashier.CashierReportsListModel;

public abstract class FragmentCashierReportListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View filterBackground;

  /**
   * A FrameLayout, so a separate filter layout can be added into it as a child.
   */
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for getModel; only the subclass setter writes it.
   */
  @Bindable
  protected CashierReportsListModel mModel;

  /**
   * The subclass must pass the views in this parameter order; a mismatch is caught only by the
   * casts in the subclass.
   */
  protected FragmentCashierReportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, View filterBackground,
      FrameLayout filterContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.filterBackground = filterBackground;
    this.filterContainer = filterContainer;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CashierReportsListModel model);

  @Nullable
  public CashierReportsListModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static FragmentCashierReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierReportListBinding>inflateInternal(inflater, R.layout.fragment_cashier_report_list, root, attachToRoot, component);
  }

  /**
   * Parentless form: null root and attachToRoot false, so the caller attaches the view.
   */
  @NonNull
  public static FragmentCashierReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierReportListBinding>inflateInternal(inflater, R.layout.fragment_cashier_report_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCashierReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashierReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashierReportListBinding)bind(component, view, R.layout.fragment_cashier_report_list);
  }
}
