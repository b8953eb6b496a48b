/*
 * Declares the typed view fields and the four bindable variables of the profit-and-loss row
 * layout, plus static entry points that inflate or bind it. The variables live in protected fields
 * that the getters return; the setters are abstract so the concrete subclass can raise its dirty
 * bits and request a rebind. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_profit_and_loss, using the default component when none is given.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.reports.R;

public abstract class ItemProfitAndLossBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleLabel;

  @NonNull
  public final TextView articleRatio;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView showHideButton;

  @Bindable
  protected String mItemName;

  @Bindable
  protected BigDecimal mAmount;

  /**
   * Boxed Booleans let null reach the adapters as a value distinct from true and false.
   */
  @Bindable
  protected Boolean mHasChild;

  @Bindable
  protected Boolean mIsRoot;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemProfitAndLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleLabel, TextView articleRatio, View divider, Guideline guideline,
      AppCompatImageView showHideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLabel = articleLabel;
    this.articleRatio = articleRatio;
    this.divider = divider;
    this.guideline = guideline;
    this.showHideButton = showHideButton;
  }

  /**
   * Getters only return the stored field, so a value set here is readable at once even before the
   * views are rebound.
   */
  public abstract void setItemName(@Nullable String itemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  public abstract void setAmount(@Nullable BigDecimal amount);

  @Nullable
  public BigDecimal getAmount() {
    return mAmount;
  }

  public abstract void setHasChild(@Nullable Boolean hasChild);

  @Nullable
  public Boolean getHasChild() {
    return mHasChild;
  }

  public abstract void setIsRoot(@Nullable Boolean isRoot);

  @Nullable
  public Boolean getIsRoot() {
    return mIsRoot;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfitAndLossBinding>inflateInternal(inflater, R.layout.item_profit_and_loss, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row has no parent layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ItemProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfitAndLossBinding>inflateInternal(inflater, R.layout.item_profit_and_loss, null, false, component);
  }

  @NonNull
  public static ItemProfitAndLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_profit_and_loss; a view from another layout
   * yields a binding of another type.
   */
  @Deprecated
  public static ItemProfitAndLossBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfitAndLossBinding)bind(component, view, R.layout.item_profit_and_loss);
  }
}
