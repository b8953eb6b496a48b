/*
 * Gives typed access to a layout with a button row holding three MaterialButtons, and declares no
 * data variables. Callers obtain it through the inflate overloads, which inflate
 * filter_layout_inactive_products_period, or through bind on a root that is already inflated. The
 * library builds the concrete subclass. The four view fields are final and assigned once in the
 * constructor, so for the binding's whole life they refer to the same views.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Binding for filter_layout_inactive_products_period: the month / half-year / year buttons of the inactive products filter.
 */
public abstract class FilterLayoutInactiveProductsPeriodBinding extends ViewDataBinding {
  /**
   * The container of the three buttons. It is a different view from the layout's root, which the
   * subclass keeps separately.
   */
  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final MaterialButton btnMonths;

  @NonNull
  public final MaterialButton btnHalfYear;

  @NonNull
  public final MaterialButton btnYear;

  protected FilterLayoutInactiveProductsPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutButtons,
      MaterialButton btnMonths,
      MaterialButton btnHalfYear,
      MaterialButton btnYear) {
    // The subclass passes a local field count of 0, because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtons = layoutButtons;
    this.btnMonths = btnMonths;
    this.btnHalfYear = btnHalfYear;
    this.btnYear = btnYear;
  }

  @NonNull
  public static FilterLayoutInactiveProductsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutInactiveProductsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FilterLayoutInactiveProductsPeriodBinding>inflateInternal(inflater, R.layout.filter_layout_inactive_products_period, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutInactiveProductsPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutInactiveProductsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FilterLayoutInactiveProductsPeriodBinding>inflateInternal(inflater, R.layout.filter_layout_inactive_products_period, null, false, component);
  }

  public static FilterLayoutInactiveProductsPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutInactiveProductsPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of filter_layout_inactive_products_period, or the cast to this
    // type fails.
    return (FilterLayoutInactiveProductsPeriodBinding)bind(component, view, R.layout.filter_layout_inactive_products_period);
  }
}
