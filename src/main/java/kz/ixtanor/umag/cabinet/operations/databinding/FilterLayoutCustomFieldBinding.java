/*
 * Declares the binding type for the custom field filter layout: the list view as a public field
 * and a bindable model variable. All inflate overloads end in inflateInternal with this layout id,
 * and the bind overloads fetch the binding already attached to a view; the overloads without a
 * component use DataBindingUtil's default component. Subclasses implement setModel and keep the
 * value in mModel, which getModel returns.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldModel;

/**
 * Binding for filter_layout_custom_field: the list of custom fields to filter by.
 */
public abstract class FilterLayoutCustomFieldBinding extends ViewDataBinding {
  /**
   * Found and passed in by the subclass constructor, so it is set once and never reassigned.
   */
  @NonNull
  public final RecyclerView customFieldRecyclerView;

  /**
   * Written by the subclass's setModel and read back through getModel.
   */
  @Bindable
  protected FilterByCustomFieldModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected FilterLayoutCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customFieldRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldRecyclerView = customFieldRecyclerView;
  }

  /**
   * Abstract so the concrete class can raise its dirty flag and request a rebind whenever the
   * model is replaced.
   */
  public abstract void setModel(@Nullable FilterByCustomFieldModel model);

  @Nullable
  public FilterByCustomFieldModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLayoutCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot have the same meaning as
    // in LayoutInflater.
    return ViewDataBinding.<FilterLayoutCustomFieldBinding>inflateInternal(inflater, R.layout.filter_layout_custom_field, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FilterLayoutCustomFieldBinding>inflateInternal(inflater, R.layout.filter_layout_custom_field, null, false, component);
  }

  public static FilterLayoutCustomFieldBinding bind(@NonNull View view) {
    // Goes through the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutCustomFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this binding type.
    return (FilterLayoutCustomFieldBinding)bind(component, view, R.layout.filter_layout_custom_field);
  }
}
