/*
 * Connects a BonusProductModel to the bonus-product dialog's views. setModel and each observed
 * LiveData change set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under a lock, re-reads only the model fields whose bits are set, re-registers
 * their observers and pushes the values into the matching inputs and layouts. Two inverse
 * listeners carry user edits the other way: the product-name text and the
 * auto-change-selling-price switch are written back into the model's LiveData. The constructor
 * ends with invalidateAll, so the first pass fills every view and runs the one-time setup guarded
 * by bit 0x800.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus.BonusProductModel;

public class DialogBonusProductBindingImpl extends DialogBonusProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots in the array that
     * mapBindings fills. The constructor casts slots 21 to 28 into the scroll view, name layout,
     * two constraint layouts, tutorial anchor, view13, cancel and save.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 21 because slots 0 to 20 already hold the views with expressions,
        // which the constructor also casts.
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.product_name_layout, 22);
        sViewsWithIds.put(R.id.constraintLayout14, 23);
        sViewsWithIds.put(R.id.constraintLayout15, 24);
        sViewsWithIds.put(R.id.tutorial_anchor, 25);
        sViewsWithIds.put(R.id.view13, 26);
        sViewsWithIds.put(R.id.cancel, 27);
        sViewsWithIds.put(R.id.save, 28);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The text views at slots 11, 16, 19 and 6 are written only during a full bind, when each
     * receives the currency symbol.
     */
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView16;
    @NonNull
    private final AppCompatTextView mboundView19;
    @NonNull
    private final AppCompatTextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener autoChangeSellingPriceListener = new InverseBindingListener() {
        // Runs on each switch toggle once setListeners has attached it in executeBindings, and
        // copies isChecked into model.autoChangeSellingPrice. When the model or that field is null
        // the toggle is dropped, so toggles made before setModel never reach any model.
        @Override
        public void onChange() {
            // Inverse of model.autoChangeSellingPrice.getValue()
            //         is model.autoChangeSellingPrice.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = autoCorrectSellingPriceSwitch.isChecked();
            // localize variables for thread safety
            // model
            BonusProductModel model = mModel;
            // model.autoChangeSellingPrice
            BooleanLiveData modelAutoChangeSellingPrice = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAutoChangeSellingPrice = model.autoChangeSellingPrice;

                if (modelAutoChangeSellingPrice != null) {
                    // model.autoChangeSellingPrice.setValue((boolean) callbackArg_0)
                    modelAutoChangeSellingPrice.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached through setTextWatcher on productNameInput. On each text change it reads the field
     * as a String and writes it into model.productName, and skips the write when the model or that
     * LiveData is null.
     */
    private InverseBindingListener productNameInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.productName.getValue()
            //         is model.productName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productNameInput);
            // localize variables for thread safety
            // model
            BonusProductModel model = mModel;
            // model.productName
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelProductName = null;
            // model.productName != null
            boolean modelProductNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelProductName = model.productName;

                modelProductNameJavaLangObjectNull = (modelProductName) != (null);
                if (modelProductNameJavaLangObjectNull) {




                    // Setting the LiveData notifies its slot-7 observer, which sets bit 0x80, so
                    // the next executeBindings pushes the same text back through
                    // EditTextBindingAdapters.setText.
                    modelProductName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Old values for observables.
    private String mOldModelProductNameGetValue;
    /**
     * mapBindings walks the view tree under root and fills a 29-slot array (indices 0 to 28) with
     * the tagged views and those listed in sViewsWithIds. sIncludes is null because no included
     * layouts are bound.
     */
    public DialogBonusProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogBonusProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observer slots (ids 0 to 9) used by updateLiveDataRegistration
        // and onFieldChange. Each view argument is cast from the slot its tag or sViewsWithIds
        // gave it.
        super(bindingComponent, root, 10
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[8]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[10]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[4]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[7]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[9]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[12]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[14]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[17]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[15]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Tags on the bound views are cleared once the views have been looked up.
        this.arrivalCostInput.setTag(null);
        this.autoCorrectSellingPriceSwitch.setTag(null);
        this.discountInput.setTag(null);
        this.discountPriceInput.setTag(null);
        this.inputArrivalCostLayout.setTag(null);
        this.inputDiscountLayout.setTag(null);
        this.inputDiscountPriceLayout.setTag(null);
        this.inputMarkupLayout.setTag(null);
        this.inputQuantityLayout.setTag(null);
        this.inputSellingPriceLayout.setTag(null);
        this.inputTotalPriceLayout.setTag(null);
        this.markupInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.productNameInput.setTag(null);
        this.quantityInput.setTag(null);
        this.sellingPriceInput.setTag(null);
        this.totalPriceInput.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // Without this call nothing would request a rebind, so no view would be filled until
        // setModel or a field change did so.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with 0x800 alone. Every mask
                // tested in executeBindings contains 0x800 (for example 0xc01), so one pass
                // refreshes every view and repeats the listener and currency setup.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes, so a bit set on
        // another thread is visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.model, telling the caller this layout has no such
     * variable. The object is cast without a check, so a non-model, non-null value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus.BonusProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, and every field mask in executeBindings includes 0x400. Replacing the model
     * therefore re-reads all ten fields and moves each observer slot to the new model's LiveData.
     * With a null model every field stays null and the adapters receive null values.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus.BonusProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged tells observers of this binding's own properties about the new
        // model; requestRebind then schedules executeBindings, which does the actual re-read.
        super.requestRebind();
    }

    /**
     * Dispatches an observer callback by the slot number passed to updateLiveDataRegistration, and
     * slot n maps to dirty bit 1 << n; for example, slot 3 (arrivalCost) sets 0x8. It returns true
     * only when a bit was set, which makes the base class schedule a rebind; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDiscount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelMarkUp((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelIsIntegerMeasure((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelArrivalCost((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 4 :
                return onChangeModelSellingPrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 5 :
                return onChangeModelPrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 6 :
                return onChangeModelAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 7 :
                return onChangeModelProductName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelQuantity((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 9 :
                return onChangeModelAutoChangeSellingPrice((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only BR._all, the id with which a LiveData change arrives, and ORs in
     * its own bit under the lock. The new value is read again from mModel in executeBindings
     * rather than taken from the argument.
     */
    private boolean onChangeModelDiscount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkUp(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelMarkUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsIntegerMeasure(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsIntegerMeasure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArrivalCost(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelArrivalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSellingPrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelSellingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuantity(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 triggers both the re-read and setChecked, so a model change made in response to a
     * toggle is written back to the switch on the next pass.
     */
    private boolean onChangeModelAutoChangeSellingPrice(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelAutoChangeSellingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits in one locked step, so bits set while the views are being
     * updated stay pending for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is copied to a local once, so the whole pass reads one model even if setModel
        // runs during it.
        kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus.BonusProductModel model = mModel;
        java.lang.String modelArrivalCostValue = null;
        java.lang.String modelDiscountValue = null;
        boolean modelIsIntegerMeasureGetValueBooleanUnboxed = false;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelArrivalCost = null;
        java.lang.String modelQuantityValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelDiscount = null;
        java.lang.String modelPriceValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelAmount = null;
        java.lang.String modelProductNameGetValue = null;
        java.lang.String modelSellingPriceValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelSellingPrice = null;
        java.lang.String modelMarkUpValue = null;
        java.lang.Boolean modelAutoChangeSellingPriceGetValue = null;
        java.lang.String modelAmountValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelPrice = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelMarkUp = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelQuantity = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelAutoChangeSellingPrice = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsIntegerMeasure = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelProductName = null;

        // 0xfff covers all twelve bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the discount bit 0x1 plus model 0x400 plus full-bind 0x800. The discount is
            // re-read when it changed, when the model was replaced, or on a full bind. Example:
            // after setModel alone the bits are 0x400, and 0x400 & 0xc01 = 0x400, which is
            // nonzero.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read model.discount
                    if (model != null) {
                        modelDiscount = model.discount;
                    }
                    // Points slot 0 at whatever discount object the model now holds, so its later
                    // changes come back as onFieldChange case 0. A null argument leaves slot 0
                    // watching nothing.
                    updateLiveDataRegistration(0, modelDiscount);


                    if (modelDiscount != null) {
                        // read model.discount.getValue()
                        modelDiscountValue = modelDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read model.markUp
                    if (model != null) {
                        modelMarkUp = model.markUp;
                    }
                    updateLiveDataRegistration(1, modelMarkUp);


                    if (modelMarkUp != null) {
                        // read model.markUp.getValue()
                        modelMarkUpValue = modelMarkUp.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read model.isIntegerMeasure
                    if (model != null) {
                        modelIsIntegerMeasure = model.isIntegerMeasure;
                    }
                    updateLiveDataRegistration(2, modelIsIntegerMeasure);


                    // safeUnbox turns a null Boolean into false, so a missing value reaches
                    // setInputType as false.
                    if (modelIsIntegerMeasure != null) {
                        // read model.isIntegerMeasure.getValue()
                        modelIsIntegerMeasureGetValueBooleanUnboxed = ViewDataBinding.safeUnbox(modelIsIntegerMeasure.getValue());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read model.arrivalCost
                    if (model != null) {
                        modelArrivalCost = model.arrivalCost;
                    }
                    updateLiveDataRegistration(3, modelArrivalCost);


                    if (modelArrivalCost != null) {
                        // read model.arrivalCost.getValue()
                        modelArrivalCostValue = modelArrivalCost.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read model.sellingPrice
                    if (model != null) {
                        modelSellingPrice = model.sellingPrice;
                    }
                    updateLiveDataRegistration(4, modelSellingPrice);


                    if (modelSellingPrice != null) {
                        // read model.sellingPrice.getValue()
                        modelSellingPriceValue = modelSellingPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read model.price
                    if (model != null) {
                        modelPrice = model.price;
                    }
                    updateLiveDataRegistration(5, modelPrice);


                    if (modelPrice != null) {
                        // read model.price.getValue()
                        modelPriceValue = modelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read model.amount
                    if (model != null) {
                        modelAmount = model.amount;
                    }
                    updateLiveDataRegistration(6, modelAmount);


                    if (modelAmount != null) {
                        // read model.amount.getValue()
                        modelAmountValue = modelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read model.productName
                    if (model != null) {
                        modelProductName = model.productName;
                    }
                    updateLiveDataRegistration(7, modelProductName);


                    if (modelProductName != null) {
                        // read model.productName.getValue()
                        modelProductNameGetValue = modelProductName.getValue();
                    }
            }
            // Quantity follows the same pattern with mask 0xd00, which is 0x100 | 0x400 | 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read model.quantity
                    if (model != null) {
                        modelQuantity = model.quantity;
                    }
                    updateLiveDataRegistration(8, modelQuantity);


                    if (modelQuantity != null) {
                        // read model.quantity.getValue()
                        modelQuantityValue = modelQuantity.getValue();
                    }
            }
            // 0xe00 is 0x200 | 0x400 | 0x800. This value stays a boxed Boolean, so setChecked may
            // receive null.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read model.autoChangeSellingPrice
                    if (model != null) {
                        modelAutoChangeSellingPrice = model.autoChangeSellingPrice;
                    }
                    updateLiveDataRegistration(9, modelAutoChangeSellingPrice);


                    if (modelAutoChangeSellingPrice != null) {
                        // read model.autoChangeSellingPrice.getValue()
                        modelAutoChangeSellingPriceGetValue = modelAutoChangeSellingPrice.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read above. A view is therefore written only
        // in a pass that read its value, and is never overwritten with a local left at null.
        if ((dirtyFlags & 0xc08L) != 0) {

            // The input and its layout are fed from the same AmountEditor: amountEditor gets the
            // editor object, and invalidateError gets its current string value.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.arrivalCostInput, modelArrivalCost);
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputArrivalCostLayout, modelArrivalCostValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            kz.pelnera.android.umag.binding.widget.CompoundButtonBindingAdapters.setChecked(this.autoCorrectSellingPriceSwitch, modelAutoChangeSellingPriceGetValue);
        }
        // Only a full bind (0x800) reaches this block; setModel and field changes never do. It
        // attaches the switch listener and the name text watcher and writes the currency symbol
        // into the four text views.
        if ((dirtyFlags & 0x800L) != 0) {

            kz.pelnera.android.umag.binding.widget.CompoundButtonBindingAdapters.setListeners(this.autoCorrectSellingPriceSwitch, null, this.autoChangeSellingPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            // Only the inverse listener is passed. The three plain callbacks are null, so this
            // watcher does nothing but write the name back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)productNameInputTextListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.discountInput, modelDiscount);
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputDiscountLayout, modelDiscountValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // discountPriceInput and inputDiscountPriceLayout are driven by model.price (bit
            // 0x20).
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.discountPriceInput, modelPrice);
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputDiscountPriceLayout, modelPriceValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputMarkupLayout, modelMarkUpValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.markupInput, modelMarkUp);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputQuantityLayout, modelQuantityValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.quantityInput, modelQuantity);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputSellingPriceLayout, modelSellingPriceValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.sellingPriceInput, modelSellingPrice);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // totalPriceInput and inputTotalPriceLayout are driven by model.amount (bit 0x40).
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.inputTotalPriceLayout, modelAmountValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.totalPriceInput, modelAmount);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Passes the name shown in the previous pass together with the new one.
            // mOldModelProductNameGetValue is updated only at the end of executeBindings, so here
            // it still holds the earlier value.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.productNameInput, mOldModelProductNameGetValue, modelProductNameGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.productNameInput, modelProductName);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The quantity input type follows isIntegerMeasure, which was unboxed to false above
            // when it was absent.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputType(this.quantityInput, modelIsIntegerMeasureGetValueBooleanUnboxed);
        }
        // Saves the name just applied so the next pass can hand it to setText as the old value.
        // This must come after setText, or both arguments would be equal.
        if ((dirtyFlags & 0xc80L) != 0) {
                    mOldModelProductNameGetValue = modelProductNameGetValue;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.discount
        flag 1 (0x2L): model.markUp
        flag 2 (0x4L): model.isIntegerMeasure
        flag 3 (0x8L): model.arrivalCost
        flag 4 (0x10L): model.sellingPrice
        flag 5 (0x20L): model.price
        flag 6 (0x40L): model.amount
        flag 7 (0x80L): model.productName
        flag 8 (0x100L): model.quantity
        flag 9 (0x200L): model.autoChangeSellingPrice
        flag 10 (0x400L): model
        flag 11 (0x800L): null
    flag mapping end*/
}
