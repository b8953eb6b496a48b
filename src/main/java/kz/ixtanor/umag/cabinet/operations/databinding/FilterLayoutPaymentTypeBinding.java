/*
 * Declares the typed handle for the payment-type filter row, which holds one included arrow-field
 * binding and two bindable variables: the filter model and the arrow icon. Callers get an instance
 * through inflate or bind. Both resolve the filter_layout_payment_type layout and cast the result.
 * Callers then push values through the abstract setters, which a concrete subclass turns into view
 * updates, while the getters only read back what the protected fields last stored.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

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
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.filters.by_payment_type.FilterByPaymentTypeModel;

public abstract class FilterLayoutPaymentTypeBinding extends ViewDataBinding {
  /**
   * Binding of the included arrow-field layout. The row's text, hint, enabled state and icon are
   * all driven through it rather than through views held here.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutField;

  /**
   * Last model passed to setModel and returned by getModel; it stays null until one is set.
   */
  @Bindable
  protected FilterByPaymentTypeModel mModel;

  /**
   * Last icon passed to setIconResource. A null here is allowed by the setter's annotation.
   */
  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * Only stores the included binding. The local field count goes to the base class so it can size
   * its table of observed fields.
   */
  protected FilterLayoutPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding layoutField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutField = layoutField;
  }

  public abstract void setModel(@Nullable FilterByPaymentTypeModel model);

  @Nullable
  public FilterByPaymentTypeModel getModel() {
    return mModel;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  @NonNull
  public static FilterLayoutPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered through DataBindingUtil, so any
    // adapters set there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutPaymentTypeBinding>inflateInternal(inflater, R.layout.filter_layout_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutPaymentTypeBinding>inflateInternal(inflater, R.layout.filter_layout_payment_type, null, false, component);
  }

  /**
   * The view must be the root of a filter_layout_payment_type layout for the cast in the overload
   * below to hold.
   */
  public static FilterLayoutPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FilterLayoutPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutPaymentTypeBinding)bind(component, view, R.layout.filter_layout_payment_type);
  }
}
