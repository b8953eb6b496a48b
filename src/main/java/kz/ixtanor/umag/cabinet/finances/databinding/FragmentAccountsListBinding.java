/*
 * Declares the bound views of the accounts list screen: an app bar with a toolbar, a
 * swipe-to-refresh layout around a RecyclerView, and an empty-list label. It also holds an
 * AccountsListModel variable that subclasses set through the abstract setModel. Every static
 * inflate and bind method targets fragment_accounts_list and returns this abstract type.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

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

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.main.review_accounts.AccountsListModel;

public abstract class FragmentAccountsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView labelListEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AccountsListModel mModel;

  /**
   * The views arrive in the order of this parameter list and are stored unchanged, and
   * _localFieldCount goes to the base class.
   */
  protected FragmentAccountsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView labelListEmpty, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.labelListEmpty = labelListEmpty;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable AccountsListModel model);

  /**
   * Returns the last model a subclass stored, or null if none was set.
   */
  @Nullable
  public AccountsListModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountsListBinding>inflateInternal(inflater, R.layout.fragment_accounts_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so attaching the view is left to the caller.
   */
  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountsListBinding>inflateInternal(inflater, R.layout.fragment_accounts_list, null, false, component);
  }

  /**
   * Binds an existing view, which is expected to be an inflated fragment_accounts_list root for
   * the cast to hold.
   */
  public static FragmentAccountsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountsListBinding)bind(component, view, R.layout.fragment_accounts_list);
  }
}
