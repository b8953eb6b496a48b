/*
 * Declares the data-binding contract for the item_refund_details_custom_field layout: two text
 * views and one bindable RefundCustomField model. setModel is abstract, so a subclass must store
 * the value and schedule the rebind that fills the text views; getModel returns the last value
 * stored, or null before any. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the shorter forms supply DataBindingUtil's
 * default component.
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
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField;

public abstract class ItemRefundDetailsCustomFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @Bindable
  protected RefundCustomField mModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the binding tracks.
   */
  protected ItemRefundDetailsCustomFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView100, TextView textView101) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView100 = textView100;
    this.textView101 = textView101;
  }

  /**
   * Setting mModel without requesting a rebind would leave the text views unchanged.
   */
  public abstract void setModel(@Nullable RefundCustomField model);

  @Nullable
  public RefundCustomField getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefundDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout's root, whether or not it was attached to root.
    return ViewDataBinding.<ItemRefundDetailsCustomFieldBinding>inflateInternal(inflater, R.layout.item_refund_details_custom_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDetailsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemRefundDetailsCustomFieldBinding>inflateInternal(inflater, R.layout.item_refund_details_custom_field, null, false, component);
  }

  @NonNull
  public static ItemRefundDetailsCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDetailsCustomFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind yields the binding registered for this layout id, which is cast back to
    // this type.
    return (ItemRefundDetailsCustomFieldBinding) bind(component, view, R.layout.item_refund_details_custom_field);
  }
}
