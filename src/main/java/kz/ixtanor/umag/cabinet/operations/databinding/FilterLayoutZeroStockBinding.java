/*
 * Wraps the filter_layout_zero_stock layout in a typed binding whose model is a
 * FilterByZeroStockModel. The inflate methods build the views from that resource, and the bind
 * methods attach to a view already built from it. The caller then supplies the model through
 * setModel. FilterLayoutZeroStockBindingImpl keeps the views in step with the model, while this
 * base only stores the model that getModel returns.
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

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock.FilterByZeroStockModel;

public abstract class FilterLayoutZeroStockBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setModel and null until then, so getModel may return null.
   */
  @Bindable
  protected FilterByZeroStockModel mModel;

  protected FilterLayoutZeroStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this by storing the model, marking it changed and scheduling a rebind.
   */
  public abstract void setModel(@Nullable FilterByZeroStockModel model);

  @Nullable
  public FilterByZeroStockModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLayoutZeroStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutZeroStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutZeroStockBinding>inflateInternal(inflater, R.layout.filter_layout_zero_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutZeroStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutZeroStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the root gets no layout parameters from a container and
    // is left for the caller to attach.
    return ViewDataBinding.<FilterLayoutZeroStockBinding>inflateInternal(inflater, R.layout.filter_layout_zero_stock, null, false, component);
  }

  public static FilterLayoutZeroStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutZeroStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutZeroStockBinding)bind(component, view, R.layout.filter_layout_zero_stock);
  }
}
