/*
 * Declares typed references to the views of the item_contractor_input_contact layout and a
 * bindable SupplierContact model. Static inflate and bind entry points resolve that layout through
 * ViewDataBinding and return the concrete binding for it. A subclass supplies setModel, which
 * stores the model in mModel and schedules the views to refresh; getModel simply reads that field
 * back. Callers use inflate for a new view tree and bind for a view tree that already exists.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact;

public abstract class ItemContractorInputContactBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearPhone;

    @NonNull
    public final android.widget.LinearLayout contact;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout contactName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout contactPosition;

    @NonNull
    public final android.widget.TextView contactTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView countryFlag;

    @NonNull
    public final kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText inputName;

    @NonNull
    public final kz.pelnera.android.umag.base.view.customs.MaskedEditText inputPhone;

    @NonNull
    public final kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText inputPosition;

    @NonNull
    public final kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout phoneInputLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeContact;

    @NonNull
    public final android.widget.LinearLayout spinnerCountrySelector;

    @Bindable
    protected SupplierContact mModel;

    /**
     * _localFieldCount is the number of LiveData observer slots the concrete binding needs. Each
     * view argument is stored unchanged in the public final field of the same name.
     */
    protected ItemContractorInputContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView clearPhone,
        android.widget.LinearLayout contact,
        com.google.android.material.textfield.TextInputLayout contactName,
        com.google.android.material.textfield.TextInputLayout contactPosition,
        android.widget.TextView contactTitle,
        androidx.appcompat.widget.AppCompatImageView countryFlag,
        kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText inputName,
        kz.pelnera.android.umag.base.view.customs.MaskedEditText inputPhone,
        kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText inputPosition,
        kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout phoneInputLayout,
        androidx.appcompat.widget.AppCompatImageView removeContact,
        android.widget.LinearLayout spinnerCountrySelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearPhone = clearPhone;
        this.contact = contact;
        this.contactName = contactName;
        this.contactPosition = contactPosition;
        this.contactTitle = contactTitle;
        this.countryFlag = countryFlag;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputPosition = inputPosition;
        this.phoneInputLayout = phoneInputLayout;
        this.removeContact = removeContact;
        this.spinnerCountrySelector = spinnerCountrySelector;
    }

    /**
     * Accepts null, in which case every bound field is treated as absent on the next pass.
     */
    public abstract void setModel(@Nullable SupplierContact model);
    @Nullable
    public SupplierContact getModel() {
        return mModel;
    }

    @NonNull
    public static ItemContractorInputContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent. With attachToRoot false, the
        // inflated view is returned unattached and root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContractorInputContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_contractor_input_contact and returns the binding built for
        // it, typed by the explicit type argument.
        return ViewDataBinding.<ItemContractorInputContactBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.organizations.R.layout.item_contractor_input_contact, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContractorInputContactBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root is not attached and gets no layout parameters from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContractorInputContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContractorInputContactBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.organizations.R.layout.item_contractor_input_contact, null, false, component);
    }
    /**
     * Binds a view tree that is already inflated from this layout, using the default component.
     */
    public static ItemContractorInputContactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContractorInputContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_contractor_input_contact; the layout id
        // tells the base class which binding to build for it.
        return (ItemContractorInputContactBinding)bind(component, view, kz.ixtanor.umag.cabinet.organizations.R.layout.item_contractor_input_contact);
    }

}
