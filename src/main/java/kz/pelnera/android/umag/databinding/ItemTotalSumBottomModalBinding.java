/*
 * Typed holder for the item_total_sum_bottom_modal layout under the data binding library; it
 * exposes the amount and title TextViews. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Every inflate path ends
 * in ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding's bind, and both
 * return the binding class registered for this layout id.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;

public abstract class ItemTotalSumBottomModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete subclass tracks;
   * the two views arrive already resolved by that subclass.
   */
  protected ItemTotalSumBottomModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTotalSumBottomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTotalSumBottomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its registered binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemTotalSumBottomModalBinding>inflateInternal(inflater, R.layout.item_total_sum_bottom_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalSumBottomModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTotalSumBottomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTotalSumBottomModalBinding>inflateInternal(inflater, R.layout.item_total_sum_bottom_modal, null, false, component);
  }

  public static ItemTotalSumBottomModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTotalSumBottomModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_total_sum_bottom_modal, because the
    // registered binding for that layout id is a subtype of this class.
    return (ItemTotalSumBottomModalBinding)bind(component, view, R.layout.item_total_sum_bottom_modal);
  }
}
