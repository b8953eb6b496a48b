/*
 * Declares the data-binding class for the dialog_delete_closable layout, holding its action and
 * cancel buttons, close icon, title and details texts. A subclass such as
 * DialogDeleteClosableBindingImpl supplies the constructor arguments from the views it maps. The
 * static factories hand the layout id to ViewDataBinding. Each overload without a component
 * delegates to the deprecated one, passing DataBindingUtil.getDefaultComponent().
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

public abstract class DialogDeleteClosableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in field order: actionBtn, cancelBtn, icClose, tvDetails, tvTitle.
   * DialogDeleteClosableBindingImpl passes them from its bindings array by slot, so any reordering
   * here must be mirrored there.
   */
  protected DialogDeleteClosableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, MaterialButton cancelBtn, AppCompatImageView icClose,
      TextView tvDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.cancelBtn = cancelBtn;
    this.icClose = icClose;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeleteClosableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteClosableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true and a
    // non-null root, the view is added to that parent.
    return ViewDataBinding.<DialogDeleteClosableBinding>inflateInternal(inflater, R.layout.dialog_delete_closable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteClosableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteClosableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteClosableBinding>inflateInternal(inflater, R.layout.dialog_delete_closable, null, false, component);
  }

  @NonNull
  public static DialogDeleteClosableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteClosableBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves view against dialog_delete_closable; the cast holds only for views from that
    // layout.
    return (DialogDeleteClosableBinding)bind(component, view, R.layout.dialog_delete_closable);
  }
}
