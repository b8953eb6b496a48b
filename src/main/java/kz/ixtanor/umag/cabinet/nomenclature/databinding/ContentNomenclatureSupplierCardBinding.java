/*
 * Abstract binding for content_nomenclature_supplier_card. It exposes the card, its label and the
 * supplier text view, and holds the NomenclatureMainDataModel that a subclass setModel stores. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, with or without a
 * parent. bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel;

/**
 * Supplier card of the nomenclature details; the card is gone while there is no supplier.
 */
public abstract class ContentNomenclatureSupplierCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final AppCompatTextView supplier;

  @Bindable
  protected NomenclatureMainDataModel mModel;

  protected ContentNomenclatureSupplierCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardLabel,
      MaterialCardView rootCard,
      AppCompatTextView supplier) {
    // _localFieldCount is how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLabel = cardLabel;
    this.rootCard = rootCard;
    this.supplier = supplier;
  }

  public abstract void setModel(@Nullable NomenclatureMainDataModel model);

  @Nullable
  public NomenclatureMainDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentNomenclatureSupplierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater: the parent supplies layout params, and the
    // view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNomenclatureSupplierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNomenclatureSupplierCardBinding>inflateInternal(inflater, R.layout.content_nomenclature_supplier_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNomenclatureSupplierCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNomenclatureSupplierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ContentNomenclatureSupplierCardBinding>inflateInternal(inflater, R.layout.content_nomenclature_supplier_card, null, false, component);
  }

  public static ContentNomenclatureSupplierCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNomenclatureSupplierCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil's binding lookup which binding class to build for the
    // view.
    return (ContentNomenclatureSupplierCardBinding)bind(component, view, R.layout.content_nomenclature_supplier_card);
  }
}
