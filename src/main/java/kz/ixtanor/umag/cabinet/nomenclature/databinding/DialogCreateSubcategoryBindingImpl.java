/*
 * Binds the subcategory create-or-edit dialog layout to an EditSubcategoryModel through the
 * AndroidX data binding library, in both directions. Model to view: each of the model's eight
 * LiveData fields owns one bit of mDirtyFlags, and the model and the initial pass own two more.
 * Change callbacks, setModel and invalidateAll set these bits and then request a rebind.
 * executeBindings takes a snapshot of the bits and clears them, rereads only the dirty fields,
 * moves the LiveData observers onto them and pushes the values into the views. View to model:
 * three inverse listeners copy the typed text and the clicked category back into the model's
 * LiveData.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

/**
 * The seven views passed to the superclass become public fields there. mboundView0 is the only
 * view this class holds itself.
 */
public class DialogCreateSubcategoryBindingImpl extends DialogCreateSubcategoryBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are found through this map. It places the
     * subcategory name layout at index 6 and the cancel button at index 7 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subcategory_name_layout, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener parentCategoryandroidClickedItemChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the user picks an item from the parentCategory dropdown. It stores that item,
        // cast to Category, into categoryAutoCompleteModel.selection. An item of another type
        // would throw ClassCastException here.
        @Override
        public void onChange() {
            // Inverse of model.categoryAutoCompleteModel.selection.getValue()
            //         is model.categoryAutoCompleteModel.selection.setValue((kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category) callbackArg_0)
            java.lang.Object callbackArg_0 = kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.getClickedItem(parentCategory);
            // localize variables for thread safety
            // model
            kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryModel model = mModel;
            // model.categoryAutoCompleteModel.selection
            androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelCategoryAutoCompleteModelSelection = null;
            // model.categoryAutoCompleteModel
            kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelCategoryAutoCompleteModel = null;



            // If the model, its auto-complete model or the selection LiveData is null, the pick is
            // dropped and nothing is written back.
            if ((model) != null) {
                // model.categoryAutoCompleteModel
                modelCategoryAutoCompleteModel = model.categoryAutoCompleteModel;
                if ((modelCategoryAutoCompleteModel) != null) {
                    // model.categoryAutoCompleteModel.selection
                    modelCategoryAutoCompleteModelSelection = modelCategoryAutoCompleteModel.getSelection();
                    if ((modelCategoryAutoCompleteModelSelection) != null) {
                        // model.categoryAutoCompleteModel.selection.setValue((kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category) callbackArg_0)
                        modelCategoryAutoCompleteModelSelection.setValue(((kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener parentCategoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as the parentCategory text watcher in the first binding pass. Each edit is
        // copied into categoryAutoCompleteModel.typedValue, which executeBindings in turn reads
        // back for setText and trackFocus.
        @Override
        public void onChange() {
            // Inverse of model.categoryAutoCompleteModel.typedValue.getValue()
            //         is model.categoryAutoCompleteModel.typedValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(parentCategory);
            // localize variables for thread safety
            // model
            kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryModel model = mModel;
            // model.categoryAutoCompleteModel.typedValue
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCategoryAutoCompleteModelTypedValue = null;
            // model.categoryAutoCompleteModel
            kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelCategoryAutoCompleteModel = null;



            // mModel is read into a local at callback time, so after setModel the watcher writes
            // into the new model without being reattached.
            if ((model) != null) {
                // model.categoryAutoCompleteModel
                modelCategoryAutoCompleteModel = model.categoryAutoCompleteModel;
                if ((modelCategoryAutoCompleteModel) != null) {
                    // model.categoryAutoCompleteModel.typedValue
                    modelCategoryAutoCompleteModelTypedValue = modelCategoryAutoCompleteModel.getTypedValue();
                    if ((modelCategoryAutoCompleteModelTypedValue) != null) {
                        // model.categoryAutoCompleteModel.typedValue.setValue((java.lang.String) callbackArg_0)
                        modelCategoryAutoCompleteModelTypedValue.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener subcategoryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Text watcher for the subcategoryName field. Each edit is written into
        // model.subcategoryName, which is the LiveData that executeBindings watches under local
        // field id 5.
        @Override
        public void onChange() {
            // Inverse of model.subcategoryName.getValue()
            //         is model.subcategoryName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subcategoryName);
            // localize variables for thread safety
            // model.subcategoryName != null
            boolean modelSubcategoryNameJavaLangObjectNull = false;
            // model.subcategoryName
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelSubcategoryName = null;
            // model
            kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryModel model = mModel;



            if ((model) != null) {
                // model.subcategoryName
                modelSubcategoryName = model.subcategoryName;
                // model.subcategoryName != null
                modelSubcategoryNameJavaLangObjectNull = (modelSubcategoryName) != (null);
                // If model.subcategoryName is null, the typed text is dropped.
                if (modelSubcategoryNameJavaLangObjectNull) {


                    // model.subcategoryName.setValue((java.lang.String) callbackArg_0)
                    modelSubcategoryName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // bits 0-7: the model's LiveData fields (see onFieldChange), bit 8: model, bit 9: initial binding
    private long mDirtyFlags = -1L;
    /**
     * Holds the typedValue string that was last pushed into parentCategory. The next pass hands it
     * to EditTextBindingAdapters.setText together with the new value.
     */
    private String mOldModelCategoryAutoCompleteModelTypedValueGetValue;
    /**
     * Holds the subcategoryName string that was last pushed into the name field, for the same
     * old-and-new pair passed to setText.
     */
    private String mOldModelSubcategoryNameGetValue;

    /**
     * mapBindings walks the root and fills an array of eight views, indices 0 to 7. Tagged views
     * land at their tag index, and the two id-only views land at the indices given by
     * sViewsWithIds.
     */
    public DialogCreateSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCreateSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of local observer slots, ids 0 to 7, used by
        // updateLiveDataRegistration. The casts map array indices to fields: cancel 7, create 5,
        // dialogTitle 1, parentCategory 4, parentCategoryLayout 3, subcategoryName 2,
        // subcategoryNameLayout 6.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, since the tags are
        // no longer needed once the fields hold the views.
        this.create.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentCategory.setTag(null);
        this.parentCategoryLayout.setTag(null);
        this.subcategoryName.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // Sets bit 9 and schedules the first pass, which is the only pass that attaches the text
        // watchers and the drop-down-on-click behaviour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits without losing updates. Every
                // mask tested in executeBindings includes 0x200, so all blocks run anyway.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings. It does not run synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending. No child bindings are
            // checked because the layout has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable this layout declares. Any other id returns false so the
        // caller knows the variable is not handled here.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryModel Model) {
        // The field is written before the flag is set, so the pass triggered below sees the new
        // model. A null model makes every derived value null or false.
        this.mModel = Model;
        synchronized(this) {
            // Bit 8 appears in every mask in executeBindings, so a new model refreshes every bound
            // view and moves every LiveData registration onto the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // from 0 for fixedCategory to 7 for selection. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFixedCategory((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 2 :
                return onChangeModelCategoryAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelCategoryAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCategoryAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]>) object, fieldId);
            case 5 :
                return onChangeModelSubcategoryName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelIsNewSubcategory((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeModelCategoryAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which reruns the block that enables or disables parentCategory and its layout.
     */
    private boolean onChangeModelFixedCategory(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelFixedCategory, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks the field dirty.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns the toast binding on the root view.
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reruns showHideDropDown on parentCategory.
     */
    private boolean onChangeModelCategoryAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelCategoryAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which reruns setText and trackFocus on parentCategory.
     */
    private boolean onChangeModelCategoryAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelCategoryAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which gives parentCategory a new adapter built from the category array.
     */
    private boolean onChangeModelCategoryAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]> ModelCategoryAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which reruns setText on the subcategoryName field.
     */
    private boolean onChangeModelSubcategoryName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelSubcategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which recomputes the button label and the dialog title.
     */
    private boolean onChangeModelIsNewSubcategory(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNewSubcategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which reruns setClickedItem on parentCategory.
     */
    private boolean onChangeModelCategoryAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> ModelCategoryAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCategoryAutoCompleteModelTypedValueGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelCategoryAutoCompleteModelSelection = null;
        java.lang.String dialogTitleAndroidStringSubcategoryEditionDialogTitleAndroidStringSubcategoryCreation = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCategoryAutoCompleteModelShowDropDown = null;
        java.lang.Boolean modelFixedCategoryGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelFixedCategory = null;
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsNewSubcategoryGetValue = false;
        java.lang.String modelSubcategoryNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFixedCategoryGetValue = false;
        java.lang.Boolean modelIsNewSubcategoryGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCategoryAutoCompleteModelTypedValue = null;
        java.lang.String valueCreate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFixedCategoryGetValueNot = false;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[] modelCategoryAutoCompleteModelWholeSetOfDataGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewSubcategory = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        java.lang.Boolean modelCategoryAutoCompleteModelShowDropDownGetValue = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category modelCategoryAutoCompleteModelSelectionGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]> modelCategoryAutoCompleteModelWholeSetOfData = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelSubcategoryName = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelCategoryAutoCompleteModel = null;

        // 0x3ff covers bits 0 to 9, which are the only bits stored in mDirtyFlags.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is fixedCategory (bit 0) plus model (bit 8) and the initial pass (bit 9).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.fixedCategory
                        modelFixedCategory = model.fixedCategory;
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when null. A
                    // replaced model therefore stops driving this view.
                    updateLiveDataRegistration(0, modelFixedCategory);


                    if (modelFixedCategory != null) {
                        // read model.fixedCategory.getValue()
                        modelFixedCategoryGetValue = modelFixedCategory.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.fixedCategory.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelFixedCategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFixedCategoryGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(model.fixedCategory.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelFixedCategoryGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxModelFixedCategoryGetValue;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // The message LiveData itself is observed. Later the toast adapter receives
                    // the LiveData, not its value.
                    updateLiveDataRegistration(1, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.subcategoryName
                        modelSubcategoryName = model.subcategoryName;
                    }
                    // Slot 5 keeps this binding observing subcategoryName, so text set by the
                    // model, and echoes from the watcher, come back through bit 0x20.
                    updateLiveDataRegistration(5, modelSubcategoryName);


                    if (modelSubcategoryName != null) {
                        // read model.subcategoryName.getValue()
                        modelSubcategoryNameGetValue = modelSubcategoryName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.isNewSubcategory
                        modelIsNewSubcategory = model.isNewSubcategory;
                    }
                    // Slot 6 tracks isNewSubcategory, the value that picks between the create
                    // wording and the edit wording.
                    updateLiveDataRegistration(6, modelIsNewSubcategory);


                    if (modelIsNewSubcategory != null) {
                        // read model.isNewSubcategory.getValue()
                        modelIsNewSubcategoryGetValue = modelIsNewSubcategory.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNewSubcategory.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsNewSubcategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNewSubcategoryGetValue);

                // Bits 0x800 and 0x2000 record the true branch, and 0x400 and 0x1000 the false
                // branch. They exist only in the local copy, above the 0x3ff range that is stored.
                if (androidxDatabindingViewDataBindingSafeUnboxModelIsNewSubcategoryGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNewSubcategory.getValue()) ? @string/create : @string/save
                    valueCreate = ((androidxDatabindingViewDataBindingSafeUnboxModelIsNewSubcategoryGetValue) ? (create.getResources().getString(R.string.create)) : (create.getResources().getString(R.string.save)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNewSubcategory.getValue()) ? @string/subcategory_creation : @string/subcategory_edition
                    dialogTitleAndroidStringSubcategoryEditionDialogTitleAndroidStringSubcategoryCreation = ((androidxDatabindingViewDataBindingSafeUnboxModelIsNewSubcategoryGetValue) ? (dialogTitle.getResources().getString(R.string.subcategory_creation)) : (dialogTitle.getResources().getString(R.string.subcategory_edition)));
            }
            // 0x39c covers bits 2, 3, 4 and 7, the four LiveData owned by
            // categoryAutoCompleteModel, plus bits 8 and 9. The auto-complete model is read once
            // here and shared by the four inner blocks.
            if ((dirtyFlags & 0x39cL) != 0) {

                    if (model != null) {
                        // read model.categoryAutoCompleteModel
                        modelCategoryAutoCompleteModel = model.categoryAutoCompleteModel;
                    }

                // 0x304 is showDropDown, which is observed in slot 2.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (modelCategoryAutoCompleteModel != null) {
                            // read model.categoryAutoCompleteModel.getShowDropDown()
                            modelCategoryAutoCompleteModelShowDropDown = modelCategoryAutoCompleteModel.getShowDropDown();
                        }
                        updateLiveDataRegistration(2, modelCategoryAutoCompleteModelShowDropDown);


                        if (modelCategoryAutoCompleteModelShowDropDown != null) {
                            // read model.categoryAutoCompleteModel.getShowDropDown().getValue()
                            modelCategoryAutoCompleteModelShowDropDownGetValue = modelCategoryAutoCompleteModelShowDropDown.getValue();
                        }
                }
                // 0x308 is typedValue, which is observed in slot 3. A null LiveData yields a null
                // string below.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (modelCategoryAutoCompleteModel != null) {
                            // read model.categoryAutoCompleteModel.getTypedValue()
                            modelCategoryAutoCompleteModelTypedValue = modelCategoryAutoCompleteModel.getTypedValue();
                        }
                        updateLiveDataRegistration(3, modelCategoryAutoCompleteModelTypedValue);


                        // read model.categoryAutoCompleteModel.getTypedValue().getValue()
                        modelCategoryAutoCompleteModelTypedValueGetValue = (modelCategoryAutoCompleteModelTypedValue != null) ? modelCategoryAutoCompleteModelTypedValue.getValue() : null;
                }
                // 0x310 is wholeSetOfData, which is observed in slot 4. A null LiveData or null
                // value leaves the array null.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (modelCategoryAutoCompleteModel != null) {
                            // read model.categoryAutoCompleteModel.getWholeSetOfData()
                            modelCategoryAutoCompleteModelWholeSetOfData = modelCategoryAutoCompleteModel.getWholeSetOfData();
                        }
                        updateLiveDataRegistration(4, modelCategoryAutoCompleteModelWholeSetOfData);


                        // read model.categoryAutoCompleteModel.getWholeSetOfData().getValue()
                        modelCategoryAutoCompleteModelWholeSetOfDataGetValue = (modelCategoryAutoCompleteModelWholeSetOfData != null) ? modelCategoryAutoCompleteModelWholeSetOfData.getValue() : null;
                }
                // 0x380 is selection, which is observed in slot 7. The value can be null when
                // nothing is selected.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (modelCategoryAutoCompleteModel != null) {
                            // read model.categoryAutoCompleteModel.getSelection()
                            modelCategoryAutoCompleteModelSelection = modelCategoryAutoCompleteModel.getSelection();
                        }
                        updateLiveDataRegistration(7, modelCategoryAutoCompleteModelSelection);


                        // read model.categoryAutoCompleteModel.getSelection().getValue()
                        modelCategoryAutoCompleteModelSelectionGetValue = (modelCategoryAutoCompleteModelSelection != null) ? modelCategoryAutoCompleteModelSelection.getValue() : null;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // The button and title texts are set only when isNewSubcategory, the model or the
            // initial pass is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.create, valueCreate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, dialogTitleAndroidStringSubcategoryEditionDialogTitleAndroidStringSubcategoryCreation);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The toast adapter is given the message LiveData itself, which may be null, and the
            // root view.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The category array, possibly null, is handed to setAdapterWith to fill the
            // parentCategory dropdown.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.parentCategory, modelCategoryAutoCompleteModelWholeSetOfDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The same negated value drives both the text field and its input layout. A true
            // fixedCategory disables both.
            this.parentCategory.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelFixedCategoryGetValueNot);
            this.parentCategoryLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelFixedCategoryGetValueNot);
        }
        // Runs only in the initial pass. setModel sets bit 8 but not bit 9, so the listeners
        // attached here are never attached twice.
        if ((dirtyFlags & 0x200L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.parentCategory, true);
            // The watcher calls parentCategoryandroidTextAttrChanged on text changes. The before,
            // on and after hooks are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subcategoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subcategoryNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.parentCategory, modelCategoryAutoCompleteModelShowDropDownGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the previous and the new typed value, then gives the typedValue LiveData
            // itself to trackFocus.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.parentCategory, mOldModelCategoryAutoCompleteModelTypedValueGetValue, modelCategoryAutoCompleteModelTypedValueGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.parentCategory, modelCategoryAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Pushes the selected Category into the field and hands over the listener that writes
            // picks back into selection.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.parentCategory, modelCategoryAutoCompleteModelSelectionGetValue, parentCategoryandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Passes the previous and the new subcategory name to setText, the same pattern used
            // for parentCategory.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.subcategoryName, mOldModelSubcategoryNameGetValue, modelSubcategoryNameGetValue);
        }
        // The old values are saved only after setText has used them. Saving first would make the
        // old value and the new value always the same.
        if ((dirtyFlags & 0x308L) != 0) {

            mOldModelCategoryAutoCompleteModelTypedValueGetValue = modelCategoryAutoCompleteModelTypedValueGetValue;
        }
        if ((dirtyFlags & 0x320L) != 0) {

            mOldModelSubcategoryNameGetValue = modelSubcategoryNameGetValue;
        }
    }
}
