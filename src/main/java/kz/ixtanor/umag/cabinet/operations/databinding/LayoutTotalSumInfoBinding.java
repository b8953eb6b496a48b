/*
 * Declares the data-bound layout_total_sum_info screen part: two views with ids, plus four
 * nullable variables for a visibility flag, an updating flag, a title and an amount. Setters are
 * abstract, so the concrete subclass both stores each value and pushes it into views; the getters
 * here only return the last stored value. The static inflate and bind overloads route through
 * ViewDataBinding, using either DataBindingUtil's default component or one passed in.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class LayoutTotalSumInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat layoutTotalInfo;

  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected Boolean mUpdating;

  @Bindable
  protected String mTitleContent;

  @Bindable
  protected BigDecimal mTotalAmountToBePaid;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected LayoutTotalSumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivInfo, LinearLayoutCompat layoutTotalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.layoutTotalInfo = layoutTotalInfo;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind; the getter alone
   * never updates a view.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setTitleContent(@Nullable String titleContent);

  @Nullable
  public String getTitleContent() {
    return mTitleContent;
  }

  public abstract void setTotalAmountToBePaid(@Nullable BigDecimal totalAmountToBePaid);

  @Nullable
  public BigDecimal getTotalAmountToBePaid() {
    return mTotalAmountToBePaid;
  }

  public abstract void setUpdating(@Nullable Boolean updating);

  @Nullable
  public Boolean getUpdating() {
    return mUpdating;
  }

  @NonNull
  public static LayoutTotalSumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalSumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and creates the binding registered for it;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<LayoutTotalSumInfoBinding>inflateInternal(inflater, R.layout.layout_total_sum_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalSumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalSumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, like the other single-argument form.
    return ViewDataBinding.<LayoutTotalSumInfoBinding>inflateInternal(inflater, R.layout.layout_total_sum_info, null, false, component);
  }

  public static LayoutTotalSumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotalSumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_total_sum_info; the layout id passed
    // selects which binding is made.
    return (LayoutTotalSumInfoBinding)bind(component, view, R.layout.layout_total_sum_info);
  }
}
