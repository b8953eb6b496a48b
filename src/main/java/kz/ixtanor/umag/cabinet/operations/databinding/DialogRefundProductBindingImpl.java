/*
 * Binds the refund-product dialog layout to a RefundProductModel. The price, amount and quantity
 * editors are attached to the three amount inputs along with their error state, productName is
 * bound both ways to the name input, and isIntegerMeasure sets the quantity input type. Each
 * observed model value owns one bit in mDirtyFlags. Change callbacks in onFieldChange and setModel
 * set those bits, and executeBindings later reads and clears them, touching only the views whose
 * bits are set. Text typed into the name input flows back through the inverse listener into
 * model.productName, which raises its own bit and leads to a rebind.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.refund.RefundProductModel;

public class DialogRefundProductBindingImpl extends DialogRefundProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are keyed by id to fixed slots 10 to 15 of the 16-slot
        // bindings array, so the constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.product_name_layout, 11);
        sViewsWithIds.put(R.id.constraintLayout14, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.cancel, 14);
        sViewsWithIds.put(R.id.save, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    private String mOldModelProductNameGetValue;
    // listeners
    private InverseBindingListener productNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name input's text changes and writes the current text into
        // model.productName. If the model or its productName is null, the edit is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of model.productName.getValue()
            //         is model.productName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productNameInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.productName
            TwoWayBindingLiveData<java.lang.String> modelProductName = null;
            // model.productName != null
            boolean modelProductNameJavaLangObjectNull = false;
            // model
            RefundProductModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelProductName = model.productName;

                modelProductNameJavaLangObjectNull = (modelProductName) != (null);
                if (modelProductNameJavaLangObjectNull) {




                    // Because productName is registered under local id 2, a change stored here
                    // comes back through onFieldChange case 2 and sets bit 0x4 for the next pass.
                    modelProductName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multi-pass data binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRefundProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into 16 slots: bound views are found by their layout tags,
        // and the others are found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogRefundProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed model values, matching local ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[4]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[8]
            , (View) bindings[13]
            );
        // Bound views are located by their tags during mapping, and these tags are cleared once
        // the views are held in fields.
        this.arrivalCostInput.setTag(null);
        this.inputArrivalCostLayout.setTag(null);
        this.inputQuantityLayout.setTag(null);
        this.inputTotalPriceLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productNameInput.setTag(null);
        this.quantityInput.setTag(null);
        this.totalPriceInput.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then sets the
        // full-rebind bit so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 alone is part of every mask in
                // executeBindings, so it forces every block and replaces the all-ones starting
                // value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change that arrived during a pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known, so any other id returns false. A variable of the wrong
        // type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((RefundProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RefundProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every value mask but not the 0x40-only one. A new model therefore
            // refreshes the editors, name and input type, but not the currency labels or the text
            // watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 price, 1 amount, 2 productName,
        // 3 isIntegerMeasure, 4 quantity. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelProductName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsIntegerMeasure((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelQuantity((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelPrice, int fieldId) {
        // Each handler below marks a change only when fieldId is BR._all. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsIntegerMeasure(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsIntegerMeasure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuantity(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a
            // fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPriceGetValue = null;
        java.lang.String modelQuantityGetValue = null;
        java.lang.String modelAmountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsIntegerMeasureGetValue = false;
        java.lang.String modelProductNameGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelAmount = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelQuantity = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelProductName = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsIntegerMeasure = null;
        kz.ixtanor.umag.cabinet.operations.management.dialogs.product.refund.RefundProductModel model = mModel;
        java.lang.Boolean modelIsIntegerMeasureGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelPrice = null;

        // 0x7f covers all five value bits plus the model and full-rebind bits. When none of them
        // is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one value bit with 0x20 and 0x40. For example, a price change sets
            // 0x1: 0x1 & 0x61 is nonzero so this block runs, while 0x1 & 0x62 is zero so amount is
            // not reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.price
                        modelPrice = model.price;
                    }
                    // Registering under id 0 points observation at the current price object, which
                    // is null when the model or its price is absent. Later changes arrive as
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, modelPrice);


                    if (modelPrice != null) {
                        // read model.price.value
                        modelPriceGetValue = modelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.amount
                        modelAmount = model.amount;
                    }
                    updateLiveDataRegistration(1, modelAmount);


                    if (modelAmount != null) {
                        // read model.amount.value
                        modelAmountGetValue = modelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.productName
                        modelProductName = model.productName;
                    }
                    updateLiveDataRegistration(2, modelProductName);


                    if (modelProductName != null) {
                        // read model.productName.value
                        modelProductNameGetValue = modelProductName.getValue();
                    }
            }
            // A null model, a null isIntegerMeasure or a null value all end as false for the
            // quantity input type.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.isIntegerMeasure
                        modelIsIntegerMeasure = model.isIntegerMeasure;
                    }
                    updateLiveDataRegistration(3, modelIsIntegerMeasure);


                    if (modelIsIntegerMeasure != null) {
                        // read model.isIntegerMeasure.value
                        modelIsIntegerMeasureGetValue = modelIsIntegerMeasure.getValue();
                    }


                    // read model.isIntegerMeasure.value ?? false
                    androidxDatabindingViewDataBindingSafeUnboxModelIsIntegerMeasureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsIntegerMeasureGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.quantity
                        modelQuantity = model.quantity;
                    }
                    updateLiveDataRegistration(4, modelQuantity);


                    if (modelQuantity != null) {
                        // read model.quantity.value
                        modelQuantityGetValue = modelQuantity.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Every write happens after all reads and is gated by the same mask as its read, so a
            // view is touched only when its source, the model or the full-rebind bit changed.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.arrivalCostInput, modelPrice);
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputArrivalCostLayout, modelPriceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputQuantityLayout, modelQuantityGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.quantityInput, modelQuantity);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputTotalPriceLayout, modelAmountGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.totalPriceInput, modelAmount);
        }
        // Currency symbols and the name text watcher are set only on a full rebind. The watcher is
        // what calls productNameInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The previously bound name is passed alongside the new one so the adapter can compare
            // them.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.productNameInput, mOldModelProductNameGetValue, modelProductNameGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.productNameInput, modelProductName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputType(this.quantityInput, androidxDatabindingViewDataBindingSafeUnboxModelIsIntegerMeasureGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This is recorded after all writes, so the next pass compares against the value bound
            // in this one.
            mOldModelProductNameGetValue = modelProductNameGetValue;
        }
    }
}
