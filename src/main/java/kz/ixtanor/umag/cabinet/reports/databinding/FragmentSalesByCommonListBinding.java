/*
 * Abstract binding for the fragment_sales_by_common_list layout. It exposes a swipe-to-refresh
 * list, a frame holding the total, and the included total-sum layout as its own binding. It has
 * one bindable variable, the SalesByCommonListModel, which the subclass stores in setModel and
 * getModel returns. The static inflate and bind entry points all resolve through ViewDataBinding
 * with the fragment_sales_by_common_list layout id.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel;
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding;

/**
 * Binding for the fragment_sales_by_common_list layout: a refreshable list of sale statistics rows with their total.
 */
public abstract class FragmentSalesByCommonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view that wraps the list; the fragment handles its refresh gesture.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The container around the included total layout, separate from the included binding below.
   */
  @NonNull
  public final FrameLayout totalLayout;

  /**
   * The included layout's own binding, so its views are reached through this object instead of
   * through fields on this class.
   */
  @NonNull
  public final LayoutTotalSumWithInfoBinding totalSumLayout;

  /**
   * Written through setModel in the subclass; its BR id is model (57).
   */
  @Bindable
  protected SalesByCommonListModel mModel;

  /**
   * Receives the included binding already built, next to the plain views.
   */
  protected FragmentSalesByCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, FrameLayout totalLayout, LayoutTotalSumWithInfoBinding totalSumLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.totalLayout = totalLayout;
    this.totalSumLayout = totalSumLayout;
  }

  /**
   * Null is allowed and clears the stored model.
   */
  public abstract void setModel(@Nullable SalesByCommonListModel model);

  @Nullable
  public SalesByCommonListModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentSalesByCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSalesByCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return (FragmentSalesByCommonListBinding)ViewDataBinding.<FragmentSalesByCommonListBinding>inflateInternal(inflater, R.layout.fragment_sales_by_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesByCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSalesByCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are resolved only when the caller
    // attaches it.
    return (FragmentSalesByCommonListBinding)ViewDataBinding.<FragmentSalesByCommonListBinding>inflateInternal(inflater, R.layout.fragment_sales_by_common_list, null, false, component);
  }

  public static FragmentSalesByCommonListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSalesByCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class, including the included total
    // layout.
    return (FragmentSalesByCommonListBinding)bind(component, view, R.layout.fragment_sales_by_common_list);
  }
}
