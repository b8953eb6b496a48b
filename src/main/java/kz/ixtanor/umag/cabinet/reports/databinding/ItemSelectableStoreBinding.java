/*
 * Declares the binding for a store row with a check box. The check box is exposed for callers, and
 * the store variable is kept here, returned by getStore and written by the subclass's setStore.
 * Every static inflate and bind method ends in the item_selectable_store layout, the
 * non-deprecated ones passing the default binding component to the deprecated ones.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.pelnera.android.umag.pojos.store.Store;

/**
 * Binding for the item_selectable_store layout: a store that can be ticked.
 */
public abstract class ItemSelectableStoreBinding extends ViewDataBinding {
  /**
   * Public so code holding the binding can reach the check box directly, for example for its
   * checked state, which the binding never sets.
   */
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected Store mStore;

  /**
   * The subclass passes in the check box it found in slot 1 of its bindings array.
   */
  protected ItemSelectableStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setStore(@Nullable Store store);

  @Nullable
  public Store getStore() {
    return mStore;
  }

  @NonNull
  public static ItemSelectableStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSelectableStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies its
    // layout parameters.
    return (ItemSelectableStoreBinding)ViewDataBinding.<ItemSelectableStoreBinding>inflateInternal(inflater, R.layout.item_selectable_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSelectableStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return (ItemSelectableStoreBinding)ViewDataBinding.<ItemSelectableStoreBinding>inflateInternal(inflater, R.layout.item_selectable_store, null, false, component);
  }

  public static ItemSelectableStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSelectableStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_selectable_store.
    return (ItemSelectableStoreBinding)bind(component, view, R.layout.item_selectable_store);
  }
}
