/*
 * Declares the supplier contact card's typed views and its single bindable variable, a
 * SupplierContact. setModel is abstract, so the subclass handles dirty marking and rebinding. Each
 * static inflate and bind method inflates or binds the item_supplier_contact layout through
 * ViewDataBinding. The variants without a component argument pass DataBindingUtil's default
 * component.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact;

/**
 * The fields name, phone and position, paired with textView52 to textView54, are filled by the
 * subclass. textView60 and view10 are only held for direct access.
 */
public abstract class ItemSupplierContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView position;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final View view10;
    /**
     * Read by getModel and replaced only through setModel. It is null until a model is set.
     */
    @Bindable
    protected SupplierContact mModel;

    /**
     * The views must come in the same order as the parameters. The subclass passes 3 as
     * _localFieldCount for its observed fields.
     */
    protected ItemSupplierContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name, TextView phone, TextView position, TextView textView52, TextView textView53,
        TextView textView54, TextView textView60, View view10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.phone = phone;
        this.position = position;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView60 = textView60;
        this.view10 = view10;
    }

    public abstract void setModel(@Nullable SupplierContact model);

    @Nullable
    public SupplierContact getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSupplierContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only because the layout id is fixed to item_supplier_contact.
        return (ItemSupplierContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier_contact, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemSupplierContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the inflated root is never attached.
        return (ItemSupplierContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier_contact, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemSupplierContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierContactBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an item_supplier_contact layout already inflated, or the
        // cast fails.
        return (ItemSupplierContactBinding)bind(_bindingComponent, view, R.layout.item_supplier_contact);
    }
}
