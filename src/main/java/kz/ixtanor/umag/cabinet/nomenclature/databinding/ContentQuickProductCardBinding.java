/*
 * Holds typed references to the views of the quick-product card layout and to the
 * NomenclatureEditModel it displays, on top of the Android data binding ViewDataBinding base
 * class. The static inflate overloads inflate R.layout.content_quick_product_card through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. Both kinds return a subclass that supplies setModel. Overloads without a component
 * pass DataBindingUtil's default component on, so callers only choose the inflater, parent and
 * attach flag.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel;

/**
 * Abstract so a concrete subclass can implement setModel and do the view updates; the public final
 * view fields are fixed at construction and are never reassigned.
 */
public abstract class ContentQuickProductCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addAsQuickProduct;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final AppCompatImageView createOrEditQuickProductGroup;

  @NonNull
  public final MaterialCardView quickProductCard;

  @NonNull
  public final AppCompatTextView quickProductCardLabel;

  @NonNull
  public final AppCompatAutoCompleteTextView quickProductGroup;

  @NonNull
  public final TextInputLayout quickProductGroupLayout;

  @NonNull
  public final ConstraintLayout quickProductLayout;

  @NonNull
  public final DeviceCompatTextInputEditText quickProductNameField;

  @NonNull
  public final TextInputLayout quickProductNameLayout;

  @NonNull
  public final ConstraintLayout quickProductSettings;

  /**
   * The model last handed to setModel. The subclass reads it both when pushing values into the
   * views and when writing user edits back. It stays null until a model is set, and getModel
   * returns it as is.
   */
  @Bindable
  protected NomenclatureEditModel mModel;

  /**
   * _localFieldCount is the number of observable model values the subclass tracks. The views come
   * in already found in the inflated hierarchy and are stored once.
   */
  protected ContentQuickProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addAsQuickProduct, FrameLayout animationContainer,
      AppCompatImageView createOrEditQuickProductGroup, MaterialCardView quickProductCard,
      AppCompatTextView quickProductCardLabel, AppCompatAutoCompleteTextView quickProductGroup,
      TextInputLayout quickProductGroupLayout, ConstraintLayout quickProductLayout,
      DeviceCompatTextInputEditText quickProductNameField, TextInputLayout quickProductNameLayout,
      ConstraintLayout quickProductSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAsQuickProduct = addAsQuickProduct;
    this.animationContainer = animationContainer;
    this.createOrEditQuickProductGroup = createOrEditQuickProductGroup;
    this.quickProductCard = quickProductCard;
    this.quickProductCardLabel = quickProductCardLabel;
    this.quickProductGroup = quickProductGroup;
    this.quickProductGroupLayout = quickProductGroupLayout;
    this.quickProductLayout = quickProductLayout;
    this.quickProductNameField = quickProductNameField;
    this.quickProductNameLayout = quickProductNameLayout;
    this.quickProductSettings = quickProductSettings;
  }

  /**
   * The implementation stores the model, marks it changed and schedules a rebind. Null is
   * accepted, and then the views receive empty values.
   */
  public abstract void setModel(@Nullable NomenclatureEditModel model);

  @Nullable
  public NomenclatureEditModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true the inflated card is added to
   * root.
   */
  @NonNull
  public static ContentQuickProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentQuickProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentQuickProductCardBinding>inflateInternal(inflater, R.layout.content_quick_product_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ContentQuickProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ContentQuickProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentQuickProductCardBinding>inflateInternal(inflater, R.layout.content_quick_product_card, null, false, component);
  }

  /**
   * For a view already inflated from content_quick_product_card; it uses the default binding
   * component.
   */
  public static ContentQuickProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentQuickProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for this layout id, and the cast narrows the result
    // to this type.
    return (ContentQuickProductCardBinding)bind(component, view, R.layout.content_quick_product_card);
  }
}
