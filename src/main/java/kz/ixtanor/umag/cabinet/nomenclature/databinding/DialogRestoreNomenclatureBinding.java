/*
 * Maps the restore-nomenclature dialog layout onto its two buttons, cancel and ok. The binding has
 * no variables, so the class only holds view references and gives the usual ways to obtain it. The
 * inflate overloads create the layout, with or without a parent, and bind wraps a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.ixtanor.umag.cabinet.nomenclature.R;

public abstract class DialogRestoreNomenclatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton ok;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; both buttons are set once here and
   * never reassigned.
   */
  protected DialogRestoreNomenclatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
  }

  /**
   * root supplies layout params, and with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static DialogRestoreNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestoreNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRestoreNomenclatureBinding>inflateInternal(inflater, R.layout.dialog_restore_nomenclature, root, attachToRoot, component);
  }

  /**
   * The result has no parent: inflateInternal is called with root null and attachToRoot false.
   */
  @NonNull
  public static DialogRestoreNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestoreNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRestoreNomenclatureBinding>inflateInternal(inflater, R.layout.dialog_restore_nomenclature, null, false, component);
  }

  public static DialogRestoreNomenclatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestoreNomenclatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRestoreNomenclatureBinding)bind(component, view, R.layout.dialog_restore_nomenclature);
  }
}
