/*
 * Declares the data-binding contract for the resource_loading_state layout: a loader LinearLayout
 * holding a FramedProgressBar and a title TextView, plus one bindable Resource variable. Instances
 * come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding
 * and return the concrete subclass it builds. Storing the variable is left to that subclass, and
 * getResource only reads the stored field.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.canary.Resource;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;

public abstract class ResourceLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final FramedProgressBar progressBar3;

  @NonNull
  public final TextView progressBarTitle;

  /**
   * Written by the concrete setResource, and read back both by getResource and by the subclass
   * when it rebinds.
   */
  @Bindable
  protected Resource mResource;

  protected ResourceLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader, FramedProgressBar progressBar3, TextView progressBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.progressBar3 = progressBar3;
    this.progressBarTitle = progressBarTitle;
  }

  /**
   * ResourceLoadingStateBindingImpl stores the value in mResource, marks it dirty and requests a
   * rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ResourceLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceLoadingStateBinding>inflateInternal(inflater, R.layout.resource_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<ResourceLoadingStateBinding>inflateInternal(inflater, R.layout.resource_loading_state, null, false, component);
  }

  public static ResourceLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this layout id to this type.
    return (ResourceLoadingStateBinding)bind(component, view, R.layout.resource_loading_state);
  }
}
