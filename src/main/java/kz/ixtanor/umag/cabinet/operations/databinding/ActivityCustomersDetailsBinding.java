/*
 * Declares the abstract data-binding type for the activity_customers_details layout. It exposes
 * the app bar, tab strip, toolbar and view pager, plus a bindable AgentDetailsModel slot. The
 * static inflate and bind overloads supply the default binding component and pass to
 * ViewDataBinding, which builds the concrete subclass. The subclass implements setModel and the
 * actual view updates.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel;

/**
 * Callers program against this type. The framework instantiates the concrete subclass behind the
 * static factories.
 */
public abstract class ActivityCustomersDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Stored here so getModel works for every subclass. Only the subclass's setModel writes it, and
   * getModel returns null until a model is set.
   */
  @Bindable
  protected AgentDetailsModel mModel;

  protected ActivityCustomersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable AgentDetailsModel model);

  @Nullable
  public AgentDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCustomersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the globally configured binding component, so ordinary callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to the matching concrete binding class. That
    // is why the return value can be typed as this abstract class.
    return ViewDataBinding.<ActivityCustomersDetailsBinding>inflateInternal(inflater, R.layout.activity_customers_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomersDetailsBinding>inflateInternal(inflater, R.layout.activity_customers_details, null, false, component);
  }

  @NonNull
  public static ActivityCustomersDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for this layout id. The cast succeeds only if the view
    // was inflated from activity_customers_details.
    return (ActivityCustomersDetailsBinding)bind(component, view, R.layout.activity_customers_details);
  }
}
