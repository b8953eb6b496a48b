/*
 * Holds typed references to the name and group views of the
 * content_nomenclature_quick_product_details layout, plus the NomenclatureMainDataModel they
 * display. Callers get an instance from inflate or bind, which pass the layout id to
 * ViewDataBinding, and then call setModel. A concrete subclass implements setModel and supplies
 * the views through the protected constructor.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel;

public abstract class ContentNomenclatureQuickProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final AppCompatTextView group;

  @NonNull
  public final AppCompatTextView groupLabel;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameLabel;

  /**
   * Model last passed to setModel and returned by getModel; it stays null until set.
   */
  @Bindable
  protected NomenclatureMainDataModel mModel;

  /**
   * Each view argument is stored in the field of the same name, so the order must match.
   * _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
   */
  protected ContentNomenclatureQuickProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatTextView cardLabel, AppCompatTextView group,
      AppCompatTextView groupLabel, AppCompatTextView name, AppCompatTextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardLabel = cardLabel;
    this.group = group;
    this.groupLabel = groupLabel;
    this.name = name;
    this.nameLabel = nameLabel;
  }

  /**
   * The subclass stores the model and schedules a rebind so the name and group views update.
   */
  public abstract void setModel(@Nullable NomenclatureMainDataModel model);

  @Nullable
  public NomenclatureMainDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentNomenclatureQuickProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNomenclatureQuickProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ContentNomenclatureQuickProductDetailsBinding>inflateInternal(inflater, R.layout.content_nomenclature_quick_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNomenclatureQuickProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNomenclatureQuickProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<ContentNomenclatureQuickProductDetailsBinding>inflateInternal(inflater, R.layout.content_nomenclature_quick_product_details, null, false, component);
  }

  public static ContentNomenclatureQuickProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNomenclatureQuickProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from content_nomenclature_quick_product_details,
    // because the layout id here picks the binding class.
    return (ContentNomenclatureQuickProductDetailsBinding)bind(component, view, R.layout.content_nomenclature_quick_product_details);
  }
}
