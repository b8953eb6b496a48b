/*
 * Abstract data binding for the product main data card. It exposes the card's views as final
 * fields and keeps the NomenclatureEditModel being shown. The views include text inputs with their
 * layouts, a RecyclerView, two autocomplete fields, several image views and a nested
 * SpinnerOutlinedBoxBinding. The inflate and bind methods produce an instance for
 * R.layout.content_product_main_data through ViewDataBinding, which supplies the concrete
 * subclass. That subclass implements setModel and performs the rebinding, so callers obtain an
 * instance from a factory and then set the model.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel;

public abstract class ContentProductMainDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addOrGenerateAdditionalCode;

  @NonNull
  public final DeviceCompatTextInputEditText additionalCodeField;

  @NonNull
  public final MultiViewTextInputLayout additionalCodeLayout;

  /**
   * The adapter for this list is not set in this class.
   */
  @NonNull
  public final RecyclerView additionalCodesList;

  @NonNull
  public final DeviceCompatTextInputEditText additionalWeightCode;

  @NonNull
  public final AppCompatImageView additionalWeightCodeInfo;

  @NonNull
  public final MultiViewTextInputLayout additionalWeightCodeLayout;

  @NonNull
  public final DeviceCompatTextInputEditText barcodeField;

  @NonNull
  public final MultiViewTextInputLayout barcodeLayout;

  @NonNull
  public final AppCompatTextView cardLabel;

  /**
   * category and subcategory are AppCompatAutoCompleteTextView fields, each wrapped by a plain
   * TextInputLayout rather than a MultiViewTextInputLayout.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView category;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final AppCompatImageView createEditCategory;

  @NonNull
  public final AppCompatImageView createOrEditSubcategory;

  @NonNull
  public final AppCompatImageView generateAdditionalWeight;

  @NonNull
  public final AppCompatImageView generateCode;

  @NonNull
  public final MaterialCardView mainDataCard;

  @NonNull
  public final ConstraintLayout mainDataLayout;

  /**
   * This is the binding of an included layout rather than a single view. Its own views and
   * variables are reached through it, not through this class.
   */
  @NonNull
  public final SpinnerOutlinedBoxBinding measureLayout;

  @NonNull
  public final DeviceCompatTextInputEditText productNameField;

  @NonNull
  public final TextInputLayout productNameLayout;

  @NonNull
  public final AppCompatImageView scanAddCode;

  @NonNull
  public final AppCompatImageView scanCode;

  @NonNull
  public final AppCompatAutoCompleteTextView subcategory;

  @NonNull
  public final TextInputLayout subcategoryLayout;

  @Bindable
  protected NomenclatureEditModel mModel;

  /**
   * _localFieldCount sizes the observer slots kept by ViewDataBinding. The subclass must pass the
   * views in exactly this parameter order, because each one is stored in the field of the same
   * position.
   */
  protected ContentProductMainDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addOrGenerateAdditionalCode,
      DeviceCompatTextInputEditText additionalCodeField,
      MultiViewTextInputLayout additionalCodeLayout, RecyclerView additionalCodesList,
      DeviceCompatTextInputEditText additionalWeightCode,
      AppCompatImageView additionalWeightCodeInfo,
      MultiViewTextInputLayout additionalWeightCodeLayout,
      DeviceCompatTextInputEditText barcodeField, MultiViewTextInputLayout barcodeLayout,
      AppCompatTextView cardLabel, AppCompatAutoCompleteTextView category,
      TextInputLayout categoryLayout, AppCompatImageView createEditCategory,
      AppCompatImageView createOrEditSubcategory, AppCompatImageView generateAdditionalWeight,
      AppCompatImageView generateCode, MaterialCardView mainDataCard,
      ConstraintLayout mainDataLayout, SpinnerOutlinedBoxBinding measureLayout,
      DeviceCompatTextInputEditText productNameField, TextInputLayout productNameLayout,
      AppCompatImageView scanAddCode, AppCompatImageView scanCode,
      AppCompatAutoCompleteTextView subcategory, TextInputLayout subcategoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOrGenerateAdditionalCode = addOrGenerateAdditionalCode;
    this.additionalCodeField = additionalCodeField;
    this.additionalCodeLayout = additionalCodeLayout;
    this.additionalCodesList = additionalCodesList;
    this.additionalWeightCode = additionalWeightCode;
    this.additionalWeightCodeInfo = additionalWeightCodeInfo;
    this.additionalWeightCodeLayout = additionalWeightCodeLayout;
    this.barcodeField = barcodeField;
    this.barcodeLayout = barcodeLayout;
    this.cardLabel = cardLabel;
    this.category = category;
    this.categoryLayout = categoryLayout;
    this.createEditCategory = createEditCategory;
    this.createOrEditSubcategory = createOrEditSubcategory;
    this.generateAdditionalWeight = generateAdditionalWeight;
    this.generateCode = generateCode;
    this.mainDataCard = mainDataCard;
    this.mainDataLayout = mainDataLayout;
    this.measureLayout = measureLayout;
    this.productNameField = productNameField;
    this.productNameLayout = productNameLayout;
    this.scanAddCode = scanAddCode;
    this.scanCode = scanCode;
    this.subcategory = subcategory;
    this.subcategoryLayout = subcategoryLayout;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable NomenclatureEditModel model);

  @Nullable
  public NomenclatureEditModel getModel() {
    // Returns the model last passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ContentProductMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProductMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the card is added to root. When it is false, root only provides
    // layout parameters for the card's root view.
    return ViewDataBinding.<ContentProductMainDataBinding>inflateInternal(inflater, R.layout.content_product_main_data, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProductMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the card's root view until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProductMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProductMainDataBinding>inflateInternal(inflater, R.layout.content_product_main_data, null, false, component);
  }

  public static ContentProductMainDataBinding bind(@NonNull View view) {
    // The view must be the root of a content_product_main_data layout, because the overload casts
    // the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProductMainDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed as an untyped Object and handed on to ViewDataBinding unchanged.
    return (ContentProductMainDataBinding)bind(component, view, R.layout.content_product_main_data);
  }
}
