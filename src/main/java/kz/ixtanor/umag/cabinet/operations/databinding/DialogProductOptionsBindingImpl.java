/*
 * Binds the product options dialog's views to a ProductOptionsModel and tracks pending work as
 * bits in mDirtyFlags. setModel, invalidateAll and the AmountEditor change callbacks only set bits
 * and request a rebind. executeBindings later takes and clears the bits under the object lock and
 * refreshes only the views whose masks match. The model's four AmountEditor fields are registered
 * as observed slots 0 to 3, so edits in them trigger a rebind without a new setModel. Bit 0x20 is
 * set only by invalidateAll and guards the currency symbol.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel;

public class DialogProductOptionsBindingImpl extends DialogProductOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id into slots 9 to 19 of
        // the bindings array. Slots 0 to 8 hold the root and the expression-bound views, which
        // mapBindings finds by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTotalPrice, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBackArrow, 12);
        sViewsWithIds.put(R.id.ivDeleteItem, 13);
        sViewsWithIds.put(R.id.tvNameTitle, 14);
        sViewsWithIds.put(R.id.tvBarcodeTitle, 15);
        sViewsWithIds.put(R.id.tvQuantityTitle, 16);
        sViewsWithIds.put(R.id.quantity_layout, 17);
        sViewsWithIds.put(R.id.amount_layout, 18);
        sViewsWithIds.put(R.id.discount_layout, 19);
    }
    /**
     * Shows the currency symbol; it has no id, so it is reachable only through this private field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;

    public DialogProductOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array, one slot for each
        // tagged view or mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogProductOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed AmountEditor slots handled in onFieldChange. Each cast
        // depends on slot order: for example, slot 5 is amount and slot 7 is discount. The
        // included layouts in slots 10 and 9 are wrapped in their own bindings when present.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[18]
            , (bindings[10] != null) ? kz.pelnera.android.umag.databinding.ModalBottomBottomLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[7]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (bindings[9] != null) ? kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views, which leaves
        // the tag free on each of them.
        this.amount.setTag(null);
        this.discount.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.newQuantity.setTag(null);
        this.parentBottomSheetLayout.setTag(null);
        this.tvBarcodeValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvQuantityValue.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root can find
        // it.
        setRootTag(root);
        // Schedules the first pass, so every view is filled even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone reaches every branch: each mask
                // tested in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30, 0x20) includes
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind is scheduled but has not yet run; only this binding's own flags
            // are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised. Any other id returns false, so the caller knows
        // nothing was applied; a value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProductOptionsModel Model) {
        // The field is written before the flag, so the pass the flag triggers sees the new model.
        // With a null model, executeBindings reads no fields and unregisters all four observed
        // slots.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask except the lone 0x20, so a new model refreshes every view
            // except the currency symbol.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class request a rebind; unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProductAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelStockQuantity((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelDiscount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 3 :
                return onChangeModelProductQuantity((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProductAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelProductAmount, int fieldId) {
        // Only whole-object changes count. Example: bit 0x1 matches masks 0x3f and 0x31 but not
        // 0x32, 0x34, 0x38 or 0x30, so the next pass re-reads the model and rebinds only the
        // amount field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStockQuantity(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelStockQuantity, int fieldId) {
        // Bit 0x2 falls in masks 0x3f and 0x32, so only the stock quantity text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelDiscount, int fieldId) {
        // Bit 0x4 falls in masks 0x3f and 0x34, so only the discount field is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductQuantity(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelProductQuantity, int fieldId) {
        // Bit 0x8 falls in masks 0x3f and 0x38, so only the new quantity field is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long modelProductBarcode = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelProductAmount = null;
        java.lang.String textConverterCurrencySymbol = null;
        java.lang.String modelProductAmountValue = null;
        java.lang.String modelProductBarcodeJavaLangStringValueOf = null;
        java.lang.String modelProductQuantityValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelProductQuantity = null;
        java.lang.String modelStockQuantityValue = null;
        java.lang.String modelProductName = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelStockQuantity = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure modelProductMeasure = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelDiscount = null;
        java.lang.String modelDiscountValue = null;
        // Read once, so the whole pass uses one model even if setModel runs meanwhile.
        kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductOptionsModel model = mModel;

        // 0x3f covers every bit, so any pending change re-reads all model fields; with a null
        // model they stay null.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (model != null) {
                    // read model.productBarcode
                    modelProductBarcode = model.productBarcode;
                    // read model.productAmount
                    modelProductAmount = model.productAmount;
                    // read model.productQuantity
                    modelProductQuantity = model.productQuantity;
                    // read model.stockQuantity
                    modelStockQuantity = model.stockQuantity;
                    // read model.productMeasure
                    modelProductMeasure = model.productMeasure;
                    // read model.discount
                    modelDiscount = model.discount;
                    // read model.productName
                    modelProductName = model.productName;
                }


                // read String.valueOf(model.productBarcode), a missing barcode shows as 0
                modelProductBarcodeJavaLangStringValueOf = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelProductBarcode));
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Moves observation in slot 0 to the current productAmount, dropping the previous
                // editor, or unregistering the slot when the value is null.
                updateLiveDataRegistration(0, modelProductAmount);


                if (modelProductAmount != null) {
                    // read model.productAmount.getValue()
                    modelProductAmountValue = modelProductAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                updateLiveDataRegistration(1, modelStockQuantity);


                if (modelStockQuantity != null) {
                    // read model.stockQuantity.getValue()
                    modelStockQuantityValue = modelStockQuantity.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Slot 3, not 2, belongs to productQuantity; each slot number must match its case
                // in onFieldChange.
                updateLiveDataRegistration(3, modelProductQuantity);


                if (modelProductQuantity != null) {
                    // read model.productQuantity.getValue()
                    modelProductQuantityValue = modelProductQuantity.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                updateLiveDataRegistration(2, modelDiscount);


                if (modelDiscount != null) {
                    // read model.discount.getValue()
                    modelDiscountValue = modelDiscount.getValue();
                }
        }
        // Runs only on full invalidation, so a new currency symbol is not picked up by setModel
        // alone.
        if ((dirtyFlags & 0x20L) != 0) {



                // read TextConverter.currencySymbol()
                textConverterCurrencySymbol = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol();
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives the AmountEditor itself rather than its string value.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.amount, modelProductAmount);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.discount, modelDiscount);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textConverterCurrencySymbol);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.newQuantity, modelProductQuantity);
        }
        // Measure, barcode and name are plain model fields with no observer, so they refresh only
        // on a new model or invalidateAll. Changing them in place needs one of those calls.
        if ((dirtyFlags & 0x30L) != 0) {

            // The input type of the quantity field is set from the product measure.
            kz.ixtanor.umag.cabinet.operations.binding.WholesaleBindingAdapter.inputTypeChanger(this.newQuantity, modelProductMeasure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcodeValue, modelProductBarcodeJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, modelProductName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows the stock editor's string value; when the model or editor is null, the text is
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityValue, modelStockQuantityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productAmount
        flag 1 (0x2L): stockQuantity
        flag 2 (0x4L): discount
        flag 3 (0x8L): productQuantity
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
