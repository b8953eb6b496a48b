/*
 * Declares the data-bound empty-state box of the empty_layout_box layout. It holds the container,
 * the two text views and two bindable variables, content and isVisible. The setters are abstract,
 * so EmptyLayoutBoxBindingImpl decides how a new value reaches the views, and the getters here
 * only return the last stored value. Each inflate and bind overload goes through the data binding
 * library with this layout id, and uses DataBindingUtil.getDefaultComponent() where no component
 * is given.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;

public abstract class EmptyLayoutBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat parentEmptyBox;

  @NonNull
  public final TextView tvEmptyDetails;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Last value passed to setContent; null until a value is set.
   */
  @Bindable
  protected String mContent;

  /**
   * Boxed, so it can be null; EmptyLayoutBoxBindingImpl unboxes null as false when it sets
   * visibility.
   */
  @Bindable
  protected Boolean mIsVisible;

  protected EmptyLayoutBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat parentEmptyBox, TextView tvEmptyDetails, TextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentEmptyBox = parentEmptyBox;
    this.tvEmptyDetails = tvEmptyDetails;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  /**
   * In EmptyLayoutBoxBindingImpl this stores the value and schedules a rebind instead of writing
   * the view at once.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsVisible(@Nullable Boolean IsVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static EmptyLayoutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot to the library, so with true and a non-null root the inflated tree is
    // added to root.
    return ViewDataBinding.<EmptyLayoutBoxBinding>inflateInternal(inflater, R.layout.empty_layout_box, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBoxBinding>inflateInternal(inflater, R.layout.empty_layout_box, null, false, component);
  }

  public static EmptyLayoutBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for this layout id, so view should be the root of an
    // empty_layout_box tree.
    return (EmptyLayoutBoxBinding)bind(component, view, R.layout.empty_layout_box);
  }
}
