/*
 * Abstract binding for filter_layout_decor_dropdown. It holds two included field bindings (one
 * with a counter and one with an arrow), a parent LinearLayoutCompat, a title TextView and five
 * nullable bindable variables: icon, counter visibility, enabled state, content text and hint
 * text. The getters return the protected fields directly; the setters are abstract, so the
 * concrete subclass stores the values and handles the rebinding. All the static inflate and bind
 * methods resolve to the same layout id and use the default DataBindingComponent when none is
 * given.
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
import kz.pelnera.android.umag.pojos.ArrowIconType;

public abstract class FilterLayoutDecorDropdownBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDecorFieldWithCountBinding layoutInputFieldWithCounter;

  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutInputFieldWithHint;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView tvFilterTitle;

  /**
   * Written only by the subclass's setIconResource; it stays null until set.
   */
  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * The Boolean is boxed, so null is a valid value that differs from false.
   */
  @Bindable
  protected Boolean mIsCounterVisible;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mContentText;

  @Bindable
  protected String mHintText;

  protected FilterLayoutDecorDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDecorFieldWithCountBinding layoutInputFieldWithCounter,
      LayoutDecorFieldWithArrowBinding layoutInputFieldWithHint,
      LinearLayoutCompat parentLayout, TextView tvFilterTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInputFieldWithCounter = layoutInputFieldWithCounter;
    this.layoutInputFieldWithHint = layoutInputFieldWithHint;
    this.parentLayout = parentLayout;
    this.tvFilterTitle = tvFilterTitle;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  public abstract void setIsCounterVisible(@Nullable Boolean isCounterVisible);

  @Nullable
  public Boolean getIsCounterVisible() {
    return mIsCounterVisible;
  }

  /**
   * This is a bindable variable of the binding, separate from any view's enabled state; the
   * subclass decides where the value goes.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @NonNull
  public static FilterLayoutDecorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDecorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // they do for LayoutInflater.inflate.
    return ViewDataBinding.<FilterLayoutDecorDropdownBinding>inflateInternal(inflater, R.layout.filter_layout_decor_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutDecorDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDecorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FilterLayoutDecorDropdownBinding>inflateInternal(inflater, R.layout.filter_layout_decor_dropdown, null, false, component);
  }

  @NonNull
  public static FilterLayoutDecorDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDecorDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from filter_layout_decor_dropdown.
    return (FilterLayoutDecorDropdownBinding)bind(component, view, R.layout.filter_layout_decor_dropdown);
  }
}
