/*
 * Gives typed access to a payment details screen: an app bar, a CoordinatorLayout content view, a
 * toolbar and eleven text views, plus a bindable PaymentDetailsModel. A subclass supplies setModel
 * and decides how the model reaches these views. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding, using the default component unless a deprecated overload
 * is given one, and return the result as this type.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.managment.payments.details.PaymentDetailsModel;

/**
 * Abstract because setModel has no body here; a subclass must implement how the model is stored
 * and applied.
 */
public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PaymentDetailsModel mModel;

  /**
   * Copies every view reference into a final field and passes _localFieldCount up, telling the
   * base class how many observed fields the subclass uses.
   */
  protected ActivityPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout contentView,
      TextView textView34, TextView textView57, TextView textView58, TextView textView59,
      TextView textView61, TextView textView62, TextView textView63, TextView textView64,
      TextView textView65, TextView textView66, TextView textView67, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.textView34 = textView34;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.toolbar = toolbar;
  }

  /**
   * The parameter is nullable, so callers may clear the model; storing it and rebinding are left
   * to the subclass.
   */
  public abstract void setModel(@Nullable PaymentDetailsModel Model);

  /**
   * Returns the stored model, which may be null.
   */
  @Nullable
  public PaymentDetailsModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component taken from DataBindingUtil.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_payment_details under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the delegate passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component instead of inflating a new
   * one.
   */
  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view with the given component and casts it to this type.
   */
  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
