/*
 * Holds typed references to the views of the dialog_bonus_product layout and one bindable
 * BonusProductModel. The fields include edit-text and layout pairs for quantity, arrival cost,
 * markup, selling price, discount, discount price and total price. They also cover the product
 * name field, an auto-correct selling price switch, and save and cancel buttons. setModel is
 * abstract, so the concrete binding that ViewDataBinding creates through the inflate and bind
 * factories decides how the model reaches those views. getModel only returns the stored field.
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
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus.BonusProductModel;

public abstract class DialogBonusProductBinding extends ViewDataBinding {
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
   * Stays null until setModel runs; getModel returns this field directly.
   */
  @Bindable
  protected BonusProductModel mModel;

  /**
   * Views arrive by position in the same order as the fields, so a subclass must pass them in
   * exactly this order. Eight edit texts, seven MultiViewTextInputLayouts, two ConstraintLayouts,
   * two buttons and two plain Views share types, so a swapped argument would still compile.
   */
  protected DialogBonusProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceCompatTextInputEditText arrivalCostInput, SwitchCompat autoCorrectSellingPriceSwitch,
      MaterialButton cancel, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout15, DeviceCompatTextInputEditText discountInput,
      DeviceCompatTextInputEditText discountPriceInput,
      MultiViewTextInputLayout inputArrivalCostLayout,
      MultiViewTextInputLayout inputDiscountLayout,
      MultiViewTextInputLayout inputDiscountPriceLayout,
      MultiViewTextInputLayout inputMarkupLayout, MultiViewTextInputLayout inputQuantityLayout,
      MultiViewTextInputLayout inputSellingPriceLayout,
      MultiViewTextInputLayout inputTotalPriceLayout, DeviceCompatTextInputEditText markupInput,
      NestedScrollView nestedScrollView, DeviceCompatTextInputEditText productNameInput,
      TextInputLayout productNameLayout, DeviceCompatTextInputEditText quantityInput,
      MaterialButton save, DeviceCompatTextInputEditText sellingPriceInput,
      DeviceCompatTextInputEditText totalPriceInput, View tutorialAnchor, View view13) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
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
   * Abstract, so storing the model and updating the views is left to the concrete binding;
   * getModel reflects only what that setter stored.
   */
  public abstract void setModel(@Nullable BonusProductModel model);

  @Nullable
  public BonusProductModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogBonusProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBonusProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_bonus_product, attaching it to root only when attachToRoot
    // is true, and returns the binding built for the new view tree.
    return ViewDataBinding.<DialogBonusProductBinding>inflateInternal(inflater, R.layout.dialog_bonus_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBonusProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBonusProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<DialogBonusProductBinding>inflateInternal(inflater, R.layout.dialog_bonus_product, null, false, component);
  }

  public static DialogBonusProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBonusProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_bonus_product layout for this cast to hold.
    return (DialogBonusProductBinding)bind(component, view, R.layout.dialog_bonus_product);
  }
}
