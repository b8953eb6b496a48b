/*
 * Holds the views of the wholesale product row and its two bindable variables, a discounted sale
 * product and a discount amount. The setters are abstract, so the concrete subclass does the
 * storing, change tracking and rebinding. The inflate overloads resolve the row layout through the
 * data binding library, using the default component unless one is supplied, and bind wraps a view
 * that is already inflated. Every factory returns this abstract type, so callers never name the
 * subclass. The view fields are fixed at construction, while the variables change later through
 * the setters and are read back through the getters.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;

public abstract class ItemWholesaleProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat discount;

  @NonNull
  public final ConstraintLayout productCard;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvNumberOfItem;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final View view6;

  @NonNull
  public final TextView wholesalePrice;

  /**
   * Written only by setModel in the subclass; null is accepted, and then every model-derived value
   * passed to the binding adapters is null.
   */
  @Bindable
  protected DiscountedSaleProduct mModel;

  /**
   * Read only when the discount or full-refresh flag is dirty, and it feeds only the payment
   * status text.
   */
  @Bindable
  protected BigDecimal mMDiscount;

  /**
   * The subclass passes the views in exactly this parameter order, picked from its bindings array,
   * and _localFieldCount goes straight to the base class.
   */
  protected ItemWholesaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat discount, ConstraintLayout productCard, TextView productCode,
      TextView productName, TextView productQuantity, TextView totalPrice, TextView tvNumberOfItem,
      TextView tvPaymentStatus, TextView tvTotalLabel, View view6, TextView wholesalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.productCard = productCard;
    this.productCode = productCode;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.totalPrice = totalPrice;
    this.tvNumberOfItem = tvNumberOfItem;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTotalLabel = tvTotalLabel;
    this.view6 = view6;
    this.wholesalePrice = wholesalePrice;
  }

  public abstract void setModel(@Nullable DiscountedSaleProduct model);

  @Nullable
  public DiscountedSaleProduct getModel() {
    return mModel;
  }

  public abstract void setMDiscount(@Nullable BigDecimal mDiscount);

  @Nullable
  public BigDecimal getMDiscount() {
    return mMDiscount;
  }

  @NonNull
  public static ItemWholesaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that takes an explicit component,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWholesaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the base class decides whether the inflated
    // root is added to root.
    return ViewDataBinding.<ItemWholesaleProductBinding>inflateInternal(inflater, R.layout.item_wholesale_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholesaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWholesaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the root element are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemWholesaleProductBinding>inflateInternal(inflater, R.layout.item_wholesale_product, null, false, component);
  }

  public static ItemWholesaleProductBinding bind(@NonNull View view) {
    // The view must come from this same layout, because the base bind picks the binding class by
    // the layout resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholesaleProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWholesaleProductBinding)bind(component, view, R.layout.item_wholesale_product);
  }
}
