/*
 * Declares typed view fields and a bindable AgentsListModel for the fragment_customers_list
 * layout, plus static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The subclass
 * FragmentCustomersListBindingImpl passes the found views to the constructor and implements
 * setModel.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListModel;

public abstract class FragmentCustomersListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Of these views, only swipeLayout is also written by the subclass, whose refreshing state
   * follows the model's loading flag.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * setModel stores into this field; getModel returns whatever was last set, which is null before
   * any call.
   */
  @Bindable
  protected AgentsListModel mModel;

  protected FragmentCustomersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addItem, AppBarLayout appBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FragmentCustomersListBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable AgentsListModel model);

  @Nullable
  public AgentsListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so any default
    // binding component set for the app still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentCustomersListBinding>inflateInternal(inflater, R.layout.fragment_customers_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentCustomersListBinding>inflateInternal(inflater, R.layout.fragment_customers_list, null, false, component);
  }

  public static FragmentCustomersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_customers_list, since the binding is
    // looked up by that layout id.
    return (FragmentCustomersListBinding)bind(component, view, R.layout.fragment_customers_list);
  }
}
