/*
 * Declares the binding for one additional code on a product's details screen. It holds a single
 * text view and a bindable ProductAlias. Its static inflate and bind factories all resolve to the
 * item_review_additional_code layout, and the overloads without a component use DataBindingUtil's
 * default one. setModel is abstract, so the concrete subclass writes the alias into the view.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;

/**
 * One additional code of a product on its details screen.
 */
public abstract class ItemReviewAdditionalCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView code;

  /**
   * May be null, in which case the subclass passes null text to code.
   */
  @Bindable
  protected ProductAlias mModel;

  protected ItemReviewAdditionalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView code) {
    super(_bindingComponent, _root, _localFieldCount);
    // code is assigned before the subclass constructor body runs, so that body can use it.
    this.code = code;
  }

  public abstract void setModel(@Nullable ProductAlias model);

  @Nullable
  public ProductAlias getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReviewAdditionalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewAdditionalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewAdditionalCodeBinding>inflateInternal(inflater, R.layout.item_review_additional_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewAdditionalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewAdditionalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewAdditionalCodeBinding>inflateInternal(inflater, R.layout.item_review_additional_code, null, false, component);
  }

  public static ItemReviewAdditionalCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewAdditionalCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_review_additional_code, because the cast requires
    // that layout.
    return (ItemReviewAdditionalCodeBinding)bind(component, view, R.layout.item_review_additional_code);
  }
}
