/*
 * Holds the code text view, the remove image and the ProductAlias for one row of
 * item_additional_dense. Every inflate and bind method resolves to that layout. The short forms
 * pass DataBindingUtil's default component to the deprecated long forms. setModel is left to a
 * subclass.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;

/**
 * An additional code in the nomenclature editor, with a button that removes it.
 */
public abstract class ItemAdditionalDenseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatImageView remove;

  @Bindable
  protected ProductAlias mModel;

  /**
   * Views come in field declaration order: code text, then remove image.
   */
  protected ItemAdditionalDenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView code,
      AppCompatImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.remove = remove;
  }

  public abstract void setModel(@Nullable ProductAlias model);

  @Nullable
  public ProductAlias getModel() {
    return mModel;
  }

  /**
   * Inflates a row with the default component, attaching it to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemAdditionalDenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalDenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalDenseBinding>inflateInternal(inflater, R.layout.item_additional_dense, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalDenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalDenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalDenseBinding>inflateInternal(inflater, R.layout.item_additional_dense, null, false, component);
  }

  /**
   * Wraps a row view already inflated from item_additional_dense.
   */
  public static ItemAdditionalDenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalDenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdditionalDenseBinding)bind(component, view, R.layout.item_additional_dense);
  }
}
