/*
 * Declares the typed handle for the nomenclature detail screen layout, which nests five card
 * layouts that share one NomenclatureMainDataModel. Each card is exposed as its own binding field,
 * set once at construction. The subclass implements setModel so that a single call reaches all
 * five cards on the next binding pass. Static factories either inflate
 * fragment_nomenclature_main_data or wrap a view that was already inflated.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel;

public abstract class FragmentNomenclatureMainDataBinding extends ViewDataBinding {
  @NonNull
  public final ContentReviewNomenclatureMainDataBinding mainDataCard;

  @NonNull
  public final ContentReviewPackageComponentsBinding packageComponentsCard;

  @NonNull
  public final ContentNomenclaturePricesBinding pricesCard;

  @NonNull
  public final ContentNomenclatureQuickProductDetailsBinding quickProductDetailsCard;

  @NonNull
  public final ContentNomenclatureSupplierCardBinding supplierCard;

  /**
   * The subclass setter stores the model here and schedules the rebind that pushes it into every
   * card. Assigning the field directly skips that rebind.
   */
  @Bindable
  protected NomenclatureMainDataModel mModel;

  /**
   * _localFieldCount is five in the implementation, one observable slot per card.
   */
  protected FragmentNomenclatureMainDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentReviewNomenclatureMainDataBinding mainDataCard,
      ContentReviewPackageComponentsBinding packageComponentsCard,
      ContentNomenclaturePricesBinding pricesCard,
      ContentNomenclatureQuickProductDetailsBinding quickProductDetailsCard,
      ContentNomenclatureSupplierCardBinding supplierCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDataCard = mainDataCard;
    this.packageComponentsCard = packageComponentsCard;
    this.pricesCard = pricesCard;
    this.quickProductDetailsCard = quickProductDetailsCard;
    this.supplierCard = supplierCard;
  }

  public abstract void setModel(@Nullable NomenclatureMainDataModel model);

  @Nullable
  public NomenclatureMainDataModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the result is added to root.
   */
  @NonNull
  public static FragmentNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNomenclatureMainDataBinding>inflateInternal(inflater, R.layout.fragment_nomenclature_main_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNomenclatureMainDataBinding>inflateInternal(inflater, R.layout.fragment_nomenclature_main_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_nomenclature_main_data instead of inflating a new
   * one.
   */
  public static FragmentNomenclatureMainDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNomenclatureMainDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNomenclatureMainDataBinding)bind(component, view, R.layout.fragment_nomenclature_main_data);
  }
}
