/*
 * Declares the typed binding for the fragment_operation_list layout. It exposes the app bar,
 * toolbar, list, swipe layout, add button, empty-result view and cancel-selection text, plus two
 * nested bindings for the included filter and selection-menu layouts. One bindable
 * MainDateFilterableListTabModel is held in mModel. The subclass implements setModel to store the
 * model and schedule a rebind, and getModel returns the model as stored. Instances come from the
 * static inflate and bind helpers, which resolve R.layout.fragment_operation_list and return the
 * concrete subclass created by the data binding library.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.base.view.customs.EmptyResultLayout;
import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding;
import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class FragmentOperationListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyResultLayout layoutEmptyQuery;

  /**
   * Nested binding for an included layout, so its inner views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final LayoutFilterTopBarBinding layoutFilters;

  @NonNull
  public final LayoutSelectionMenuBinding layoutSelectionMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelMultipleSelection;

  /**
   * Null until setModel is called. The subclass reads message and loadingState from it during each
   * binding pass.
   */
  @Bindable
  protected MainDateFilterableListTabModel mModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each LiveData it observes in the
   * model.
   */
  protected FragmentOperationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addItem, AppBarLayout appBar,
      EmptyResultLayout layoutEmptyQuery, LayoutFilterTopBarBinding layoutFilters,
      LayoutSelectionMenuBinding layoutSelectionMenu, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar, TextView tvCancelMultipleSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.appBar = appBar;
    this.layoutEmptyQuery = layoutEmptyQuery;
    this.layoutFilters = layoutFilters;
    this.layoutSelectionMenu = layoutSelectionMenu;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvCancelMultipleSelection = tvCancelMultipleSelection;
  }

  public abstract void setModel(@Nullable MainDateFilterableListTabModel model);

  @Nullable
  public MainDateFilterableListTabModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentOperationListBinding>inflateInternal(inflater, R.layout.fragment_operation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentOperationListBinding>inflateInternal(inflater, R.layout.fragment_operation_list, null, false, component);
  }

  public static FragmentOperationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast is needed because
    // the base bind returns ViewDataBinding.
    return (FragmentOperationListBinding)bind(component, view, R.layout.fragment_operation_list);
  }
}
