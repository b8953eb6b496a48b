/*
 * Typed binding for the filter_layout_amount_range layout. It exposes the title, a guideline and
 * two input layouts with their edit fields for the lower and upper amount, and holds one bindable
 * FilterByAmountRangeModel. The subclass implements setModel to feed the model's two amount
 * editors into these fields. Every inflate and bind overload resolves to
 * R.layout.filter_layout_amount_range, using DataBindingUtil's default component when none is
 * passed.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeModel;

public abstract class FilterLayoutAmountRangeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline7;

  /**
   * Wrapper layout for the lower bound; the subclass refreshes its error state from the lower
   * amount's value.
   */
  @NonNull
  public final MultiViewTextInputLayout priceFrom;

  /**
   * Edit field for the lower bound; the subclass attaches the decimal input filter and the amount
   * editor to it.
   */
  @NonNull
  public final DeviceCompatTextInputEditText priceFromInput;

  @NonNull
  public final TextView priceTitle;

  /**
   * Upper-bound counterpart of priceFrom, bound the same way from the upper amount.
   */
  @NonNull
  public final MultiViewTextInputLayout priceTo;

  @NonNull
  public final DeviceCompatTextInputEditText priceToInput;

  /**
   * Returned by getModel; the subclass setter stores it and schedules a rebind.
   */
  @Bindable
  protected FilterByAmountRangeModel mModel;

  /**
   * The view arguments arrive already cast from the subclass's binding array; this constructor
   * only stores them.
   */
  protected FilterLayoutAmountRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline7, MultiViewTextInputLayout priceFrom,
      DeviceCompatTextInputEditText priceFromInput, TextView priceTitle,
      MultiViewTextInputLayout priceTo, DeviceCompatTextInputEditText priceToInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline7 = guideline7;
    this.priceFrom = priceFrom;
    this.priceFromInput = priceFromInput;
    this.priceTitle = priceTitle;
    this.priceTo = priceTo;
    this.priceToInput = priceToInput;
  }

  public abstract void setModel(@Nullable FilterByAmountRangeModel model);

  @Nullable
  public FilterByAmountRangeModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLayoutAmountRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutAmountRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutAmountRangeBinding>inflateInternal(inflater, R.layout.filter_layout_amount_range, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutAmountRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutAmountRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FilterLayoutAmountRangeBinding>inflateInternal(inflater, R.layout.filter_layout_amount_range, null, false, component);
  }

  public static FilterLayoutAmountRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutAmountRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from filter_layout_amount_range.
    return (FilterLayoutAmountRangeBinding)bind(component, view, R.layout.filter_layout_amount_range);
  }
}
