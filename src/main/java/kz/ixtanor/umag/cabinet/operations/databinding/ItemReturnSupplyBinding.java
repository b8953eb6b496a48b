/*
 * Declares the typed binding for one supply-return row. It exposes the row's four text views as
 * final fields and keeps a ReturnSupply variable in mSupply, which subclasses set through
 * setSupply. All static inflate and bind overloads resolve to R.layout.item_return_supply, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;

/**
 * Binding for item_return_supply: one supply return in the list, with its supplier, amount, date and status.
 */
public abstract class ItemReturnSupplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected ReturnSupply mSupply;

  /**
   * The four views come from the concrete binding once it has mapped the inflated layout. As final
   * fields they never change afterwards.
   */
  protected ItemReturnSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSupplierName,
      TextView tvAmount,
      TextView tvDate,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSupplierName = tvSupplierName;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  public abstract void setSupply(@Nullable ReturnSupply supply);

  @Nullable
  public ReturnSupply getSupply() {
    return mSupply;
  }

  @NonNull
  public static ItemReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies the parent, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_return_supply and returns its binding cast to this type.
    return ViewDataBinding.<ItemReturnSupplyBinding>inflateInternal(inflater, R.layout.item_return_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemReturnSupplyBinding>inflateInternal(inflater, R.layout.item_return_supply, null, false, component);
  }

  public static ItemReturnSupplyBinding bind(@NonNull View view) {
    // Wraps an existing item_return_supply view with the default component rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReturnSupplyBinding)bind(component, view, R.layout.item_return_supply);
  }
}
