/*
 * Holds typed references to the views of the content_nomenclature_prices layout, plus the
 * NomenclatureMainDataModel they display, for use with the Android data binding library. Callers
 * get an instance from one of the inflate or bind factories, which hand the layout id to
 * ViewDataBinding. They then call setModel so that the concrete subclass can observe the model and
 * fill the views. The subclass supplies the view references through the protected constructor and
 * implements setModel.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel;

public abstract class ContentNomenclaturePricesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView additionalExpenseField;

  @NonNull
  public final AppCompatTextView additionalExpenseLabel;

  @NonNull
  public final AppCompatTextView arrivalCostField;

  @NonNull
  public final AppCompatTextView arrivalCostLabel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final AppCompatTextView markUpField;

  @NonNull
  public final AppCompatTextView markUpLabel;

  @NonNull
  public final AppCompatTextView sellingPriceField;

  @NonNull
  public final AppCompatTextView sellingPriceLabel;

  @NonNull
  public final AppCompatImageView sellingPriceWarning;

  @NonNull
  public final AppCompatTextView wholesalePriceField;

  @NonNull
  public final AppCompatTextView wholesalePriceLabel;

  /**
   * Last model given to setModel and returned by getModel; it stays null until setModel is called,
   * and subclasses read it when they rebind.
   */
  @Bindable
  protected NomenclatureMainDataModel mModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this exact order. _localFieldCount is the number of observable fields the subclass tracks,
   * passed on to ViewDataBinding.
   */
  protected ContentNomenclaturePricesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView additionalExpenseField,
      AppCompatTextView additionalExpenseLabel, AppCompatTextView arrivalCostField,
      AppCompatTextView arrivalCostLabel, Barrier barrier, AppCompatTextView cardLabel,
      AppCompatTextView markUpField, AppCompatTextView markUpLabel,
      AppCompatTextView sellingPriceField, AppCompatTextView sellingPriceLabel,
      AppCompatImageView sellingPriceWarning, AppCompatTextView wholesalePriceField,
      AppCompatTextView wholesalePriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalExpenseField = additionalExpenseField;
    this.additionalExpenseLabel = additionalExpenseLabel;
    this.arrivalCostField = arrivalCostField;
    this.arrivalCostLabel = arrivalCostLabel;
    this.barrier = barrier;
    this.cardLabel = cardLabel;
    this.markUpField = markUpField;
    this.markUpLabel = markUpLabel;
    this.sellingPriceField = sellingPriceField;
    this.sellingPriceLabel = sellingPriceLabel;
    this.sellingPriceWarning = sellingPriceWarning;
    this.wholesalePriceField = wholesalePriceField;
    this.wholesalePriceLabel = wholesalePriceLabel;
  }

  /**
   * Implemented by the subclass, which stores the model in mModel and schedules a rebind so the
   * views pick up its values.
   */
  public abstract void setModel(@Nullable NomenclatureMainDataModel model);

  @Nullable
  public NomenclatureMainDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentNomenclaturePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNomenclaturePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_nomenclature_prices and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ContentNomenclaturePricesBinding>inflateInternal(inflater, R.layout.content_nomenclature_prices, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNomenclaturePricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNomenclaturePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ContentNomenclaturePricesBinding>inflateInternal(inflater, R.layout.content_nomenclature_prices, null, false, component);
  }

  public static ContentNomenclaturePricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNomenclaturePricesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from content_nomenclature_prices, because
    // ViewDataBinding.bind picks the binding class by the layout id given here.
    return (ContentNomenclaturePricesBinding)bind(component, view, R.layout.content_nomenclature_prices);
  }
}
