/*
 * Declares the supplier product row's typed views and its single bindable variable, a
 * ProductDetail. setModel is abstract, so the subclass handles dirty marking and rebinding. Each
 * static inflate and bind method inflates or binds the item_supplier_product layout through
 * ViewDataBinding. The variants without a component argument pass DataBindingUtil's default
 * component.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * The views, including the checkbox and the itemSupplier container, are final and set once from
 * views the subclass has located.
 */
public abstract class ItemSupplierProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView barcode;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout itemSupplier;
    @NonNull
    public final TextView name;
    /**
     * Read by getModel and replaced only through setModel. It is null until a model is set.
     */
    @Bindable
    protected ProductDetail mModel;

    /**
     * The views must come in the same order as the parameters. _localFieldCount is the number of
     * observable fields the subclass may register.
     */
    protected ItemSupplierProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView barcode, CheckBox checkBox, LinearLayout itemSupplier, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.checkBox = checkBox;
        this.itemSupplier = itemSupplier;
        this.name = name;
    }

    public abstract void setModel(@Nullable ProductDetail model);

    @Nullable
    public ProductDetail getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSupplierProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only because the layout id is fixed to item_supplier_product.
        return (ItemSupplierProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier_product, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemSupplierProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the inflated root is never attached.
        return (ItemSupplierProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier_product, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemSupplierProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierProductBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an item_supplier_product layout already inflated, or the
        // cast fails.
        return (ItemSupplierProductBinding)bind(_bindingComponent, view, R.layout.item_supplier_product);
    }
}
