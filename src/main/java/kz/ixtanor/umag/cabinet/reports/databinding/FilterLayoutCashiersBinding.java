/*
 * Declares the binding type for the cashier filter layout: the included arrow-field binding, the
 * two bindable variables model and iconResource, and static factories. The factories either
 * inflate R.layout.filter_layout_cashiers or bind a view that is already inflated; a subclass
 * supplies both setters.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.filters.by_cashiers.FilterByCashiersModel;

public abstract class FilterLayoutCashiersBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutField;

  @Bindable
  protected FilterByCashiersModel mModel;

  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses.
   */
  protected FilterLayoutCashiersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding layoutField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutField = layoutField;
  }

  public abstract void setModel(@Nullable FilterByCashiersModel model);

  @Nullable
  public FilterByCashiersModel getModel() {
    return mModel;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  /**
   * Inflates with the default DataBindingComponent; when attachToRoot is true, the layout is added
   * to root.
   */
  @NonNull
  public static FilterLayoutCashiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutCashiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutCashiersBinding>inflateInternal(inflater, R.layout.filter_layout_cashiers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached to any view group.
   */
  @NonNull
  public static FilterLayoutCashiersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutCashiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutCashiersBinding>inflateInternal(inflater, R.layout.filter_layout_cashiers, null, false, component);
  }

  /**
   * Binds a view that was already inflated from filter_layout_cashiers, using the default
   * component.
   */
  public static FilterLayoutCashiersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutCashiersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutCashiersBinding)bind(component, view, R.layout.filter_layout_cashiers);
  }
}
