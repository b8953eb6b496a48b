/*
 * Binds a supplier card layout to two variables: a validation object whose value is shown as error
 * text, and an autocomplete model of Agent items. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the values whose bits are set, and pushes them to the views through adapter methods. Two inverse
 * listeners carry user input back: the picked dropdown item goes into the model's selection, and
 * typed text goes into typedValue. The previous selection-null state and the previous text are
 * kept between passes so that adapters can compare old with new.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter;
import kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters;
import kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters;
import kz.pelnera.android.umag.binding.widget.TextInputLayoutBindingAdapters;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.binding.NomenclatureBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class ContentSupplierCardBindingImpl extends ContentSupplierCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 4 in the bindings array is the label view, which the private constructor passes on
        // as the TextView argument. It has an id but no bound expression.
        sViewsWithIds.put(R.id.supplier_card_label, 4);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener supplierandroidClickedItemChanged = new InverseBindingListener() {
        // Runs when the user picks a dropdown item and writes it into the model's selection. If no
        // model is set, or its selection is null, the pick is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of supplierAutoCompleteModel.selection.getValue()
            //         is supplierAutoCompleteModel.selection.setValue((Agent) callbackArg_0)
            Object callbackArg_0 = AutoCompleteTextViewBindingAdapters.getClickedItem(supplier);
            // localize variables for thread safety
            AutoCompleteTextViewModel<Agent> supplierAutoCompleteModel = mSupplierAutoCompleteModel;
            if (supplierAutoCompleteModel != null) {
                MutableLiveData<Agent> supplierAutoCompleteModelSelection = supplierAutoCompleteModel.getSelection();

                if (supplierAutoCompleteModelSelection != null) {
                    supplierAutoCompleteModelSelection.setValue((Agent) callbackArg_0);
                }
            }
        }
    };
    /**
     * This listener is installed as the supplier field's text watcher only on the first pass (flag
     * 0x40). It copies the current text into typedValue, so typing reaches the model without a
     * rebind.
     */
    private InverseBindingListener supplierandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierAutoCompleteModel.typedValue.value
            //         is supplierAutoCompleteModel.typedValue.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(supplier);
            // localize variables for thread safety
            AutoCompleteTextViewModel<Agent> supplierAutoCompleteModel = mSupplierAutoCompleteModel;
            if (supplierAutoCompleteModel != null) {
                TwoWayBindingLiveData<String> supplierAutoCompleteModelTypedValue = supplierAutoCompleteModel.getTypedValue();

                if (supplierAutoCompleteModelTypedValue != null) {
                    supplierAutoCompleteModelTypedValue.setValue(callbackArg_0);
                }
            }
        }
    };
    // Properties
    private boolean mOldSupplierAutoCompleteModelSelectionJavaLangObjectNull;
    /**
     * Holds the text applied on the previous pass, so EditTextBindingAdapters.setText can compare
     * it with the new text.
     */
    private java.lang.String mOldSupplierAutoCompleteModelTypedValueGetValue;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x40
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ContentSupplierCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots to map: indices 0 to 3 are tagged views and index 4 is
        // the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentSupplierCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 is the number of observable slots, 0 to 4, that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[3]
            , (AppCompatAutoCompleteTextView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[1]
            );
        this.createOrEditSupplier.setTag(null);
        this.supplier.setTag(null);
        this.supplierCard.setTag(null);
        this.supplierLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings (0x41, 0x62, 0x64, 0x68, 0x70, 0x40). The next pass therefore
                // reads and applies everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell that
        // the variable was not accepted.
        boolean variableSet = true;
        if (BR.supplierValidation == variableId) {
            setSupplierValidation((AutoCompleteTextViewValidation<Agent>) variable);
        }
        else if (BR.supplierAutoCompleteModel == variableId) {
            setSupplierAutoCompleteModel((AutoCompleteTextViewModel<Agent>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupplierValidation(@Nullable AutoCompleteTextViewValidation<Agent> SupplierValidation) {
        // Slot 0 observes the validation object itself, so its changes arrive in
        // onChangeSupplierValidation. The model setter registers nothing; the model's inner
        // LiveData are registered in slots 1 to 4 during executeBindings.
        updateLiveDataRegistration(0, SupplierValidation);
        this.mSupplierValidation = SupplierValidation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supplierValidation);
        super.requestRebind();
    }
    @Override
    public void setSupplierAutoCompleteModel(@Nullable AutoCompleteTextViewModel<Agent> SupplierAutoCompleteModel) {
        this.mSupplierAutoCompleteModel = SupplierAutoCompleteModel;
        synchronized(this) {
            // Bit 0x20 appears in masks 0x62, 0x64, 0x68 and 0x70. A new model therefore makes the
            // next pass re-read and re-register all four of its LiveData, and a null model clears
            // them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.supplierAutoCompleteModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierValidation((AutoCompleteTextViewValidation<Agent>) object, fieldId);
            case 1 :
                return onChangeSupplierAutoCompleteModelWholeSetOfData((MutableLiveData<Agent[]>) object, fieldId);
            case 2 :
                return onChangeSupplierAutoCompleteModelSelection((MutableLiveData<Agent>) object, fieldId);
            case 3 :
                return onChangeSupplierAutoCompleteModelTypedValue((TwoWayBindingLiveData<String>) object, fieldId);
            case 4 :
                return onChangeSupplierAutoCompleteModelShowDropDown((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplierValidation(AutoCompleteTextViewValidation<Agent> SupplierValidation, int fieldId) {
        // LiveData and observable changes arrive with BR._all. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupplierAutoCompleteModelWholeSetOfData(MutableLiveData<Agent[]> SupplierAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupplierAutoCompleteModelSelection(MutableLiveData<Agent> SupplierAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupplierAutoCompleteModelTypedValue(TwoWayBindingLiveData<String> SupplierAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupplierAutoCompleteModelShowDropDown(BooleanLiveData SupplierAutoCompleteModelShowDropDown, int fieldId) {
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
        // The bits are read and cleared under the lock. A change that lands during this pass sets
        // fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoCompleteTextViewValidation supplierValidation = mSupplierValidation;
        AutoCompleteTextViewModel<Agent> supplierAutoCompleteModel = mSupplierAutoCompleteModel;
        String supplierValidationValue = null;
        MutableLiveData<Agent[]> supplierAutoCompleteModelWholeSetOfData = null;
        Agent[] supplierAutoCompleteModelWholeSetOfDataValue = null;
        MutableLiveData<Agent> supplierAutoCompleteModelSelection = null;
        Agent supplierAutoCompleteModelSelectionValue = null;
        boolean supplierAutoCompleteModelSelectionValueJavaLangObjectNull = false;
        TwoWayBindingLiveData<String> supplierAutoCompleteModelTypedValue = null;
        String supplierAutoCompleteModelTypedValueValue = null;
        BooleanLiveData supplierAutoCompleteModelShowDropDown = null;
        Boolean supplierAutoCompleteModelShowDropDownValue = null;

        // Runs when the validation object changed (0x1) or on the first pass (0x40).
        if ((dirtyFlags & 0x41L) != 0) {
            if (supplierValidation != null) {
                // read supplierValidation.getValue()
                supplierValidationValue = (String) supplierValidation.getValue();
            }
        }
        // Mask 0x62 covers a wholeSetOfData change (0x2), a replaced model (0x20) or the first
        // pass. For example, setting a new model gives 0x20 & 0x62 != 0, so the list is re-read.
        if ((dirtyFlags & 0x62L) != 0) {
            if (supplierAutoCompleteModel != null) {
                supplierAutoCompleteModelWholeSetOfData = supplierAutoCompleteModel.getWholeSetOfData();
            }
            // Moves slot 1 to the current LiveData. Passing null drops the previous observation,
            // so a stale list stops triggering passes.
            updateLiveDataRegistration(1, supplierAutoCompleteModelWholeSetOfData);

            if (supplierAutoCompleteModelWholeSetOfData != null) {
                // read supplierAutoCompleteModel.wholeSetOfData.getValue()
                supplierAutoCompleteModelWholeSetOfDataValue = supplierAutoCompleteModelWholeSetOfData.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (supplierAutoCompleteModel != null) {
                supplierAutoCompleteModelSelection = supplierAutoCompleteModel.getSelection();
            }
            updateLiveDataRegistration(2, supplierAutoCompleteModelSelection);

            if (supplierAutoCompleteModelSelection != null) {
                supplierAutoCompleteModelSelectionValue = supplierAutoCompleteModelSelection.getValue();
            }

                // read supplierAutoCompleteModel.selection.getValue() == null
                supplierAutoCompleteModelSelectionValueJavaLangObjectNull = (supplierAutoCompleteModelSelectionValue) == (null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (supplierAutoCompleteModel != null) {
                supplierAutoCompleteModelTypedValue = supplierAutoCompleteModel.getTypedValue();
            }
            updateLiveDataRegistration(3, supplierAutoCompleteModelTypedValue);

            if (supplierAutoCompleteModelTypedValue != null) {
                // read supplierAutoCompleteModel.typedValue.value
                supplierAutoCompleteModelTypedValueValue = supplierAutoCompleteModelTypedValue.getValue();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (supplierAutoCompleteModel != null) {
                supplierAutoCompleteModelShowDropDown = supplierAutoCompleteModel.getShowDropDown();
            }
            updateLiveDataRegistration(4, supplierAutoCompleteModelShowDropDown);

            if (supplierAutoCompleteModelShowDropDown != null) {
                // read supplierAutoCompleteModel.showDropDown.value
                supplierAutoCompleteModelShowDropDownValue = supplierAutoCompleteModelShowDropDown.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Receives the selection-null state from the last pass together with the current one.
            // The old value is only overwritten after all adapters have run.
            NomenclatureBindingAdapters.toggleIcon(this.createOrEditSupplier, mOldSupplierAutoCompleteModelSelectionJavaLangObjectNull, supplierAutoCompleteModelSelectionValueJavaLangObjectNull);
            // The inverse listener is passed along with the value, so that user picks flow back
            // into the selection.
            AutoCompleteTextViewBindingAdapters.setClickedItem(this.supplier, supplierAutoCompleteModelSelectionValue, supplierandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AutoCompleteTextViewBindingAdapters.setAdapterWith(this.supplier, supplierAutoCompleteModelWholeSetOfDataValue);
        }
        // Runs only on the first pass or after invalidateAll. Show-on-click and the text watcher
        // are installed once and are not reinstalled on later passes.
        if ((dirtyFlags & 0x40L) != 0) {
            AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.supplier, true);
            TextViewBindingAdapter.setTextWatcher(this.supplier, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, supplierandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The value is null when there is no model, no showDropDown LiveData, or that LiveData
            // holds no value.
            AutoCompleteTextViewBindingAdapters.showHideDropDown(this.supplier, supplierAutoCompleteModelShowDropDownValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            EditTextBindingAdapters.setText(this.supplier, mOldSupplierAutoCompleteModelTypedValueGetValue, supplierAutoCompleteModelTypedValueValue);
            // Receives the LiveData itself rather than its value, so focus tracking can act on the
            // model directly.
            AmountEditorBindingAdapter.trackFocus(this.supplier, supplierAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The error text is null when there is no validation object or its value is null.
            TextInputLayoutBindingAdapters.setErrorText(this.supplierLayout, supplierValidationValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Saved only after every adapter has run, so the next pass sees this pass's value as
            // the old one.
            mOldSupplierAutoCompleteModelSelectionJavaLangObjectNull = supplierAutoCompleteModelSelectionValueJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Stored for the same reason, as the previous text for the next setText comparison.
            mOldSupplierAutoCompleteModelTypedValueGetValue = supplierAutoCompleteModelTypedValueValue;
        }
    }
    /* flag mapping
        flag 0 (0x1L): supplierValidation
        flag 1 (0x2L): supplierAutoCompleteModel.wholeSetOfData
        flag 2 (0x4L): supplierAutoCompleteModel.selection
        flag 3 (0x8L): supplierAutoCompleteModel.typedValue
        flag 4 (0x10L): supplierAutoCompleteModel.showDropDown
        flag 5 (0x20L): supplierAutoCompleteModel
        flag 6 (0x40L): null
    flag mapping end*/
}
