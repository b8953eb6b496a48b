/*
 * Declares a view binding for the activity_sale_common layout. It exposes the app bar,
 * coordinator, recycler view, toolbar and two nested bindings for included layouts, plus two
 * bindable Integers: a toolbar title resource id and a view type. The static inflate and bind
 * overloads follow the same pattern as the other bindings, ending in inflateInternal or bind with
 * R.layout.activity_sale_common. Subclasses implement both setters, and the getters return the
 * stored fields.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.reports.R;

public abstract class ActivitySaleCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of the included item_sales_info layout. Its own variables are set on it directly, and
   * the parent propagates invalidation and lifecycle to it.
   */
  @NonNull
  public final ItemSalesInfoBinding info;

  /**
   * Binding of the included item_sale_detail_common layout, shown instead of the info block when
   * the view type differs.
   */
  @NonNull
  public final ItemSaleDetailCommonBinding item;

  @NonNull
  public final RecyclerView receiverSales;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Used by the implementation as the string resource for the toolbar title. A null value is
   * unboxed to 0.
   */
  @Bindable
  protected Integer mToolbarResId;

  /**
   * Compared with the type of ReceiptViewType.RECEIPT_VIEW_INFO to choose which included block is
   * visible.
   */
  @Bindable
  protected Integer mViewType;

  /**
   * The subclass must pass the views in exactly this order.
   */
  protected ActivitySaleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ItemSalesInfoBinding info,
      ItemSaleDetailCommonBinding item, RecyclerView receiverSales, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.info = info;
    this.item = item;
    this.receiverSales = receiverSales;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  public static ActivitySaleCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sale_common, root, attachToRoot, component)
   */
  @Deprecated
  public static ActivitySaleCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySaleCommonBinding>inflateInternal(inflater, R.layout.activity_sale_common, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the root view.
   */
  public static ActivitySaleCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sale_common, null, false, component)
   */
  @Deprecated
  public static ActivitySaleCommonBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySaleCommonBinding>inflateInternal(inflater, R.layout.activity_sale_common, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_sale_common layout.
   */
  public static ActivitySaleCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySaleCommonBinding bind(View view, Object component) {
    return (ActivitySaleCommonBinding)bind(component, view, R.layout.activity_sale_common);
  }

  /**
   * Implemented to store the id, set its dirty bit and request a rebind.
   */
  public abstract void setToolbarResId(@Nullable Integer toolbarResId);

  @Nullable
  public Integer getToolbarResId() {
    return mToolbarResId;
  }

  /**
   * Implemented like setToolbarResId, with a separate dirty bit so only the visibility bindings
   * rerun.
   */
  public abstract void setViewType(@Nullable Integer viewType);

  @Nullable
  public Integer getViewType() {
    return mViewType;
  }
}
