/*
 * Declares the bound pieces of the user-filter layout: one included decorated field with an arrow,
 * plus an ArrowIconType and a FilterByUserModel variable that subclasses store through the
 * abstract setters. Every static inflate and bind method resolves to filter_layout_user_list and
 * returns this abstract type.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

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
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserModel;

public abstract class FilterLayoutUserListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutCustomerField;

  @Bindable
  protected ArrowIconType mIconResource;

  @Bindable
  protected FilterByUserModel mModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots, and the include
   * binding is stored as given.
   */
  protected FilterLayoutUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding layoutCustomerField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCustomerField = layoutCustomerField;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  public abstract void setModel(@Nullable FilterByUserModel model);

  @Nullable
  public FilterByUserModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FilterLayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutUserListBinding>inflateInternal(inflater, R.layout.filter_layout_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FilterLayoutUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutUserListBinding>inflateInternal(inflater, R.layout.filter_layout_user_list, null, false, component);
  }

  /**
   * Binds an already inflated view, and the cast expects that view to be a filter_layout_user_list
   * root.
   */
  public static FilterLayoutUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutUserListBinding)bind(component, view, R.layout.filter_layout_user_list);
  }
}
