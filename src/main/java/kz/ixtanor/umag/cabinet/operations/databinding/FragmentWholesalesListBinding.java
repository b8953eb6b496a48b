/*
 * Declares typed references to the views of the fragment_wholesales_list layout and a
 * WholesaleListModel variable, with static factories that inflate or bind that layout. Two fields
 * are bindings of included layouts rather than plain views. One comes from another package, and
 * one from this module. Assigning and reacting to the model is left to the subclass's setModel.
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

public abstract class FragmentWholesalesListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addItem;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.TextView labelListEmpty;

    /**
     * This field is the binding object of an included filter bar layout, not a view, so its own
     * views and variables are reached through it.
     */
    @NonNull
    public final kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding layoutFilters;

    /**
     * This field is the binding of an included total-sum layout, generated in this module's
     * databinding package.
     */
    @NonNull
    public final kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding layoutTotalInfo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListModel mModel;

  /**
   * The subclass passes in views and included bindings it has already found. _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected FragmentWholesalesListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addItem, com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView labelListEmpty, kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding layoutFilters, kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding layoutTotalInfo, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.appBar = appBar;
    this.labelListEmpty = labelListEmpty;
    this.layoutFilters = layoutFilters;
    this.layoutTotalInfo = layoutTotalInfo;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListModel Model);

  @Nullable
  public kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWholesalesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWholesalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWholesalesListBinding>inflateInternal(inflater, R.layout.fragment_wholesales_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWholesalesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWholesalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWholesalesListBinding>inflateInternal(inflater, R.layout.fragment_wholesales_list, null, false, component);
  }

  @NonNull
  public static FragmentWholesalesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWholesalesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, then narrows it to this
    // type.
    return (FragmentWholesalesListBinding)bind(component, view, R.layout.fragment_wholesales_list);
  }
}
