/*
 * Gives typed access to the two buttons and the message text of the dialog_product_not_found
 * layout through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind sends an already inflated view
 * through the library's bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). This abstract class only holds the view references, and
 * DialogProductNotFoundBindingImpl extends it and passes the views in.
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

public abstract class DialogProductNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton create;

  @NonNull
  public final TextView warningMessage;

  /**
   * Stores the view references a subclass hands in; _localFieldCount goes to ViewDataBinding
   * unchanged, and DialogProductNotFoundBindingImpl passes 0.
   */
  protected DialogProductNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, MaterialButton create, TextView warningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.warningMessage = warningMessage;
  }

  @NonNull
  public static DialogProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards attachToRoot, so with true and a non-null
    // root the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductNotFoundBinding>inflateInternal(inflater, R.layout.dialog_product_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<DialogProductNotFoundBinding>inflateInternal(inflater, R.layout.dialog_product_not_found, null, false, component);
  }

  public static DialogProductNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for this layout id, so view should be the root of a
    // tree inflated from dialog_product_not_found.
    return (DialogProductNotFoundBinding)bind(component, view, R.layout.dialog_product_not_found);
  }
}
