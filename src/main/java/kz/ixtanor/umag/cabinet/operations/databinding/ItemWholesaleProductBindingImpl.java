/*
 * Maps the row's views from the inflated tree and records which bound variables changed in a bit
 * mask of dirty flags. On executeBindings it pushes product fields and the discount into the text
 * views through binding adapters. Each setter stores its variable, sets its bit under the object
 * lock, notifies observers and requests a rebind. executeBindings copies and clears the mask under
 * the same lock and updates only the views whose inputs changed. Bit 0x1 stands for the model, 0x2
 * for the discount and 0x4 for a full refresh.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemWholesaleProductBindingImpl extends ItemWholesaleProductBinding {

    /**
     * This row includes no other layouts, so no include table is kept.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions, with their slots in the bindings
        // array: slots 7 to 10 here, while slots 0 to 6 hold the root and the views that receive
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumberOfItem, 7);
        sViewsWithIds.put(R.id.discount, 8);
        sViewsWithIds.put(R.id.tvTotalLabel, 9);
        sViewsWithIds.put(R.id.view6, 10);
    }

    public ItemWholesaleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWholesaleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches the abstract constructor's parameter order, for
        // example productName from slot 1 and productCode from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views through their tags; clearing the tags leaves them free for
        // other use.
        this.productCard.setTag(null);
        this.productCode.setTag(null);
        this.productName.setTag(null);
        this.productQuantity.setTag(null);
        this.totalPrice.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.wholesalePrice.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits rather than adding to them, which is
                // harmless because 0x4 matches both the 0x5 and 0x6 masks, so every bound view is
                // updated anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct) variable);
        }
        else if (BR.mDiscount == variableId) {
            setMDiscount((java.math.BigDecimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct Model) {
        // The value is stored before its bit is set under the lock, and executeBindings reads the
        // mask under the same lock.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the change first; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setMDiscount(@Nullable java.math.BigDecimal MDiscount) {
        this.mMDiscount = MDiscount;
        synchronized(this) {
            // 0x2 is the discount bit; only the payment status view depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mDiscount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set by a setter during this pass for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct model = mModel;
        java.math.BigDecimal mDiscount = mMDiscount;
        java.lang.Long modelBarcode = null;
        java.lang.String modelBarcodeToString = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure modelMeasure = null;
        java.math.BigDecimal modelPriceBefore = null;
        java.lang.String modelProductName = null;
        java.math.BigDecimal modelQuantity = null;

        // 0x5 is the model or full-refresh bit: after setMDiscount alone the mask is 0x2, and 0x2
        // & 0x5 = 0, so the model reads and the five model-driven views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local stays null, so the adapters receive nulls and
                // setWholesaleTotalPrice receives the null model itself.
                if (model != null) {
                    // read model.barcode
                    modelBarcode = model.getBarcode();
                    // read model.measure
                    modelMeasure = model.getMeasure();
                    // read model.priceBefore
                    modelPriceBefore = model.getPriceBefore();
                    // read model.productName
                    modelProductName = model.getProductName();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }


                // read model.barcode.toString()
                modelBarcodeToString = modelBarcode != null ? modelBarcode.toString() : null;
        }
        // Same mask as the reads above, so these views are refreshed exactly when their inputs
        // were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.productCode, modelBarcodeToString);
            TextViewBindingAdapter.setText(this.productName, modelProductName);
            // Quantity and measure go to a single adapter call, which formats them together into
            // one view.
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setQuantityWithMeasure(this.productQuantity, modelQuantity, modelMeasure);
            // Receives the whole model rather than one field, so the total price is worked out
            // inside the adapter.
            kz.ixtanor.umag.cabinet.operations.binding.WholesaleBindingAdapter.setWholesaleTotalPrice(this.totalPrice, model);
            // The wholesale price view shows the model's priceBefore value.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.wholesalePrice, modelPriceBefore);
        }
        // 0x6 is the discount or full-refresh bit: after setModel alone, 0x1 & 0x6 = 0, so the
        // payment status keeps its previous text.
        if ((dirtyFlags & 0x6L) != 0) {

            kz.ixtanor.umag.cabinet.operations.binding.WholesaleBindingAdapter.setDiscount(this.tvPaymentStatus, mDiscount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): mDiscount
        flag 2 (0x4L): null
    flag mapping end*/
}
