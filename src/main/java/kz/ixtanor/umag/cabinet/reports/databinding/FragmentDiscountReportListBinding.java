/*
 * Holds the view references and the model variable for the fragment_discount_report_list layout,
 * and provides static inflate and bind factories that pass that layout id to ViewDataBinding. A
 * concrete subclass supplies setModel and the actual binding logic. The inflate overloads without
 * a component use DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListModel;

public abstract class FragmentDiscountReportListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * The binding of an included loading-state layout, kept here so it can be reached through this
   * binding.
   */
  @NonNull
  public final LoadingStateForegroundBinding loadingState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked bindable so property-change notifications can refer to it. It is written only through
   * the subclass's setModel, so getModel returns null until a model has been set.
   */
  @Bindable
  protected DiscountReportsListModel mModel;

  protected FragmentDiscountReportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayoutCompat bottomLayout,
      LoadingStateForegroundBinding loadingState, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable DiscountReportsListModel model);

  @Nullable
  public DiscountReportsListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDiscountReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountReportListBinding>inflateInternal(inflater, R.layout.fragment_discount_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // applied until a caller adds the view to a parent.
    return ViewDataBinding.<FragmentDiscountReportListBinding>inflateInternal(inflater, R.layout.fragment_discount_report_list, null, false, component);
  }

  public static FragmentDiscountReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscountReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_discount_report_list layout, because the result is
    // cast to this binding type.
    return (FragmentDiscountReportListBinding)bind(component, view, R.layout.fragment_discount_report_list);
  }
}
