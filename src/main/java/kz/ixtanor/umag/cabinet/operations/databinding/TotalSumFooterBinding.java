/*
 * Declares the data-binding type for the total sum footer: two bindable values, an amount string
 * and a negative flag, plus typed references to an app bar, the sum and label text views and their
 * container. The setters are abstract, so the subclass that updates the views supplies them. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * total_sum_footer layout, using the default component when none is given.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class TotalSumFooterBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters and read back by getAmount. A null value is shown as "0" when
   * bindings run.
   */
  @Bindable
  protected String mAmount;

  /**
   * Written by the subclass setters and read back by getNegative. A null value counts as false
   * when bindings run.
   */
  @Bindable
  protected Boolean mNegative;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView totalSumLabel;

  @NonNull
  public final LinearLayout totalSumLayout;

  protected TotalSumFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView totalSum, TextView totalSumLabel, LinearLayout totalSumLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.totalSum = totalSum;
    this.totalSumLabel = totalSumLabel;
    this.totalSumLayout = totalSumLayout;
  }

  public String getAmount() {
    return mAmount;
  }

  public Boolean getNegative() {
    return mNegative;
  }

  /**
   * Implemented by the subclass to store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setAmount(String amount);

  public abstract void setNegative(Boolean negative);

  @NonNull
  public static TotalSumFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so callers that
    // do not supply one get the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalSumFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalSumFooterBinding>inflateInternal(inflater, R.layout.total_sum_footer, root, attachToRoot, component);
  }

  @NonNull
  public static TotalSumFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalSumFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TotalSumFooterBinding>inflateInternal(inflater, R.layout.total_sum_footer, null, false, component);
  }

  public static TotalSumFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalSumFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotalSumFooterBinding)bind(component, view, R.layout.total_sum_footer);
  }
}
