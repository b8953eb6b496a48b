/*
 * Declares the binding surface for a cancelled-product row: the mainLayout container, a bindable
 * CancelledProduct held in mViewModel, and static helpers that inflate or bind
 * R.layout.item_report_canceled_products. The setter is abstract so the concrete subclass can flag
 * the change and rebind; the getter returns the stored value.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct;
import kz.ixtanor.umag.cabinet.reports.R;

public abstract class ItemReportCanceledProductsBinding extends ViewDataBinding {
  /**
   * Only this container is exposed; the text views filled from the model are private to the
   * subclass.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @Bindable
  protected CancelledProduct mViewModel;

  /**
   * _localFieldCount counts observable fields; the subclass passes 0.
   */
  protected ItemReportCanceledProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  public abstract void setViewModel(@Nullable CancelledProduct viewModel);

  @Nullable
  public CancelledProduct getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters. Both overloads reach inflateInternal with the default component.
   */
  @NonNull
  public static ItemReportCanceledProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportCanceledProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportCanceledProductsBinding>inflateInternal(inflater, R.layout.item_report_canceled_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportCanceledProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportCanceledProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportCanceledProductsBinding>inflateInternal(inflater, R.layout.item_report_canceled_products, null, false, component);
  }

  @NonNull
  public static ItemReportCanceledProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_report_canceled_products.
   */
  @Deprecated
  public static ItemReportCanceledProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReportCanceledProductsBinding)bind(component, view, R.layout.item_report_canceled_products);
  }
}
