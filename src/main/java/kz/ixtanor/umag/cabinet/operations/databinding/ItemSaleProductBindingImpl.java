/*
 * Binds a SaleProduct to a row of three text views: checkName gets the product name, and two
 * ProductBindingAdapters methods fill amount and quantity from the whole model. setModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits under the lock, clears them, and pushes values to the views. No
 * observable fields are watched, so the views change only after setModel or invalidateAll.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Holds the root ConstraintLayout itself, since the parent class exposes only the child views.
 */
public class ItemSaleProductBindingImpl extends ItemSaleProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline has an id but no binding expression, so it is mapped by id to slot 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.mid, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSaleProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: slot 0 is the root layout, slots 1 to 3 are the text
        // views and slot 4 is the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSaleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The slot order must
        // follow the parent constructor's parameter order: amount is 3, checkName is 1, mid is 4
        // and quantity is 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        this.amount.setTag(null);
        this.checkName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even while the model is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable. It falls inside the 0x3 mask in
                // executeBindings, so all three views refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised; any other id returns false and nothing changes.
        if (BR.model == variableId) {
            // A variable of another type throws ClassCastException here.
            setModel((kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an invalidateAll bit that is still pending, so a full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setModel that races with this
            // pass sets a new bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelProductName = null;
        kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct model = mModel;

        // Mask 0x3 is model (0x1) plus invalidate (0x2). With a null model, modelProductName stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.productName
                    modelProductName = model.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters get the model object itself, which may be null.
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setTotalFormulaSummary(this.amount, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkName, modelProductName);
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setTotalFormula(this.quantity, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
