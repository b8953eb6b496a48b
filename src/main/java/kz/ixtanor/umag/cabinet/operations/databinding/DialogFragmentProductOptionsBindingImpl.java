/*
 * Implements the product-options binding. The constructor collects the layout's views into an
 * indexed array, stores them, and schedules a first full binding. setModel and change events from
 * the model's three AmountEditor fields set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under a lock and refreshes only the views whose masks
 * match. Bit 0x10 covers the constant currency symbol and is set only by invalidateAll. Every mask
 * also contains bits 0x8 and 0x10, so a new model or a full invalidation refreshes every group.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class DialogFragmentProductOptionsBindingImpl extends DialogFragmentProductOptionsBinding {

    /**
     * No includes are mapped here; the two nested bindings are built directly from the views at
     * indices 8 and 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 8–17 for views found by id. Slots 0–7 hold the views
        // mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTotalPrice, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ivBackArrow, 11);
        sViewsWithIds.put(R.id.ivDeleteItem, 12);
        sViewsWithIds.put(R.id.tvNameTitle, 13);
        sViewsWithIds.put(R.id.tvBarcodeTitle, 14);
        sViewsWithIds.put(R.id.tvQuantityTitle, 15);
        sViewsWithIds.put(R.id.quantity_layout, 16);
        sViewsWithIds.put(R.id.amount_layout, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    public DialogFragmentProductOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFragmentProductOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 amount, 1 stock, 2 quantity). Slots 9 and 8 are
        // null-checked because a missing view yields a null nested binding instead of a crash.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[17]
            , (bindings[9] != null) ? kz.pelnera.android.umag.databinding.ModalBottomBottomLayoutBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (bindings[8] != null) ? kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.amount.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.newQuantity.setTag(null);
        this.parentBottomSheetLayout.setTag(null);
        this.tvBarcodeValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvQuantityValue.setTag(null);
        // Attaches this binding to the root, so a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first executeBindings with every group dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x10 alone satisfies all five masks in
                // executeBindings, because each mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a, 0x18 and 0x1c, so every model-driven view refreshes.
            // The currency text (mask 0x10) does not refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // return marks the binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProductAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelStockQuantity((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelProductQuantity((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProductAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelProductAmount, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit. Example: the amount editor's value
        // changes, bit 0x1 is set, and the next pass enters only the 0x19 branches, which rebind
        // the amount field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStockQuantity(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelStockQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductQuantity(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelProductQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change arriving during this
        // pass then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel Model = mModel;
        java.lang.String stringValueOfModelProductBarcode = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure modelProductMeasure = null;
        java.lang.String modelProductName = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelStockQuantity = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelProductAmount = null;
        java.lang.String modelStockQuantityValue = null;
        java.lang.String modelProductQuantityValue = null;
        java.lang.String modelProductAmountValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelProductQuantity = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read model.productAmount
                        modelProductAmount = Model.productAmount;
                    }
                    // Runs even when the model is null. Registering null drops the previous editor
                    // from slot 0, so an old model's editor stops triggering rebinds.
                    updateLiveDataRegistration(0, modelProductAmount);


                    if (modelProductAmount != null) {
                        // read model.productAmount.value
                        modelProductAmountValue = modelProductAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read model.stockQuantity
                        modelStockQuantity = Model.stockQuantity;
                    }
                    updateLiveDataRegistration(1, modelStockQuantity);


                    if (modelStockQuantity != null) {
                        // read model.stockQuantity.value
                        modelStockQuantityValue = modelStockQuantity.getValue();
                    }
            }
            // Name, barcode and measure are plain fields with no observer. Changes to them appear
            // only after setModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                    java.lang.Long modelProductBarcode = null;

                    if (Model != null) {
                        // read model.productMeasure
                        modelProductMeasure = Model.productMeasure;
                        // read model.productBarcode
                        modelProductBarcode = Model.productBarcode;
                        // read model.productName
                        modelProductName = Model.productName;
                    }


                    // read String.valueOf(model.productBarcode), a missing barcode reads as 0
                    stringValueOfModelProductBarcode = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelProductBarcode));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read model.productQuantity
                        modelProductQuantity = Model.productQuantity;
                    }
                    updateLiveDataRegistration(2, modelProductQuantity);


                    if (modelProductQuantity != null) {
                        // read model.productQuantity.value
                        modelProductQuantityValue = modelProductQuantity.getValue();
                    }
            }
        }
        // The adapter receives the editor itself, not its current value.
        if ((dirtyFlags & 0x19L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.amount, modelProductAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, which only invalidateAll does. A new model does not
            // rewrite the symbol.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.newQuantity, modelProductQuantity);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The quantity field's input type follows the product measure, and it is reapplied
            // with each new model.
            kz.ixtanor.umag.cabinet.operations.binding.WholesaleBindingAdapter.inputTypeChanger(this.newQuantity, modelProductMeasure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcodeValue, stringValueOfModelProductBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, modelProductName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows null text when there is no model or no stock editor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityValue, modelStockQuantityValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.productAmount
        flag 1 (0x2L): model.stockQuantity
        flag 2 (0x4L): model.productQuantity
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
