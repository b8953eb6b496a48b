/*
 * Declares the data-binding surface for the create-subcategory dialog. It exposes the title, both
 * buttons, the parent category picker and the subcategory name field with their TextInputLayouts,
 * plus a bindable EditSubcategoryModel. Inflation and binding go through ViewDataBinding for the
 * dialog_create_subcategory layout, using either the default binding component or one the caller
 * supplies. A concrete subclass provides setModel and the logic that moves model values into the
 * views.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryModel;

public abstract class DialogCreateSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton create;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatAutoCompleteTextView parentCategory;

  @NonNull
  public final TextInputLayout parentCategoryLayout;

  @NonNull
  public final DeviceCompatTextInputEditText subcategoryName;

  @NonNull
  public final TextInputLayout subcategoryNameLayout;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected EditSubcategoryModel mModel;

  /**
   * All seven views arrive already resolved and are stored unchanged; _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected DialogCreateSubcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton create, TextView dialogTitle,
      AppCompatAutoCompleteTextView parentCategory, TextInputLayout parentCategoryLayout,
      DeviceCompatTextInputEditText subcategoryName, TextInputLayout subcategoryNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dialogTitle = dialogTitle;
    this.parentCategory = parentCategory;
    this.parentCategoryLayout = parentCategoryLayout;
    this.subcategoryName = subcategoryName;
    this.subcategoryNameLayout = subcategoryNameLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the model's values reach the views.
   */
  public abstract void setModel(@Nullable EditSubcategoryModel model);

  @Nullable
  public EditSubcategoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCreateSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the library adds the inflated view to root when it is true.
    return ViewDataBinding.<DialogCreateSubcategoryBinding>inflateInternal(inflater, R.layout.dialog_create_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout root's XML layout params have no parent to be
    // resolved against.
    return ViewDataBinding.<DialogCreateSubcategoryBinding>inflateInternal(inflater, R.layout.dialog_create_subcategory, null, false, component);
  }

  @NonNull
  public static DialogCreateSubcategoryBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSubcategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding looked up for the layout ID, hence the cast to
    // this type.
    return (DialogCreateSubcategoryBinding)bind(component, view, R.layout.dialog_create_subcategory);
  }
}
