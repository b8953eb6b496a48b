/*
 * Exposes the views of the dialog_product_options layout as typed public fields and keeps the
 * ProductOptionsModel they display. Callers get an instance from one of the static inflate or bind
 * factories, which all pass the same layout id to ViewDataBinding, and then call setModel. The
 * concrete subclass implements setModel: it stores the model in mModel and schedules a rebind that
 * copies the model's values into these views. The view fields are final and set once in the
 * constructor, so references taken from them stay valid for the binding's lifetime.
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

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding;
import kz.pelnera.android.umag.databinding.ModalBottomBottomLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel;

public abstract class DialogProductOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final MultiViewTextInputLayout amountLayout;

  /**
   * A nested binding for an included layout rather than a raw view; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final ModalBottomBottomLayoutBinding bottomLayout;

  @NonNull
  public final DeviceCompatTextInputEditText discount;

  @NonNull
  public final MultiViewTextInputLayout discountLayout;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  /**
   * Also a nested binding for an included layout, not a single view.
   */
  @NonNull
  public final LayoutTotalSumWithInfoBinding layoutTotalPrice;

  @NonNull
  public final AppCompatEditText newQuantity;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView tvBarcodeTitle;

  @NonNull
  public final TextView tvBarcodeValue;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvQuantityValue;

  /**
   * Written only by the subclass's setModel and read by getModel; marked bindable so a change can
   * be announced under the model property id.
   */
  @Bindable
  protected ProductOptionsModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already resolved from the inflated tree and are stored unchanged.
   */
  protected DialogProductOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amount, MultiViewTextInputLayout amountLayout,
      ModalBottomBottomLayoutBinding bottomLayout, DeviceCompatTextInputEditText discount,
      MultiViewTextInputLayout discountLayout, AppCompatImageView ivBackArrow,
      AppCompatImageView ivDeleteItem, LayoutTotalSumWithInfoBinding layoutTotalPrice,
      AppCompatEditText newQuantity, LinearLayoutCompat parentBottomSheetLayout,
      TextInputLayout quantityLayout, LinearLayoutCompat toolbar, TextView tvBarcodeTitle,
      TextView tvBarcodeValue, TextView tvNameTitle, TextView tvNameValue, TextView tvQuantityTitle,
      TextView tvQuantityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.bottomLayout = bottomLayout;
    this.discount = discount;
    this.discountLayout = discountLayout;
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
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than during this call; null is accepted.
   */
  public abstract void setModel(@Nullable ProductOptionsModel model);

  @Nullable
  public ProductOptionsModel getModel() {
    // Returns the last model passed to setModel, or null before the first call.
    return mModel;
  }

  @NonNull
  public static DialogProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; parent and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductOptionsBinding>inflateInternal(inflater, R.layout.dialog_product_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the returned root is detached, so the caller must add it to
    // a window or a view.
    return ViewDataBinding.<DialogProductOptionsBinding>inflateInternal(inflater, R.layout.dialog_product_options, null, false, component);
  }

  @NonNull
  public static DialogProductOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_product_options instead of inflating a new one;
    // the cast narrows the base type returned for that layout id.
    return (DialogProductOptionsBinding)bind(component, view, R.layout.dialog_product_options);
  }
}
