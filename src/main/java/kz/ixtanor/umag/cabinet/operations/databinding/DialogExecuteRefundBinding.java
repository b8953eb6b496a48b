/*
 * Declares the abstract data-binding class for the refund-execution dialog layout. It holds a
 * final reference to each view in dialog_execute_refund, including a nested amount-input binding,
 * plus a bindable ExecuteRefundModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass
 * must implement setModel. Callers inflate or bind first, then set the model, and the subclass
 * pushes model values into these views.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundModel;

/**
 * Extends ViewDataBinding so the library's rebind scheduling and property-change support apply.
 * Each view field is final and assigned once in the constructor.
 */
public abstract class DialogExecuteRefundBinding extends ViewDataBinding {
  public final LinearLayout body;

  public final TextView bonusAmountWarning;

  public final ConstraintLayout bonusLayout;

  public final ConstraintLayout cashbackLayout;

  public final ConstraintLayout constraintLayout12;

  public final ConstraintLayout constraintLayout14;

  public final ConstraintLayout debtAmountLayout;

  public final TextView debtAmountWarning;

  public final AppCompatImageView ivArrowDown;

  public final AppCompatImageView ivBackArrow;

  public final LinearLayout labelLeftover;

  public final ConstraintLayout layoutAccount;

  public final LinearLayoutCompat layoutTotalAndPayment;

  public final TextView leftToPay;

  public final TextView leftToPayLabel;

  public final NestedScrollView nestedScrollView2;

  public final MaterialButton pay;

  /**
   * A nested binding rather than a view. Reach the inner views of the amount input through it.
   */
  public final LayoutAmountEditTextBinding paymentLayout;

  public final ProgressBar progressBar;

  public final TextView textView37;

  public final TextView textView81;

  public final TextView textView82;

  public final TextView textView83;

  public final TextView textView84;

  public final TextView textView85;

  public final TextView textView86;

  public final TextView totalSum;

  public final TextView tvAccountLabel;

  public final TextView tvAccountValue;

  @Bindable
  protected ExecuteRefundModel mModel;

  /**
   * Receives views the caller has already looked up and only stores them; nothing here checks them
   * for null. _localFieldCount tells the base class how many observable slots the subclass will
   * register.
   */
  protected DialogExecuteRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TextView bonusAmountWarning, ConstraintLayout bonusLayout,
      ConstraintLayout cashbackLayout, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout14, ConstraintLayout debtAmountLayout,
      TextView debtAmountWarning, AppCompatImageView ivArrowDown, AppCompatImageView ivBackArrow,
      LinearLayout labelLeftover, ConstraintLayout layoutAccount,
      LinearLayoutCompat layoutTotalAndPayment, TextView leftToPay, TextView leftToPayLabel,
      NestedScrollView nestedScrollView2, MaterialButton pay,
      LayoutAmountEditTextBinding paymentLayout, ProgressBar progressBar, TextView textView37,
      TextView textView81, TextView textView82, TextView textView83, TextView textView84,
      TextView textView85, TextView textView86, TextView totalSum, TextView tvAccountLabel,
      TextView tvAccountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bonusAmountWarning = bonusAmountWarning;
    this.bonusLayout = bonusLayout;
    this.cashbackLayout = cashbackLayout;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout14 = constraintLayout14;
    this.debtAmountLayout = debtAmountLayout;
    this.debtAmountWarning = debtAmountWarning;
    this.ivArrowDown = ivArrowDown;
    this.ivBackArrow = ivBackArrow;
    this.labelLeftover = labelLeftover;
    this.layoutAccount = layoutAccount;
    this.layoutTotalAndPayment = layoutTotalAndPayment;
    this.leftToPay = leftToPay;
    this.leftToPayLabel = leftToPayLabel;
    this.nestedScrollView2 = nestedScrollView2;
    this.pay = pay;
    this.paymentLayout = paymentLayout;
    this.progressBar = progressBar;
    this.textView37 = textView37;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.totalSum = totalSum;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountValue = tvAccountValue;
  }

  /**
   * The subclass must store the argument in mModel for getModel to see it. The annotation allows
   * null.
   */
  public abstract void setModel(@Nullable ExecuteRefundModel model);

  /**
   * Returns whatever setModel last stored, or null if it was never called.
   */
  public ExecuteRefundModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogExecuteRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExecuteRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts a custom binding component; the non-deprecated overloads
    // pass DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<DialogExecuteRefundBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.operations.R.layout.dialog_execute_refund, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExecuteRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExecuteRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExecuteRefundBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.operations.R.layout.dialog_execute_refund, null, false, component);
  }

  public static DialogExecuteRefundBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_execute_refund.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExecuteRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from this layout.
    return (DialogExecuteRefundBinding)bind(component, view, kz.ixtanor.umag.cabinet.operations.R.layout.dialog_execute_refund);
  }
}
