/*
 * Declares the binding for one component of a package. It holds six view references that the
 * subclass constructor fills in, and two bindable variables: the package item and whether arrival
 * cost is shown. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * item_package_component layout, and the overloads without a component pass DataBindingUtil's
 * default one. The setters are abstract, so the concrete subclass decides how a new value reaches
 * the views, while the getters only return the stored fields.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;

/**
 * A component of a package: name, code, quantity with its measure, prices, and a remove button.
 */
public abstract class ItemPackageComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView componentArrivalCost;

  @NonNull
  public final AppCompatTextView componentCode;

  @NonNull
  public final AppCompatTextView componentName;

  @NonNull
  public final AppCompatTextView componentQuantity;

  @NonNull
  public final AppCompatTextView componentSellingPrice;

  @NonNull
  public final AppCompatImageView removeItem;

  @Bindable
  protected NomenclaturePackageItem mModel;

  /**
   * The subclass reads it only to switch componentArrivalCost between visible and gone. It stays
   * false until a setter runs.
   */
  @Bindable
  protected boolean mShowArrivalCost;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * subclass passes 0.
   */
  protected ItemPackageComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView componentArrivalCost,
      AppCompatTextView componentCode,
      AppCompatTextView componentName,
      AppCompatTextView componentQuantity,
      AppCompatTextView componentSellingPrice,
      AppCompatImageView removeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentArrivalCost = componentArrivalCost;
    this.componentCode = componentCode;
    this.componentName = componentName;
    this.componentQuantity = componentQuantity;
    this.componentSellingPrice = componentSellingPrice;
    this.removeItem = removeItem;
  }

  public abstract void setModel(@Nullable NomenclaturePackageItem model);

  @Nullable
  public NomenclaturePackageItem getModel() {
    return mModel;
  }

  public abstract void setShowArrivalCost(boolean showArrivalCost);

  public boolean getShowArrivalCost() {
    return mShowArrivalCost;
  }

  @NonNull
  public static ItemPackageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageComponentBinding>inflateInternal(inflater, R.layout.item_package_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPackageComponentBinding>inflateInternal(inflater, R.layout.item_package_component, null, false, component);
  }

  public static ItemPackageComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must come from item_package_component, because the
    // result is cast to this type.
    return (ItemPackageComponentBinding)bind(component, view, R.layout.item_package_component);
  }
}
