/*
 * Declares the abstract binding for the counter field layout. It holds the five views of that
 * layout and six nullable @Bindable values, and leaves the setters to a subclass that marks them
 * dirty and rebinds. The static inflate and bind methods create an instance for
 * R.layout.layout_decor_field_with_count through ViewDataBinding, with either the default
 * component or a given one.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.pojos.ArrowIconType;

public abstract class LayoutDecorFieldWithCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat decorContentParent;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final View verticalDivider;

  /**
   * These protected fields are written by the subclass setters and read in its executeBindings.
   * The getters below return them as stored and never trigger a rebind.
   */
  @Bindable
  protected ArrowIconType mIconResource;

  @Bindable
  protected Integer mContentTextResId;

  @Bindable
  protected Boolean mIsCounterVisible;

  @Bindable
  protected String mContentText;

  @Bindable
  protected String mCounterText;

  @Bindable
  protected Boolean mEnabled;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are the
   * ones the subclass pulls out of the inflated layout.
   */
  protected LayoutDecorFieldWithCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat decorContentParent, AppCompatImageView ivEndIcon,
      TextView tvContent, TextView tvCounter, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorContentParent = decorContentParent;
    this.ivEndIcon = ivEndIcon;
    this.tvContent = tvContent;
    this.tvCounter = tvCounter;
    this.verticalDivider = verticalDivider;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  public abstract void setContentTextResId(@Nullable Integer contentTextResId);

  @Nullable
  public Integer getContentTextResId() {
    return mContentTextResId;
  }

  public abstract void setIsCounterVisible(@Nullable Boolean isCounterVisible);

  @Nullable
  public Boolean getIsCounterVisible() {
    return mIsCounterVisible;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  public abstract void setCounterText(@Nullable String counterText);

  @Nullable
  public String getCounterText() {
    return mCounterText;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. With
   * attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutDecorFieldWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDecorFieldWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDecorFieldWithCountBinding>inflateInternal(inflater, R.layout.layout_decor_field_with_count, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static LayoutDecorFieldWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDecorFieldWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDecorFieldWithCountBinding>inflateInternal(inflater, R.layout.layout_decor_field_with_count, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_decor_field_with_count, using the default
   * component.
   */
  public static LayoutDecorFieldWithCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDecorFieldWithCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding class, and casts the result to
    // this type.
    return (LayoutDecorFieldWithCountBinding)bind(component, view, R.layout.layout_decor_field_with_count);
  }
}
