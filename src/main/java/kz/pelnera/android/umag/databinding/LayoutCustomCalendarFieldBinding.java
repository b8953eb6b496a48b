/*
 * Abstract data-binding holder for a calendar field: a ConstraintLayout with an end icon, a
 * content TextView and a hint TextView, driven by three bindable variables. The date arrives
 * wrapped in a MutableLiveData<Date> so that the view can follow later changes to it, while the
 * pattern and hint text are plain strings. LayoutCustomCalendarFieldBindingImpl implements the
 * abstract setters, and the getters return the stored fields. Inflation goes through
 * ViewDataBinding with either the default component or one passed in.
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
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.R;

public abstract class LayoutCustomCalendarFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout decorContentParent;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * This is the LiveData holder, not the Date itself; the current date comes from getValue(),
   * which may be null even when the holder is set.
   */
  @Bindable
  protected MutableLiveData<Date> mDate;

  /**
   * The pattern is passed together with the date value to DateBindingAdapters.setDateWithFormat
   * when the content text is written.
   */
  @Bindable
  protected String mPattern;

  @Bindable
  protected String mHintText;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves the single observable slot that the
   * date LiveData uses.
   */
  protected LayoutCustomCalendarFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout decorContentParent, AppCompatImageView ivEndIcon,
      TextView tvContent, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorContentParent = decorContentParent;
    this.ivEndIcon = ivEndIcon;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  public abstract void setDate(@Nullable MutableLiveData<Date> date);

  @Nullable
  public MutableLiveData<Date> getDate() {
    return mDate;
  }

  public abstract void setPattern(@Nullable String pattern);

  @Nullable
  public String getPattern() {
    return mPattern;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @NonNull
  public static LayoutCustomCalendarFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomCalendarFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_custom_calendar_field through inflateInternal, which returns the registered
    // LayoutCustomCalendarFieldBindingImpl instance.
    return ViewDataBinding.<LayoutCustomCalendarFieldBinding>inflateInternal(inflater, R.layout.layout_custom_calendar_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomCalendarFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomCalendarFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomCalendarFieldBinding>inflateInternal(inflater, R.layout.layout_custom_calendar_field, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_custom_calendar_field, using the default
   * component.
   */
  public static LayoutCustomCalendarFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutCustomCalendarFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views from this layout id, whose registered binding subclasses
    // this type.
    return (LayoutCustomCalendarFieldBinding)bind(component, view, R.layout.layout_custom_calendar_field);
  }
}
