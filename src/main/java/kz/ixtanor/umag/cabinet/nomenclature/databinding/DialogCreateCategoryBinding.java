/*
 * Abstract binding for the create-category dialog layout. It holds final references to seven
 * views, assigned once by the constructor, and a bindable EditCategoryModel whose setter is left
 * to subclasses. The static inflate and bind methods all resolve against
 * R.layout.dialog_create_category. Their short forms fill in DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.EditCategoryModel;

public abstract class DialogCreateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton create;

  @NonNull
  public final DeviceCompatTextInputEditText inputCategoryName;

  @NonNull
  public final TextInputLayout markUp;

  @NonNull
  public final DeviceCompatTextInputEditText markUpInput;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected EditCategoryModel mModel;

  protected DialogCreateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, MaterialButton create,
      DeviceCompatTextInputEditText inputCategoryName, TextInputLayout markUp,
      DeviceCompatTextInputEditText markUpInput, TextInputLayout textInputLayout5,
      TextView textView14) {
    // _localFieldCount is the number of observable slots the subclass uses for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.inputCategoryName = inputCategoryName;
    this.markUp = markUp;
    this.markUpInput = markUpInput;
    this.textInputLayout5 = textInputLayout5;
    this.textView14 = textView14;
  }

  public abstract void setModel(@Nullable EditCategoryModel model);

  @Nullable
  public EditCategoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller never has to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout and returns its binding. When attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<DialogCreateCategoryBinding>inflateInternal(inflater, R.layout.dialog_create_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the view comes back detached and the caller
    // must add it.
    return ViewDataBinding.<DialogCreateCategoryBinding>inflateInternal(inflater, R.layout.dialog_create_category, null, false, component);
  }

  @NonNull
  public static DialogCreateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this binding type.
    return (DialogCreateCategoryBinding)bind(component, view, R.layout.dialog_create_category);
  }
}
