/*
 * Declares the data-binding holder for the dialog_update_app_gentle layout. It exposes cancel and
 * update buttons, four fixed text views and a timer text view, plus a bindable
 * GentleUpdateViewModel. setViewModel is abstract, so the subclass decides how a new view model is
 * stored and when the views refresh; getViewModel only reads the stored field. All inflate and
 * bind overloads route to ViewDataBinding with this layout id, using the default component unless
 * one is passed to the deprecated variants.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ixtanor.umag.cabinet.base.R;

import kz.ixtanor.umag.cabinet.ui.main.dialog.gentle_update.GentleUpdateViewModel;

public abstract class DialogUpdateAppGentleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView timer;

  @NonNull
  public final MaterialButton update;

  /**
   * Written by setViewModel in DialogUpdateAppGentleBindingImpl. It is null until a view model is
   * set, and getViewModel returns it as it is.
   */
  @Bindable
  protected GentleUpdateViewModel mViewModel;

  protected DialogUpdateAppGentleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, TextView textView68, TextView textView7, TextView textView71,
      TextView textView72, TextView timer, MaterialButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.textView68 = textView68;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.timer = timer;
    this.update = update;
  }

  /**
   * DialogUpdateAppGentleBindingImpl stores the argument in mViewModel, marks the view model dirty
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable GentleUpdateViewModel viewModel);

  @Nullable
  public GentleUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUpdateAppGentleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppGentleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogUpdateAppGentleBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_update_app_gentle, null, false, component);
  }

  @NonNull
  public static DialogUpdateAppGentleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppGentleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is narrowed to this type. root and attachToRoot pass through
    // unchanged.
    return (DialogUpdateAppGentleBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_update_app_gentle, root, attachToRoot, component);
  }

  public static DialogUpdateAppGentleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAppGentleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id with the view so the base class can build the matching binding; the
    // cast narrows the result.
    return (DialogUpdateAppGentleBinding)bind(component, view, R.layout.dialog_update_app_gentle);
  }
}
