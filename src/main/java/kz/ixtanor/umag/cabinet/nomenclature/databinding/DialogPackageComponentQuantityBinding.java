/*
 * Maps the package-component quantity dialog layout onto typed view fields and one
 * EditPackageComponentViewModel variable. Each static inflate or bind call goes through
 * ViewDataBinding, which finds the layout's views and passes them to the constructor. From then
 * on, the final fields hold those views for the life of the binding. The view model lives in
 * mViewModel, and setViewModel is abstract so that a layout-specific subclass can mark its
 * bindings dirty and request a rebind. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentViewModel;

/**
 * Abstract because the code that moves values between the view model and the views belongs to a
 * subclass; this base only owns the view references and the factory methods.
 */
public abstract class DialogPackageComponentQuantityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView productNameHint;

  @NonNull
  public final ConstraintLayout productNameLayout;

  /**
   * The editable amount field: the binding subclass writes the view model's quantity text into it
   * and sends user edits back to the view model.
   */
  @NonNull
  public final DeviceCompatTextInputEditText quantity;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout uneditableProductNameLayout;

  @NonNull
  public final TextView uneditableProductNameText;

  @Bindable
  protected EditPackageComponentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks by id; the concrete binding
   * passes 1, for viewModel.quantity.
   */
  protected DialogPackageComponentQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, View divider1, View divider3,
      TextView productNameHint, ConstraintLayout productNameLayout,
      DeviceCompatTextInputEditText quantity, TextInputLayout quantityLayout,
      MaterialButton submitButton, ConstraintLayout uneditableProductNameLayout,
      TextView uneditableProductNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.productNameHint = productNameHint;
    this.productNameLayout = productNameLayout;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
    this.submitButton = submitButton;
    this.uneditableProductNameLayout = uneditableProductNameLayout;
    this.uneditableProductNameText = uneditableProductNameText;
  }

  /**
   * Accepts null; the views then fall back to empty or default values on the next binding pass
   * instead of failing.
   */
  public abstract void setViewModel(@Nullable EditPackageComponentViewModel viewModel);

  @Nullable
  public EditPackageComponentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent is only used for layout params unless attachToRoot is true, in which case the
   * inflated root is also added to it.
   */
  @NonNull
  public static DialogPackageComponentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackageComponentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPackageComponentQuantityBinding>inflateInternal(inflater, R.layout.dialog_package_component_quantity, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no parent layout params and is left unattached, as in the
   * four-argument form with root null and attachToRoot false.
   */
  @NonNull
  public static DialogPackageComponentQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackageComponentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPackageComponentQuantityBinding>inflateInternal(inflater, R.layout.dialog_package_component_quantity, null, false, component);
  }

  public static DialogPackageComponentQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPackageComponentQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPackageComponentQuantityBinding)bind(component, view, R.layout.dialog_package_component_quantity);
  }
}
