/*
 * Holds the typed view references and bindable variables for the custom field row, and gives
 * static entry points to inflate or bind that layout. The hint, enabled state and model are stored
 * in fields here, but they change only through abstract setters, so a subclass decides how a
 * change reaches the views. Every inflate and bind overload ends in the data binding library with
 * the item_custom_field layout id. Paired overloads differ only in whether a DataBindingComponent
 * is passed or DataBindingUtil's default one is used.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;

import kz.pelnera.android.umag.R;

/**
 * A custom field row: the field, showing the chosen value under its name, and a create button.
 */
public abstract class ItemCustomFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCreate;

  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutCustomField;

  @Bindable
  protected String mHint;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected FieldCustom mModel;

  /**
   * The local field count tells the base class how many observable objects the subclass tracks.
   * The Impl passes 1, for the included field layout.
   */
  protected ItemCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCreate, LayoutDecorFieldWithArrowBinding layoutCustomField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.layoutCustomField = layoutCustomField;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setModel(@Nullable FieldCustom model);

  @Nullable
  public FieldCustom getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row comes back unattached and root only lends layout params,
    // which is what a list adapter needs.
    return ViewDataBinding.<ItemCustomFieldBinding>inflateInternal(inflater, R.layout.item_custom_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached with no layout params from a parent.
    return ViewDataBinding.<ItemCustomFieldBinding>inflateInternal(inflater, R.layout.item_custom_field, null, false, component);
  }

  public static ItemCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to the row binding assumes the view was inflated from item_custom_field.
    return (ItemCustomFieldBinding)bind(component, view, R.layout.item_custom_field);
  }
}
