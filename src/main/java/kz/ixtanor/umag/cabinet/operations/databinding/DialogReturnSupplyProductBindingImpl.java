/*
 * Keeps the return-supply product dialog's views in step with a ReturnSupplyProductModel. Each
 * observed model field (price, amount, product name, integer-measure flag, quantity) owns one bit
 * in the shared mDirtyFlags mask. Replacing the model and a full invalidation each own one more.
 * Change callbacks and setModel only set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears the mask, rereads just the affected fields and pushes
 * them into the views. The product name is two-way: typed text goes back into model.productName
 * through productNameInputChangeListener.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductModel;

/**
 * Binding for a layout with five observed model fields and sixteen mapped views; the inherited
 * fields hold the views passed to the super constructor.
 */
public class DialogReturnSupplyProductBindingImpl extends DialogReturnSupplyProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id, rather than by a binding tag, to their slot in the array filled
        // by mapBindings; they take slots 10 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.product_name_layout, 11);
        sViewsWithIds.put(R.id.constraintLayout14, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.cancel, 14);
        sViewsWithIds.put(R.id.save, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView currencyLabelFirst;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView currencyLabelSecond;
    // old value repository
    private String mOldModelProductNameGetValue;
    // listener repository
    private InverseBindingListener productNameInputChangeListener = new InverseBindingListener() {
        // Runs after the product name field's text changes and copies the current text into
        // model.productName; it does nothing if the model or its productName is null.
        @Override
        public void onChange() {
            // Writes the typed text back into model.productName

            String textString = TextViewBindingAdapter.getTextString(productNameInput);
            ReturnSupplyProductModel modelProductName = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.productName != null
            boolean modelProductNameJavaLangObjectNull = false;
            // model.productName
            TwoWayBindingLiveData<String> modelProductName1 = null;



            modelJavaLangObjectNull = (modelProductName) != (null);
            if (modelJavaLangObjectNull) {


                modelProductName1 = modelProductName.productName;

                modelProductNameJavaLangObjectNull = (modelProductName1) != (null);
                if (modelProductNameJavaLangObjectNull) {




                    // Slot 2 observes this same LiveData, so the write can come back through
                    // onChangeModelProductName as bit 0x4 and a rebind; that rebind's setText
                    // receives the previous and new value.
                    modelProductName1.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 16-slot array, indices 0 to 15, with the tagged
     * and id-mapped views.
     */
    public DialogReturnSupplyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogReturnSupplyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 reserves the observer slots 0 to 4 that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Tags used only to locate views while mapping are cleared once each view is captured.
        this.arrivalCostInput.setTag(null);
        this.inputArrivalCostLayout.setTag(null);
        this.inputQuantityLayout.setTag(null);
        this.inputTotalPriceLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.currencyLabelFirst = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.currencyLabelFirst.setTag(null);
        this.currencyLabelSecond = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.currencyLabelSecond.setTag(null);
        this.productNameInput.setTag(null);
        this.quantityInput.setTag(null);
        this.totalPriceInput.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views receive the model and currency labels on the
        // next binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every group mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70 and 0x40), so one full invalidation refreshes every view and
                // re-registers every observer; assigning rather than OR-ing is enough because this
                // bit already covers the others.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves the binding unchanged and reports false.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in each of the five field masks but not in the 0x40-only block, so a new
            // model rereads all five fields and moves the observers to its LiveData objects; it
            // does not reset the currency labels or the text watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 price, 1 amount, 2
        // productName, 3 isIntegerMeasure, 4 quantity; unknown slots report no change.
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
        // Only a whole-value notification, BR._all, marks the field dirty; returning true tells
        // the caller that a rebind is needed.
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
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPriceGetValue = null;
        java.lang.String modelAmountGetValue = null;
        java.lang.Boolean modelIsIntegerMeasureGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsIntegerMeasure = null;
        java.lang.String modelQuantityGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelPrice = null;
        kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductModel model = mModel;
        boolean modelIsIntegerMeasureSafeUnbox = false;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelQuantity = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmount = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelProductName = null;
        java.lang.String modelProductNameGetValue = null;

        // 0x7f is the union of all seven bits; an empty mask skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The price group runs for its own bit 0x1, a new model 0x20, or a full bind 0x40.
            // Example: after only setModel the mask is 0x20, and 0x20 & 0x61 = 0x20, so price is
            // reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.price
                        ModelPrice = model.price;
                    }
                    // Registering a null ModelPrice, when the model is null, drops the previous
                    // observer in slot 0; a non-null value is observed from now on.
                    updateLiveDataRegistration(0, ModelPrice);


                    if (ModelPrice != null) {
                        // read model.price.value
                        modelPriceGetValue = ModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.amount
                        ModelAmount = model.amount;
                    }
                    updateLiveDataRegistration(1, ModelAmount);


                    if (ModelAmount != null) {
                        // read model.amount.value
                        modelAmountGetValue = ModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.productName
                        ModelProductName = model.productName;
                    }
                    updateLiveDataRegistration(2, ModelProductName);


                    if (ModelProductName != null) {
                        // read model.productName.value
                        modelProductNameGetValue = ModelProductName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.isIntegerMeasure
                        ModelIsIntegerMeasure = model.isIntegerMeasure;
                    }
                    updateLiveDataRegistration(3, ModelIsIntegerMeasure);


                    if (ModelIsIntegerMeasure != null) {
                        // read model.isIntegerMeasure.value
                        modelIsIntegerMeasureGetValue = ModelIsIntegerMeasure.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isIntegerMeasure.value)
                modelIsIntegerMeasureSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelIsIntegerMeasureGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.quantity
                        ModelQuantity = model.quantity;
                    }
                    updateLiveDataRegistration(4, ModelQuantity);


                    if (ModelQuantity != null) {
                        // read model.quantity.value
                        modelQuantityGetValue = ModelQuantity.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read block, so a
        // view receives a value read in this very pass.
        if ((dirtyFlags & 0x61L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.arrivalCostInput, ModelPrice);
            // The error state of the layout is reevaluated from the raw price string, which may be
            // null.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputArrivalCostLayout, modelPriceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputQuantityLayout, modelQuantityGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.quantityInput, ModelQuantity);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputTotalPriceLayout, modelAmountGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.totalPriceInput, ModelAmount);
        }
        // Only a full invalidation sets the currency symbols and attaches the text watcher, so
        // setModel does not attach the watcher a second time.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyLabelFirst, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyLabelSecond, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            // Only the after-change hook is wired, and it is the inverse listener that writes text
            // back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNameInputChangeListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mOldModelProductNameGetValue still holds the name pushed in the previous pass here,
            // because it is updated only at the end of this method.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.productNameInput, mOldModelProductNameGetValue, modelProductNameGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.productNameInput, ModelProductName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs when the integer-measure flag, the model or the whole binding changes, using
            // the unboxed value from the read block.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputType(this.quantityInput, modelIsIntegerMeasureSafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // Saved after the view update so that the next setText call compares against the
                // name shown now.
                mOldModelProductNameGetValue = modelProductNameGetValue;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.price
        flag 1 (0x2L): model.amount
        flag 2 (0x4L): model.productName
        flag 3 (0x8L): model.isIntegerMeasure
        flag 4 (0x10L): model.quantity
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
