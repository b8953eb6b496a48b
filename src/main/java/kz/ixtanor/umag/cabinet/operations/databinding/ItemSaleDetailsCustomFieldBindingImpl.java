/*
 * Copies a SaleCustomField into two text views: the field name and the chosen item name. setModel
 * stores the model, sets bit 0 and requests a rebind. executeBindings clears the flags under the
 * lock and writes both texts whenever the model bit or the invalidate bit is set.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;

public class ItemSaleDetailsCustomFieldBindingImpl extends ItemSaleDetailsCustomFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views registered by id only; every mapped view is found
        // through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSaleDetailsCustomFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSaleDetailsCustomFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView100.setTag(null);
        this.textView101.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls inside the 0x3 mask, so the first pass
                // writes both texts.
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
        // Only the model id is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField model = mModel;
        java.lang.String modelCustomFieldName = null;
        java.lang.String modelCustomFieldItemName = null;

        // 0x3 is the model bit or the invalidate bit; reads and writes use the same mask, so the
        // texts are written exactly when they were read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, which clears both text views.
                if (model != null) {
                    // read model.customFieldName
                    modelCustomFieldName = model.getCustomFieldName();
                    // read model.customFieldItemName
                    modelCustomFieldItemName = model.getCustomFieldItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView100, modelCustomFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView101, modelCustomFieldItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
