/*
 * Gives typed access to the views of the fragment_swipe_list_view layout and holds the
 * BaseListModel bound to them. The static inflate and bind methods go through ViewDataBinding for
 * that layout id, and the overloads without a component use DataBindingUtil's default component.
 * The view fields are set once in the constructor. setModel is abstract so the subclass can
 * schedule a rebind, and getModel returns mModel.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListModel;
import kz.ixtanor.umag.cabinet.reports.R;

public abstract class FragmentSwipeListViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @Bindable
  protected BaseListModel mModel;

  /**
   * _localFieldCount reserves observable slots in the base class; the subclass passes 2.
   */
  protected FragmentSwipeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setModel(@Nullable BaseListModel model);

  @Nullable
  public BaseListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSwipeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwipeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_swipe_list_view. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSwipeListViewBinding>inflateInternal(inflater, R.layout.fragment_swipe_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwipeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwipeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is inflated without a parent.
    return ViewDataBinding.<FragmentSwipeListViewBinding>inflateInternal(inflater, R.layout.fragment_swipe_list_view, null, false, component);
  }

  @NonNull
  public static FragmentSwipeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwipeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_swipe_list_view layout, since the lookup uses that
    // layout id.
    return (FragmentSwipeListViewBinding)bind(component, view, R.layout.fragment_swipe_list_view);
  }
}
