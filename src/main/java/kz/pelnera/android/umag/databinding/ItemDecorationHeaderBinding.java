/*
 * Static entry points that inflate or bind the item_decoration_header layout. The binding they
 * produce has no views, variables or observed fields. Each inflate and bind overload reaches the
 * data binding library with that layout id, using either a given DataBindingComponent or
 * DataBindingUtil's default one.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;

/**
 * A list section header's layout; it holds no views the code looks up.
 */
public abstract class ItemDecorationHeaderBinding extends ViewDataBinding {
  /**
   * The count of observed fields. The Impl passes 0.
   */
  protected ItemDecorationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDecorationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the header comes back unattached, and root only lends layout params.
    return ViewDataBinding.<ItemDecorationHeaderBinding>inflateInternal(inflater, R.layout.item_decoration_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDecorationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemDecorationHeaderBinding>inflateInternal(inflater, R.layout.item_decoration_header, null, false, component);
  }

  public static ItemDecorationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_decoration_header.
    return (ItemDecorationHeaderBinding)bind(component, view, R.layout.item_decoration_header);
  }
}
