/*
 * Typed view holder for the activity_customers_create layout. It exposes the app bar, toolbar,
 * included content binding, the create and restore text views and the button frame, and it keeps
 * the CustomerEditModel bound to them. A subclass implements setModel and performs the view
 * updates. The static inflate and bind methods all end in ViewDataBinding's inflateInternal or
 * bind with this layout id; they differ only in parent handling and the binding component passed.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditModel;

public abstract class ActivityCustomersCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ContentCustomersCreateBinding contentInside;

  @NonNull
  public final TextView create;

  @NonNull
  public final FrameLayout layoutOfButtons;

  @NonNull
  public final TextView restore;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setModel in the subclass and read back by getModel; it is null until a model is
   * set.
   */
  @Bindable
  protected CustomerEditModel mModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks. The view
   * arguments arrive already resolved from the layout.
   */
  protected ActivityCustomersCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ContentCustomersCreateBinding contentInside, TextView create,
      FrameLayout layoutOfButtons, TextView restore, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentInside = contentInside;
    this.create = create;
    this.layoutOfButtons = layoutOfButtons;
    this.restore = restore;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CustomerEditModel model);

  @Nullable
  public CustomerEditModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCustomersCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityCustomersCreateBinding>inflateInternal(inflater, R.layout.activity_customers_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomersCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivityCustomersCreateBinding>inflateInternal(inflater, R.layout.activity_customers_create, null, false, component);
  }

  public static ActivityCustomersCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomersCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_customers_create, since the lookup is
    // keyed by that layout id.
    return (ActivityCustomersCreateBinding)bind(component, view, R.layout.activity_customers_create);
  }
}
