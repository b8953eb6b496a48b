/*
 * Abstract binding for the filter_layout_date_range layout. It exposes the quick-range buttons,
 * the arrow and clear icons, two constraint groups, two included calendar field bindings and a
 * FiltersByDateModel variable. All the static inflate and bind methods lead to
 * ViewDataBinding.inflateInternal or bind with that one layout id, and they use the default
 * DataBindingComponent when none is given. Storing the model and running the bindings are left to
 * the concrete subclass, which passes the views to this constructor in a fixed order.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.filters.by_date.FiltersByDateModel;

public abstract class FilterLayoutDateRangeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonGroup;

  @NonNull
  public final TextView buttonMonth;

  @NonNull
  public final TextView buttonThreeMonth;

  @NonNull
  public final TextView buttonToday;

  @NonNull
  public final TextView buttonWeek;

  @NonNull
  public final TextView buttonYesterday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearRangeDate;

  @NonNull
  public final androidx.constraintlayout.widget.Group dateInputs;

  @NonNull
  public final androidx.constraintlayout.widget.Group dateSelector;

  /**
   * The end and start date fields are separate bindings of the same calendar field layout.
   */
  @NonNull
  public final LayoutCustomCalendarFieldBinding inputTimeEndLayout;

  @NonNull
  public final LayoutCustomCalendarFieldBinding inputTimeStartLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView moveDateBackward;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView moveDateForward;

  @NonNull
  public final TextView selectedDate;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected FiltersByDateModel mModel;

  protected FilterLayoutDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout buttonGroup, TextView buttonMonth,
      TextView buttonThreeMonth, TextView buttonToday, TextView buttonWeek, TextView buttonYesterday,
      androidx.appcompat.widget.AppCompatImageView clearRangeDate,
      androidx.constraintlayout.widget.Group dateInputs,
      androidx.constraintlayout.widget.Group dateSelector,
      LayoutCustomCalendarFieldBinding inputTimeEndLayout,
      LayoutCustomCalendarFieldBinding inputTimeStartLayout, TextView label,
      androidx.appcompat.widget.AppCompatImageView moveDateBackward,
      androidx.appcompat.widget.AppCompatImageView moveDateForward, TextView selectedDate) {
    // _localFieldCount is the number of observable slots the subclass tracks in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGroup = buttonGroup;
    this.buttonMonth = buttonMonth;
    this.buttonThreeMonth = buttonThreeMonth;
    this.buttonToday = buttonToday;
    this.buttonWeek = buttonWeek;
    this.buttonYesterday = buttonYesterday;
    this.clearRangeDate = clearRangeDate;
    this.dateInputs = dateInputs;
    this.dateSelector = dateSelector;
    this.inputTimeEndLayout = inputTimeEndLayout;
    this.inputTimeStartLayout = inputTimeStartLayout;
    this.label = label;
    this.moveDateBackward = moveDateBackward;
    this.moveDateForward = moveDateForward;
    this.selectedDate = selectedDate;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, rather than binding
   * right away.
   */
  public abstract void setModel(@Nullable FiltersByDateModel model);

  @Nullable
  public FiltersByDateModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which keeps the non-deprecated overloads free of a
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // they do for LayoutInflater.inflate.
    return ViewDataBinding.<FilterLayoutDateRangeBinding>inflateInternal(inflater, R.layout.filter_layout_date_range, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params declared on the root
    // element have no parent to resolve against.
    return ViewDataBinding.<FilterLayoutDateRangeBinding>inflateInternal(inflater, R.layout.filter_layout_date_range, null, false, component);
  }

  @NonNull
  public static FilterLayoutDateRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDateRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // filter_layout_date_range.
    return (FilterLayoutDateRangeBinding)bind(component, view, R.layout.filter_layout_date_range);
  }
}
