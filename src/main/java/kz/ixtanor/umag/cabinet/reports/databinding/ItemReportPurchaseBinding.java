/*
 * Declares the typed binding for the purchase row layout, whose single bindable variable is a cash
 * stream named as a view model. Static factories inflate the layout, with or without a parent, or
 * bind a view inflated from it. The overloads without a component supply the default one and
 * delegate to the deprecated forms.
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

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.CashStream;

/**
 * Binding for the item_report_purchase layout: one supplier payment of a shift.
 */
public abstract class ItemReportPurchaseBinding extends ViewDataBinding {
  /**
   * Holds the cash stream last given to setViewModel, or null before any is given.
   */
  @Bindable
  protected CashStream mViewModel;

  protected ItemReportPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete class, which also flags the value dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CashStream viewModel);

  @Nullable
  public CashStream getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemReportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_report_purchase, attaching it to root only if attachToRoot is true, and casts
    // the binding made for that layout.
    return (ItemReportPurchaseBinding)ViewDataBinding.<ItemReportPurchaseBinding>inflateInternal(inflater, R.layout.item_report_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemReportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached and with no parent, leaving the caller to place the root view.
    return (ItemReportPurchaseBinding)ViewDataBinding.<ItemReportPurchaseBinding>inflateInternal(inflater, R.layout.item_report_purchase, null, false, component);
  }

  public static ItemReportPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemReportPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_report_purchase, since any other layout breaks the
    // cast.
    return (ItemReportPurchaseBinding)bind(component, view, R.layout.item_report_purchase);
  }
}
