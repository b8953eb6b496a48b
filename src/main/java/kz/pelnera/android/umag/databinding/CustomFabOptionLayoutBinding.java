/*
 * Binds one option of the FAB popup: it keeps the option button and a nullable FabOptionCommand
 * variable. The concrete subclass implements setCommand, which stores the command and schedules a
 * rebind that writes the command's label into the button. Each inflate and bind overload ends in a
 * ViewDataBinding static helper. The short overloads pass DataBindingUtil's default component on
 * to the deprecated ones.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import kz.pelnera.android.umag.base.view.customs.fab.FabOptionCommand;

import kz.pelnera.android.umag.R;

/**
 * One option of the floating action button popup, labelled with its command's name.
 */
public abstract class CustomFabOptionLayoutBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from its mapped view array. Its text is set from the command's
   * nameResId during a rebind.
   */
  @NonNull
  public final MaterialButton fabOptionButton;

  @Bindable
  protected FabOptionCommand mCommand;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected CustomFabOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton fabOptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabOptionButton = fabOptionButton;
  }

  /**
   * Implementations store the command and mark it dirty; the label only changes when bindings
   * execute.
   */
  public abstract void setCommand(@Nullable FabOptionCommand command);

  @Nullable
  public FabOptionCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static CustomFabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; either way, the returned binding wraps
    // it.
    return ViewDataBinding.<CustomFabOptionLayoutBinding>inflateInternal(inflater, R.layout.custom_fab_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view, so the caller must place the binding's root view itself.
    return ViewDataBinding.<CustomFabOptionLayoutBinding>inflateInternal(inflater, R.layout.custom_fab_option_layout, null, false, component);
  }

  public static CustomFabOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFabOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of custom_fab_option_layout instead of inflating a new one.
    return (CustomFabOptionLayoutBinding)bind(component, view, R.layout.custom_fab_option_layout);
  }
}
