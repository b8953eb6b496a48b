/*
 * Abstract binding for the item_cash_box_sync layout, which shows one CashBoxSync entry. It
 * exposes the cash box name, store name, date and time texts and a status image, and holds the
 * bound entry. The static factories inflate or attach R.layout.item_cash_box_sync, and the
 * deprecated overloads only add an explicit component. The subclass implements setSyncData and
 * fills the five views from the entry.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync;

public abstract class ItemCashBoxSyncBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashBoxName;

  /**
   * The date and time views both show the entry's last sync time, each in its own format.
   */
  @NonNull
  public final TextView date;

  /**
   * Receives an icon and a content description, both derived from the sync status.
   */
  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  /**
   * Entry last passed to setSyncData, or null; the subclass reads it when it rebinds.
   */
  @Bindable
  protected CashBoxSync mSyncData;

  /**
   * _localFieldCount is 0 in the subclass, because CashBoxSync exposes no watched observables
   * here.
   */
  protected ItemCashBoxSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashBoxName, TextView date, AppCompatImageView status, TextView storeName,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashBoxName = cashBoxName;
    this.date = date;
    this.status = status;
    this.storeName = storeName;
    this.time = time;
  }

  /**
   * Implementations store the entry and schedule a rebind; views change on the next binding pass.
   */
  public abstract void setSyncData(@Nullable CashBoxSync syncData);

  @Nullable
  public CashBoxSync getSyncData() {
    return mSyncData;
  }

  @NonNull
  public static ItemCashBoxSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCashBoxSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ItemCashBoxSyncBinding)ViewDataBinding.<ItemCashBoxSyncBinding>inflateInternal(inflater, R.layout.item_cash_box_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashBoxSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCashBoxSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout parameters until it is added to a container.
    return (ItemCashBoxSyncBinding)ViewDataBinding.<ItemCashBoxSyncBinding>inflateInternal(inflater, R.layout.item_cash_box_sync, null, false, component);
  }

  public static ItemCashBoxSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCashBoxSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_cash_box_sync layout.
    return (ItemCashBoxSyncBinding)bind(component, view, R.layout.item_cash_box_sync);
  }
}
