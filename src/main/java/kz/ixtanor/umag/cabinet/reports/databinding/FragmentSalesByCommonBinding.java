/*
 * Abstract binding for the fragment_sales_by_common layout. It exposes the tab layout and the
 * pager, and it has one bindable variable, the SalesByCommonSearchViewModel. The subclass
 * implements setViewModel, which stores the value, marks it dirty and asks for a rebind;
 * getViewModel returns whatever was stored last. The static inflate and bind entry points all
 * resolve through ViewDataBinding with the same layout id.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonSearchViewModel;

/**
 * Binding for the fragment_sales_by_common layout: the sales and refunds tabs of one report type.
 */
public abstract class FragmentSalesByCommonBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the fragment sets up the tabs and pager through these
   * references.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through setViewModel, so the stored value, the dirty flag and the change notice
   * stay together. Its BR id is viewModel (96).
   */
  @Bindable
  protected SalesByCommonSearchViewModel mViewModel;

  /**
   * Takes only the two views with ids; the root view is kept by the subclass.
   */
  protected FragmentSalesByCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout slidingTabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  /**
   * Null is allowed and clears the stored view model.
   */
  public abstract void setViewModel(@Nullable SalesByCommonSearchViewModel viewModel);

  @Nullable
  public SalesByCommonSearchViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSalesByCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSalesByCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return (FragmentSalesByCommonBinding)ViewDataBinding.<FragmentSalesByCommonBinding>inflateInternal(inflater, R.layout.fragment_sales_by_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesByCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSalesByCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are resolved only when the caller
    // attaches it.
    return (FragmentSalesByCommonBinding)ViewDataBinding.<FragmentSalesByCommonBinding>inflateInternal(inflater, R.layout.fragment_sales_by_common, null, false, component);
  }

  public static FragmentSalesByCommonBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_sales_by_common without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSalesByCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this view tree.
    return (FragmentSalesByCommonBinding)bind(component, view, R.layout.fragment_sales_by_common);
  }
}
