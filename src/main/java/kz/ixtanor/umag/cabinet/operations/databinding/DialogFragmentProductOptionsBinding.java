/*
 * Declares the abstract data-binding class for the product-options dialog. It exposes edit fields
 * for amount and quantity, title and value text views for name, barcode and quantity, two nested
 * bindings (total price and bottom layout), and a bindable ProductOptionsModel. The static
 * factories inflate or bind dialog_fragment_product_options through ViewDataBinding.
 * DialogFragmentProductOptionsBindingImpl implements setModel and writes the model's values into
 * these views.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding;
import kz.pelnera.android.umag.databinding.ModalBottomBottomLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel;

/**
 * Extends ViewDataBinding, so model changes reach the views only through the subclass's dirty-flag
 * rebind cycle, not immediately.
 */
public abstract class DialogFragmentProductOptionsBinding extends ViewDataBinding {
  public final AppCompatEditText amount;

  public final MultiViewTextInputLayout amountLayout;

  /**
   * Nested binding for an included layout; it is null if that view is absent from the inflated
   * layout.
   */
  public final ModalBottomBottomLayoutBinding bottomLayout;

  public final AppCompatImageView ivBackArrow;

  public final AppCompatImageView ivDeleteItem;

  /**
   * Also a nested binding, and null under the same condition.
   */
  public final LayoutTotalSumWithInfoBinding layoutTotalPrice;

  public final AppCompatEditText newQuantity;

  public final LinearLayoutCompat parentBottomSheetLayout;

  public final TextInputLayout quantityLayout;

  public final LinearLayoutCompat toolbar;

  public final TextView tvBarcodeTitle;

  public final TextView tvBarcodeValue;

  public final TextView tvNameTitle;

  public final TextView tvNameValue;

  public final TextView tvQuantityTitle;

  public final TextView tvQuantityValue;

  @Bindable
  protected ProductOptionsModel mModel;

  /**
   * Only stores the views it is given. The subclass passes 3 as _localFieldCount, one slot per
   * observed AmountEditor.
   */
  protected DialogFragmentProductOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText amount, MultiViewTextInputLayout amountLayout,
      ModalBottomBottomLayoutBinding bottomLayout, AppCompatImageView ivBackArrow,
      AppCompatImageView ivDeleteItem, LayoutTotalSumWithInfoBinding layoutTotalPrice,
      AppCompatEditText newQuantity, LinearLayoutCompat parentBottomSheetLayout,
      TextInputLayout quantityLayout, LinearLayoutCompat toolbar, TextView tvBarcodeTitle,
      TextView tvBarcodeValue, TextView tvNameTitle, TextView tvNameValue, TextView tvQuantityTitle,
      TextView tvQuantityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.bottomLayout = bottomLayout;
    this.ivBackArrow = ivBackArrow;
    this.ivDeleteItem = ivDeleteItem;
    this.layoutTotalPrice = layoutTotalPrice;
    this.newQuantity = newQuantity;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.quantityLayout = quantityLayout;
    this.toolbar = toolbar;
    this.tvBarcodeTitle = tvBarcodeTitle;
    this.tvBarcodeValue = tvBarcodeValue;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvQuantityValue = tvQuantityValue;
  }

  /**
   * The implementation stores the model, marks all model-driven views dirty and requests a rebind.
   * Views therefore update on the next frame, not during this call.
   */
  public abstract void setModel(@Nullable ProductOptionsModel model);

  /**
   * Returns the last model set, or null before any setModel.
   */
  public ProductOptionsModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking a custom binding component; the other overloads pass the default
    // component.
    return ViewDataBinding.<DialogFragmentProductOptionsBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.operations.R.layout.dialog_fragment_product_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is not attached and gets no parent's layout params.
    return ViewDataBinding.<DialogFragmentProductOptionsBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.operations.R.layout.dialog_fragment_product_options, null, false, component);
  }

  public static DialogFragmentProductOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentProductOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fragment_product_options.
    return (DialogFragmentProductOptionsBinding)bind(component, view, kz.ixtanor.umag.cabinet.operations.R.layout.dialog_fragment_product_options);
  }
}
