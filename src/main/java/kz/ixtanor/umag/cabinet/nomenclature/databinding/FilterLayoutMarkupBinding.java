/*
 * Holds the markup filter section's view references and its FilterByMarkupModel. Every static
 * inflate and bind method resolves to R.layout.filter_layout_markup. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms. setModel is left to a
 * subclass, which does the rebinding.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type.FilterByMarkupModel;

/**
 * Markup filter section: the all / positive / negative buttons and the from-to markup range.
 */
public abstract class FilterLayoutMarkupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Lower bound of the markup range; the subclass binds it to the model's markupFrom editor.
   */
  @NonNull
  public final DeviceCompatTextInputEditText markupFromInput;

  /**
   * Upper bound of the markup range, bound to the model's markupTo editor.
   */
  @NonNull
  public final DeviceCompatTextInputEditText markupToInput;

  @Bindable
  protected FilterByMarkupModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views come in the
   * order the fields are declared.
   */
  protected FilterLayoutMarkupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll,
      TextView btnNegative,
      TextView btnPositive,
      LinearLayout layoutButtons,
      DeviceCompatTextInputEditText markupFromInput,
      DeviceCompatTextInputEditText markupToInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutButtons = layoutButtons;
    this.markupFromInput = markupFromInput;
    this.markupToInput = markupToInput;
  }

  public abstract void setModel(@Nullable FilterByMarkupModel model);

  @Nullable
  public FilterByMarkupModel getModel() {
    return mModel;
  }

  /**
   * Inflates the layout with the default component, attaching it to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FilterLayoutMarkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutMarkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutMarkupBinding>inflateInternal(inflater, R.layout.filter_layout_markup, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutMarkupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutMarkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutMarkupBinding>inflateInternal(inflater, R.layout.filter_layout_markup, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FilterLayoutMarkupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutMarkupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutMarkupBinding)bind(component, view, R.layout.filter_layout_markup);
  }
}
