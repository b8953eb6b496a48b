/*
 * Abstract binding for the fragment_sale_statistics layout. It holds references to the toolbar,
 * the horizontal recycler view and the pager, found once when the layout is inflated or bound. It
 * declares no variables, so all setup of these views is done by code holding the binding. Every
 * static inflate and bind entry point ends in ViewDataBinding with the same layout id, and
 * DataBindingUtil returns the concrete FragmentSaleStatisticsBindingImpl.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Binding for the fragment_sale_statistics layout: the toolbar, the horizontal list of report types and the pager of report pages.
 */
public abstract class FragmentSaleStatisticsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. NonNull holds because the layout contains a view with
   * this id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0.
   */
  protected FragmentSaleStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last set, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return (FragmentSaleStatisticsBinding)ViewDataBinding.<FragmentSaleStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sale_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving the same result as the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root view are not resolved against a
    // parent until the caller attaches it.
    return (FragmentSaleStatisticsBinding)ViewDataBinding.<FragmentSaleStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sale_statistics, null, false, component);
  }

  public static FragmentSaleStatisticsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_sale_statistics without a binding, such as one
    // inflated by the fragment itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSaleStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view tree to this binding class.
    return (FragmentSaleStatisticsBinding)bind(component, view, R.layout.fragment_sale_statistics);
  }
}
