/*
 * Binds a ProductDetail to a list row by writing the product's code and name into two text views.
 * The constructor collects the layout's views into a four-slot array, copies them into the
 * superclass fields, and then marks everything dirty. setModel and setVariable only store the
 * value, raise a dirty bit and ask for a rebind. The text is actually written later in
 * executeBindings, which takes and clears the dirty bits under the object's lock. The checkbox is
 * exposed but receives no binding.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemSupplierProductBindingImpl extends ItemSupplierProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The checkbox has no binding expression, so it is found by its id and put in slot 3 of
        // the array that mapBindings fills. That slot must match the cast index used in the
        // constructor.
        sViewsWithIds.put(R.id.checkBox, 3);
    }

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first binding pass.
     */
    private long mDirtyFlags = -1;

    public ItemSupplierProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: slot 0 is the root layout, slots 1 and 2 are the tagged name
        // and barcode views, and slot 3 is the checkbox found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSupplierProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.barcode.setTag(null);
        this.itemSupplier.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // This forces the first pass to write both texts even if no model is ever set; in that
        // case both text views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so the pending bits become just the full-refresh bit. That
            // is enough, because 0x2 & 0x3 is nonzero and both texts rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is declared here, so any other id returns false.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted and later shows as null text. The value is stored first and the
     * dirty bit set second, so the scheduled pass sees the new model.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing inside the lock means a setModel that arrives during this
            // pass sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductCode = null;
        java.lang.String modelProductName = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail model = mModel;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product modelProduct = null;

        // The mask 0x3 matches either a model change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.product
                    modelProduct = model.getProduct();
                }

                // If the model or its product is null, code and name stay null. For example, a
                // ProductDetail whose getProduct() returns null clears both text views.
                if (modelProduct != null) {
                    // read model.product.code
                    modelProductCode = modelProduct.getCode();
                    // read model.product.name
                    modelProductName = modelProduct.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelProductName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
