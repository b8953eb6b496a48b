/*
 * Declares the single title TextView and the bindable title string for the
 * item_supply_product_header layout, with setTitle left abstract for the concrete binding. All the
 * static inflate and bind overloads end in ViewDataBinding with the layout id
 * item_supply_product_header. The overloads without a component argument fetch the default
 * component from DataBindingUtil first.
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

/**
 * Binding for item_supply_product_header: the title row above a group of supply lines.
 */
public abstract class ItemSupplyProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getTitle; it is null until assigned.
   */
  @Bindable
  protected String mTitle;

  /**
   * tvTitle arrives already located, and the field count goes unchanged to ViewDataBinding.
   */
  protected ItemSupplyProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSupplyProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<ItemSupplyProductHeaderBinding>inflateInternal(inflater, R.layout.item_supply_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupplyProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<ItemSupplyProductHeaderBinding>inflateInternal(inflater, R.layout.item_supply_product_header, null, false, component);
  }

  public static ItemSupplyProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupplyProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding for the layout id, so it is cast to this
    // type.
    return (ItemSupplyProductHeaderBinding)bind(component, view, R.layout.item_supply_product_header);
  }
}
