/*
 * Drives a product-list row. The constructor casts the four mapped text views into the base
 * fields, clears their tags and marks everything dirty. setModel and setCanObserveArrivalCost each
 * store a value, set their own dirty bit and request a rebind. executeBindings takes and clears
 * the bits under the binding's monitor. The model bit, or the full bit 0x4, refreshes the name,
 * barcode and two amounts, and the flag bit, or 0x4, refreshes the arrival-cost visibility.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by ID, so all five are found through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout, 1 the name, 2 the code, 3 the selling price and
        // 4 the arrival cost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.arrivalCost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCode.setTag(null);
        this.productName.setTag(null);
        this.sellingPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        if (BR.canObserveArrivalCost == variableId) {
            // Unboxing a null value here throws NullPointerException.
            setCanObserveArrivalCost((boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanObserveArrivalCost(boolean CanObserveArrivalCost) {
        this.mCanObserveArrivalCost = CanObserveArrivalCost;
        synchronized(this) {
            // In this binding bit 0x1 belongs to the visibility flag and bit 0x2 to the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canObserveArrivalCost);
        super.requestRebind();
    }
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        boolean canObserveArrivalCost = mCanObserveArrivalCost;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem model = mModel;
        java.lang.String modelName = null;
        java.lang.Long modelBarcode = null;
        java.lang.String stringValueOfModelBarcode = null;
        java.math.BigDecimal modelSellingPrice = null;
        java.math.BigDecimal modelArrivalCost = null;

        // 0x6 is the model bit 0x2 plus the full bit 0x4. If only canObserveArrivalCost changed
        // (flags 0x1), these reads are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.barcode
                    modelBarcode = model.getBarcode();
                    // read model.sellingPrice
                    modelSellingPrice = model.getSellingPrice();
                    // read model.arrivalCost
                    modelArrivalCost = model.getArrivalCost();
                }
                // read String.valueOf(model.barcode)
                stringValueOfModelBarcode = modelBarcode == null ? null : java.lang.String.valueOf(modelBarcode);
        }
        // productCode receives the Long barcode as decimal text, so 4870000000017 shows as
        // "4870000000017". A null barcode, or a null model, stays null instead of becoming the
        // word "null".
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCode, stringValueOfModelBarcode);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.sellingPrice, modelSellingPrice);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.arrivalCost, modelArrivalCost);
        }
        // 0x5 is the visibility bit 0x1 plus the full bit. After setModel alone (flags 0x2), 0x2 &
        // 0x5 is 0, so the visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.arrivalCost, canObserveArrivalCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canObserveArrivalCost
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
