/*
 * Declares the data-binding contract for an input field layout. It holds seven views taken from
 * the layout and ten @Bindable values: content, hint, helper and error texts, end text, end icon,
 * visibility flags, maximum length and enabled state. Each value has an abstract setter and a
 * getter that returns the protected field directly, so a concrete subclass decides how a value
 * reaches the views. The static inflate and bind methods all lead to ViewDataBinding's
 * inflateInternal or bind with layout_custom_input_field. They use DataBindingUtil's default
 * component unless a component is passed explicitly.
 */
package kz.pelnera.android.umag.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.R;

public abstract class LayoutCustomInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView iconEndRight;

  @NonNull
  public final LinearLayoutCompat inputParentLayout;

  @NonNull
  public final LinearLayoutCompat textFieldLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvHint;

  /**
   * Unlike the other values, the content is a MutableLiveData holder rather than a plain String.
   * The binding therefore keeps a reference to an observable value that other holders of the same
   * object can also read and set.
   */
  @Bindable
  protected MutableLiveData<String> mContentValue;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mHelperText;

  @Bindable
  protected String mErrorTextHint;

  @Bindable
  protected String mEndTextContent;

  /**
   * The flags and the maximum length are boxed types, so each can be null as well as a true/false
   * value or a number. Their getters may therefore return null.
   */
  @Bindable
  protected Boolean mResetButtonVisibility;

  @Bindable
  protected Boolean mEndIconVisibility;

  @Bindable
  protected Drawable mEndIconDrawable;

  @Bindable
  protected Integer mMaxLength;

  @Bindable
  protected Boolean mIsEnabled;

  /**
   * _localFieldCount and _bindingComponent are passed unchanged to the ViewDataBinding
   * constructor, and each view argument is stored in the public final field of the same name.
   */
  protected LayoutCustomInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, AppCompatImageView iconEndRight, LinearLayoutCompat inputParentLayout,
      LinearLayoutCompat textFieldLayout, TextView tvErrorMessage, TextView tvHelperText,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.iconEndRight = iconEndRight;
    this.inputParentLayout = inputParentLayout;
    this.textFieldLayout = textFieldLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHelperText = tvHelperText;
    this.tvHint = tvHint;
  }

  /**
   * Like every setter here, this is abstract. The matching getter only returns mContentValue and
   * never reads etContent.
   */
  public abstract void setContentValue(@Nullable MutableLiveData<String> contentValue);

  @Nullable
  public MutableLiveData<String> getContentValue() {
    return mContentValue;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setHelperText(@Nullable String helperText);

  @Nullable
  public String getHelperText() {
    return mHelperText;
  }

  public abstract void setErrorTextHint(@Nullable String errorTextHint);

  @Nullable
  public String getErrorTextHint() {
    return mErrorTextHint;
  }

  public abstract void setEndTextContent(@Nullable String endTextContent);

  @Nullable
  public String getEndTextContent() {
    return mEndTextContent;
  }

  public abstract void setResetButtonVisibility(@Nullable Boolean resetButtonVisibility);

  @Nullable
  public Boolean getResetButtonVisibility() {
    return mResetButtonVisibility;
  }

  public abstract void setEndIconVisibility(@Nullable Boolean endIconVisibility);

  @Nullable
  public Boolean getEndIconVisibility() {
    return mEndIconVisibility;
  }

  public abstract void setEndIconDrawable(@Nullable Drawable endIconDrawable);

  @Nullable
  public Drawable getEndIconDrawable() {
    return mEndIconDrawable;
  }

  public abstract void setMaxLength(@Nullable Integer maxLength);

  @Nullable
  public Integer getMaxLength() {
    return mMaxLength;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static LayoutCustomInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_custom_input_field and creates the matching binding in one step. root and
    // attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutCustomInputFieldBinding>inflateInternal(inflater, R.layout.layout_custom_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated views get no parent and the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutCustomInputFieldBinding>inflateInternal(inflater, R.layout.layout_custom_input_field, null, false, component);
  }

  @NonNull
  public static LayoutCustomInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_custom_input_field. bind is given that
    // layout id so that it produces this binding type.
    return (LayoutCustomInputFieldBinding)bind(component, view, R.layout.layout_custom_input_field);
  }
}
