/*
 * Gives typed access to the views of the stock-type filter layout: a label, a ConstraintLayout of
 * buttons and four TextView choices. No bindable variables are declared, so these views receive
 * nothing from data here. Callers use the public final fields to read state and attach listeners.
 * All inflate and bind overloads resolve filter_layout_stock_type and cast the result to this
 * type.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class FilterLayoutStockTypeBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnCleared;

  @NonNull
  public final TextView btnExcess;

  @NonNull
  public final TextView btnLosses;

  @NonNull
  public final TextView label;

  /**
   * Container holding the four choice views, separate from the label.
   */
  @NonNull
  public final ConstraintLayout layoutButtons;

  /**
   * Stores views already found in the inflated tree, so callers need no later lookups by id.
   */
  protected FilterLayoutStockTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll, TextView btnCleared, TextView btnExcess, TextView btnLosses, TextView label,
      ConstraintLayout layoutButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnCleared = btnCleared;
    this.btnExcess = btnExcess;
    this.btnLosses = btnLosses;
    this.label = label;
    this.layoutButtons = layoutButtons;
  }

  @NonNull
  public static FilterLayoutStockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutStockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutStockTypeBinding>inflateInternal(inflater, R.layout.filter_layout_stock_type, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutStockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutStockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutStockTypeBinding>inflateInternal(inflater, R.layout.filter_layout_stock_type, null, false, component);
  }

  /**
   * Valid only for the root view of a filter_layout_stock_type layout, since the overload below
   * casts the result to this type.
   */
  public static FilterLayoutStockTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FilterLayoutStockTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayoutStockTypeBinding)bind(component, view, R.layout.filter_layout_stock_type);
  }
}
