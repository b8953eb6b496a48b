/*
 * Declares the typed view fields and the bindable LoadingState for the loading_state_foreground
 * data-binding layout, and leaves setLoadingState to the concrete subclass that applies the state
 * to the views. Every inflate and bind factory ends in a ViewDataBinding helper that takes a
 * binding component; the overloads without one pass DataBindingUtil.getDefaultComponent(). The
 * constructor fills the six final view fields, so they are set once per binding and never change.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;

public abstract class LoadingStateForegroundBinding extends ViewDataBinding {
  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final FramedProgressBar progressBar3;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  /**
   * Holds the last value given to setLoadingState; getLoadingState returns it as is, and it stays
   * null until a state is set.
   */
  @Bindable
  protected LoadingState mLoadingState;

  protected LoadingStateForegroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FramedProgressBar progressBar, FramedProgressBar progressBar3,
      TextView textView73, TextView textView74, TextView textView75, TextView textView76) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBar3 = progressBar3;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }

  /**
   * The implementation stores the state, marks it dirty and schedules a rebind so the views
   * reflect it; null is accepted.
   */
  public abstract void setLoadingState(@Nullable LoadingState loadingState);

  @Nullable
  public LoadingState getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static LoadingStateForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the usual entry point when no custom component
    // is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.loading_state_foreground and creates the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<LoadingStateForegroundBinding>inflateInternal(inflater, R.layout.loading_state_foreground, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingStateForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<LoadingStateForegroundBinding>inflateInternal(inflater, R.layout.loading_state_foreground, null, false, component);
  }

  @NonNull
  public static LoadingStateForegroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateForegroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding class registered for
    // R.layout.loading_state_foreground, and the result is cast back to this type.
    return (LoadingStateForegroundBinding)bind(component, view, R.layout.loading_state_foreground);
  }
}
