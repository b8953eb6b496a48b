/*
 * Declares the data-binding type for the dialog_create_supplier layout: it holds the views the
 * layout exposes and a SupplierEditModel variable that drives them. The static inflate and bind
 * methods either build the view tree or attach to an existing one, always keyed to that single
 * layout id. The overloads without a component argument pass the default component from
 * DataBindingUtil. setModel is left abstract; DialogCreateSupplierBindingImpl implements it and
 * uses the model's fields to update these views.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel;

public abstract class DialogCreateSupplierBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton create;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ConstraintLayout generalContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayout4;

  /**
   * Holds the last model passed to setModel and is read by getModel and by the binding pass; it
   * stays null until a model is set.
   */
  @Bindable
  protected SupplierEditModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 3, one per LiveData it watches.
   */
  protected DialogCreateSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, MaterialButton create, AppCompatTextView dialogTitle,
      ConstraintLayout generalContent, ProgressBar progressBar, TextInputLayout textInputLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dialogTitle = dialogTitle;
    this.generalContent = generalContent;
    this.progressBar = progressBar;
    this.textInputLayout4 = textInputLayout4;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it; null is
   * accepted.
   */
  public abstract void setModel(@Nullable SupplierEditModel model);

  @Nullable
  public SupplierEditModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCreateSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateSupplierBinding>inflateInternal(inflater, R.layout.dialog_create_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view tree is not attached to any parent.
    return ViewDataBinding.<DialogCreateSupplierBinding>inflateInternal(inflater, R.layout.dialog_create_supplier, null, false, component);
  }

  @NonNull
  public static DialogCreateSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, resolving the binding for the dialog_create_supplier layout
    // and casting the result to this type.
    return (DialogCreateSupplierBinding)bind(component, view, R.layout.dialog_create_supplier);
  }
}
