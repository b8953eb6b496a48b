/*
 * Gives typed access to the views of the dialog_purchase_product layout and keeps the
 * PurchaseProductModel behind them. An instance comes from one of the static inflate or bind
 * factories, all of which resolve the same layout through ViewDataBinding. The caller then passes
 * a model to setModel, which a concrete subclass implements to store it and schedule a rebind.
 * Each view field is final and assigned once in the constructor. Every field is a plain view or
 * view group, with no nested bindings for included layouts.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase.PurchaseProductModel;

/**
 * Abstract so that a subclass can resolve the views and implement setModel; this class only holds
 * them.
 */
public abstract class DialogPurchaseProductBinding extends ViewDataBinding {
  @NonNull
  public final DeviceCompatTextInputEditText arrivalCostInput;

  @NonNull
  public final SwitchCompat autoCorrectSellingPriceSwitch;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final DeviceCompatTextInputEditText discountInput;

  @NonNull
  public final DeviceCompatTextInputEditText discountPriceInput;

  @NonNull
  public final MultiViewTextInputLayout inputArrivalCostLayout;

  @NonNull
  public final MultiViewTextInputLayout inputDiscountLayout;

  @NonNull
  public final MultiViewTextInputLayout inputDiscountPriceLayout;

  @NonNull
  public final MultiViewTextInputLayout inputMarkupLayout;

  @NonNull
  public final MultiViewTextInputLayout inputQuantityLayout;

  @NonNull
  public final MultiViewTextInputLayout inputSellingPriceLayout;

  @NonNull
  public final MultiViewTextInputLayout inputTotalPriceLayout;

  @NonNull
  public final DeviceCompatTextInputEditText markupInput;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final DeviceCompatTextInputEditText productNameInput;

  @NonNull
  public final TextInputLayout productNameLayout;

  @NonNull
  public final DeviceCompatTextInputEditText quantityInput;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final DeviceCompatTextInputEditText sellingPriceInput;

  @NonNull
  public final DeviceCompatTextInputEditText totalPriceInput;

  @NonNull
  public final View tutorialAnchor;

  @NonNull
  public final View view13;

  /**
   * Set only through the subclass's setModel and returned by getModel; bindable so changes can be
   * announced under the model property id.
   */
  @Bindable
  protected PurchaseProductModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the views
   * are stored exactly as passed.
   */
  protected DialogPurchaseProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceCompatTextInputEditText arrivalCostInput,
      SwitchCompat autoCorrectSellingPriceSwitch, MaterialButton cancel,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15,
      DeviceCompatTextInputEditText discountInput, DeviceCompatTextInputEditText discountPriceInput,
      MultiViewTextInputLayout inputArrivalCostLayout, MultiViewTextInputLayout inputDiscountLayout,
      MultiViewTextInputLayout inputDiscountPriceLayout,
      MultiViewTextInputLayout inputMarkupLayout, MultiViewTextInputLayout inputQuantityLayout,
      MultiViewTextInputLayout inputSellingPriceLayout,
      MultiViewTextInputLayout inputTotalPriceLayout, DeviceCompatTextInputEditText markupInput,
      NestedScrollView nestedScrollView, DeviceCompatTextInputEditText productNameInput,
      TextInputLayout productNameLayout, DeviceCompatTextInputEditText quantityInput,
      MaterialButton save, DeviceCompatTextInputEditText sellingPriceInput,
      DeviceCompatTextInputEditText totalPriceInput, View tutorialAnchor, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalCostInput = arrivalCostInput;
    this.autoCorrectSellingPriceSwitch = autoCorrectSellingPriceSwitch;
    this.cancel = cancel;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.discountInput = discountInput;
    this.discountPriceInput = discountPriceInput;
    this.inputArrivalCostLayout = inputArrivalCostLayout;
    this.inputDiscountLayout = inputDiscountLayout;
    this.inputDiscountPriceLayout = inputDiscountPriceLayout;
    this.inputMarkupLayout = inputMarkupLayout;
    this.inputQuantityLayout = inputQuantityLayout;
    this.inputSellingPriceLayout = inputSellingPriceLayout;
    this.inputTotalPriceLayout = inputTotalPriceLayout;
    this.markupInput = markupInput;
    this.nestedScrollView = nestedScrollView;
    this.productNameInput = productNameInput;
    this.productNameLayout = productNameLayout;
    this.quantityInput = quantityInput;
    this.save = save;
    this.sellingPriceInput = sellingPriceInput;
    this.totalPriceInput = totalPriceInput;
    this.tutorialAnchor = tutorialAnchor;
    this.view13 = view13;
  }

  /**
   * The subclass stores the model and requests a rebind, so the views update on a later binding
   * pass rather than at once; null is accepted.
   */
  public abstract void setModel(@Nullable PurchaseProductModel model);

  @Nullable
  public PurchaseProductModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static DialogPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent; parent and attachToRoot have
    // LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_purchase_product and wraps the tree; the type argument fixes the return
    // type.
    return ViewDataBinding.<DialogPurchaseProductBinding>inflateInternal(inflater, R.layout.dialog_purchase_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params are not applied
    // until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseProductBinding>inflateInternal(inflater, R.layout.dialog_purchase_product, null, false, component);
  }

  @NonNull
  public static DialogPurchaseProductBinding bind(@NonNull View view) {
    // Uses the default component, like the other non-deprecated factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_purchase_product; the cast narrows the base
    // binding returned for that layout id.
    return (DialogPurchaseProductBinding)bind(component, view, R.layout.dialog_purchase_product);
  }
}
