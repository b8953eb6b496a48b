/*
 * Typed binding for the filter_layout_agent_list layout. It exposes the included arrow-field
 * binding and holds two bindable variables, a FilterByAgentModel and an ArrowIconType, whose
 * setters a subclass implements to push them into the views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.filter_layout_agent_list.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentModel;

public abstract class FilterLayoutAgentListBinding extends ViewDataBinding {
  /**
   * Binding of the included arrow-field layout, assigned once in the constructor; the subclass
   * writes content text, hint, enabled state and icon through it.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutCustomerField;

  /**
   * Returned by getModel and written by the subclass's setModel, which also schedules a rebind.
   */
  @Bindable
  protected FilterByAgentModel mModel;

  /**
   * May be null; the subclass then shows ArrowIconType.RIGHT rather than passing null on.
   */
  @Bindable
  protected ArrowIconType mIconResource;

  protected FilterLayoutAgentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding layoutCustomerField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCustomerField = layoutCustomerField;
  }

  /**
   * The implementation has to store the value in mModel, or getModel would keep returning the old
   * one.
   */
  public abstract void setModel(@Nullable FilterByAgentModel model);

  @Nullable
  public FilterByAgentModel getModel() {
    return mModel;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  @NonNull
  public static FilterLayoutAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutAgentListBinding>inflateInternal(inflater, R.layout.filter_layout_agent_list, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FilterLayoutAgentListBinding>inflateInternal(inflater, R.layout.filter_layout_agent_list, null, false, component);
  }

  public static FilterLayoutAgentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutAgentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from filter_layout_agent_list.
    return (FilterLayoutAgentListBinding)bind(component, view, R.layout.filter_layout_agent_list);
  }
}
