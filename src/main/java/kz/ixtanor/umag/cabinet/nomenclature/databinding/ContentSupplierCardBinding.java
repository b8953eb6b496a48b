/*
 * Typed view holder for the supplier card layout. It exposes the supplier picker's views as final
 * fields and holds two bindable variables, an autocomplete model of Agent and a validation of
 * Agent, whose setters a concrete subclass implements. The inflate overloads resolve to
 * inflateInternal with content_supplier_card, and bind casts the base lookup for that same layout.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public abstract class ContentSupplierCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView createOrEditSupplier;

  @NonNull
  public final AppCompatAutoCompleteTextView supplier;

  @NonNull
  public final MaterialCardView supplierCard;

  @NonNull
  public final TextView supplierCardLabel;

  @NonNull
  public final TextInputLayout supplierLayout;

  /**
   * Null until the subclass setter stores a value; the getter below only returns it.
   */
  @Bindable
  protected AutoCompleteTextViewModel<Agent> mSupplierAutoCompleteModel;

  /**
   * Held separately from the autocomplete model, so either one may be null while the other is set.
   */
  @Bindable
  protected AutoCompleteTextViewValidation<Agent> mSupplierValidation;

  /**
   * The views are assigned exactly as passed, so the subclass must supply them in this order.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ContentSupplierCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView createOrEditSupplier, AppCompatAutoCompleteTextView supplier,
      MaterialCardView supplierCard, TextView supplierCardLabel, TextInputLayout supplierLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOrEditSupplier = createOrEditSupplier;
    this.supplier = supplier;
    this.supplierCard = supplierCard;
    this.supplierCardLabel = supplierCardLabel;
    this.supplierLayout = supplierLayout;
  }

  /**
   * Nothing shown here writes mSupplierAutoCompleteModel, so storing the value falls to the
   * subclass's implementation.
   */
  public abstract void setSupplierAutoCompleteModel(
      @Nullable AutoCompleteTextViewModel<Agent> supplierAutoCompleteModel);

  @Nullable
  public AutoCompleteTextViewModel<Agent> getSupplierAutoCompleteModel() {
    return mSupplierAutoCompleteModel;
  }

  /**
   * Storing into mSupplierValidation is likewise left to the subclass, and getSupplierValidation
   * only reads the field.
   */
  public abstract void setSupplierValidation(
      @Nullable AutoCompleteTextViewValidation<Agent> supplierValidation);

  @Nullable
  public AutoCompleteTextViewValidation<Agent> getSupplierValidation() {
    return mSupplierValidation;
  }

  /**
   * Fills in the default binding component and defers to the deprecated overload below.
   */
  @NonNull
  public static ContentSupplierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSupplierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentSupplierCardBinding>inflateInternal(inflater, R.layout.content_supplier_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ContentSupplierCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSupplierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentSupplierCardBinding>inflateInternal(inflater, R.layout.content_supplier_card, null, false, component);
  }

  /**
   * The view should be the root of content_supplier_card, because the lookup in the overload below
   * is keyed by that layout id before the result is cast.
   */
  public static ContentSupplierCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSupplierCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentSupplierCardBinding)bind(component, view, R.layout.content_supplier_card);
  }
}
