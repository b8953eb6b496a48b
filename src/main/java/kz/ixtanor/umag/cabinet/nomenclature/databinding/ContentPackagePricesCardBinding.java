/*
 * Abstract Android data binding for the package prices card. It holds the card's views as final
 * fields and the EditPackageModel being shown. Its concrete subclass does the rebinding when
 * setModel is called. The inflate methods build the view tree from
 * R.layout.content_package_prices_card, and the bind methods wrap a tree that already exists; both
 * go through ViewDataBinding, which picks the concrete class for that layout. Callers get an
 * instance from one of these factories and then set the model.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel;

/**
 * The view fields are final and set only by the constructor, so each reference stays the same for
 * the life of the binding.
 */
public abstract class ContentPackagePricesCardBinding extends ViewDataBinding {
  @NonNull
  public final DeviceCompatTextInputEditText arrivalCostField;

  @NonNull
  public final MultiViewTextInputLayout arrivalCostLayout;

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
  public final DeviceCompatTextInputEditText sellingPriceField;

  @NonNull
  public final MultiViewTextInputLayout sellingPriceLayout;

  @NonNull
  public final DeviceCompatTextInputEditText wholesalePriceField;

  @NonNull
  public final MultiViewTextInputLayout wholesalePriceLayout;

  @Bindable
  protected EditPackageModel mModel;

  /**
   * _localFieldCount is how many observable model values the subclass tracks, and the super call
   * sizes its listener slots from it. The views are stored as passed, so the subclass must supply
   * them in this parameter order.
   */
  protected ContentPackagePricesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceCompatTextInputEditText arrivalCostField,
      MultiViewTextInputLayout arrivalCostLayout, DeviceCompatTextInputEditText markUpField,
      AppCompatImageView markUpInfo, MultiViewTextInputLayout markupLayout,
      MaterialCardView pricesCard, AppCompatTextView pricesLabel, ConstraintLayout pricesLayout,
      DeviceCompatTextInputEditText sellingPriceField,
      MultiViewTextInputLayout sellingPriceLayout, DeviceCompatTextInputEditText wholesalePriceField,
      MultiViewTextInputLayout wholesalePriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalCostField = arrivalCostField;
    this.arrivalCostLayout = arrivalCostLayout;
    this.markUpField = markUpField;
    this.markUpInfo = markUpInfo;
    this.markupLayout = markupLayout;
    this.pricesCard = pricesCard;
    this.pricesLabel = pricesLabel;
    this.pricesLayout = pricesLayout;
    this.sellingPriceField = sellingPriceField;
    this.sellingPriceLayout = sellingPriceLayout;
    this.wholesalePriceField = wholesalePriceField;
    this.wholesalePriceLayout = wholesalePriceLayout;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind. Null is
   * accepted and leads to a rebind with no model.
   */
  public abstract void setModel(@Nullable EditPackageModel model);

  @Nullable
  public EditPackageModel getModel() {
    // Returns the value setModel stored last, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ContentPackagePricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPackagePricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ContentPackagePricesCardBinding>inflateInternal(inflater, R.layout.content_package_prices_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPackagePricesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater ignores the card root's layout_*
    // attributes until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPackagePricesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPackagePricesCardBinding>inflateInternal(inflater, R.layout.content_package_prices_card, null, false, component);
  }

  public static ContentPackagePricesCardBinding bind(@NonNull View view) {
    // The view must be the root of a content_package_prices_card layout, because the overload
    // casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPackagePricesCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPackagePricesCardBinding)bind(component, view, R.layout.content_package_prices_card);
  }
}
