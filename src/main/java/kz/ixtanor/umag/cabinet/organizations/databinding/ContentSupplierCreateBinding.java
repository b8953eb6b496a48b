/*
 * Declares typed handles to every view of the content_supplier_create layout, plus one slot for
 * the SupplierEditModel that drives it, and static entry points that inflate or bind that layout.
 * Callers get an instance from inflate or bind, which go through ViewDataBinding and return the
 * concrete binding built for this layout. They then call setModel so the subclass can push model
 * values into the views. The view fields are set once in the constructor and are final. mModel is
 * the only mutable state here and is read back through getModel.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MaskedEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel;

public abstract class ContentSupplierCreateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView addLegal;
    @NonNull
    public final ConstraintLayout addLegalLayout;
    @NonNull
    public final AppCompatImageView clearPhone;
    @NonNull
    public final TextInputLayout comment;
    @NonNull
    public final LinearLayout contact;
    @NonNull
    public final AppCompatImageView countryFlag;
    @NonNull
    public final DeviceCompatTextInputEditText inputComment;
    @NonNull
    public final DeviceCompatTextInputEditText inputLegalAddress;
    @NonNull
    public final DeviceCompatTextInputEditText inputLegalName;
    @NonNull
    public final DeviceCompatTextInputEditText inputName;
    @NonNull
    public final MaskedEditText inputPhone;
    @NonNull
    public final TextInputLayout legalAddress;
    @NonNull
    public final LinearLayout legalEntityFields;
    @NonNull
    public final TextInputLayout legalName;
    @NonNull
    public final TextView legalTitle;
    @NonNull
    public final TextInputLayout name;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final MultiViewTextInputLayout phoneInputLayout;
    /**
     * Model used by every rebinding pass. It is null until setModel is called, and replacing it
     * makes the next pass read all values from the new object.
     */
    @Bindable
    protected SupplierEditModel mModel;
    /**
     * This is not a view but the binding of an included layout, so the spinner's own views and
     * variables are reached through it.
     */
    @NonNull
    public final SpinnerOutlinedBoxBinding spinnerContractor;
    @NonNull
    public final LinearLayout spinnerCountrySelector;
    /**
     * Returns whatever was last passed to setModel, which may be null.
     */
    @Nullable
    public SupplierEditModel getModel() {
        return mModel;
    }


    /**
     * Receives views the subclass has already located and passes the root and the observable-slot
     * count to ViewDataBinding, which sizes its listener table from that count. It then stores
     * each view so callers never need findViewById.
     */
    protected ContentSupplierCreateBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, AppCompatImageView addLegal,
                                           ConstraintLayout addLegalLayout, AppCompatImageView clearPhone,
                                           TextInputLayout comment, LinearLayout contact,
                                           AppCompatImageView countryFlag,
                                           DeviceCompatTextInputEditText inputComment,
                                           DeviceCompatTextInputEditText inputLegalAddress,
                                           DeviceCompatTextInputEditText inputLegalName,
                                           DeviceCompatTextInputEditText inputName, MaskedEditText inputPhone,
                                           TextInputLayout legalAddress, LinearLayout legalEntityFields,
                                           TextInputLayout legalName, TextView legalTitle,
                                           TextInputLayout name, NestedScrollView nestedScroll,
                                           MultiViewTextInputLayout phoneInputLayout,
                                           SpinnerOutlinedBoxBinding spinnerContractor,
                                           LinearLayout spinnerCountrySelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLegal = addLegal;
        this.addLegalLayout = addLegalLayout;
        this.clearPhone = clearPhone;
        this.comment = comment;
        this.contact = contact;
        this.countryFlag = countryFlag;
        this.inputComment = inputComment;
        this.inputLegalAddress = inputLegalAddress;
        this.inputLegalName = inputLegalName;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.legalAddress = legalAddress;
        this.legalEntityFields = legalEntityFields;
        this.legalName = legalName;
        this.legalTitle = legalTitle;
        this.name = name;
        this.nestedScroll = nestedScroll;
        this.phoneInputLayout = phoneInputLayout;
        this.spinnerContractor = spinnerContractor;
        this.spinnerCountrySelector = spinnerCountrySelector;
    }

    /**
     * The subclass also marks the model dirty and schedules a rebind, so views change only when
     * that rebind runs, not during this call.
     */
    public abstract void setModel(@Nullable SupplierEditModel model);

    /**
     * Uses the app-wide default binding component. Whether the root is attached depends on
     * attachToRoot.
     */
    @NonNull
    public static ContentSupplierCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the result is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ContentSupplierCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the next one. inflateInternal inflates
     * R.layout.content_supplier_create and returns the binding class registered for it.
     */
    @NonNull
    @Deprecated
    public static ContentSupplierCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentSupplierCreateBinding>inflateInternal(inflater, R.layout.content_supplier_create, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ContentSupplierCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentSupplierCreateBinding>inflateInternal(inflater, R.layout.content_supplier_create, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from content_supplier_create. The cast in the
     * next overload only holds when the view really comes from that layout.
     */
    public static ContentSupplierCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentSupplierCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentSupplierCreateBinding)bind(component, view, R.layout.content_supplier_create);
    }
}
