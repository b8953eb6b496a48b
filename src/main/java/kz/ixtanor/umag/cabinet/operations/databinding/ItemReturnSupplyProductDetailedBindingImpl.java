/*
 * Binds one row of a return-supply product list to its views. A counter string fills the index
 * text, and a ReturnSupplyProduct fills the barcode, name, quantity with measure, unit price and
 * total (price times quantity). The setters store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The constructor maps the views from the root and
 * then calls invalidateAll, so the first pass writes every view.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemReturnSupplyProductDetailedBindingImpl extends ItemReturnSupplyProductDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are registered here with their slot in
        // the bindings array (7 to 10), so mapBindings still places them; slots 0 to 6 come from
        // the tagged views handled below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.barrier6, 9);
        sViewsWithIds.put(R.id.barrier7, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReturnSupplyProductDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: the root at slot 0 plus ten views in slots 1 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReturnSupplyProductDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange always returns false; each array slot is cast to the view type the
        // superclass field expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // The layout tags only serve to locate views during mapping, so they are cleared once each
        // view is held in a field.
        this.amountPrice.setTag(null);
        this.arrivalCost.setTag(null);
        this.index.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCode.setTag(null);
        this.productName.setTag(null);
        this.productQuantity.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds the
        // existing binding.
        setRootTag(root);
        // Queues the first full pass; without it the views would stay empty until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 2 (0x4) is part of both masks in
                // executeBindings, so it alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to the typed setter; an unknown id returns false, and a
        // value of the wrong type fails at the cast.
        if (BR.counter == variableId) {
            setCounter((java.lang.String) variable);
        }
        else if (BR.supplyProduct == variableId) {
            setSupplyProduct((kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(@Nullable java.lang.String Counter) {
        // The field is written before the flag, so the pass that sees bit 0 also sees the new
        // value.
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the bindable counter changed, then asks for
        // executeBindings to be scheduled.
        notifyPropertyChanged(BR.counter);
        super.requestRebind();
    }
    @Override
    public void setSupplyProduct(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct SupplyProduct) {
        // Bit 1 (0x2) marks the product as changed; every product-derived view is rewritten on the
        // next pass.
        this.mSupplyProduct = SupplyProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.supplyProduct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter that runs during binding
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String counter = mCounter;
        kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct supplyProduct = mSupplyProduct;

        long dirtyFlagsCounter = 0;
        long dirtyFlagsSupplyProduct = 0;

        // 0x5 is the counter bit or the invalidate bit, and 0x6 is the product bit or the
        // invalidate bit; after setCounter alone dirtyFlags is 0x1, so 0x1 & 0x5 is non-zero and
        // 0x1 & 0x6 is zero, and only the index text is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlagsCounter = dirtyFlags;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlagsSupplyProduct = dirtyFlags;
        }
        java.math.BigDecimal supplyProductQuantity = null;
        java.lang.String supplyProductBarcodeParse = null;
        java.lang.String supplyProductName = null;
        java.lang.Long supplyProductBarcode = null;
        java.math.BigDecimal pricequantity = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure supplyProductMeasure = null;
        java.math.BigDecimal supplyProductPrice = null;

        if ((dirtyFlagsSupplyProduct & 0x6L) != 0) {

                // With a null product every local stays null, so the views below receive null text
                // and amounts.
                if (supplyProduct != null) {
                    // read supplyProduct.quantity
                    supplyProductQuantity = supplyProduct.getQuantity();
                    // read supplyProduct.name
                    supplyProductName = supplyProduct.getName();
                    // read supplyProduct.barcode
                    supplyProductBarcode = supplyProduct.getBarcode();
                    // read supplyProduct.measure
                    supplyProductMeasure = supplyProduct.getMeasure();
                    // read supplyProduct.price
                    supplyProductPrice = supplyProduct.getPrice();
                }


                // read supplyProduct.barcode.toString()
                supplyProductBarcodeParse = supplyProductBarcode != null ? supplyProductBarcode.toString() : null;

                // The total is built only when a price exists; for example, a price of 150.00 and
                // a quantity of 2 give 300.00 for amountPrice.
                if (supplyProductPrice != null) {
                    // read supplyProduct.price.multiply(supplyProduct.quantity)
                    pricequantity = supplyProductPrice.multiply(supplyProductQuantity);
                }
        }
        if ((dirtyFlagsSupplyProduct & 0x6L) != 0) {

            // amountPrice shows the line total and arrivalCost shows the unit price, both through
            // the same amount adapter.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.amountPrice, pricequantity);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.arrivalCost, supplyProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCode, supplyProductBarcodeParse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, supplyProductName);
            // Quantity and measure go to one adapter together, so the measure is shown in the same
            // text view as the number.
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setQuantityWithMeasure(this.productQuantity, supplyProductQuantity, supplyProductMeasure);
        }
        if ((dirtyFlagsCounter & 0x5L) != 0) {

            // The counter is shown exactly as given; it is a string, not a number, so the caller
            // decides its format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, counter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counter
        flag 1 (0x2L): supplyProduct
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
