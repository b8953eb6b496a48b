/*
 * Declares the data-binding holder for the activity_supplier_details layout. It exposes an app
 * bar, a tab layout, a toolbar and a view pager, plus one bindable AgentDetailsModel variable.
 * Instances come only from the static inflate and bind overloads. These resolve the concrete
 * subclass through the data-binding library by layout id, and that subclass implements setModel
 * and turns model changes into view updates.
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

public abstract class ActivitySupplierDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AgentDetailsModel mModel;

  protected ActivitySupplierDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and requests a rebind, so views
   * update on the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable AgentDetailsModel model);

  @Nullable
  public AgentDetailsModel getModel() {
    return mModel;
  }

  public static ActivitySupplierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the inflated root detached for the caller to place.
    return ViewDataBinding.<ActivitySupplierDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_details, null, false, component);
  }

  public static ActivitySupplierDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_supplier_details.
    return (ActivitySupplierDetailsBinding)bind(component, view, R.layout.activity_supplier_details);
  }
}
