/*
 * Holds typed references to the views of the dialog_pay_sale layout, plus two bindable variables:
 * a PaySaleModel and an ArrowIconType. Callers get an instance only through the static inflate and
 * bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.dialog_pay_sale and a binding component. The view fields are fixed once the constructor
 * runs. The two variables change only through abstract setters that a concrete subclass
 * implements, and the getters just read back the protected fields.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding;
import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleModel;

/**
 * Abstract because the setters, which have to push values into the views, are left to a subclass.
 * This class itself only keeps references and offers the factories.
 */
public abstract class DialogPaySaleBinding extends ViewDataBinding {
  /**
   * Included sub-layouts such as this one are exposed as their own binding objects, not as plain
   * views, so their children are reached through the nested binding.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding accountLayout;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView cashbackAmountTv;

  @NonNull
  public final LinearLayout cashbackLayout;

  @NonNull
  public final TextView cashbackLayoutLabel;

  @NonNull
  public final AppCompatImageView createOrEditAgent;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final TextView labelUseBonus;

  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutCustomer;

  @NonNull
  public final LinearLayoutCompat layoutTotalAndPayment;

  @NonNull
  public final LayoutTotalSumWithInfoBinding layoutTotalSumWithInfo;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final LayoutAmountEditTextBinding paymentLayout;

  @NonNull
  public final TextView tvBonusToBePaid;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final SwitchCompat useBonusSwitch;

  /**
   * getModel returns whatever this field holds, which is null until something assigns it.
   */
  @Bindable
  protected PaySaleModel mModel;

  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * Takes the component, root view and observed local field count for the superclass, then one
   * view or nested binding per field in declaration order. Two arguments of the same type, such as
   * the TextViews, can be swapped without a compile error but would wire the wrong view.
   */
  protected DialogPaySaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding accountLayout, LinearLayout body, TextView cashbackAmountTv,
      LinearLayout cashbackLayout, TextView cashbackLayoutLabel, AppCompatImageView createOrEditAgent,
      AppCompatImageView ivBackArrow, AppCompatImageView ivDeleteItem, TextView labelUseBonus,
      LayoutDecorFieldWithArrowBinding layoutCustomer, LinearLayoutCompat layoutTotalAndPayment,
      LayoutTotalSumWithInfoBinding layoutTotalSumWithInfo, NestedScrollView nestedScrollView4,
      MaterialButton pay, LayoutAmountEditTextBinding paymentLayout, TextView tvBonusToBePaid,
      TextView tvDatePicker, TextView tvDateTitle, SwitchCompat useBonusSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.body = body;
    this.cashbackAmountTv = cashbackAmountTv;
    this.cashbackLayout = cashbackLayout;
    this.cashbackLayoutLabel = cashbackLayoutLabel;
    this.createOrEditAgent = createOrEditAgent;
    this.ivBackArrow = ivBackArrow;
    this.ivDeleteItem = ivDeleteItem;
    this.labelUseBonus = labelUseBonus;
    this.layoutCustomer = layoutCustomer;
    this.layoutTotalAndPayment = layoutTotalAndPayment;
    this.layoutTotalSumWithInfo = layoutTotalSumWithInfo;
    this.nestedScrollView4 = nestedScrollView4;
    this.pay = pay;
    this.paymentLayout = paymentLayout;
    this.tvBonusToBePaid = tvBonusToBePaid;
    this.tvDatePicker = tvDatePicker;
    this.tvDateTitle = tvDateTitle;
    this.useBonusSwitch = useBonusSwitch;
  }

  /**
   * Accepts null, so callers may clear the model; how the views react to null is decided by the
   * implementing subclass.
   */
  public abstract void setModel(@Nullable PaySaleModel model);

  @Nullable
  public PaySaleModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, this is implemented elsewhere, and getIconResource only reflects the field that
   * implementation fills.
   */
  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, which is null unless
   * one was registered with setDefaultComponent.
   */
  @NonNull
  public static DialogPaySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.<DialogPaySaleBinding>inflateInternal(inflater, R.layout.dialog_pay_sale, root, attachToRoot, component);
  }

  /**
   * Suits cases with no parent at hand, such as building a dialog's content view.
   */
  @NonNull
  public static DialogPaySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<DialogPaySaleBinding>inflateInternal(inflater, R.layout.dialog_pay_sale, null, false, component);
  }

  /**
   * For a view that was already inflated from dialog_pay_sale, for example by another inflater
   * call.
   */
  public static DialogPaySaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on the view
    // really coming from dialog_pay_sale.
    return (DialogPaySaleBinding)bind(component, view, R.layout.dialog_pay_sale);
  }
}
