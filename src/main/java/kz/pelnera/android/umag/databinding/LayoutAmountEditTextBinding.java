/*
 * Abstract data-binding holder for the amount field: it exposes the EditText, two container
 * layouts and three TextViews for hint, error and end text, along with six bindable variables.
 * Each variable pairs an abstract setter with a getter that returns the protected field. A
 * concrete binding registered for layout_amount_edit_text supplies the setters. Inflation and
 * binding run through ViewDataBinding, using either the default component or one passed in.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;

public abstract class LayoutAmountEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayoutCompat inputParentLayout;

  @NonNull
  public final LinearLayoutCompat textFieldLayout;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the AmountEditor bound into the field; the getter returns whatever a setter last stored,
   * which is null until one runs.
   */
  @Bindable
  protected AmountEditor mContentValue;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mErrorTextHint;

  @Bindable
  protected String mEndTextContent;

  @Bindable
  protected Integer mMaxLength;

  @Bindable
  protected Boolean mIsEnabled;

  protected LayoutAmountEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayoutCompat inputParentLayout, LinearLayoutCompat textFieldLayout,
      TextView tvEndText, TextView tvErrorMessage, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.inputParentLayout = inputParentLayout;
    this.textFieldLayout = textFieldLayout;
    this.tvEndText = tvEndText;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHint = tvHint;
  }

  /**
   * Setters are abstract, so the concrete binding decides how a new value reaches the views; the
   * getters below only read the stored field back and do not touch any view.
   */
  public abstract void setContentValue(@Nullable AmountEditor contentValue);

  @Nullable
  public AmountEditor getContentValue() {
    return mContentValue;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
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

  /**
   * This overload supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
   * overload that takes a component.
   */
  @NonNull
  public static LayoutAmountEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAmountEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_amount_edit_text and returns the binding registered for it;
    // attachToRoot true with a null root cannot attach anything.
    return ViewDataBinding.<LayoutAmountEditTextBinding>inflateInternal(inflater, R.layout.layout_amount_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAmountEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAmountEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAmountEditTextBinding>inflateInternal(inflater, R.layout.layout_amount_edit_text, null, false, component);
  }

  /**
   * Use bind on a view that was already inflated from layout_amount_edit_text; the default
   * component is passed along.
   */
  public static LayoutAmountEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAmountEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, which is valid only for views from
    // this layout id.
    return (LayoutAmountEditTextBinding)bind(component, view, R.layout.layout_amount_edit_text);
  }
}
