/*
 * Declares the binding for a filter row with a title and a checkbox, driven by a single bindable
 * FilterByBooleanModel. setModel is abstract; FilterCheckboxLayoutBindingImpl stores the model and
 * schedules a rebind, and getModel returns the stored value. Non-deprecated factories supply the
 * default binding component and forward to deprecated overloads that inflate or bind the
 * filter_checkbox_layout layout.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.filters.filter_by_boolean.FilterByBooleanModel;

public abstract class FilterCheckboxLayoutBinding extends ViewDataBinding {
  /**
   * A null model leaves the title empty and the box unchecked in FilterCheckboxLayoutBindingImpl.
   */
  @Bindable
  protected FilterByBooleanModel mModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected FilterCheckboxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FilterByBooleanModel model);

  @Nullable
  public FilterByBooleanModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is given, the new views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCheckboxLayoutBinding>inflateInternal(inflater, R.layout.filter_checkbox_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FilterCheckboxLayoutBinding>inflateInternal(inflater, R.layout.filter_checkbox_layout, null, false, component);
  }

  @NonNull
  public static FilterCheckboxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCheckboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterCheckboxLayoutBinding)bind(component, view, R.layout.filter_checkbox_layout);
  }
}
