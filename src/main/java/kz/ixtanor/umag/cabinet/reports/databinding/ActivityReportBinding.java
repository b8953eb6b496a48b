/*
 * Declares a view binding for the activity_report layout. It exposes the tab strip, toolbar and
 * view pager, plus one bindable report id. Every static inflate or bind overload falls through to
 * a variant taking a binding component, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_report. Subclasses supply setReportId, which stores the value read back by
 * getReportId.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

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

import com.google.android.material.tabs.TabLayout;

import kz.ixtanor.umag.cabinet.reports.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written only by the subclass setter and null until it is set. The implementation passes it to
   * the toolbar title adapter.
   */
  @Bindable
  protected Integer mReportId;

  /**
   * The views come from the subclass in this exact order, after the base class has taken the root
   * and the count of observed fields.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidingTabs, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report, root, attachToRoot, component)
   */
  @Deprecated
  public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report, null, false, component)
   */
  @Deprecated
  public static ActivityReportBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_report layout, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReportBinding bind(View view, Object component) {
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }

  /**
   * The implementation stores the id, marks it dirty and requests a rebind, so the toolbar title
   * updates on the next binding pass.
   */
  public abstract void setReportId(@Nullable Integer reportId);

  @Nullable
  public Integer getReportId() {
    return mReportId;
  }
}
