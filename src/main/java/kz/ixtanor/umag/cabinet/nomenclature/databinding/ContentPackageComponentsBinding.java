/*
 * Abstract binding base for the content_package_components layout. It holds the six views of that
 * layout and the bound EditPackageModel, and leaves setModel and the rebinding logic to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base
 * bind with R.layout.content_package_components. Overloads without a component use
 * DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel;

/**
 * Components card of the package editor: the component list, add and scan buttons (only while
 * creating), and the additional expense.
 */
public abstract class ContentPackageComponentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addComponents;

  @NonNull
  public final DeviceCompatTextInputEditText additionalExpense;

  @NonNull
  public final TextInputLayout additionalExpenseLayout;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final RecyclerView components;

  @NonNull
  public final AppCompatImageView readBarcode;

  /**
   * Written by the subclass setModel. It stays null until a model is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected EditPackageModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already mapped from the inflated layout.
   */
  protected ContentPackageComponentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addComponents,
      DeviceCompatTextInputEditText additionalExpense,
      TextInputLayout additionalExpenseLayout,
      AppCompatTextView cardLabel,
      RecyclerView components,
      AppCompatImageView readBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComponents = addComponents;
    this.additionalExpense = additionalExpense;
    this.additionalExpenseLayout = additionalExpenseLayout;
    this.cardLabel = cardLabel;
    this.components = components;
    this.readBarcode = readBarcode;
  }

  public abstract void setModel(@Nullable EditPackageModel model);

  @Nullable
  public EditPackageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentPackageComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent need only these
    // three arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPackageComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPackageComponentsBinding>inflateInternal(inflater, R.layout.content_package_components, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ContentPackageComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPackageComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent also means the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ContentPackageComponentsBinding>inflateInternal(inflater, R.layout.content_package_components, null, false, component);
  }

  /**
   * The view is expected to be the root of a content_package_components layout, because the result
   * is cast to this binding type.
   */
  public static ContentPackageComponentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPackageComponentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPackageComponentsBinding)bind(component, view, R.layout.content_package_components);
  }
}
