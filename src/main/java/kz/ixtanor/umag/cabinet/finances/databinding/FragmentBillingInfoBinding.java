/*
 * Declares typed handles for the billing info layout's labels, icons, guidelines, card and
 * recycler view, plus a bindable BillingInfoModel. Static factories either inflate the layout or
 * bind a view that is already inflated. A concrete subclass passes each view in through the
 * constructor and implements setModel. Callers reach an instance only through inflate or bind,
 * which hand R.layout.fragment_billing_info to the data binding library. Every view field is final
 * and marked @NonNull and is set once, so the same view objects serve for the life of the binding.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.BillingInfoModel;

public abstract class FragmentBillingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView billingTypeLabel;

  @NonNull
  public final TextView componentName;

  @NonNull
  public final TextView count;

  /**
   * Guidelines are ConstraintLayout positioning aids with no visible content; they get fields here
   * only because they carry ids.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icEndArrow;

  @NonNull
  public final AppCompatImageView icPos;

  @NonNull
  public final AppCompatImageView icStore;

  @NonNull
  public final AppCompatImageView icUsers;

  @NonNull
  public final AppCompatImageView kaspi;

  /**
   * This is a CardView rather than a button widget, so any click handling has to be attached to
   * the card.
   */
  @NonNull
  public final CardView kaspiTutorialButton;

  @NonNull
  public final TextView kaspiTutorialLabel;

  @NonNull
  public final TextView monthlyBillAmount;

  @NonNull
  public final TextView nextBillingDate;

  @NonNull
  public final TextView nextBillingDateLabel;

  /**
   * This is the only RecyclerView handle; it shows no rows until the owning code gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewAccount;

  @NonNull
  public final TextView storeAmount;

  @NonNull
  public final TextView storeAmountTitle;

  @NonNull
  public final TextView storeCount;

  @NonNull
  public final TextView stores;

  @NonNull
  public final TextView tariffPlanLabel;

  @NonNull
  public final TextView userAmount;

  @NonNull
  public final TextView userAmountTitle;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView users;

  @NonNull
  public final View view1;

  /**
   * Returned by getModel; only the subclass's setModel assigns it, so it stays null until then.
   */
  @Bindable
  protected BillingInfoModel mModel;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass must pass views in
   * exactly this order. Swapping two TextViews would still compile but would wire the wrong views.
   */
  protected FragmentBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountTitle, TextView billingTypeLabel, TextView componentName,
      TextView count, Guideline guideline, Guideline guideline1, Guideline guideline2,
      AppCompatImageView icEndArrow, AppCompatImageView icPos, AppCompatImageView icStore,
      AppCompatImageView icUsers, AppCompatImageView kaspi, CardView kaspiTutorialButton,
      TextView kaspiTutorialLabel, TextView monthlyBillAmount, TextView nextBillingDate,
      TextView nextBillingDateLabel, RecyclerView recyclerViewAccount, TextView storeAmount,
      TextView storeAmountTitle, TextView storeCount, TextView stores, TextView tariffPlanLabel,
      TextView userAmount, TextView userAmountTitle, TextView userCount, TextView users, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.billingTypeLabel = billingTypeLabel;
    this.componentName = componentName;
    this.count = count;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.icEndArrow = icEndArrow;
    this.icPos = icPos;
    this.icStore = icStore;
    this.icUsers = icUsers;
    this.kaspi = kaspi;
    this.kaspiTutorialButton = kaspiTutorialButton;
    this.kaspiTutorialLabel = kaspiTutorialLabel;
    this.monthlyBillAmount = monthlyBillAmount;
    this.nextBillingDate = nextBillingDate;
    this.nextBillingDateLabel = nextBillingDateLabel;
    this.recyclerViewAccount = recyclerViewAccount;
    this.storeAmount = storeAmount;
    this.storeAmountTitle = storeAmountTitle;
    this.storeCount = storeCount;
    this.stores = stores;
    this.tariffPlanLabel = tariffPlanLabel;
    this.userAmount = userAmount;
    this.userAmountTitle = userAmountTitle;
    this.userCount = userCount;
    this.users = users;
    this.view1 = view1;
  }

  /**
   * The concrete binding decides whether setting the model marks flags and schedules a rebind.
   */
  public abstract void setModel(@Nullable BillingInfoModel model);

  @Nullable
  public BillingInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the root
    // view later.
    return ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, null, false, component);
  }

  @NonNull
  public static FragmentBillingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_billing_info layout; the result is cast to this
    // type.
    return (FragmentBillingInfoBinding)bind(component, view, R.layout.fragment_billing_info);
  }
}
