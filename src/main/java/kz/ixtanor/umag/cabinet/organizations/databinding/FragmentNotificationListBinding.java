/*
 * Declares typed fields for the fragment_notification_list layout's app bar, create TextView,
 * list, swipe layout and toolbar, plus a bindable PushNotificationListModel. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * concrete subclass supplies the views to the constructor and implements setModel.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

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

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListModel;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * create is a TextView here, so callers get text and click handling without a cast.
   */
  @NonNull
  public final TextView create;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * setModel stores into this field; getModel returns the last value set, which is null before any
   * call.
   */
  @Bindable
  protected PushNotificationListModel mModel;

  protected FragmentNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView create, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields and comes from the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.create = create;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable PushNotificationListModel model);

  @Nullable
  public PushNotificationListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so the app-wide
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
  }

  public static FragmentNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notification_list, because the binding
    // is looked up by that layout id.
    return (FragmentNotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
  }
}
