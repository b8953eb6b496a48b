/*
 * Holds typed references to the button and text view of the content_filter_search_query_empty
 * layout, plus two nullable Boolean variables, visible and canCreateProduct. Every static inflate
 * and bind method passes the layout ID to ViewDataBinding, which builds the concrete binding.
 * ContentFilterSearchQueryEmptyBindingImpl implements the abstract setters by storing the value
 * and scheduling a rebind, while the getters only return the stored field.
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

import com.google.android.material.button.MaterialButton;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ContentFilterSearchQueryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton createNewProduct;

  @NonNull
  public final TextView textView40;

  /**
   * Null until setVisible runs; null is a legal value and reaches the views unchanged.
   */
  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected Boolean mCanCreateProduct;

  /**
   * The subclass passes 0 for _localFieldCount because neither variable is an observable object it
   * has to watch.
   */
  protected ContentFilterSearchQueryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton createNewProduct, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNewProduct = createNewProduct;
    this.textView40 = textView40;
  }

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
  public static ContentFilterSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component; the non-deprecated ones supply
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ContentFilterSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFilterSearchQueryEmptyBinding>inflateInternal(inflater, R.layout.content_filter_search_query_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFilterSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFilterSearchQueryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<ContentFilterSearchQueryEmptyBinding>inflateInternal(inflater, R.layout.content_filter_search_query_empty, null, false, component);
  }

  public static ContentFilterSearchQueryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFilterSearchQueryEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding built for that layout
    // is of this type.
    return (ContentFilterSearchQueryEmptyBinding)bind(component, view, R.layout.content_filter_search_query_empty);
  }
}
