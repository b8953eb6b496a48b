/*
 * Declares the data-binding holder for item_customer_operation: typed references to three text
 * views and a Guideline, plus a bindable Operation model. setModel is abstract, so a subclass
 * decides how the model reaches the views, while getModel only returns the stored field. The
 * static inflate and bind overloads all go through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed to one of the deprecated
 * overloads.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;

public abstract class ItemCustomerOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView timestamp;

  @Bindable
  protected Operation mModel;

  /**
   * Takes views already resolved by the caller and hands the root and the local field count to
   * ViewDataBinding.
   */
  protected ItemCustomerOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView checkName, Guideline guideline, TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.checkName = checkName;
    this.guideline = guideline;
    this.timestamp = timestamp;
  }

  public abstract void setModel(@Nullable Operation model);

  @Nullable
  public Operation getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_customer_operation and returns its binding, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemCustomerOperationBinding>inflateInternal(inflater, R.layout.item_customer_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ItemCustomerOperationBinding>inflateInternal(inflater, R.layout.item_customer_operation, null, false, component);
  }

  public static ItemCustomerOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper finds the binding for this layout id on an existing view; the
    // cast narrows its result to this type.
    return (ItemCustomerOperationBinding)bind(component, view, R.layout.item_customer_operation);
  }
}
