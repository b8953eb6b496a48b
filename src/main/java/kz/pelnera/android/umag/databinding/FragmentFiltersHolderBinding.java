/*
 * Declares the views of the filters-holder layout: an apply button, a reset button and the linear
 * layout that holds the filter views. Each inflate overload either runs inflateInternal directly
 * on the fragment_filters_holder layout or first fills in the default binding component and calls
 * the overload that does. bind takes a view that already exists and returns the binding for it
 * under the same layout id.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

/**
 * Holds the filter views of a filter sheet and its apply and reset buttons.
 */
public abstract class FragmentFiltersHolderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyFilters;

  @NonNull
  public final MaterialButton dropFilters;

  @NonNull
  public final LinearLayout viewGroup;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views are passed
   * in already found by the concrete subclass.
   */
  protected FragmentFiltersHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton applyFilters, MaterialButton dropFilters, LinearLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilters = applyFilters;
    this.dropFilters = dropFilters;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static FragmentFiltersHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root. When root is null, no
    // layout params are taken from a parent.
    return ViewDataBinding.<FragmentFiltersHolderBinding>inflateInternal(inflater, R.layout.fragment_filters_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller adds the view to the hierarchy.
    return ViewDataBinding.<FragmentFiltersHolderBinding>inflateInternal(inflater, R.layout.fragment_filters_holder, null, false, component);
  }

  public static FragmentFiltersHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for fragment_filters_holder being this type.
    return (FragmentFiltersHolderBinding)bind(component, view, R.layout.fragment_filters_holder);
  }
}
