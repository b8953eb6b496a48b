/*
 * Holds the create-product button of the empty search result layout and two nullable Boolean
 * variables. The concrete subclass implements the setters, which store a value, mark it dirty and
 * schedule a rebind. Each inflate and bind overload ends in a ViewDataBinding static helper. The
 * short overloads pass DataBindingUtil's default component on to the deprecated overloads, which
 * take the component explicitly.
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

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

/**
 * Shown when a search finds nothing: a message and, when allowed, the button that creates a product.
 */
public abstract class ContentSearchResultEmptyBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the view array it maps. After a rebind, its
   * visibility follows mCanCreateProduct.
   */
  @NonNull
  public final MaterialButton createNewProduct;

  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected Boolean mCanCreateProduct;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ContentSearchResultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton createNewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNewProduct = createNewProduct;
  }

  /**
   * Implementations only store the value and request a rebind, so the view changes later, when
   * bindings execute.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setCanCreateProduct(@Nullable Boolean canCreateProduct);

  @Nullable
  public Boolean getCanCreateProduct() {
    return mCanCreateProduct;
  }

  @NonNull
  public static ContentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way, the returned
    // binding wraps that view.
    return ViewDataBinding.<ContentSearchResultEmptyBinding>inflateInternal(inflater, R.layout.content_search_result_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ContentSearchResultEmptyBinding>inflateInternal(inflater, R.layout.content_search_result_empty, null, false, component);
  }

  public static ContentSearchResultEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSearchResultEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ContentSearchResultEmptyBinding)bind(component, view, R.layout.content_search_result_empty);
  }
}
