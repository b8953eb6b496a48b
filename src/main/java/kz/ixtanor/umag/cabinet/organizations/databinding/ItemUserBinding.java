/*
 * Holds the check box and name views of the user row, together with three bindable variables: the
 * user, a single-selection switch and the checked state. Every inflate or bind overload without a
 * component falls through to its deprecated twin with the default binding component. That twin
 * looks up item_user and returns the concrete subclass. Callers set the variables through the
 * abstract setters, and the getters return the last value set, or null before any.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

/**
 * Data-binding base for item_user, a row of the employee selection list: the user's name and the
 * check box the list toggles in place.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox isSelected;

  @NonNull
  public final TextView name;

  @Bindable
  protected User mModel;

  @Bindable
  protected Boolean mIsSingleSelection;

  /**
   * A null value is unboxed to false when the subclass binds the check box, so an unset row shows
   * unchecked.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox isSelected, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelected = isSelected;
    this.name = name;
  }

  public abstract void setModel(@Nullable User model);

  @Nullable
  public User getModel() {
    return mModel;
  }

  public abstract void setIsSingleSelection(@Nullable Boolean isSingleSelection);

  @Nullable
  public Boolean getIsSingleSelection() {
    return mIsSingleSelection;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row the parent's layout params
    // without adding it, as adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_user instead of inflating a new one.
   */
  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
