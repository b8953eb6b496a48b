/*
 * Declares the data-binding type for the information dialog, exposing its submit button and its
 * title and details text views as final fields that a concrete subclass supplies through the
 * constructor. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload gives the dialog_information layout id to ViewDataBinding, which builds and returns the
 * concrete binding.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

@SuppressWarnings("deprecation")
public abstract class DialogInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already resolved, so this type does no id lookup of its own; the first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected DialogInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextView tvDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInformationBinding>inflateInternal(inflater, R.layout.dialog_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach set to false mean the inflated view is not placed in any hierarchy,
    // so the caller must add it itself.
    return ViewDataBinding.<DialogInformationBinding>inflateInternal(inflater, R.layout.dialog_information, null, false, component);
  }

  public static DialogInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInformationBinding)bind(component, view, R.layout.dialog_information);
  }
}
