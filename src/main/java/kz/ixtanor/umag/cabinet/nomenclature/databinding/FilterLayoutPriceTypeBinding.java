/*
 * Holds the price type filter section's three buttons, their row and a FilterByPriceTypeModel.
 * Every inflate and bind method targets R.layout.filter_layout_price_type. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms. setModel is left to a
 * subclass.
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

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type.FilterByPriceTypeModel;

/**
 * Price type filter section: the selling / arrival / wholesale buttons.
 */
public abstract class FilterLayoutPriceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnArrival;

  @NonNull
  public final TextView btnSelling;

  @NonNull
  public final TextView btnWholesale;

  @NonNull
  public final LinearLayout layoutButtons;

  @Bindable
  protected FilterByPriceTypeModel mModel;

  /**
   * The views arrive as parameters in field declaration order, so callers must pass arrival,
   * selling, wholesale, then the row.
   */
  protected FilterLayoutPriceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnArrival,
      TextView btnSelling,
      TextView btnWholesale,
      LinearLayout layoutButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrival = btnArrival;
    this.btnSelling = btnSelling;
    this.btnWholesale = btnWholesale;
    this.layoutButtons = layoutButtons;
  }

  public abstract void setModel(@Nullable FilterByPriceTypeModel model);

  @Nullable
  public FilterByPriceTypeModel getModel() {
    return mModel;
  }

  /**
   * Inflates filter_layout_price_type with the default component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FilterLayoutPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutPriceTypeBinding>inflateInternal(inflater, R.layout.filter_layout_price_type, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutPriceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutPriceTypeBinding>inflateInternal(inflater, R.layout.filter_layout_price_type, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout.
   */
  public static FilterLayoutPriceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutPriceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutPriceTypeBinding)bind(component, view, R.layout.filter_layout_price_type);
  }
}
