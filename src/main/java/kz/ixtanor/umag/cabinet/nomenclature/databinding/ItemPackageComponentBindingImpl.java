/*
 * Drives a package-component row. The constructor casts each mapped view into the base-class
 * fields. Two setters store the package item or the show-arrival-cost flag, and each sets its own
 * dirty bit before requesting a rebind. executeBindings then takes and clears the bits under the
 * binding's monitor and updates only the groups those bits touch. The model bit drives the name,
 * code, quantity with measure and the two amounts, and the flag bit drives the arrival-cost
 * visibility. The full-invalidation bit 0x4, set at construction, reaches both groups.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ItemPackageComponentBindingImpl extends ItemPackageComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The remove button has no bound expression. It is found by its view ID and placed at
        // index 6, which the constructor passes as removeItem.
        sViewsWithIds.put(R.id.remove_item, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPackageComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 the name, 2 the code, 3 the quantity, 4 the
        // arrival cost, 5 the selling price and 6 the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPackageComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the index order. So
        // index 4 becomes componentArrivalCost, and index 1 becomes componentName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the layout tags that marked each bound view, so these views carry no tag
        // afterward.
        this.componentArrivalCost.setTag(null);
        this.componentCode.setTag(null);
        this.componentName.setTag(null);
        this.componentQuantity.setTag(null);
        this.componentSellingPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing it in, and every mask in
                // executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, and again after any
        // setter.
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
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem) variable);
        }
        else if (BR.showArrivalCost == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException instead of
            // setting false.
            setShowArrivalCost((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setShowArrivalCost(boolean ShowArrivalCost) {
        this.mShowArrivalCost = ShowArrivalCost;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass redoes the visibility and leaves the model
            // texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showArrivalCost);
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
            // Snapshot and clear happen under the same lock the setters use. A setter that runs
            // after this point sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem model = mModel;
        boolean showArrivalCost = mShowArrivalCost;
        java.lang.String modelName = null;
        java.lang.String modelCode = null;
        java.math.BigDecimal modelQuantity = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure modelMeasure = null;
        java.math.BigDecimal modelArrivalCost = null;
        java.math.BigDecimal modelSellingPrice = null;

        // 0x5 is the model bit 0x1 plus the full bit 0x4. For example, after
        // setShowArrivalCost(true) alone the flags are 0x2, and 0x2 & 0x5 is 0, so the texts are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model every local stays null, and the adapters below receive nulls.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.code
                    modelCode = model.getCode();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                    // read model.measure
                    modelMeasure = model.getMeasure();
                    // read model.arrivalCost
                    modelArrivalCost = model.getArrivalCost();
                    // read model.sellingPrice
                    modelSellingPrice = model.getSellingPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentCode, modelCode);
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setQuantityWithMeasure(this.componentQuantity, modelQuantity, modelMeasure);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.componentArrivalCost, modelArrivalCost);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.componentSellingPrice, modelSellingPrice);
        }
        // 0x6 is the show-arrival-cost bit plus the full bit. With flags 0x2, 0x2 & 0x6 is 2, so
        // the visibility is updated even though the model did not change.
        if ((dirtyFlags & 0x6L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.componentArrivalCost, showArrivalCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): showArrivalCost
        flag 2 (0x4L): null
    flag mapping end*/
}
