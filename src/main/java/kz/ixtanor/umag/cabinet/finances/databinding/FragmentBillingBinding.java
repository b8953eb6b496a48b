/*
 * Declares typed handles for the billing layout's views and a bindable BillingViewModel, plus
 * static factories that either inflate that layout or attach to a view that is already inflated. A
 * concrete subclass supplies setViewModel and looks up the views for the constructor. Callers get
 * instances only through inflate or bind, each of which hands R.layout.fragment_billing to the
 * data binding library.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.main.billing.BillingViewModel;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View filterBackground;

  @NonNull
  public final FrameLayout filterCont;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it, so it is null until
   * that is called.
   */
  @Bindable
  protected BillingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * views arrive already looked up.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View filterBackground, FrameLayout filterCont,
      TabLayout slidingTabs, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.filterBackground = filterBackground;
    this.filterCont = filterCont;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BillingViewModel viewModel);

  @Nullable
  public BillingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_billing layout; the library's result is cast to this
    // type.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
