/*
 * Declares the data-binding class for content_search_query_empty, exposing a create-product button
 * and a text view plus two bindable nullable Boolean variables, visible and canCreateProduct. The
 * setters are abstract and implemented by the class the data-binding library instantiates, while
 * the getters return the protected m-fields. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal or ViewDataBinding.bind with
 * this layout id.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

public abstract class ContentSearchQueryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton createNewProduct;

  @NonNull
  public final TextView textView40;

  /**
   * A nullable Boolean, so an unset value reads as null rather than false; callers of getVisible
   * must handle null.
   */
  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected Boolean mCanCreateProduct;

  protected ContentSearchQueryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton createNewProduct, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNewProduct = createNewProduct;
    this.textView40 = textView40;
  }

  /**
   * getVisible reads mVisible directly, so it reflects only what the implementation of this setter
   * stores there.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * As with visible, getCanCreateProduct returns mCanCreateProduct, which may be null.
   */
  public abstract void setCanCreateProduct(@Nullable Boolean canCreateProduct);

  @Nullable
  public Boolean getCanCreateProduct() {
    return mCanCreateProduct;
  }

  @NonNull
  public static ContentSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_search_query_empty through the library; attachToRoot is forwarded
    // as given.
    return ViewDataBinding.<ContentSearchQueryEmptyBinding>inflateInternal(inflater, R.layout.content_search_query_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that the caller must add to a hierarchy.
    return ViewDataBinding.<ContentSearchQueryEmptyBinding>inflateInternal(inflater, R.layout.content_search_query_empty, null, false, component);
  }

  @NonNull
  public static ContentSearchQueryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentSearchQueryEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding registered for this layout id; the cast depends on that id
    // mapping to this class.
    return (ContentSearchQueryEmptyBinding)bind(component, view, R.layout.content_search_query_empty);
  }
}
