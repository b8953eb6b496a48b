/*
 * Declares the data-binding contract for the spinner_outlined_box layout: a hint text view, a
 * helper text view and a ResizableItemsSpinner. Five bindable variables drive them: hint text,
 * helper text, item collection, selection and enabled state. Each variable is stored in a
 * protected field that its getter returns, and the abstract setters are left to a concrete
 * subclass. The static inflate and bind methods obtain that subclass from ViewDataBinding for this
 * layout id.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.ResizableItemsSpinner;

public abstract class SpinnerOutlinedBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView helperTextView;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ResizableItemsSpinner spinner;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mHelperText;

  /**
   * Typed as Object, so the setter accepts any value with no compile-time check on its shape.
   */
  @Bindable
  protected Object mCollection;

  /**
   * A raw MutableLiveData, with no element type enforced on the selection it carries.
   */
  @Bindable
  protected MutableLiveData mSelection;

  /**
   * Boxed, so it can also be null when never set.
   */
  @Bindable
  protected Boolean mEnabled;

  protected SpinnerOutlinedBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView helperTextView, AppCompatTextView hint, ResizableItemsSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helperTextView = helperTextView;
    this.hint = hint;
    this.spinner = spinner;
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

  public abstract void setCollection(@Nullable Object collection);

  @Nullable
  public Object getCollection() {
    return mCollection;
  }

  public abstract void setSelection(@Nullable MutableLiveData selection);

  @Nullable
  public MutableLiveData getSelection() {
    return mSelection;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static SpinnerOutlinedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerOutlinedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerOutlinedBoxBinding>inflateInternal(inflater, R.layout.spinner_outlined_box, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerOutlinedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerOutlinedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<SpinnerOutlinedBoxBinding>inflateInternal(inflater, R.layout.spinner_outlined_box, null, false, component);
  }

  public static SpinnerOutlinedBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerOutlinedBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (SpinnerOutlinedBoxBinding)bind(component, view, R.layout.spinner_outlined_box);
  }
}
