/*
 * Typed binding for the fragment_contractor_list layout. It exposes the toolbar, an AppBarLayout,
 * a SwipeRefreshLayout, a RecyclerView and a floating add button, and holds one bindable
 * AgentsListModel whose setter a subclass implements. The static inflate and bind overloads all
 * resolve to R.layout.fragment_contractor_list, passing DataBindingUtil's default component when
 * the caller gives none.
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

public abstract class FragmentContractorListBinding extends ViewDataBinding {
  /**
   * Floating add button; the view object comes from the subclass and stays fixed for the binding's
   * life.
   */
  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getModel and written by the subclass's setModel.
   */
  @Bindable
  protected AgentsListModel mModel;

  /**
   * Stores the views passed in by the subclass; _localFieldCount sets how many observable slots
   * ViewDataBinding keeps for the subclass.
   */
  protected FragmentContractorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addItem, AppBarLayout appBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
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
  public static FragmentContractorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false and a non-null root,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentContractorListBinding>inflateInternal(inflater, R.layout.fragment_contractor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() into a hierarchy itself.
    return ViewDataBinding.<FragmentContractorListBinding>inflateInternal(inflater, R.layout.fragment_contractor_list, null, false, component);
  }

  public static FragmentContractorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_contractor_list.
    return (FragmentContractorListBinding)bind(component, view, R.layout.fragment_contractor_list);
  }
}
