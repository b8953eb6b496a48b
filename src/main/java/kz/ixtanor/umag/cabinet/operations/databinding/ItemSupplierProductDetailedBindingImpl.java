/*
 * Fills the detailed supplier-product card from a ProductDetail with the name, code, quantity,
 * selling price, arrival cost and a margin string. Bit 0x1 marks a model change and bit 0x2 a full
 * refresh. Construction sets the full-refresh bit, so the first pass binds all six views.
 * executeBindings reads the model's fields once, computes the margin from price and cost, and then
 * hands each value to its adapter. The work happens only when either bit is set.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemSupplierProductDetailedBindingImpl extends ItemSupplierProductDetailedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These five views have no expressions, so they are found by id and placed in slots 7–11.
        // Slot 0 is the card, and slots 1–6 are the tagged, bound text views, for 12 slots in
        // total.
        sViewsWithIds.put(R.id.view6, 7);
        sViewsWithIds.put(R.id.textView42, 8);
        sViewsWithIds.put(R.id.textView44, 9);
        sViewsWithIds.put(R.id.textView46, 10);
        sViewsWithIds.put(R.id.textView48, 11);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView materialCardView;

    private long mDirtyFlags = -1;

    public ItemSupplierProductDetailedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must equal the highest slot index plus one, so that every put index and every cast
        // index below fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSupplierProductDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // textView39 is slot 2, textView42 is slot 8 and textView43 is slot 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
        );
        this.materialCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.materialCardView.setTag(null);
        this.textView31.setTag(null);
        this.textView39.setTag(null);
        this.textView43.setTag(null);
        this.textView45.setTag(null);
        this.textView47.setTag(null);
        this.textView49.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh replaces any pending bits; 0x2 is inside the 0x3 mask, so every view
            // rebinds.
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
        // Any id other than model returns false, because this layout declares no other variable.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before the dirty bit is raised, so the pass that requestRebind schedules
     * reads the new value.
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
            // Clearing the bits inside the lock means a setModel during this pass sets them again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductCode = null;
        java.math.BigDecimal modelSellingPrice = null;
        java.lang.String concatProfitMarginModelArrivalCodeModelSellingPrice = null;
        java.lang.String modelProductName = null;
        java.math.BigDecimal modelArrivalCost = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail model = mModel;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product modelProduct = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the price, product and cost all stay null, and the adapters
                // and margin receive nulls.
                if (model != null) {
                    // read model.sellingPrice
                    modelSellingPrice = model.getSellingPrice();
                    // read model.product
                    modelProduct = model.getProduct();
                    // read model.arrivalCost
                    modelArrivalCost = model.getArrivalCost();
                }


                if (modelProduct != null) {
                    // read model.product.code
                    modelProductCode = modelProduct.getCode();
                    // read model.product.name
                    modelProductName = modelProduct.getName();
                }
                // read Calculate.margin(model.sellingPrice, model.arrivalCost)
                concatProfitMarginModelArrivalCodeModelSellingPrice = kz.pelnera.android.umag.utils.Calculate.margin(modelSellingPrice, modelArrivalCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, modelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, modelProductCode);
            // The quantity adapter receives the whole model, which may be null, not a single
            // field.
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setQuantity(this.textView43, model);
            // The selling price and arrival cost both go through the same amount adapter as
            // BigDecimal values that may be null.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView45, modelSellingPrice);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView47, modelArrivalCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, concatProfitMarginModelArrivalCodeModelSellingPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so only explicit setModel or
        // invalidateAll calls trigger rebinding.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
