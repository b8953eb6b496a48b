/*
 * Declares the views and static factories for the cancelled-products report layout: a list inside
 * a swipe-refresh container, bound to a CancelledProductsListModel. A concrete subclass supplies
 * the resolved views to the protected constructor and implements setModel. Instances come from
 * inflate for a new view tree or from bind for an existing one.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.management.shift.cancelled.CancelledProductsListModel;

public abstract class FragmentReportCancelledProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Written only by the subclass's setModel; getModel returns it and is null until then.
   */
  @Bindable
  protected CancelledProductsListModel mModel;

  /**
   * The three views are stored exactly as the subclass resolved them; _localFieldCount sizes its
   * observer slots.
   */
  protected FragmentReportCancelledProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout7, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout7 = linearLayout7;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The implementation stores the model and requests a rebind so the swipe layout and list reflect
   * it.
   */
  public abstract void setModel(@Nullable CancelledProductsListModel Model);

  @Nullable
  public CancelledProductsListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentReportCancelledProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCancelledProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
    // and the view stays detached.
    return ViewDataBinding.<FragmentReportCancelledProductsBinding>inflateInternal(inflater, R.layout.fragment_report_cancelled_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportCancelledProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCancelledProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentReportCancelledProductsBinding>inflateInternal(inflater, R.layout.fragment_report_cancelled_products, null, false, component);
  }

  @NonNull
  public static FragmentReportCancelledProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCancelledProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; a view from another layout would not
    // produce this type.
    return (FragmentReportCancelledProductsBinding)bind(component, view, R.layout.fragment_report_cancelled_products);
  }
}
