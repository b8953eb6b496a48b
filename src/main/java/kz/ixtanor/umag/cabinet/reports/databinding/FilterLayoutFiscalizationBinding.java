/*
 * Abstract binding for the fiscalization filter layout. It holds the binding of an included
 * field-with-arrow layout and two bindable variables, a filter model and an arrow icon type; a
 * subclass supplies their setters. Each static inflate and bind overload ends on the same layout
 * resource, filter_layout_fiscalization. The overloads differ only in whether the default binding
 * component is used and how the result is attached to a parent.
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
import kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization.FilterByFiscalizationModel;

public abstract class FilterLayoutFiscalizationBinding extends ViewDataBinding {
  /**
   * Binding of the included field layout, set once in the constructor. The subclass pushes the
   * model's text, hint, enabled state and icon into it.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutField;

  /**
   * Backing field for getModel; only the subclass setter writes it.
   */
  @Bindable
  protected FilterByFiscalizationModel mModel;

  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the concrete
   * subclass passes 2.
   */
  protected FilterLayoutFiscalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding layoutField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutField = layoutField;
  }

  public abstract void setModel(@Nullable FilterByFiscalizationModel model);

  @Nullable
  public FilterByFiscalizationModel getModel() {
    return mModel;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static FilterLayoutFiscalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutFiscalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutFiscalizationBinding>inflateInternal(inflater, R.layout.filter_layout_fiscalization, root, attachToRoot, component);
  }

  /**
   * Parentless form: delegates with a null root and attachToRoot false, so the caller adds the
   * root view itself.
   */
  @NonNull
  public static FilterLayoutFiscalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutFiscalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutFiscalizationBinding>inflateInternal(inflater, R.layout.filter_layout_fiscalization, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FilterLayoutFiscalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutFiscalizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutFiscalizationBinding)bind(component, view, R.layout.filter_layout_fiscalization);
  }
}
