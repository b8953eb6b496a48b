/*
 * Declares the binding for the stock-history filter layout, which has no view fields. The inflate
 * overloads either run inflateInternal on fragment_stock_history_filter directly or first fill in
 * the default binding component. bind wraps a view that already exists under the same layout id.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;

/**
 * The stock history filter's layout; it holds no views the code looks up.
 */
public abstract class FragmentStockHistoryFilterBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and observed-field count up to ViewDataBinding, since the
   * class holds no views.
   */
  protected FragmentStockHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStockHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentStockHistoryFilterBinding>inflateInternal(inflater, R.layout.fragment_stock_history_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a view with no parent. The caller must attach it.
    return ViewDataBinding.<FragmentStockHistoryFilterBinding>inflateInternal(inflater, R.layout.fragment_stock_history_filter, null, false, component);
  }

  public static FragmentStockHistoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockHistoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for fragment_stock_history_filter being this type.
    return (FragmentStockHistoryFilterBinding)bind(component, view, R.layout.fragment_stock_history_filter);
  }
}
