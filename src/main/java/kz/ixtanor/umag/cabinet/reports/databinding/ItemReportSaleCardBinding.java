/*
 * Declares the bindable state and the entry points for a card row that shows a name and a
 * BigDecimal amount. mAmount and mName live here so the getters work for any subclass, while the
 * abstract setters leave marking the change and scheduling a redraw to the subclass. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with the item_report_sale_card
 * layout id, and the shorter forms add DataBindingUtil's default component.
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

import java.math.BigDecimal;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Binding for the item_report_sale_card layout: a bank's name and the card sales through it.
 */
public abstract class ItemReportSaleCardBinding extends ViewDataBinding {
  /**
   * The Impl setter writes this before raising its dirty flag, so the next binding pass reads the
   * new value.
   */
  @Bindable
  protected BigDecimal mAmount;

  @Bindable
  protected String mName;

  /**
   * _localFieldCount is how many observable fields the base class watches; the Impl passes 0.
   */
  protected ItemReportSaleCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAmount(@Nullable BigDecimal amount);

  @Nullable
  public BigDecimal getAmount() {
    return mAmount;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Attaches the card to root at once only when root is non-null and attachToRoot is true;
   * otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ItemReportSaleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemReportSaleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which the cast narrows to this
    // type.
    return (ItemReportSaleCardBinding)ViewDataBinding.<ItemReportSaleCardBinding>inflateInternal(inflater, R.layout.item_report_sale_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters a parent would supply are not applied.
   */
  @NonNull
  public static ItemReportSaleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemReportSaleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReportSaleCardBinding)ViewDataBinding.<ItemReportSaleCardBinding>inflateInternal(inflater, R.layout.item_report_sale_card, null, false, component);
  }

  /**
   * The view should be the top view of an inflated item_report_sale_card layout.
   */
  public static ItemReportSaleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemReportSaleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportSaleCardBinding)bind(component, view, R.layout.item_report_sale_card);
  }
}
