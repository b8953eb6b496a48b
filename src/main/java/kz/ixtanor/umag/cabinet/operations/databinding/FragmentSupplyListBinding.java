/*
 * Declares typed references to the views of the fragment_supply_list layout and a
 * SuppliesListModel variable, plus static factories that inflate or bind that layout. Reading the
 * model and updating views is left to the subclass's setModel and binding pass. The factories
 * return whatever binding inflateInternal or bind resolves for the layout id, cast to this type.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class FragmentSupplyListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addItem;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.TextView labelListEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written by the subclass's setModel. getModel returns it as is, so it is null until a model is
   * set.
   */
  @Bindable
  protected kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListModel mModel;

  /**
   * The subclass supplies views it has already found. _localFieldCount is the number of observable
   * fields the subclass watches, and is passed straight to ViewDataBinding.
   */
  protected FragmentSupplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addItem, com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView labelListEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.appBar = appBar;
    this.labelListEmpty = labelListEmpty;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListModel Model);

  @Nullable
  public kz.ixtanor.umag.cabinet.operations.main.supply.SuppliesListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSupplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplyListBinding>inflateInternal(inflater, R.layout.fragment_supply_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplyListBinding>inflateInternal(inflater, R.layout.fragment_supply_list, null, false, component);
  }

  @NonNull
  public static FragmentSupplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupplyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupplyListBinding)bind(component, view, R.layout.fragment_supply_list);
  }
}
