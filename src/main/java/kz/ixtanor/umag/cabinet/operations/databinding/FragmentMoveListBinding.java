/*
 * Declares the typed binding for the fragment_move_list layout. It exposes the floating add
 * button, the list, the swipe-to-refresh container and the toolbar as final fields, and it holds
 * one bindable LoadingState. Callers get an instance through the static inflate or bind helpers,
 * which resolve the layout resource and return the concrete subclass. setLoadingState is abstract
 * so that the subclass can mark the state dirty and schedule a rebind, while getLoadingState only
 * reads the stored field.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class FragmentMoveListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LoadingState mLoadingState;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The view arguments
   * arrive already located in the inflated tree, so this constructor only stores them.
   */
  protected FragmentMoveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addItem, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLoadingState(@Nullable LoadingState loadingState);

  @Nullable
  public LoadingState getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static FragmentMoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_move_list and returns the binding that the data
    // binding library creates for it. The views are added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMoveListBinding>inflateInternal(inflater, R.layout.fragment_move_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated views detached, so the caller must add the root
    // view to a container itself.
    return ViewDataBinding.<FragmentMoveListBinding>inflateInternal(inflater, R.layout.fragment_move_list, null, false, component);
  }

  public static FragmentMoveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The cast narrows the
    // ViewDataBinding that the base bind returns.
    return (FragmentMoveListBinding)bind(component, view, R.layout.fragment_move_list);
  }
}
