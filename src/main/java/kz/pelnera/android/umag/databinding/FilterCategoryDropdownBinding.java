/*
 * Declares the binding for a dropdown filter row that stacks two included dropdown bindings, a
 * parent category and a child category, inside a LinearLayoutCompat, with five bindable values
 * that feed them. The setters are abstract; FilterCategoryDropdownBindingImpl stores each value,
 * marks it dirty and schedules a rebind, and the getters here return the last stored value. Each
 * non-deprecated factory fills in the default binding component and forwards to its deprecated
 * overload. That overload inflates or binds the filter_category_dropdown layout through
 * ViewDataBinding.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.pojos.ArrowIconType;

public abstract class FilterCategoryDropdownBinding extends ViewDataBinding {
  /**
   * Included binding for the child category dropdown; it receives the enabled state, counter
   * visibility and the arrow icon.
   */
  @NonNull
  public final FilterLayoutDecorDropdownBinding layoutChildCategory;

  /**
   * Included binding for the parent category dropdown; it receives content text, hint, counter
   * visibility and the arrow icon, and is always enabled.
   */
  @NonNull
  public final FilterLayoutDecorDropdownBinding layoutParentCategory;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  /**
   * Null stands for the default: FilterCategoryDropdownBindingImpl shows a DOWN arrow in that
   * case.
   */
  @Bindable
  protected ArrowIconType mIconResource;

  @Bindable
  protected Boolean mIsCounterVisible;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mContentText;

  @Bindable
  protected String mHintText;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for this binding.
   */
  protected FilterCategoryDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterLayoutDecorDropdownBinding layoutChildCategory,
      FilterLayoutDecorDropdownBinding layoutParentCategory,
      LinearLayoutCompat parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChildCategory = layoutChildCategory;
    this.layoutParentCategory = layoutParentCategory;
    this.parentLayout = parentLayout;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  public abstract void setIsCounterVisible(@Nullable Boolean isCounterVisible);

  @Nullable
  public Boolean getIsCounterVisible() {
    return mIsCounterVisible;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @NonNull
  public static FilterCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCategoryDropdownBinding>inflateInternal(inflater, R.layout.filter_category_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated views have no parent and are not attached anywhere.
    return ViewDataBinding.<FilterCategoryDropdownBinding>inflateInternal(inflater, R.layout.filter_category_dropdown, null, false, component);
  }

  @NonNull
  public static FilterCategoryDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCategoryDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterCategoryDropdownBinding)bind(component, view, R.layout.filter_category_dropdown);
  }
}
