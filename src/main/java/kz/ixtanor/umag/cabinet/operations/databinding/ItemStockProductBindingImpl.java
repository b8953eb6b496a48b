/*
 * Binds a StockProduct and a visibility flag to a stock row. The product fills code, name, measure
 * unit, quantity and arrival cost; the flag shows or hides the arrival cost view. Each setter ORs
 * in its own bit (flag 0x1, product 0x2) and requests a rebind; invalidateAll sets 0x4.
 * executeBindings uses mask 0x6 for the product views and mask 0x5 for visibility. Changing one
 * variable therefore refreshes only the views that depend on it.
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

public class ItemStockProductBindingImpl extends ItemStockProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The barrier has an id but no expression, so it takes slot 6.
        sViewsWithIds.put(R.id.barrier10, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemStockProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 5 are the text views and 6 is the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStockProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order: arrivalCost 5, barrier10 6, measureUnit 4, productName
        // 1, productQuantity 3, sProductCode 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.arrivalCost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measureUnit.setTag(null);
        this.productName.setTag(null);
        this.productQuantity.setTag(null);
        this.sProductCode.setTag(null);
        setRootTag(root);
        // Forces a first pass so both the visibility and the text are applied before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x6 and 0x5, so one invalidate refreshes every view.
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
        if (BR.canObserveArrivalCostStock == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // value that is not a Boolean.
            setCanObserveArrivalCostStock((boolean) variable);
        }
        else if (BR.product == variableId) {
            setProduct((kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanObserveArrivalCostStock(boolean CanObserveArrivalCostStock) {
        this.mCanObserveArrivalCostStock = CanObserveArrivalCostStock;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 visibility mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canObserveArrivalCostStock);
        super.requestRebind();
    }
    public void setProduct(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 text mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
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
        // Both variables are read into locals once. A setter called during this pass sets a new
        // flag and triggers another pass rather than changing these values.
        boolean canObserveArrivalCostStock = mCanObserveArrivalCostStock;
        kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct product = mProduct;
        java.lang.String productCode = null;
        java.math.BigDecimal arrivalCostBigDecimal0Value = null;
        java.lang.String productName = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure productMeasure = null;
        java.math.BigDecimal productQuantity = null;

        // Example: after only setProduct the snapshot is 0x2. 0x2 & 0x6 is nonzero, so the text
        // views update; 0x2 & 0x5 is zero, so visibility is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null product, all five values stay null and are handed to the adapters as
                // null.
                if (product != null) {
                    // read product.code
                    productCode = product.getCode();
                    // read product.arrivalCost
                    arrivalCostBigDecimal0Value = product.getArrivalCost();
                    // read product.name
                    productName = product.getName();
                    // read product.measure
                    productMeasure = product.getMeasure();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.arrivalCost, arrivalCostBigDecimal0Value);
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setMeasureUnitAsText(this.measureUnit, productMeasure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productName);
            kz.pelnera.android.umag.binding.NumStringBindingAdapters.setQuantity(this.productQuantity, productQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sProductCode, productCode);
        }
        // Example: after only setCanObserveArrivalCostStock the snapshot is 0x1. This matches 0x5
        // but not 0x6, so only the visibility of arrivalCost changes.
        if ((dirtyFlags & 0x5L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.arrivalCost, canObserveArrivalCostStock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canObserveArrivalCostStock
        flag 1 (0x2L): product
    flag mapping end*/
}
