/*
 * Typed view holder for the activity_notification_details layout. It exposes the app bar, toolbar,
 * two text views and a plain view, and it holds the NotificationDetailsModel the layout displays.
 * A subclass implements setModel and performs the view updates. The static inflate and bind
 * overloads all route into ViewDataBinding's inflateInternal or bind, keyed by this layout id.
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

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsModel;

public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Set through the subclass's setModel and returned by getModel; it stays null until a model is
   * bound.
   */
  @Bindable
  protected NotificationDetailsModel mModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The views arrive already
   * looked up from the layout.
   */
  protected ActivityNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView textView77, TextView textView78,
      Toolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setModel(@Nullable NotificationDetailsModel model);

  @Nullable
  public NotificationDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, null, false, component);
  }

  public static ActivityNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_notification_details, since bind looks
    // it up by that layout id.
    return (ActivityNotificationDetailsBinding)bind(component, view, R.layout.activity_notification_details);
  }
}
