/*
 * Declares the data-binding class for the dialog_call_centers layout, exposing its single recycler
 * view. The class is abstract: every factory passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete instance.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.R;

public abstract class DialogCallCentersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the binding component, root view and local field count straight to
   * ViewDataBinding; recyclerView is kept as given.
   */
  protected DialogCallCentersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogCallCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallCentersBinding>inflateInternal(inflater, R.layout.dialog_call_centers, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallCentersBinding>inflateInternal(inflater, R.layout.dialog_call_centers, null, false, component);
  }

  @NonNull
  public static DialogCallCentersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallCentersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view against this layout id. The cast assumes the view
    // was inflated from dialog_call_centers.
    return (DialogCallCentersBinding)bind(component, view, R.layout.dialog_call_centers);
  }
}
