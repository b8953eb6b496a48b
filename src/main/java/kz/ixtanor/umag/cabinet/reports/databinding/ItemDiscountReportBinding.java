/*
 * Declares the views of the discount report item layout and its bindable DiscountedProductDTO
 * model, plus the static factories. A concrete subclass implements setModel and fills the views.
 * The inflate methods build the views from R.layout.item_discount_report, bind attaches to views
 * already created from it, and the shorter overloads pass DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO;

public abstract class ItemDiscountReportBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a TextView, so no text can be bound to it.
   */
  @NonNull
  public final View divider;

  /**
   * The card that wraps the whole item.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView tvArrivalSum;

  @NonNull
  public final TextView tvArrivalSumTitle;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPriceWithDiscount;

  @NonNull
  public final TextView tvPriceWithDiscountTitle;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductMeasure;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSumOfDiscount;

  @NonNull
  public final TextView tvSumOfDiscountTitle;

  /**
   * The model the subclass reads when it fills the views; getModel returns whatever was last set,
   * null included.
   */
  @Bindable
  protected DiscountedProductDTO mModel;

  /**
   * Sixteen views arrive in this exact parameter order. Two TextViews swapped by a caller would
   * still compile but would put values in the wrong views.
   */
  protected ItemDiscountReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CardView rootCard, TextView tvArrivalSum,
      TextView tvArrivalSumTitle, TextView tvBarcode, TextView tvDate, TextView tvDateTitle,
      TextView tvDiscount, TextView tvDiscountTitle, TextView tvPriceWithDiscount,
      TextView tvPriceWithDiscountTitle, TextView tvProductCount, TextView tvProductMeasure,
      TextView tvProductName, TextView tvSumOfDiscount, TextView tvSumOfDiscountTitle) {
    // The local field count tells the base class how many observable fields the subclass watches
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootCard = rootCard;
    this.tvArrivalSum = tvArrivalSum;
    this.tvArrivalSumTitle = tvArrivalSumTitle;
    this.tvBarcode = tvBarcode;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPriceWithDiscount = tvPriceWithDiscount;
    this.tvPriceWithDiscountTitle = tvPriceWithDiscountTitle;
    this.tvProductCount = tvProductCount;
    this.tvProductMeasure = tvProductMeasure;
    this.tvProductName = tvProductName;
    this.tvSumOfDiscount = tvSumOfDiscount;
    this.tvSumOfDiscountTitle = tvSumOfDiscountTitle;
  }

  public abstract void setModel(@Nullable DiscountedProductDTO model);

  public DiscountedProductDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiscountReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemDiscountReportBinding>inflateInternal(inflater, R.layout.item_discount_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attach step.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountReportBinding>inflateInternal(inflater, R.layout.item_discount_report, null, false, component);
  }

  public static ItemDiscountReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to existing views instead of inflating new ones, and the cast relies on those views
    // coming from this layout.
    return (ItemDiscountReportBinding)bind(component, view, R.layout.item_discount_report);
  }
}
