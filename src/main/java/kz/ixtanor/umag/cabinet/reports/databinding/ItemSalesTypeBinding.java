/*
 * Declares the binding for one payment row of a receipt, whose setModel the concrete subclass
 * supplies. The static inflate and bind methods build it from the item_sales_type layout. The
 * non-deprecated overloads pass the default binding component to the deprecated ones, which do the
 * actual inflating or binding, so every path ends in the same layout id.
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

import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Binding for the item_sales_type layout: one payment of a receipt (name and amount).
 */
public abstract class ItemSalesTypeBinding extends ViewDataBinding {
  /**
   * Stored here and returned by getModel; only the subclass's setModel writes it and schedules the
   * rebind.
   */
  @Bindable
  protected StatisticPaymentData mModel;

  protected ItemSalesTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StatisticPaymentData model);

  @Nullable
  public StatisticPaymentData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSalesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned view is not yet added to root, which only supplies its
    // layout parameters, so the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSalesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSalesTypeBinding)ViewDataBinding.<ItemSalesTypeBinding>inflateInternal(inflater, R.layout.item_sales_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSalesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // parent.
    return (ItemSalesTypeBinding)ViewDataBinding.<ItemSalesTypeBinding>inflateInternal(inflater, R.layout.item_sales_type, null, false, component);
  }

  public static ItemSalesTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSalesTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sales_type.
    return (ItemSalesTypeBinding)bind(component, view, R.layout.item_sales_type);
  }
}
