/*
 * Declares the three text views and the two bindable variables of the dashboard account row, plus
 * the static ways to create it. Subclasses supply setAccount and setCurrency. The inflate and bind
 * overloads build or attach the binding for R.layout.item_dash_board_account, and the short forms
 * pass DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.pojos.store.Currency;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount;

public abstract class ItemDashBoardAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final TextView storeName;

  /**
   * The subclass reads this when it binds the account name, store and cash; getAccount returns the
   * value as last set, which may be null.
   */
  @Bindable
  protected StoreAccount mAccount;

  /**
   * Paired with the account's cash when the value text is formatted.
   */
  @Bindable
  protected Currency mCurrency;

  protected ItemDashBoardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, TextView accountValue, TextView storeName) {
    // _localFieldCount is the number of observable fields the subclass watches, and the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountValue = accountValue;
    this.storeName = storeName;
  }

  public abstract void setAccount(@Nullable StoreAccount account);

  public StoreAccount getAccount() {
    return mAccount;
  }

  public abstract void setCurrency(@Nullable Currency currency);

  public Currency getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ItemDashBoardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashBoardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root
    // stays detached, following LayoutInflater rules.
    return ViewDataBinding.<ItemDashBoardAccountBinding>inflateInternal(inflater, R.layout.item_dash_board_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashBoardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashBoardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemDashBoardAccountBinding>inflateInternal(inflater, R.layout.item_dash_board_account, null, false, component);
  }

  public static ItemDashBoardAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashBoardAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemDashBoardAccountBinding)bind(component, view, R.layout.item_dash_board_account);
  }
}
