/*
 * Binds a NomenclatureEditModel to a product main-data form: a name field, a barcode field,
 * category and subcategory auto-complete fields, an additional code, a weight code and an included
 * measure spinner. When a model LiveData changes, onFieldChange sets that value's bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the bits, clears them, re-reads
 * only the model values whose bits are set, re-registers their observers and pushes the values
 * into the views through binding adapters. In the other direction, the InverseBindingListener
 * fields copy the text or the clicked item from a view back into the matching model LiveData. The
 * mOld* fields keep the values bound on the last pass so adapters can compare old and new. Bit
 * 0x400000, set by invalidateAll, runs a one-time setup of text watchers, hints and drop-down
 * behaviour.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.pelnera.android.umag.base.tools.Validation;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter;
import kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters;
import kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters;
import kz.pelnera.android.umag.binding.widget.TextInputLayoutBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ViewBindingAdapters;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel;
import kz.ixtanor.umag.cabinet.nomenclature.binding.NomenclatureBindingAdapters;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

/**
 * Connects one form layout to one NomenclatureEditModel held in mModel, plus the included spinner
 * binding exposed as measureLayout.
 */
public class ContentProductMainDataBindingImpl extends ContentProductMainDataBinding  {

    /**
     * Describes which layout is included and where its binding is stored, so mapBindings can build
     * measureLayout as a child binding and not as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the total number of binding slots, the same count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The view in slot 1 (mainDataLayout) hosts the spinner_outlined_box layout, and its
        // binding lands in slot 20, which the private constructor casts to
        // SpinnerOutlinedBoxBinding for measureLayout.
        sIncludes.setIncludes(1, 
            new String[] {"spinner_outlined_box"},
            new int[] {20},
            new int[] { R.layout.spinner_outlined_box});
        // Views that have ids but no bound expressions go in slots 21 to 24, after the 21 tagged
        // slots 0 to 20, so mapBindings can still find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.card_label, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.additional_code_layout, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.scan_add_code, 23);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.additional_codes_list, 24);
    }
    // values bound on the previous pass, handed to adapters that compare old and new
    private String mOldModelAdditionalCodeGetValue;
    /**
     * Whether the category selection was null on the last pass, handed to toggleIcon as the old
     * state; it starts false before the first bind.
     */
    private boolean mOldModelCategoryAutoCompleteModelSelectionJavaLangObjectNull;
    private String mOldModelCategoryAutoCompleteModelTypedValueGetValue;
    private String mOldModelNomenclatureCodeGetValue;
    private String mOldModelNomenclatureNameGetValue;
    /**
     * Same as the category flag above, but for the subcategory selection and the
     * createOrEditSubcategory icon.
     */
    private boolean mOldModelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull;
    private String mOldModelSubcategoryAutoCompleteModelTypedValueGetValue;
    private String mOldModelWeightAdditionalCodeGetValue;
    /**
     * Despite its name, this holds the result of !TextUtils.isEmpty, so it is true when the
     * additional code had text on the last pass; it starts false.
     */
    private boolean mOldTextUtilsIsEmptyModelAdditionalCode;
    // listeners
    private InverseBindingListener additionalCodeFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.additionalCode.value
            //         is model.additionalCode.value = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(additionalCodeField);
            // localize variables for thread safety
            NomenclatureEditModel model = mModel;
            // With no model attached, the typed text stays only in the view and is dropped here.
            if (model != null) {
                TwoWayBindingLiveData<String> modelAdditionalCode = model.additionalCode;
                if (modelAdditionalCode != null) {
                    // Setting the value notifies the observer registered on slot 17, which sets
                    // bit 0x20000 and leads to a rebind that hands setText both the last-bound
                    // text and the new text.
                    modelAdditionalCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies barcodeField text into model.nomenclatureCode; the one-time 0x400000 block in
     * executeBindings attaches it as a text watcher.
     */
    private InverseBindingListener barcodeFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.nomenclatureCode.value
            //         is model.nomenclatureCode.value = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(barcodeField);
            // localize variables for thread safety
            NomenclatureEditModel model = mModel;
            if (model != null) {
                TwoWayBindingLiveData<String> modelBarcode = model.nomenclatureCode;
                if (modelBarcode != null) {
                    modelBarcode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Unlike the text listeners, this one is passed to setClickedItem on every pass where the
     * category selection bit is set, not only in the one-time block.
     */
    private InverseBindingListener categoryandroidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AutoCompleteTextViewBindingAdapters.getClickedItem(model.categoryAutoCompleteModel.selection)
            //         is model.categoryAutoCompleteModel.selection = ((kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category) callbackArg_0)
            Object callbackArg_0 = AutoCompleteTextViewBindingAdapters.getClickedItem(category);
            // localize variables for thread safety
            NomenclatureEditModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Category> modelCategoryAutoCompleteModel = model.categoryAutoCompleteModel;
                if (modelCategoryAutoCompleteModel != null) {
                    MutableLiveData<Category> modelCategoryAutoCompleteModelSelection = modelCategoryAutoCompleteModel.getSelection();
                    if (modelCategoryAutoCompleteModelSelection != null) {
                        // getClickedItem returns Object, so the item is cast to Category; storing
                        // it sets bit 0x8 on the next observer callback, which enables or disables
                        // the subcategory views.
                        modelCategoryAutoCompleteModelSelection.setValue((Category) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the characters typed into the category auto-complete into its model's typedValue,
     * which is separate from the chosen selection.
     */
    private InverseBindingListener categoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.categoryAutoCompleteModel.typedValue.value
            //         is model.categoryAutoCompleteModel.typedValue.value = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(category);
            // localize variables for thread safety
            NomenclatureEditModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Category> modelCategoryAutoCompleteModel = model.categoryAutoCompleteModel;
                if (modelCategoryAutoCompleteModel != null) {
                    TwoWayBindingLiveData<String> modelCategoryAutoCompleteModelTypedValue = modelCategoryAutoCompleteModel.getTypedValue();
                    if (modelCategoryAutoCompleteModelTypedValue != null) {
                        modelCategoryAutoCompleteModelTypedValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies productNameField text into model.nomenclatureName, which is bound back to the field
     * under bit 0x100000.
     */
    private InverseBindingListener productNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.nomenclatureName.value
            //         is model.nomenclatureName.value = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productNameField);
            // localize variables for thread safety
            NomenclatureEditModel model = mModel;
            if (model != null) {
                TwoWayBindingLiveData<String> modelNomenclatureName = model.nomenclatureName;
                if (modelNomenclatureName != null) {
                    modelNomenclatureName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Passed to setClickedItem for the subcategory field whenever bit 0x2000 is set, and stores
     * the clicked item as the subcategory selection.
     */
    private InverseBindingListener subcategoryandroidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AutoCompleteTextViewBindingAdapters.getClickedItem(model.subcategoryAutoCompleteModel.selection)
            //         is model.subcategoryAutoCompleteModel.selection = ((kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category) callbackArg_0)
            Object callbackArg_0 = AutoCompleteTextViewBindingAdapters.getClickedItem(subcategory);
            // localize variables for thread safety
            NomenclatureEditModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Category> modelSubcategoryAutoCompleteModel = model.subcategoryAutoCompleteModel;
                if (modelSubcategoryAutoCompleteModel != null) {
                    MutableLiveData<Category> modelSubcategoryAutoCompleteModelSelection = modelSubcategoryAutoCompleteModel.getSelection();
                    if (modelSubcategoryAutoCompleteModelSelection != null) {
                        modelSubcategoryAutoCompleteModelSelection.setValue((Category) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the text typed into the subcategory field into
     * subcategoryAutoCompleteModel.typedValue, watched back under bit 0x8000.
     */
    private InverseBindingListener subcategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.subcategoryAutoCompleteModel.typedValue.value
            //         is model.subcategoryAutoCompleteModel.typedValue.value = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subcategory);
            // localize variables for thread safety
            NomenclatureEditModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Category> modelSubcategoryAutoCompleteModel = model.subcategoryAutoCompleteModel;
                if (modelSubcategoryAutoCompleteModel != null) {
                    TwoWayBindingLiveData<String> modelSubcategoryAutoCompleteModelTypedValue = modelSubcategoryAutoCompleteModel.getTypedValue();
                    if (modelSubcategoryAutoCompleteModelTypedValue != null) {
                        modelSubcategoryAutoCompleteModelTypedValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 25-slot array from the tagged views, the include
     * described in sIncludes and the ids in sViewsWithIds.
     */
    public ContentProductMainDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to the superclass is the number of observable slots, which matches the ids 0
     * to 20 handled by onFieldChange; each slot below is cast to the type the parent class
     * declares for that position.
     */
    private ContentProductMainDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (AppCompatImageView) bindings[9]
            , (DeviceCompatTextInputEditText) bindings[8]
            , (MultiViewTextInputLayout) bindings[22]
            , (RecyclerView) bindings[24]
            , (DeviceCompatTextInputEditText) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (MultiViewTextInputLayout) bindings[10]
            , (DeviceCompatTextInputEditText) bindings[5]
            , (MultiViewTextInputLayout) bindings[4]
            , (AppCompatTextView) bindings[21]
            , (AppCompatAutoCompleteTextView) bindings[15]
            , (TextInputLayout) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[6]
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (SpinnerOutlinedBoxBinding) bindings[20]
            , (DeviceCompatTextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[7]
            , (AppCompatAutoCompleteTextView) bindings[18]
            , (TextInputLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // binding markers once they are mapped.
        this.addOrGenerateAdditionalCode.setTag(null);
        this.additionalCodeField.setTag(null);
        this.additionalWeightCode.setTag(null);
        this.additionalWeightCodeInfo.setTag(null);
        this.additionalWeightCodeLayout.setTag(null);
        this.barcodeField.setTag(null);
        this.barcodeLayout.setTag(null);
        this.category.setTag(null);
        this.categoryLayout.setTag(null);
        this.createEditCategory.setTag(null);
        this.createOrEditSubcategory.setTag(null);
        this.generateAdditionalWeight.setTag(null);
        this.generateCode.setTag(null);
        this.mainDataCard.setTag(null);
        this.mainDataLayout.setTag(null);
        // Registers the included spinner binding as a child of this binding, so the parent can
        // drive its pending bindings.
        setContainedBinding(this.measureLayout);
        this.productNameField.setTag(null);
        this.productNameLayout.setTag(null);
        this.scanCode.setTag(null);
        this.subcategory.setTag(null);
        this.subcategoryLayout.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Ends the constructor by marking everything dirty, so the first executeBindings pass
        // fills every view and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Also invalidates the included spinner so both bindings rebind fully.
        measureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((NomenclatureEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(NomenclatureEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 21 is in every mask except the one-time 0x400000 block, so swapping models
            // re-reads everything but does not install the text watchers again. The watchers read
            // mModel when they fire, so they already follow the new model.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        measureLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id must match the slot number passed to updateLiveDataRegistration in
        // executeBindings, because the object is cast to the type expected for that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNomenclatureCode((TwoWayBindingLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelCanEditCode((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelIsWeightProduct((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelCategoryAutoCompleteModelSelection((MutableLiveData<Category>) object, fieldId);
            case 4 :
                return onChangeModelCategoryAutoCompleteModelShowDropDown((BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeModelSubcategoryAutoCompleteModelWholeSetOfData((MutableLiveData<Category[]>) object, fieldId);
            case 6 :
                return onChangeModelCodeValidation((Validation<String>) object, fieldId);
            case 7 :
                return onChangeModelMeasures((MutableLiveData<Measure[]>) object, fieldId);
            case 8 :
                return onChangeModelSubcategoryAutoCompleteModelShowDropDown((BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeModelCategoryValidation((AutoCompleteTextViewValidation<Category>) object, fieldId);
            case 10 :
                return onChangeModelCategoryAutoCompleteModelWholeSetOfData((MutableLiveData<Category[]>) object, fieldId);
            // Slot 11 is the included spinner binding, not a model value; its bit 0x800 appears in
            // none of the masks in executeBindings, but every pass still ends with
            // executeBindingsOn(measureLayout).
            case 11 :
                return onChangeMeasureLayout((SpinnerOutlinedBoxBinding) object, fieldId);
            case 12 :
                return onChangeModelSubcategoryValidation((AutoCompleteTextViewValidation<Category>) object, fieldId);
            case 13 :
                return onChangeModelSubcategoryAutoCompleteModelSelection((MutableLiveData<Category>) object, fieldId);
            case 14 :
                return onChangeModelNameValidation((Validation<String>) object, fieldId);
            case 15 :
                return onChangeModelSubcategoryAutoCompleteModelTypedValue((TwoWayBindingLiveData<String>) object, fieldId);
            case 16 :
                return onChangeModelCategoryAutoCompleteModelTypedValue((TwoWayBindingLiveData<String>) object, fieldId);
            case 17 :
                return onChangeModelAdditionalCode((TwoWayBindingLiveData<String>) object, fieldId);
            case 18 :
                return onChangeModelIsNewNomenclature((BooleanLiveData) object, fieldId);
            case 19 :
                return onChangeModelWeightAdditionalCode((TwoWayBindingLiveData<String>) object, fieldId);
            case 20 :
                return onChangeModelNomenclatureName((TwoWayBindingLiveData<String>) object, fieldId);
        }
        // An unknown slot id changes no flags and reports no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all): it ORs its own bit into
     * mDirtyFlags under the same lock that executeBindings uses, then returns true. For any other
     * field id it returns false.
     */
    private boolean onChangeModelNomenclatureCode(TwoWayBindingLiveData<String> ModelNomenclatureCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanEditCode(BooleanLiveData ModelCanEditCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsWeightProduct(BooleanLiveData ModelIsWeightProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryAutoCompleteModelSelection(MutableLiveData<Category> ModelCategoryAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryAutoCompleteModelShowDropDown(BooleanLiveData ModelCategoryAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubcategoryAutoCompleteModelWholeSetOfData(MutableLiveData<Category[]> ModelSubcategoryAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCodeValidation(Validation<String> ModelCodeValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeasures(MutableLiveData<Measure[]> ModelMeasures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubcategoryAutoCompleteModelShowDropDown(BooleanLiveData ModelSubcategoryAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryValidation(AutoCompleteTextViewValidation<Category> ModelCategoryValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryAutoCompleteModelWholeSetOfData(MutableLiveData<Category[]> ModelCategoryAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which executeBindings masks out in its 0x7ff7ff check, so this change alone
     * reads no model values.
     */
    private boolean onChangeMeasureLayout(SpinnerOutlinedBoxBinding MeasureLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubcategoryValidation(AutoCompleteTextViewValidation<Category> ModelSubcategoryValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubcategoryAutoCompleteModelSelection(MutableLiveData<Category> ModelSubcategoryAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNameValidation(Validation<String> ModelNameValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubcategoryAutoCompleteModelTypedValue(TwoWayBindingLiveData<String> ModelSubcategoryAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryAutoCompleteModelTypedValue(TwoWayBindingLiveData<String> ModelCategoryAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives the additional-code icon, the field text and the focus tracking together,
     * all in the additionalCodeDirty block.
     */
    private boolean onChangeModelAdditionalCode(TwoWayBindingLiveData<String> ModelAdditionalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewNomenclature(BooleanLiveData ModelIsNewNomenclature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWeightAdditionalCode(TwoWayBindingLiveData<String> ModelWeightAdditionalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNomenclatureName(TwoWayBindingLiveData<String> ModelNomenclatureName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so the whole pass works on one model even if setModel runs at the
        // same time.
        NomenclatureEditModel model = mModel;
        // These locals are assigned on every branch below; a skipped read leaves null or false,
        // which is unused because each view update is guarded by the same mask as its read.
        String modelWeightAdditionalCodeValue;
        TwoWayBindingLiveData modelSubcategoryAutoCompleteModelTypedValue;
        Boolean modelCanEditCodeValue;
        Category[] modelSubcategoryAutoCompleteModelWholeSetOfDataValue;
        Boolean modelCategoryAutoCompleteModelShowDropDownValue;
        Measure[] modelMeasuresValue;
        boolean modelAdditionalCodeNotEmpty;
        String modelSubcategoryValidationValue;
        String modelAdditionalCodeValue;
        Boolean modelSubcategoryAutoCompleteModelShowDropDownValue;
        boolean modelCategoryAutoCompleteModelSelectionJavaLangObjectNull;
        Boolean modelIsNewNomenclatureValue;
        TwoWayBindingLiveData<String> modelNomenclatureName;
        Category modelSubcategoryAutoCompleteModelSelectionValue;
        TwoWayBindingLiveData<String> modelNomenclatureCode;
        String modelNameValidationValue;
        boolean modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull;
        String modelNomenclatureCodeValue;
        TwoWayBindingLiveData<String> modelAdditionalCode;
        String modelCodeValidationValue;
        boolean modelIsWeightProductValue;
        String modelCategoryValidationValue;
        Category[] modelCategoryAutoCompleteModelWholeSetOfDataValue;
        Category modelCategoryAutoCompleteModelSelectionValue;
        TwoWayBindingLiveData modelCategoryAutoCompleteModelTypedValue;
        String modelCategoryAutoCompleteModelTypedValueValue;
        boolean modelCategoryAutoCompleteModelSelectionNotNull;
        String modelNomenclatureNameValue;
        String modelSubcategoryAutoCompleteModelTypedValueValue;
        // 0x7ff7ff covers bits 0 to 22 except bit 11 (0x800); if only the spinner bit is set, no
        // model value is read and the else branch at the end fills in the defaults.
        if ((dirtyFlags & 0x7ff7ffL) != 0) {

                // Each mask joins one value bit with bit 21 (model swapped) and bit 22 (full
                // invalidate). For example, 0x600001 means the barcode value is re-read when
                // nomenclatureCode changed, when the model was replaced, or when everything was
                // invalidated.
                if ((dirtyFlags & 0x600001L) != 0) {
                        // read model.nomenclatureCode
                        modelNomenclatureCode = (model != null) ? model.nomenclatureCode : null;

                        // Points slot 0 at the current LiveData, so a new model's object is
                        // observed and a replaced one is no longer tracked through this slot.
                        updateLiveDataRegistration(0, modelNomenclatureCode);

                        // read model.nomenclatureCode.value
                        modelNomenclatureCodeValue = (modelNomenclatureCode != null) ? modelNomenclatureCode.getValue() : null;
                } else {
                    // Skipped reads leave null here; the barcode update below uses the same
                    // 0x600001 mask, so these nulls are never written to a view.
                    modelNomenclatureCode = null;
                    modelNomenclatureCodeValue = null;
                }
                if ((dirtyFlags & 0x600002L) != 0) {
                        // read model.canEditCode
                        BooleanLiveData modelCanEditCode = (model != null) ? model.canEditCode : null;

                        updateLiveDataRegistration(1, modelCanEditCode);

                        // read model.canEditCode.value
                        modelCanEditCodeValue = (modelCanEditCode != null) ? modelCanEditCode.getValue() : null;
                } else {
                    modelCanEditCodeValue = null;
                }
                if ((dirtyFlags & 0x600004L) != 0) {
                        // read model.isWeightProduct
                        BooleanLiveData modelIsWeightProduct = (model != null) ? model.isWeightProduct : null;

                        updateLiveDataRegistration(2, modelIsWeightProduct);

                        // read safeUnbox(model.isWeightProduct.value)
                        modelIsWeightProductValue = ViewDataBinding.safeUnbox(modelIsWeightProduct != null ? modelIsWeightProduct.getValue() : null);
                } else {
                    modelIsWeightProductValue = false;
                }
                if ((dirtyFlags & 0x600040L) != 0) {
                        // read model.codeValidation
                        Validation<String> modelCodeValidation = (model != null) ? model.codeValidation : null;

                        updateLiveDataRegistration(6, modelCodeValidation);

                        // read model.codeValidation.value
                        modelCodeValidationValue = (modelCodeValidation != null) ? modelCodeValidation.getValue() : null;
                } else {
                    modelCodeValidationValue = null;
                }
                if ((dirtyFlags & 0x600080L) != 0) {
                        // read model.measures
                        MutableLiveData modelMeasures = (model != null) ? model.measures : null;

                        updateLiveDataRegistration(7, modelMeasures);

                        // read model.measures.value
                        modelMeasuresValue = (modelMeasures != null) ? (Measure[]) modelMeasures.getValue() : null;
                } else {
                    modelMeasuresValue = null;
                }
                if ((dirtyFlags & 0x600200L) != 0) {
                        // read model.categoryValidation
                        AutoCompleteTextViewValidation modelCategoryValidation = (model != null) ? model.categoryValidation : null;

                        updateLiveDataRegistration(9, modelCategoryValidation);

                        // read (String) model.categoryValidation.value
                        modelCategoryValidationValue = (modelCategoryValidation != null) ? (String) modelCategoryValidation.getValue() : null;
                } else {
                    modelCategoryValidationValue = null;
                }
                // 0x60a120 joins bits 5, 8, 13 and 15, the four subcategory auto-complete values,
                // so the sub-model is looked up once when any of them is dirty.
                if ((dirtyFlags & 0x60a120L) != 0) {
                        // read model.subcategoryAutoCompleteModel
                        AutoCompleteTextViewModel<Category> modelSubcategoryAutoCompleteModel = (model != null) ? model.subcategoryAutoCompleteModel : null;

                        // Nested masks then re-read only the parts that changed, each with its own
                        // observer slot.
                        if ((dirtyFlags & 0x600020L) != 0) {
                                // read model.subcategoryAutoCompleteModel.wholeSetOfData
                                MutableLiveData modelSubcategoryAutoCompleteModelWholeSetOfData = (modelSubcategoryAutoCompleteModel != null) ? modelSubcategoryAutoCompleteModel.getWholeSetOfData() : null;

                                updateLiveDataRegistration(5, modelSubcategoryAutoCompleteModelWholeSetOfData);

                                // read model.subcategoryAutoCompleteModel.wholeSetOfData.value
                                modelSubcategoryAutoCompleteModelWholeSetOfDataValue = (modelSubcategoryAutoCompleteModelWholeSetOfData != null) ? (Category[]) modelSubcategoryAutoCompleteModelWholeSetOfData.getValue() : null;
                        } else {
                            modelSubcategoryAutoCompleteModelWholeSetOfDataValue = null;
                        }
                        if ((dirtyFlags & 0x600100L) != 0) {
                                // read model.subcategoryAutoCompleteModel.showDropDown
                                BooleanLiveData modelSubcategoryAutoCompleteModelShowDropDown = (modelSubcategoryAutoCompleteModel != null) ? modelSubcategoryAutoCompleteModel.getShowDropDown() : null;

                                updateLiveDataRegistration(8, modelSubcategoryAutoCompleteModelShowDropDown);

                                // read model.subcategoryAutoCompleteModel.showDropDown.value
                                modelSubcategoryAutoCompleteModelShowDropDownValue = (modelSubcategoryAutoCompleteModelShowDropDown != null) ? modelSubcategoryAutoCompleteModelShowDropDown.getValue() : null;
                        } else {
                            modelSubcategoryAutoCompleteModelShowDropDownValue = null;
                        }
                        if ((dirtyFlags & 0x602000L) != 0) {
                                // read model.subcategoryAutoCompleteModel.selection
                                MutableLiveData<Category> modelSubcategoryAutoCompleteModelSelection = (modelSubcategoryAutoCompleteModel != null) ? modelSubcategoryAutoCompleteModel.getSelection() : null;

                                updateLiveDataRegistration(13, modelSubcategoryAutoCompleteModelSelection);

                                // read model.subcategoryAutoCompleteModel.selection.value
                                modelSubcategoryAutoCompleteModelSelectionValue = (modelSubcategoryAutoCompleteModelSelection != null) ? modelSubcategoryAutoCompleteModelSelection.getValue() : null;
                                // read model.subcategoryAutoCompleteModel.selection.value == null
                                modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull = (modelSubcategoryAutoCompleteModelSelectionValue) == (null);
                        } else {
                            modelSubcategoryAutoCompleteModelSelectionValue = null;
                            modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
                        }
                        if ((dirtyFlags & 0x608000L) != 0) {
                                // read model.subcategoryAutoCompleteModel.typedValue
                                modelSubcategoryAutoCompleteModelTypedValue = (modelSubcategoryAutoCompleteModel != null) ? modelSubcategoryAutoCompleteModel.getTypedValue() : null;

                                updateLiveDataRegistration(15, modelSubcategoryAutoCompleteModelTypedValue);

                                // read model.subcategoryAutoCompleteModel.typedValue.value
                                modelSubcategoryAutoCompleteModelTypedValueValue = (modelSubcategoryAutoCompleteModelTypedValue != null) ? (String) modelSubcategoryAutoCompleteModelTypedValue.getValue() : null;
                        } else {
                            modelSubcategoryAutoCompleteModelTypedValueValue = null;
                            modelSubcategoryAutoCompleteModelTypedValue = null;
                        }
                } else {
                    modelSubcategoryAutoCompleteModelTypedValueValue = null;
                    modelSubcategoryAutoCompleteModelShowDropDownValue = null;
                    modelSubcategoryAutoCompleteModelTypedValue = null;
                    modelSubcategoryAutoCompleteModelSelectionValue = null;
                    modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
                    modelSubcategoryAutoCompleteModelWholeSetOfDataValue = null;
                }
                if ((dirtyFlags & 0x601000L) != 0) {
                        // read model.subcategoryValidation
                        AutoCompleteTextViewValidation modelSubcategoryValidation = (model != null) ? model.subcategoryValidation : null;

                        updateLiveDataRegistration(12, modelSubcategoryValidation);

                        // read (String) model.subcategoryValidation.value
                        modelSubcategoryValidationValue = (modelSubcategoryValidation != null) ? (String) modelSubcategoryValidation.getValue() : null;
                } else {
                    modelSubcategoryValidationValue = null;
                }
                if ((dirtyFlags & 0x604000L) != 0) {
                        // read model.nameValidation
                        Validation<String> modelNameValidation = (model != null) ? model.nameValidation : null;

                        updateLiveDataRegistration(14, modelNameValidation);

                        // read model.nameValidation.value
                        modelNameValidationValue = (modelNameValidation != null) ? modelNameValidation.getValue() : null;
                } else {
                    modelNameValidationValue = null;
                }
                // 0x610418 joins bits 3, 4, 10 and 16, the four category auto-complete values.
                if ((dirtyFlags & 0x610418L) != 0) {
                        // read model.categoryAutoCompleteModel
                        AutoCompleteTextViewModel<Category> modelCategoryAutoCompleteModel = (model != null) ? model.categoryAutoCompleteModel : null;

                        if ((dirtyFlags & 0x600008L) != 0) {
                                // read model.categoryAutoCompleteModel.selection
                                MutableLiveData<Category> modelCategoryAutoCompleteModelSelection = (modelCategoryAutoCompleteModel != null) ? modelCategoryAutoCompleteModel.getSelection() : null;

                                updateLiveDataRegistration(3, modelCategoryAutoCompleteModelSelection);

                                // read model.categoryAutoCompleteModel.selection.value
                                modelCategoryAutoCompleteModelSelectionValue = (modelCategoryAutoCompleteModelSelection != null) ? modelCategoryAutoCompleteModelSelection.getValue() : null;
                                // read model.categoryAutoCompleteModel.selection.value != null
                                modelCategoryAutoCompleteModelSelectionNotNull = (modelCategoryAutoCompleteModelSelectionValue) != (null);
                                // read model.categoryAutoCompleteModel.selection.value == null
                                modelCategoryAutoCompleteModelSelectionJavaLangObjectNull = (modelCategoryAutoCompleteModelSelectionValue) == (null);
                        } else {
                            // Defaults for a skipped read; the category selection block below uses
                            // the same 0x600008 mask, so they are never applied.
                            modelCategoryAutoCompleteModelSelectionValue = null;
                            modelCategoryAutoCompleteModelSelectionNotNull = false;
                            modelCategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
                        }
                        if ((dirtyFlags & 0x600010L) != 0) {
                                // read model.categoryAutoCompleteModel.showDropDown
                                BooleanLiveData modelCategoryAutoCompleteModelShowDropDown = (modelCategoryAutoCompleteModel != null) ? modelCategoryAutoCompleteModel.getShowDropDown() : null;

                                updateLiveDataRegistration(4, modelCategoryAutoCompleteModelShowDropDown);

                                // read model.categoryAutoCompleteModel.showDropDown.value
                                modelCategoryAutoCompleteModelShowDropDownValue = (modelCategoryAutoCompleteModelShowDropDown != null) ? modelCategoryAutoCompleteModelShowDropDown.getValue() : null;
                        } else {
                            modelCategoryAutoCompleteModelShowDropDownValue = null;
                        }
                        if ((dirtyFlags & 0x600400L) != 0) {
                                // read model.categoryAutoCompleteModel.wholeSetOfData
                                MutableLiveData modelCategoryAutoCompleteModelWholeSetOfData = (modelCategoryAutoCompleteModel != null) ? modelCategoryAutoCompleteModel.getWholeSetOfData() : null;

                                updateLiveDataRegistration(10, modelCategoryAutoCompleteModelWholeSetOfData);

                                // read model.categoryAutoCompleteModel.wholeSetOfData.value
                                modelCategoryAutoCompleteModelWholeSetOfDataValue = (modelCategoryAutoCompleteModelWholeSetOfData != null) ? (Category[]) modelCategoryAutoCompleteModelWholeSetOfData.getValue() : null;
                        } else {
                            modelCategoryAutoCompleteModelWholeSetOfDataValue = null;
                        }
                        if ((dirtyFlags & 0x610000L) != 0) {
                                // read model.categoryAutoCompleteModel.typedValue
                                modelCategoryAutoCompleteModelTypedValue = (modelCategoryAutoCompleteModel != null) ? modelCategoryAutoCompleteModel.getTypedValue() : null;

                                updateLiveDataRegistration(16, modelCategoryAutoCompleteModelTypedValue);

                                // read model.categoryAutoCompleteModel.typedValue.value
                                modelCategoryAutoCompleteModelTypedValueValue = (modelCategoryAutoCompleteModelTypedValue != null) ? (String) modelCategoryAutoCompleteModelTypedValue.getValue() : null;
                        } else {
                            modelCategoryAutoCompleteModelTypedValueValue = null;
                            modelCategoryAutoCompleteModelTypedValue = null;
                        }
                } else {
                    modelCategoryAutoCompleteModelTypedValueValue = null;
                    modelCategoryAutoCompleteModelWholeSetOfDataValue = null;
                    modelCategoryAutoCompleteModelSelectionNotNull = false;
                    modelCategoryAutoCompleteModelTypedValue = null;
                    modelCategoryAutoCompleteModelSelectionValue = null;
                    modelCategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
                    modelCategoryAutoCompleteModelShowDropDownValue = null;
                }
                if ((dirtyFlags & 0x620000L) != 0) {
                        // read model.additionalCode
                        modelAdditionalCode = (model != null) ? model.additionalCode : null;

                        updateLiveDataRegistration(17, modelAdditionalCode);

                        // read model.additionalCode.value
                        modelAdditionalCodeValue = (modelAdditionalCode != null) ? modelAdditionalCode.getValue() : null;
                        // read !TextUtils.isEmpty(model.additionalCode.value)
                        modelAdditionalCodeNotEmpty = !TextUtils.isEmpty(modelAdditionalCodeValue);
                } else {
                    modelAdditionalCode = null;
                    modelAdditionalCodeValue = null;
                    modelAdditionalCodeNotEmpty = false;
                }
                if ((dirtyFlags & 0x640000L) != 0) {
                        // read model.isNewNomenclature
                        BooleanLiveData modelIsNewNomenclature = (model != null) ? model.isNewNomenclature : null;

                        updateLiveDataRegistration(18, modelIsNewNomenclature);

                        // read model.isNewNomenclature.value
                        modelIsNewNomenclatureValue = (modelIsNewNomenclature != null) ? modelIsNewNomenclature.getValue() : null;
                } else {
                    modelIsNewNomenclatureValue = null;
                }
                if ((dirtyFlags & 0x680000L) != 0) {
                        // read model.weightAdditionalCode
                        TwoWayBindingLiveData<String> modelWeightAdditionalCode = (model != null) ? model.weightAdditionalCode : null;

                        updateLiveDataRegistration(19, modelWeightAdditionalCode);

                        // read model.weightAdditionalCode.value
                        modelWeightAdditionalCodeValue = (modelWeightAdditionalCode != null) ? modelWeightAdditionalCode.getValue() : null;
                } else {
                    modelWeightAdditionalCodeValue = null;
                }
                if ((dirtyFlags & 0x700000L) != 0) {
                        // read model.nomenclatureName
                        modelNomenclatureName = (model != null) ? model.nomenclatureName : null;

                        updateLiveDataRegistration(20, modelNomenclatureName);

                        // read model.nomenclatureName.value
                        modelNomenclatureNameValue = (modelNomenclatureName != null) ? modelNomenclatureName.getValue() : null;
                } else {
                    modelNomenclatureNameValue = null;
                    modelNomenclatureName = null;
                }
        } else {
            // Reached when no value bit is set, for instance when only bit 11 from the spinner is
            // dirty; all defaults stay unused because every update block below is masked off.
            modelCategoryAutoCompleteModelSelectionValue = null;
            modelWeightAdditionalCodeValue = null;
            modelCategoryAutoCompleteModelTypedValueValue = null;
            modelCategoryAutoCompleteModelTypedValue = null;
            modelAdditionalCode = null;
            modelIsWeightProductValue = false;
            modelCodeValidationValue = null;
            modelAdditionalCodeValue = null;
            modelCategoryAutoCompleteModelWholeSetOfDataValue = null;
            modelCanEditCodeValue = null;
            modelCategoryAutoCompleteModelShowDropDownValue = null;
            modelNomenclatureCode = null;
            modelNomenclatureCodeValue = null;
            modelSubcategoryValidationValue = null;
            modelAdditionalCodeNotEmpty = false;
            modelSubcategoryAutoCompleteModelTypedValueValue = null;
            modelCategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
            modelSubcategoryAutoCompleteModelShowDropDownValue = null;
            modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
            modelNameValidationValue = null;
            modelNomenclatureName = null;
            modelNomenclatureNameValue = null;
            modelIsNewNomenclatureValue = null;
            modelMeasuresValue = null;
            modelSubcategoryAutoCompleteModelSelectionValue = null;
            modelCategoryValidationValue = null;
            modelCategoryAutoCompleteModelSelectionNotNull = false;
            modelSubcategoryAutoCompleteModelTypedValue = null;
            modelSubcategoryAutoCompleteModelWholeSetOfDataValue = null;
        }
        // Kept in a local so the same test can decide, after all views are updated, whether to
        // record the old additional-code values.
        long additionalCodeDirty = dirtyFlags & 0x620000L;
        if (additionalCodeDirty != 0) {
            // changeIcon gets the last-bound and the new not-empty state of the additional code,
            // so the button icon can depend on whether a code is present.
            NomenclatureBindingAdapters.changeIcon(this.addOrGenerateAdditionalCode, mOldTextUtilsIsEmptyModelAdditionalCode, modelAdditionalCodeNotEmpty);
            EditTextBindingAdapters.setText(this.additionalCodeField, mOldModelAdditionalCodeGetValue, modelAdditionalCodeValue);
            // trackFocus receives the LiveData object itself rather than its value, so the adapter
            // works with the model container of the field.
            AmountEditorBindingAdapter.trackFocus(this.additionalCodeField, modelAdditionalCode);
        }
        // Runs only on bit 22 from invalidateAll, at construction or on an explicit full
        // invalidate, and attaches the inverse listeners and fixed texts once.
        if ((dirtyFlags & 0x400000L) != 0) {
            // The three null arguments leave the before, on and after text-change callbacks unset;
            // only the inverse listener is attached to report changed text.
            TextViewBindingAdapter.setTextWatcher(this.additionalCodeField, null, null, null, additionalCodeFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.barcodeField, null, null, null, barcodeFieldandroidTextAttrChanged);
            // The category and subcategory fields are set to open their drop-downs on click;
            // separate showHideDropDown calls below follow the model's showDropDown values.
            AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.category, true);
            TextViewBindingAdapter.setTextWatcher(this.category, null, null, null, categoryandroidTextAttrChanged);
            // Helper and hint texts for the spinner are read from the root view's resources and
            // set on the included binding's variables.
            this.measureLayout.setHelperText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.nomenclature.R.string.helper_text_mandatory_field));
            this.measureLayout.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.nomenclature.R.string.product_details_creation_activity_product_measure));
            TextViewBindingAdapter.setTextWatcher(this.productNameField, null, null, null, productNameFieldandroidTextAttrChanged);
            AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.subcategory, true);
            TextViewBindingAdapter.setTextWatcher(this.subcategory, null, null, null, subcategoryandroidTextAttrChanged);
            // Sets a fixed hint on the subcategory layout, read from its own resources.
            this.subcategoryLayout.setHint(subcategoryLayout.getResources().getString(kz.ixtanor.umag.cabinet.nomenclature.R.string.product_details_creation_activity_product_subcategory));
        }
        long weightAdditionalCodeDirty = dirtyFlags & 0x680000L;
        if (weightAdditionalCodeDirty != 0) {
            // Shows model.weightAdditionalCode in additionalWeightCode together with the
            // last-bound value; no text watcher for this field is attached in this class.
            EditTextBindingAdapters.setText(this.additionalWeightCode, mOldModelWeightAdditionalCodeGetValue, modelWeightAdditionalCodeValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // One boolean shows or hides all four weight-code views together, so a non-weight
            // product hides the field, its layout, its info icon and its generate button.
            CommonBindingAdapters.visibleGone(this.additionalWeightCode, modelIsWeightProductValue);
            CommonBindingAdapters.visibleGone(this.additionalWeightCodeInfo, modelIsWeightProductValue);
            CommonBindingAdapters.visibleGone(this.additionalWeightCodeLayout, modelIsWeightProductValue);
            CommonBindingAdapters.visibleGone(this.generateAdditionalWeight, modelIsWeightProductValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // canEditCode is passed on as a Boolean that may be null, and it enables or disables
            // the barcode field, its layout and the generate and scan buttons together.
            ViewBindingAdapters.setEnabled(this.barcodeField, modelCanEditCodeValue);
            ViewBindingAdapters.setEnabled(this.barcodeLayout, modelCanEditCodeValue);
            ViewBindingAdapters.setEnabled(this.generateCode, modelCanEditCodeValue);
            ViewBindingAdapters.setEnabled(this.scanCode, modelCanEditCodeValue);
        }
        long nomenclatureCodeDirty = dirtyFlags & 0x600001L;
        if (nomenclatureCodeDirty != 0) {
            // The last-bound barcode text is passed along with the new text so the adapter can
            // compare them; the old value is stored only after all updates of this pass.
            EditTextBindingAdapters.setText(this.barcodeField, mOldModelNomenclatureCodeGetValue, modelNomenclatureCodeValue);
            AmountEditorBindingAdapter.trackFocus(this.barcodeField, modelNomenclatureCode);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // Shows the barcode validation message, or whatever the adapter does with null, on the
            // barcode layout.
            TextInputLayoutBindingAdapters.setErrorText(this.barcodeLayout, modelCodeValidationValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // Rebuilds the category suggestions from the model's full Category array whenever it
            // is replaced.
            AutoCompleteTextViewBindingAdapters.setAdapterWith(this.category, modelCategoryAutoCompleteModelWholeSetOfDataValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // Opens or closes the category drop-down as the model's showDropDown Boolean says.
            AutoCompleteTextViewBindingAdapters.showHideDropDown(this.category, modelCategoryAutoCompleteModelShowDropDownValue);
        }
        long categoryTypedValueDirty = dirtyFlags & 0x610000L;
        if (categoryTypedValueDirty != 0) {
            // Writes the typed category text into the field, so the typed text and the selected
            // item can differ.
            EditTextBindingAdapters.setText(this.category, mOldModelCategoryAutoCompleteModelTypedValueGetValue, modelCategoryAutoCompleteModelTypedValueValue);
            AmountEditorBindingAdapter.trackFocus(this.category, modelCategoryAutoCompleteModelTypedValue);
        }
        long categorySelectionDirty = dirtyFlags & 0x600008L;
        if (categorySelectionDirty != 0) {
            // Passes the selected Category together with categoryandroidClickedItemChanged, so the
            // adapter can show the selection and report the user's clicks back.
            AutoCompleteTextViewBindingAdapters.setClickedItem(this.category, modelCategoryAutoCompleteModelSelectionValue, categoryandroidClickedItemChanged);
            // The icon gets the old and new state of whether the category selection is null.
            NomenclatureBindingAdapters.toggleIcon(this.createEditCategory, mOldModelCategoryAutoCompleteModelSelectionJavaLangObjectNull, modelCategoryAutoCompleteModelSelectionJavaLangObjectNull);
            // Subcategory input follows the category: with no category selected (NotNull false),
            // the subcategory field, its layout and its create-or-edit button are disabled.
            this.createOrEditSubcategory.setEnabled(modelCategoryAutoCompleteModelSelectionNotNull);
            this.subcategory.setEnabled(modelCategoryAutoCompleteModelSelectionNotNull);
            this.subcategoryLayout.setEnabled(modelCategoryAutoCompleteModelSelectionNotNull);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Shows the category validation message on categoryLayout.
            TextInputLayoutBindingAdapters.setErrorText(this.categoryLayout, modelCategoryValidationValue);
        }
        long subcategorySelectionDirty = dirtyFlags & 0x602000L;
        if (subcategorySelectionDirty != 0) {
            // Mirrors the category block for the subcategory: the icon follows whether a
            // subcategory is selected, and the clicked-item listener is passed along with the
            // selection.
            NomenclatureBindingAdapters.toggleIcon(this.createOrEditSubcategory, mOldModelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull, modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull);
            AutoCompleteTextViewBindingAdapters.setClickedItem(this.subcategory, modelSubcategoryAutoCompleteModelSelectionValue, subcategoryandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // Hands the measures array to the included spinner binding; it is applied when
            // executeBindingsOn(measureLayout) runs at the end of this pass.
            this.measureLayout.setCollection(modelMeasuresValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // The spinner is enabled from isNewNomenclature, a Boolean that may be null.
            this.measureLayout.setEnabled(modelIsNewNomenclatureValue);
        }
        long nomenclatureNameDirty = dirtyFlags & 0x700000L;
        if (nomenclatureNameDirty != 0) {
            // Writes the product name into its field, with the last-bound name passed for
            // comparison, and links the field to its LiveData for focus tracking.
            EditTextBindingAdapters.setText(this.productNameField, mOldModelNomenclatureNameGetValue, modelNomenclatureNameValue);
            AmountEditorBindingAdapter.trackFocus(this.productNameField, modelNomenclatureName);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // Shows the name validation message on productNameLayout.
            TextInputLayoutBindingAdapters.setErrorText(this.productNameLayout, modelNameValidationValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // Rebuilds the subcategory suggestions from the model's subcategory data array.
            AutoCompleteTextViewBindingAdapters.setAdapterWith(this.subcategory, modelSubcategoryAutoCompleteModelWholeSetOfDataValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // Opens or closes the subcategory drop-down from the model's showDropDown value.
            AutoCompleteTextViewBindingAdapters.showHideDropDown(this.subcategory, modelSubcategoryAutoCompleteModelShowDropDownValue);
        }
        long subcategoryTypedValueDirty = dirtyFlags & 0x608000L;
        if (subcategoryTypedValueDirty != 0) {
            // Writes the typed subcategory text and passes its LiveData for focus tracking, just
            // as the category field is handled.
            EditTextBindingAdapters.setText(this.subcategory, mOldModelSubcategoryAutoCompleteModelTypedValueGetValue, modelSubcategoryAutoCompleteModelTypedValueValue);
            AmountEditorBindingAdapter.trackFocus(this.subcategory, modelSubcategoryAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // Shows the subcategory validation message on subcategoryLayout.
            TextInputLayoutBindingAdapters.setErrorText(this.subcategoryLayout, modelSubcategoryValidationValue);
        }
        // Old values are stored only after every adapter in this pass has run, so each adapter
        // above saw the previous pass's values; moving these lines earlier would make old and new
        // equal.
        if (additionalCodeDirty != 0) {
            this.mOldTextUtilsIsEmptyModelAdditionalCode = modelAdditionalCodeNotEmpty;
            this.mOldModelAdditionalCodeGetValue = modelAdditionalCodeValue;
        }
        if (weightAdditionalCodeDirty != 0) {
            this.mOldModelWeightAdditionalCodeGetValue = modelWeightAdditionalCodeValue;
        }
        if (nomenclatureCodeDirty != 0) {
            this.mOldModelNomenclatureCodeGetValue = modelNomenclatureCodeValue;
        }
        if (categoryTypedValueDirty != 0) {
            this.mOldModelCategoryAutoCompleteModelTypedValueGetValue = modelCategoryAutoCompleteModelTypedValueValue;
        }
        if (categorySelectionDirty != 0) {
            this.mOldModelCategoryAutoCompleteModelSelectionJavaLangObjectNull = modelCategoryAutoCompleteModelSelectionJavaLangObjectNull;
        }
        if (subcategorySelectionDirty != 0) {
            this.mOldModelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull = modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull;
        }
        if (nomenclatureNameDirty != 0) {
            this.mOldModelNomenclatureNameGetValue = modelNomenclatureNameValue;
        }
        if (subcategoryTypedValueDirty != 0) {
            this.mOldModelSubcategoryAutoCompleteModelTypedValueGetValue = modelSubcategoryAutoCompleteModelTypedValueValue;
        }
        // Runs the included spinner's bindings last, so the collection, enabled state, hint and
        // helper text set above are applied in the same pass.
        executeBindingsOn(measureLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.nomenclatureCode
        flag 1 (0x2L): model.canEditCode
        flag 2 (0x4L): model.isWeightProduct
        flag 3 (0x8L): model.categoryAutoCompleteModel.selection
        flag 4 (0x10L): model.categoryAutoCompleteModel.showDropDown
        flag 5 (0x20L): model.subcategoryAutoCompleteModel.wholeSetOfData
        flag 6 (0x40L): model.codeValidation
        flag 7 (0x80L): model.measures
        flag 8 (0x100L): model.subcategoryAutoCompleteModel.showDropDown
        flag 9 (0x200L): model.categoryValidation
        flag 10 (0x400L): model.categoryAutoCompleteModel.wholeSetOfData
        flag 11 (0x800L): measureLayout
        flag 12 (0x1000L): model.subcategoryValidation
        flag 13 (0x2000L): model.subcategoryAutoCompleteModel.selection
        flag 14 (0x4000L): model.nameValidation
        flag 15 (0x8000L): model.subcategoryAutoCompleteModel.typedValue
        flag 16 (0x10000L): model.categoryAutoCompleteModel.typedValue
        flag 17 (0x20000L): model.additionalCode
        flag 18 (0x40000L): model.isNewNomenclature
        flag 19 (0x80000L): model.weightAdditionalCode
        flag 20 (0x100000L): model.nomenclatureName
        flag 21 (0x200000L): model
        flag 22 (0x400000L): null
    flag mapping end*/
}
