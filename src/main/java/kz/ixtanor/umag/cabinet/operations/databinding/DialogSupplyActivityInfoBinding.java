/*
 * Defines the typed binding for the supply totals dialog layout. It holds references to its views
 * and to a SupplyTotalPricesDTO model. Its static factories inflate that layout, or bind to an
 * existing view, through the ViewDataBinding helpers and cast the result to this type. A subclass
 * has to supply setModel and the actual value binding.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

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

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDTO;

public abstract class DialogSupplyActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @Bindable
  protected SupplyTotalPricesDTO mModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs. The views are passed in
   * by the subclass after it maps the layout.
   */
  protected DialogSupplyActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout13, MaterialButton okButton, TextView textView32,
      TextView textView33, TextView textView68, TextView textView7, TextView textView71,
      TextView textView72, TextView textView73, TextView textView74, TextView textView75) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout13 = constraintLayout13;
    this.okButton = okButton;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView68 = textView68;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
  }

  /**
   * Declared abstract so the subclass can store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable SupplyTotalPricesDTO model);

  @Nullable
  public SupplyTotalPricesDTO getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSupplyActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplyActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_supply_activity_info and returns its binding, which is cast
    // to this type here.
    return (DialogSupplyActivityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_supply_activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupplyActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplyActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSupplyActivityInfoBinding)ViewDataBinding.<DialogSupplyActivityInfoBinding>inflateInternal(inflater, R.layout.dialog_supply_activity_info, null, false, component);
  }

  public static DialogSupplyActivityInfoBinding bind(@NonNull View view) {
    // For a view that is already inflated, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupplyActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to the dialog_supply_activity_info layout and casts the result.
    return (DialogSupplyActivityInfoBinding)bind(component, view, R.layout.dialog_supply_activity_info);
  }
}
