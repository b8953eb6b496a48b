/*
 * Declares the views of the customer creation form. It includes five nested input field bindings
 * and one arrow field binding, and two bindable variables: a CustomerEditModel and an
 * ArrowIconType. A subclass implements both setters and the binding work. The static inflate and
 * bind methods all pass the content_customers_create layout id to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditModel;

public abstract class ContentCustomersCreateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearPhone;

  @NonNull
  public final android.widget.LinearLayout contact;

  @NonNull
  public final kz.pelnera.android.umag.base.view.customs.MaskedEditText inputPhone;

  /**
   * Included layouts come back as their own binding objects rather than plain views, so their
   * views and variables are reached through these fields.
   */
  @NonNull
  public final kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutComment;

  /**
   * This is the only field of the arrow decor type; the other five included fields share
   * LayoutCustomInputFieldBinding.
   */
  @NonNull
  public final kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding layoutContragent;

  @NonNull
  public final kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutFullNameField;

  @NonNull
  public final kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutIdNumber;

  @NonNull
  public final kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutLegalAddress;

  @NonNull
  public final kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutLegalName;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout phoneInputLayout;

  @NonNull
  public final android.widget.LinearLayout spinnerCountrySelector;

  @NonNull
  public final android.widget.TextView tvCountryCode;

  /**
   * Written only through the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected CustomerEditModel mModel;

  /**
   * A second variable, independent of the model; getIconResource returns whatever was last set,
   * and that may be null.
   */
  @Bindable
  protected ArrowIconType mIconResource;

  /**
   * Stores each view as passed; the subclass takes them out of its mapped bindings array by index
   * before calling this.
   */
  protected ContentCustomersCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView clearPhone,
      android.widget.LinearLayout contact,
      kz.pelnera.android.umag.base.view.customs.MaskedEditText inputPhone,
      kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutComment,
      kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding layoutContragent,
      kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutFullNameField,
      kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutIdNumber,
      kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutLegalAddress,
      kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding layoutLegalName,
      androidx.core.widget.NestedScrollView nestedScrollView,
      kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout phoneInputLayout,
      android.widget.LinearLayout spinnerCountrySelector, android.widget.TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearPhone = clearPhone;
    this.contact = contact;
    this.inputPhone = inputPhone;
    this.layoutComment = layoutComment;
    this.layoutContragent = layoutContragent;
    this.layoutFullNameField = layoutFullNameField;
    this.layoutIdNumber = layoutIdNumber;
    this.layoutLegalAddress = layoutLegalAddress;
    this.layoutLegalName = layoutLegalName;
    this.nestedScrollView = nestedScrollView;
    this.phoneInputLayout = phoneInputLayout;
    this.spinnerCountrySelector = spinnerCountrySelector;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the subclass.
   */
  public abstract void setModel(@Nullable CustomerEditModel model);

  @Nullable
  public CustomerEditModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, this is implemented only in a subclass.
   */
  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  @NonNull
  public static ContentCustomersCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCustomersCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false: the view is returned detached.
    return (ContentCustomersCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_customers_create, null, false, bindingComponent);
  }

  @NonNull
  public static ContentCustomersCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCustomersCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, and
    // the view is not added to it.
    return (ContentCustomersCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_customers_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentCustomersCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCustomersCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; nothing new is inflated.
    return (ContentCustomersCreateBinding)bind(bindingComponent, view, R.layout.content_customers_create);
  }
}
