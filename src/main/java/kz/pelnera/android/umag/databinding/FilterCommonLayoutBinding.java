/*
 * Declares the binding for a filter row built around an included field-with-arrow binding, with
 * three bindable values: title, hint and arrow icon. The setters are abstract and a concrete
 * subclass implements them, and the getters return the last stored values. Non-deprecated
 * factories supply the default binding component and forward to deprecated overloads. Those
 * overloads inflate or bind the filter_common_layout layout through ViewDataBinding.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.pojos.ArrowIconType;

public abstract class FilterCommonLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included field-with-arrow layout, handed in through the constructor.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutCustomerField;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; layoutCustomerField is
   * the included binding taken from the mapped views.
   */
  protected FilterCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding layoutCustomerField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCustomerField = layoutCustomerField;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  @NonNull
  public static FilterCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot follows LayoutInflater rules for adding the new
    // views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCommonLayoutBinding>inflateInternal(inflater, R.layout.filter_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root is left unattached.
    return ViewDataBinding.<FilterCommonLayoutBinding>inflateInternal(inflater, R.layout.filter_common_layout, null, false, component);
  }

  @NonNull
  public static FilterCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterCommonLayoutBinding)bind(component, view, R.layout.filter_common_layout);
  }
}
