/*
 * Declares the typed handle for the nomenclature list screen layout: five view fields wired once
 * at construction, two bindable variables (an edit-permission flag and a NomenclaturesListModel),
 * and static factories that either inflate the layout or bind a view that was already inflated.
 * The subclass supplies the setters and the rebinding logic. Callers obtain an instance through
 * inflate or bind, then call setModel and setHasEditPermission, and the views update on the next
 * binding pass.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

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

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.main.NomenclaturesListModel;

public abstract class FragmentNomenclatureListWithFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final FloatingActionButton toggleButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass setter stores the value here and also schedules a rebind, so assigning this field
   * directly would leave the views showing the old state.
   */
  @Bindable
  protected boolean mHasEditPermission;

  @Bindable
  protected NomenclaturesListModel mModel;

  /**
   * Views arrive already resolved from the layout. _localFieldCount is the number of observable
   * slots the subclass watches, four in the list-screen implementation.
   */
  protected FragmentNomenclatureListWithFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, FloatingActionButton toggleButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
  }

  public abstract void setHasEditPermission(boolean hasEditPermission);

  public boolean getHasEditPermission() {
    return mHasEditPermission;
  }

  public abstract void setModel(@Nullable NomenclaturesListModel model);

  @Nullable
  public NomenclaturesListModel getModel() {
    return mModel;
  }

  /**
   * Convenience overload that uses the default binding component; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentNomenclatureListWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNomenclatureListWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNomenclatureListWithFiltersBinding>inflateInternal(inflater, R.layout.fragment_nomenclature_list_with_filters, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container is consulted.
   */
  @NonNull
  public static FragmentNomenclatureListWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNomenclatureListWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNomenclatureListWithFiltersBinding>inflateInternal(inflater, R.layout.fragment_nomenclature_list_with_filters, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_nomenclature_list_with_filters instead of
   * inflating a new one.
   */
  public static FragmentNomenclatureListWithFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNomenclatureListWithFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNomenclatureListWithFiltersBinding)bind(component, view, R.layout.fragment_nomenclature_list_with_filters);
  }
}
