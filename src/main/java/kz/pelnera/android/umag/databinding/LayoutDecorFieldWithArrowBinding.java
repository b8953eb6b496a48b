/*
 * Abstract data-binding base for a field with an end arrow icon, holding four views and five
 * bindable variables: content text, its resource id, an enabled flag, hint text and an
 * ArrowIconType. A subclass implements the setters and decides how values reach the views; the
 * getters return the stored fields. Its static inflate and bind overloads all go through
 * ViewDataBinding with layout_decor_field_with_arrow. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.pojos.ArrowIconType;

public abstract class LayoutDecorFieldWithArrowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout decorContentParent;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Protected so the subclass setters can write it; the getter returns it unchanged, null until
   * set.
   */
  @Bindable
  protected String mContentText;

  @Bindable
  protected Integer mContentTextResId;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mHintText;

  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected LayoutDecorFieldWithArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout decorContentParent, AppCompatImageView ivEndIcon,
      TextView tvContent, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorContentParent = decorContentParent;
    this.ivEndIcon = ivEndIcon;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  /**
   * Abstract: only the implementing subclass stores the value and schedules a rebind.
   */
  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  /**
   * Text and resource id are separate variables with separate fields and setters.
   */
  public abstract void setContentTextResId(@Nullable Integer contentTextResId);

  @Nullable
  public Integer getContentTextResId() {
    return mContentTextResId;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  @NonNull
  public static LayoutDecorFieldWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDecorFieldWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<LayoutDecorFieldWithArrowBinding>inflateInternal(inflater, R.layout.layout_decor_field_with_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDecorFieldWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDecorFieldWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view has no layout params from a parent.
    return ViewDataBinding.<LayoutDecorFieldWithArrowBinding>inflateInternal(inflater, R.layout.layout_decor_field_with_arrow, null, false, component);
  }

  @NonNull
  public static LayoutDecorFieldWithArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDecorFieldWithArrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts it to this type.
    return (LayoutDecorFieldWithArrowBinding)bind(component, view, R.layout.layout_decor_field_with_arrow);
  }
}
