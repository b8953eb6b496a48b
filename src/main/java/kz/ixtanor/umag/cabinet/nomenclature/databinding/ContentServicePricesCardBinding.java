/*
 * Typed view holder for the service prices card layout. It exposes the card's views as final
 * fields and keeps the bound EditServiceModel in mModel. Every inflate overload ends in
 * inflateInternal with the content_service_prices_card layout, and bind casts the base lookup for
 * that same layout. A concrete subclass implements setModel and pushes values into the views.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel;

public abstract class ContentServicePricesCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView pricesCard;

  @NonNull
  public final AppCompatTextView pricesLabel;

  @NonNull
  public final ConstraintLayout pricesLayout;

  @NonNull
  public final DeviceCompatTextInputEditText sellingPriceField;

  @NonNull
  public final MultiViewTextInputLayout sellingPriceLayout;

  @NonNull
  public final DeviceCompatTextInputEditText wholesalePriceField;

  @NonNull
  public final MultiViewTextInputLayout wholesalePriceLayout;

  /**
   * Stays null until the subclass's setModel stores a model, and getModel only reads it back.
   */
  @Bindable
  protected EditServiceModel mModel;

  /**
   * The view arguments are assigned exactly as passed, so a subclass must hand them over in this
   * order. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ContentServicePricesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView pricesCard, AppCompatTextView pricesLabel,
      ConstraintLayout pricesLayout, DeviceCompatTextInputEditText sellingPriceField,
      MultiViewTextInputLayout sellingPriceLayout, DeviceCompatTextInputEditText wholesalePriceField,
      MultiViewTextInputLayout wholesalePriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricesCard = pricesCard;
    this.pricesLabel = pricesLabel;
    this.pricesLayout = pricesLayout;
    this.sellingPriceField = sellingPriceField;
    this.sellingPriceLayout = sellingPriceLayout;
    this.wholesalePriceField = wholesalePriceField;
    this.wholesalePriceLayout = wholesalePriceLayout;
  }

  /**
   * Abstract so that the subclass, which owns the dirty flags, decides how a new model triggers a
   * rebind.
   */
  public abstract void setModel(@Nullable EditServiceModel model);

  @Nullable
  public EditServiceModel getModel() {
    return mModel;
  }

  /**
   * Passes the default binding component, so this overload behaves like the deprecated one below
   * with that component filled in.
   */
  @NonNull
  public static ContentServicePricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServicePricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentServicePricesCardBinding>inflateInternal(inflater, R.layout.content_service_prices_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * parent layout params.
   */
  @NonNull
  public static ContentServicePricesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServicePricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentServicePricesCardBinding>inflateInternal(inflater, R.layout.content_service_prices_card, null, false, component);
  }

  /**
   * The view should be the root of content_service_prices_card, because the lookup in the overload
   * below is keyed by that layout id before the result is cast.
   */
  public static ContentServicePricesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentServicePricesCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentServicePricesCardBinding)bind(component, view, R.layout.content_service_prices_card);
  }
}
