/*
 * Typed holder for the sales-by-check details screen. The static inflate and bind methods create
 * it from the activity_sales_by_check_details layout. Its final fields expose the toolbar, list,
 * receipt header, total and payment-method text views. A single SalesByCheckDetailsModel variable
 * drives their content: callers set it through setModel, which the concrete subclass implements to
 * mark its bindings dirty and schedule a rebind. getModel returns whatever was last set, which may
 * be null.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check.SalesByCheckDetailsModel;

public abstract class ActivitySalesByCheckDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final TextView cashier;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView overall;

  @NonNull
  public final TextView overallLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout salesProducts;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Each amount view pairs with a label: withBonus with bonusLabel, and withCard, withCash and
   * withDebt with their Label views. The subclass shows or hides each amount together with its
   * label, depending on whether the model value is non-null.
   */
  @NonNull
  public final TextView withBonus;

  @NonNull
  public final TextView withCard;

  @NonNull
  public final TextView withCardLabel;

  @NonNull
  public final TextView withCash;

  @NonNull
  public final TextView withCashLabel;

  @NonNull
  public final TextView withDebt;

  @NonNull
  public final TextView withDebtLabel;

  @Bindable
  protected SalesByCheckDetailsModel mModel;

  /**
   * Takes every located view from the subclass. The parameter order must match the order in which
   * the subclass casts its bindings array, otherwise views land in the wrong fields.
   */
  protected ActivitySalesByCheckDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView bonusLabel, TextView cashier,
      TextView checkName, CoordinatorLayout coordinatorLayout, TextView overall,
      TextView overallLabel, RecyclerView recyclerView, LinearLayout salesProducts,
      TextView timestamp, Toolbar toolbar, TextView tvAccountName, TextView withBonus,
      TextView withCard, TextView withCardLabel, TextView withCash, TextView withCashLabel,
      TextView withDebt, TextView withDebtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bonusLabel = bonusLabel;
    this.cashier = cashier;
    this.checkName = checkName;
    this.coordinatorLayout = coordinatorLayout;
    this.overall = overall;
    this.overallLabel = overallLabel;
    this.recyclerView = recyclerView;
    this.salesProducts = salesProducts;
    this.timestamp = timestamp;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.withBonus = withBonus;
    this.withCard = withCard;
    this.withCardLabel = withCardLabel;
    this.withCash = withCash;
    this.withCashLabel = withCashLabel;
    this.withDebt = withDebt;
    this.withDebtLabel = withDebtLabel;
  }

  /**
   * The subclass stores the model and requests a rebind here. Null is accepted, and the next pass
   * then reads no values, so every payment pair is hidden.
   */
  public abstract void setModel(@Nullable SalesByCheckDetailsModel model);

  @Nullable
  public SalesByCheckDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySalesByCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesByCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sales_by_check_details, handing root and attachToRoot straight to the
    // inflater.
    return ViewDataBinding.<ActivitySalesByCheckDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_by_check_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesByCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached-inflation overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesByCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that has no parent layout parameters.
    return ViewDataBinding.<ActivitySalesByCheckDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_by_check_details, null, false, component);
  }

  public static ActivitySalesByCheckDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySalesByCheckDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id selects which binding the base
    // class builds for it.
    return (ActivitySalesByCheckDetailsBinding)bind(component, view, R.layout.activity_sales_by_check_details);
  }
}
