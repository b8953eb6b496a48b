/*
 * Exposes the views of the product prices card layout as typed fields and holds the
 * EditProductModel those views are bound to. Every static inflate and bind factory passes the same
 * layout resource, content_product_prices_card, to ViewDataBinding. A binding therefore comes
 * either from inflating that layout or from attaching to a root view that was already inflated
 * from it. The subclass supplies setModel and the code that updates the views, and getModel
 * returns whatever model was last set.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductModel;

public abstract class ContentProductPricesCardBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and never reassigned, so callers
   * can keep references to these views for as long as the binding lives.
   */
  @NonNull
  public final DeviceCompatTextInputEditText arrivalCostField;

  @NonNull
  public final MultiViewTextInputLayout arrivalCostLayout;

  @NonNull
  public final CheckBox arrivalCostLock;

  @NonNull
  public final DeviceCompatTextInputEditText markUpField;

  @NonNull
  public final AppCompatImageView markUpInfo;

  @NonNull
  public final MultiViewTextInputLayout markupLayout;

  @NonNull
  public final MaterialCardView pricesCard;

  @NonNull
  public final AppCompatTextView pricesLabel;

  @NonNull
  public final ConstraintLayout pricesLayout;

  @NonNull
  public final CheckBox productMarkupLock;

  @NonNull
  public final CheckBox productSellingPriceLock;

  @NonNull
  public final DeviceCompatTextInputEditText sellingPriceField;

  @NonNull
  public final MultiViewTextInputLayout sellingPriceLayout;

  @NonNull
  public final DeviceCompatTextInputEditText wholesalePriceField;

  @NonNull
  public final MultiViewTextInputLayout wholesalePriceLayout;

  @Bindable
  protected EditProductModel mModel;

  /**
   * Receives views that the caller has already located in the inflated tree, in a fixed parameter
   * order. _localFieldCount is passed to the base class as the number of observable slots this
   * binding can watch.
   */
  protected ContentProductPricesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceCompatTextInputEditText arrivalCostField,
      MultiViewTextInputLayout arrivalCostLayout, CheckBox arrivalCostLock,
      DeviceCompatTextInputEditText markUpField, AppCompatImageView markUpInfo,
      MultiViewTextInputLayout markupLayout, MaterialCardView pricesCard,
      AppCompatTextView pricesLabel, ConstraintLayout pricesLayout, CheckBox productMarkupLock,
      CheckBox productSellingPriceLock, DeviceCompatTextInputEditText sellingPriceField,
      MultiViewTextInputLayout sellingPriceLayout,
      DeviceCompatTextInputEditText wholesalePriceField,
      MultiViewTextInputLayout wholesalePriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalCostField = arrivalCostField;
    this.arrivalCostLayout = arrivalCostLayout;
    this.arrivalCostLock = arrivalCostLock;
    this.markUpField = markUpField;
    this.markUpInfo = markUpInfo;
    this.markupLayout = markupLayout;
    this.pricesCard = pricesCard;
    this.pricesLabel = pricesLabel;
    this.pricesLayout = pricesLayout;
    this.productMarkupLock = productMarkupLock;
    this.productSellingPriceLock = productSellingPriceLock;
    this.sellingPriceField = sellingPriceField;
    this.sellingPriceLayout = sellingPriceLayout;
    this.wholesalePriceField = wholesalePriceField;
    this.wholesalePriceLayout = wholesalePriceLayout;
  }

  /**
   * Abstract so the subclass can mark its model-dependent state dirty and request a rebind, rather
   * than only storing the reference.
   */
  public abstract void setModel(@Nullable EditProductModel model);

  /**
   * Returns null until a model has been set, and also after setModel(null).
   */
  @Nullable
  public EditProductModel getModel() {
    return mModel;
  }

  /**
   * Parent handling follows LayoutInflater: root supplies layout params and, when attachToRoot is
   * true, also becomes the parent of the inflated card.
   */
  @NonNull
  public static ContentProductPricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component instead of
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ContentProductPricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentProductPricesCardBinding>inflateInternal(inflater, R.layout.content_product_prices_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params declared on the card's root are
   * not applied until a caller adds it to a container.
   */
  @NonNull
  public static ContentProductPricesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProductPricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProductPricesCardBinding>inflateInternal(inflater, R.layout.content_product_prices_card, null, false, component);
  }

  /**
   * The view must be the root of a content_product_prices_card hierarchy, because the lookup is
   * keyed to that layout resource.
   */
  @NonNull
  public static ContentProductPricesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProductPricesCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for this layout id.
    return (ContentProductPricesCardBinding)bind(component, view, R.layout.content_product_prices_card);
  }
}
