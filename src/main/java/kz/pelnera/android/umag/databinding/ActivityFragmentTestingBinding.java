/*
 * Declares the data-binding class for activity_fragment_testing, exposing its container
 * FrameLayout; the concrete instance comes from the data-binding library's inflateInternal and
 * bind calls. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes an
 * Object component. As a result, every inflate path ends in inflateInternal with this layout id,
 * and every bind path ends in ViewDataBinding.bind with it.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;

public abstract class ActivityFragmentTestingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The three leading arguments pass straight to ViewDataBinding; container is the only view this
   * class stores itself.
   */
  protected ActivityFragmentTestingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityFragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fragment_testing under root and returns the
    // binding; attachToRoot is forwarded unchanged, so a true value with a null root gives no
    // parent to attach to.
    return ViewDataBinding.<ActivityFragmentTestingBinding>inflateInternal(inflater, R.layout.activity_fragment_testing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached; the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityFragmentTestingBinding>inflateInternal(inflater, R.layout.activity_fragment_testing, null, false, component);
  }

  @NonNull
  public static ActivityFragmentTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFragmentTestingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id; the cast holds only while that id maps
    // to this class.
    return (ActivityFragmentTestingBinding)bind(component, view, R.layout.activity_fragment_testing);
  }
}
