/*
 * Abstract binding for the POS filter layout. It exposes the cashier text-input container and its
 * auto-complete field, and keeps the bindable filter model whose setter a subclass provides. Every
 * inflate and bind overload resolves to filter_layout_pos; they differ in binding component and
 * parent attachment.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosModel;

public abstract class FilterLayoutPosBinding extends ViewDataBinding {
  /**
   * Container view; it has an id but no binding expressions in the subclass.
   */
  @NonNull
  public final TextInputLayout selectedCashier;

  /**
   * The field the subclass binds both ways to the model's POS auto-complete state.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView selectedCashierInput;

  /**
   * Backing field for getModel; only the subclass setter writes it.
   */
  @Bindable
  protected FilterByPosModel mModel;

  protected FilterLayoutPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout selectedCashier, AppCompatAutoCompleteTextView selectedCashierInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedCashier = selectedCashier;
    this.selectedCashierInput = selectedCashierInput;
  }

  public abstract void setModel(@Nullable FilterByPosModel model);

  @Nullable
  public FilterByPosModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static FilterLayoutPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutPosBinding>inflateInternal(inflater, R.layout.filter_layout_pos, root, attachToRoot, component);
  }

  /**
   * Parentless form: null root and attachToRoot false.
   */
  @NonNull
  public static FilterLayoutPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutPosBinding>inflateInternal(inflater, R.layout.filter_layout_pos, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FilterLayoutPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutPosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutPosBinding)bind(component, view, R.layout.filter_layout_pos);
  }
}
