/*
 * Keeps a layout with two auto-complete text fields in sync with a FilterByProductCategoryModel in
 * both directions: a category picker (mboundView1) and a subcategory picker (mboundView2). Each
 * picker is driven by four LiveData values of its AutoCompleteTextViewModel: wholeSetOfData,
 * selection, showDropDown and typedValue. Each of these eight values is observed under its own
 * local field slot (0–7) and dirty bit. Observer callbacks and setModel only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the bits, re-reads the
 * affected values and pushes them to the views through binding adapters. User edits flow back
 * through four InverseBindingListeners, which write the view's text or clicked item into the
 * model's LiveData.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category.FilterByProductCategoryModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;

/**
 * Dirty-bit layout used throughout: 0x1 category showDropDown, 0x2 category typedValue, 0x4
 * category wholeSetOfData, 0x8 subcategory wholeSetOfData, 0x10 subcategory selection, 0x20
 * subcategory showDropDown, 0x40 category selection, 0x80 subcategory typedValue, 0x100 model
 * replaced, 0x200 full invalidation.
 */
public class FilterLayoutCategoryBindingImpl extends FilterLayoutCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots of the bindings array:
        // slots 3 and 4 are the TextInputLayouts handed to the superclass constructor, while slots
        // 0–2 are filled from the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_category, 3);
        sViewsWithIds.put(R.id.product_subcategory, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidClickedItemChanged = new InverseBindingListener() {
        // Runs when the category field reports a clicked item and writes that item into
        // model.categoryAutoCompleteModel.selection. If the model, its categoryAutoCompleteModel
        // or the selection LiveData is null, the click is dropped without error.
        @Override
        public void onChange() {
            // Inverse of model.categoryAutoCompleteModel.selection.value
            Object _boundView1ClickedItemValueIs = AutoCompleteTextViewBindingAdapters.getClickedItem(mboundView1);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.categoryAutoCompleteModel != null
            boolean modelCategoryAutoCompleteModelJavaLangObjectNull = false;
            // model.categoryAutoCompleteModel.selection != null
            boolean modelCategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
            // model.categoryAutoCompleteModel
            AutoCompleteTextViewModel<Category> modelCategoryAutoCompleteModel = null;
            // model.categoryAutoCompleteModel.selection
            MutableLiveData<Category> modelCategoryAutoCompleteModelSelection = null;



            // mModel is read at event time, so a model swapped in by setModel receives later
            // clicks even before the next executeBindings pass.
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {


                modelCategoryAutoCompleteModel = mModel.categoryAutoCompleteModel;

                modelCategoryAutoCompleteModelJavaLangObjectNull = (modelCategoryAutoCompleteModel) != (null);
                if (modelCategoryAutoCompleteModelJavaLangObjectNull) {


                    modelCategoryAutoCompleteModelSelection = modelCategoryAutoCompleteModel.getSelection();

                    modelCategoryAutoCompleteModelSelectionJavaLangObjectNull = (modelCategoryAutoCompleteModelSelection) != (null);
                    if (modelCategoryAutoCompleteModelSelectionJavaLangObjectNull) {




                        // The clicked item must be a Category or null, otherwise the cast throws
                        // ClassCastException. The setValue notifies the selection observer
                        // registered in slot 6, which can mark bit 0x40 dirty through
                        // onFieldChange.
                        modelCategoryAutoCompleteModelSelection.setValue(((Category) _boundView1ClickedItemValueIs));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Text counterpart for the category field, installed as the after-text-changed hook in
        // executeBindings. Every edit copies the field's current text into typedValue, and is
        // skipped silently when any link of the model chain is null.
        @Override
        public void onChange() {
            // Inverse of model.categoryAutoCompleteModel.typedValue.value
            String textViewTextValue = TextViewBindingAdapter.getTextString(mboundView1);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.categoryAutoCompleteModel != null
            boolean modelCategoryAutoCompleteModelJavaLangObjectNull = false;
            // model.categoryAutoCompleteModel.typedValue != null
            boolean modelCategoryAutoCompleteModelTypedValueJavaLangObjectNull = false;
            // model.categoryAutoCompleteModel
            AutoCompleteTextViewModel<Category> modelCategoryAutoCompleteModel = null;
            // model.categoryAutoCompleteModel.typedValue
            TwoWayBindingLiveData<String> modelCategoryAutoCompleteModelTypedValue = null;



            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {


                modelCategoryAutoCompleteModel = mModel.categoryAutoCompleteModel;

                modelCategoryAutoCompleteModelJavaLangObjectNull = (modelCategoryAutoCompleteModel) != (null);
                if (modelCategoryAutoCompleteModelJavaLangObjectNull) {


                    modelCategoryAutoCompleteModelTypedValue = modelCategoryAutoCompleteModel.getTypedValue();

                    modelCategoryAutoCompleteModelTypedValueJavaLangObjectNull = (modelCategoryAutoCompleteModelTypedValue) != (null);
                    if (modelCategoryAutoCompleteModelTypedValueJavaLangObjectNull) {




                        // Writing typedValue notifies the slot-1 observer and marks 0x2 dirty, so
                        // the next pass hands the same text back to
                        // EditTextBindingAdapters.setText together with the previously stored
                        // value.
                        modelCategoryAutoCompleteModelTypedValue.setValue(((String) textViewTextValue));
                    }
                }
            }
        }
    };
    /**
     * Same as the category click listener but for mboundView2; it writes to
     * subcategoryAutoCompleteModel.selection, which is observed in slot 4 (bit 0x10).
     */
    private InverseBindingListener mboundView2androidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.subcategoryAutoCompleteModel.selection.value
            Object _boundView2ClickedItemValueIs = AutoCompleteTextViewBindingAdapters.getClickedItem(mboundView2);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.subcategoryAutoCompleteModel != null
            boolean modelSubcategoryAutoCompleteModelJavaLangObjectNull = false;
            // model.subcategoryAutoCompleteModel.selection != null
            boolean modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull = false;
            // model.subcategoryAutoCompleteModel
            AutoCompleteTextViewModel<Category> modelSubcategoryAutoCompleteModel = null;
            // model.subcategoryAutoCompleteModel.selection
            MutableLiveData<Category> modelSubcategoryAutoCompleteModelSelection = null;



            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {


                modelSubcategoryAutoCompleteModel = mModel.subcategoryAutoCompleteModel;

                modelSubcategoryAutoCompleteModelJavaLangObjectNull = (modelSubcategoryAutoCompleteModel) != (null);
                if (modelSubcategoryAutoCompleteModelJavaLangObjectNull) {


                    modelSubcategoryAutoCompleteModelSelection = modelSubcategoryAutoCompleteModel.getSelection();

                    modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull = (modelSubcategoryAutoCompleteModelSelection) != (null);
                    if (modelSubcategoryAutoCompleteModelSelectionJavaLangObjectNull) {




                        // The same Category-or-null requirement on the cast applies here as for
                        // the category field.
                        modelSubcategoryAutoCompleteModelSelection.setValue(((Category) _boundView2ClickedItemValueIs));
                    }
                }
            }
        }
    };
    /**
     * Subcategory text listener, mirroring the category one; edits land in
     * subcategoryAutoCompleteModel.typedValue (slot 7, bit 0x80).
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.subcategoryAutoCompleteModel.typedValue.value
            String textViewTextValue = TextViewBindingAdapter.getTextString(mboundView2);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.subcategoryAutoCompleteModel != null
            boolean modelSubcategoryAutoCompleteModelJavaLangObjectNull = false;
            // model.subcategoryAutoCompleteModel
            AutoCompleteTextViewModel<Category> modelSubcategoryAutoCompleteModel = null;
            // model.subcategoryAutoCompleteModel.typedValue != null
            boolean modelSubcategoryAutoCompleteModelTypedValueJavaLangObjectNull = false;
            // model.subcategoryAutoCompleteModel.typedValue
            TwoWayBindingLiveData<String> modelSubcategoryAutoCompleteModelTypedValue = null;


            // Null checks happen per event, so edits made while no model is bound are lost rather
            // than queued.
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {




                modelSubcategoryAutoCompleteModel = mModel.subcategoryAutoCompleteModel;

                modelSubcategoryAutoCompleteModelJavaLangObjectNull = (modelSubcategoryAutoCompleteModel) != (null);
                if (modelSubcategoryAutoCompleteModelJavaLangObjectNull) {


                    modelSubcategoryAutoCompleteModelTypedValue = modelSubcategoryAutoCompleteModel.getTypedValue();

                    modelSubcategoryAutoCompleteModelTypedValueJavaLangObjectNull = (modelSubcategoryAutoCompleteModelTypedValue) != (null);
                    if (modelSubcategoryAutoCompleteModelTypedValueJavaLangObjectNull) {




                        modelSubcategoryAutoCompleteModelTypedValue.setValue(((String) textViewTextValue));
                    }
                }
            }
        }
    };
    // old variables
    private String mOldModelCategoryAutoCompleteModelTypedValueGetValue;
    /**
     * This field and the one above hold the typedValue text as of the last pass that touched it.
     * executeBindings passes them to setText as the previous value and overwrites them only at its
     * very end.
     */
    private String mOldModelSubcategoryAutoCompleteModelTypedValueGetValue;
    // flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects 5 views: the tagged bound views go into
     * slots 0–2, and the id-only views go into slots 3 and 4 as set in sViewsWithIds.
     */
    public FilterLayoutCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterLayoutCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local LiveData fields this binding can observe, matching registration
        // slots 0 through 7 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views only served mapBindings to locate them, so each is cleared once
        // the view has been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Schedules the first full pass; until that pass runs, neither field has its text watcher
        // or drop-down-on-click behaviour attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x200 is set, yet every mask tested in executeBindings includes 0x200, so all
        // values are re-read and the one-time view setup runs as well.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the initial 0x200, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the model variable is known here; any other id returns false without touching
            // state.
            if (BR.model == variableId) {
                setModel((FilterByProductCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FilterByProductCategoryModel Model) {
        // Bit 0x100 appears in every mask of executeBindings. A new model therefore re-reads and
        // re-registers all eight LiveData values, and slots whose chain is now null stop observing
        // the old model's values.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs listeners of the @Bindable model property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot's dirty bit
        // is 1 shifted left by the slot number (slot 6 gives 0x40). The casts rely on each slot
        // holding the type registered there. A true return asks ViewDataBinding for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCategoryAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelCategoryAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCategoryAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]>) object, fieldId);
            case 3 :
                return onChangeModelSubcategoryAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]>) object, fieldId);
            case 4 :
                return onChangeModelSubcategoryAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category>) object, fieldId);
            case 5 :
                return onChangeModelSubcategoryAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeModelCategoryAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category>) object, fieldId);
            case 7 :
                return onChangeModelSubcategoryAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCategoryAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelCategoryAutoCompleteModelShowDropDown, int fieldId) {
        // LiveData changes arrive with BR._all, the only field id accepted; slot 0 sets bit 0x1,
        // which re-runs showHideDropDown on the category field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which drives the category setText and trackFocus calls.
     */
    private boolean onChangeModelCategoryAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelCategoryAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which makes executeBindings re-run setAdapterWith on the category
     * field.
     */
    private boolean onChangeModelCategoryAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]> ModelCategoryAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which re-runs setAdapterWith on the subcategory field.
     */
    private boolean onChangeModelSubcategoryAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]> ModelSubcategoryAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which re-applies the subcategory clicked item.
     */
    private boolean onChangeModelSubcategoryAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> ModelSubcategoryAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which re-runs showHideDropDown on the subcategory field.
     */
    private boolean onChangeModelSubcategoryAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelSubcategoryAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which re-applies the category clicked item.
     */
    private boolean onChangeModelCategoryAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> ModelCategoryAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which drives the subcategory setText and trackFocus calls.
     */
    private boolean onChangeModelSubcategoryAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelSubcategoryAutoCompleteModelTypedValue, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local variables
        java.lang.Boolean modelSubcategoryAutoCompleteModelShowDropDownGetValue = null;
        java.lang.Boolean modelCategoryAutoCompleteModelShowDropDownGetValue = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category modelSubcategoryAutoCompleteModelSelectionGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelSubcategoryAutoCompleteModelSelection = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category modelCategoryAutoCompleteModelSelectionGetValue = null;
        java.lang.String modelCategoryAutoCompleteModelTypedValueGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]> modelCategoryAutoCompleteModelWholeSetOfData = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelSubcategoryAutoCompleteModelShowDropDown = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCategoryAutoCompleteModelTypedValue = null;
        // The model is read once into a local, so the whole pass works on a single instance even
        // if setModel runs meanwhile.
        kz.ixtanor.umag.cabinet.nomenclature.filters.by_category.FilterByProductCategoryModel model = mModel;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[]> modelSubcategoryAutoCompleteModelWholeSetOfData = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCategoryAutoCompleteModelShowDropDown = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelSubcategoryAutoCompleteModel = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelCategoryAutoCompleteModel = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category> modelCategoryAutoCompleteModelSelection = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelSubcategoryAutoCompleteModelTypedValue = null;
        java.lang.String modelSubcategoryAutoCompleteModelTypedValueGetValue = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[] modelCategoryAutoCompleteModelWholeSetOfDataGetValue = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category[] modelSubcategoryAutoCompleteModelWholeSetOfDataGetValue = null;

        // 0x3ff covers every bit. The read phase below gathers values, and the write phase after
        // it applies them, guarded by the same masks.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x3b8 is the union of the subcategory bits (0x8, 0x10, 0x20, 0x80) plus 0x100 and
            // 0x200. For example, if only the subcategory selection changed, dirtyFlags is 0x10:
            // this group runs only its 0x310 branch, and the category group (0x347) is skipped
            // entirely.
            if ((dirtyFlags & 0x3b8L) != 0) {
                    // With no model the chain stays null, so every registration below receives
                    // null for its slot.
                    if (model != null) {
                        // read model.subcategoryAutoCompleteModel
                        modelSubcategoryAutoCompleteModel = model.subcategoryAutoCompleteModel;
                    }


                    if ((dirtyFlags & 0x308L) != 0) {

                            if (modelSubcategoryAutoCompleteModel != null) {
                                // read model.subcategoryAutoCompleteModel.wholeSetOfData
                                modelSubcategoryAutoCompleteModelWholeSetOfData = modelSubcategoryAutoCompleteModel.getWholeSetOfData();
                            }
                        // Registration happens even when the LiveData is null, so the slot always
                        // matches the current chain; observing it routes future changes into
                        // onFieldChange slot 3.
                        updateLiveDataRegistration(3, modelSubcategoryAutoCompleteModelWholeSetOfData);


                            // A null LiveData leaves the array null, and that null is then handed
                            // to setAdapterWith.
                            if (modelSubcategoryAutoCompleteModelWholeSetOfData != null) {
                                // read model.subcategoryAutoCompleteModel.wholeSetOfData.value
                                modelSubcategoryAutoCompleteModelWholeSetOfDataGetValue = modelSubcategoryAutoCompleteModelWholeSetOfData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (modelSubcategoryAutoCompleteModel != null) {
                                // read model.subcategoryAutoCompleteModel.selection
                                modelSubcategoryAutoCompleteModelSelection = modelSubcategoryAutoCompleteModel.getSelection();
                            }
                        // Slot 4 observes the subcategory selection; its value feeds
                        // setClickedItem on mboundView2.
                        updateLiveDataRegistration(4, modelSubcategoryAutoCompleteModelSelection);


                            if (modelSubcategoryAutoCompleteModelSelection != null) {
                                // read model.subcategoryAutoCompleteModel.selection.value
                                modelSubcategoryAutoCompleteModelSelectionGetValue = modelSubcategoryAutoCompleteModelSelection.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (modelSubcategoryAutoCompleteModel != null) {
                                // read model.subcategoryAutoCompleteModel.showDropDown
                                modelSubcategoryAutoCompleteModelShowDropDown = modelSubcategoryAutoCompleteModel.getShowDropDown();
                            }
                        // Slot 5 observes the subcategory showDropDown; a null LiveData or value
                        // leaves a null Boolean for showHideDropDown.
                        updateLiveDataRegistration(5, modelSubcategoryAutoCompleteModelShowDropDown);


                            if (modelSubcategoryAutoCompleteModelShowDropDown != null) {
                                // read model.subcategoryAutoCompleteModel.showDropDown.value
                                modelSubcategoryAutoCompleteModelShowDropDownGetValue = modelSubcategoryAutoCompleteModelShowDropDown.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x380L) != 0) {

                            if (modelSubcategoryAutoCompleteModel != null) {
                                // read model.subcategoryAutoCompleteModel.typedValue
                                modelSubcategoryAutoCompleteModelTypedValue = modelSubcategoryAutoCompleteModel.getTypedValue();
                            }
                        // The LiveData itself is kept here as well as its text, because trackFocus
                        // receives the LiveData object.
                        updateLiveDataRegistration(7, modelSubcategoryAutoCompleteModelTypedValue);


                            if (modelSubcategoryAutoCompleteModelTypedValue != null) {
                                // read model.subcategoryAutoCompleteModel.typedValue.value
                                modelSubcategoryAutoCompleteModelTypedValueGetValue = modelSubcategoryAutoCompleteModelTypedValue.getValue();
                            }
                    }
            }
            // 0x347 is the category group: bits 0x1, 0x2, 0x4 and 0x40, plus 0x100 and 0x200.
            if ((dirtyFlags & 0x347L) != 0) {
                    if (model != null) {
                        // read model.categoryAutoCompleteModel
                        modelCategoryAutoCompleteModel = model.categoryAutoCompleteModel;
                    }


                    if ((dirtyFlags & 0x301L) != 0) {

                            if (modelCategoryAutoCompleteModel != null) {
                                // read model.categoryAutoCompleteModel.showDropDown
                                modelCategoryAutoCompleteModelShowDropDown = modelCategoryAutoCompleteModel.getShowDropDown();
                            }
                        // Slot 0 observes the category showDropDown, read into a Boolean that may
                        // stay null.
                        updateLiveDataRegistration(0, modelCategoryAutoCompleteModelShowDropDown);


                            if (modelCategoryAutoCompleteModelShowDropDown != null) {
                                // read model.categoryAutoCompleteModel.showDropDown.value
                                modelCategoryAutoCompleteModelShowDropDownGetValue = modelCategoryAutoCompleteModelShowDropDown.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x302L) != 0) {

                            if (modelCategoryAutoCompleteModel != null) {
                                // read model.categoryAutoCompleteModel.typedValue
                                modelCategoryAutoCompleteModelTypedValue = modelCategoryAutoCompleteModel.getTypedValue();
                            }
                        // Slot 1 observes the category typedValue; as with slot 7, both the
                        // LiveData and its text are kept.
                        updateLiveDataRegistration(1, modelCategoryAutoCompleteModelTypedValue);


                            if (modelCategoryAutoCompleteModelTypedValue != null) {
                                // read model.categoryAutoCompleteModel.typedValue.value
                                modelCategoryAutoCompleteModelTypedValueGetValue = modelCategoryAutoCompleteModelTypedValue.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x304L) != 0) {

                            if (modelCategoryAutoCompleteModel != null) {
                                // read model.categoryAutoCompleteModel.wholeSetOfData
                                modelCategoryAutoCompleteModelWholeSetOfData = modelCategoryAutoCompleteModel.getWholeSetOfData();
                            }
                        // Slot 2 observes the category wholeSetOfData, the Category array later
                        // given to setAdapterWith.
                        updateLiveDataRegistration(2, modelCategoryAutoCompleteModelWholeSetOfData);


                            if (modelCategoryAutoCompleteModelWholeSetOfData != null) {
                                // read model.categoryAutoCompleteModel.wholeSetOfData.value
                                modelCategoryAutoCompleteModelWholeSetOfDataGetValue = modelCategoryAutoCompleteModelWholeSetOfData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x340L) != 0) {

                            if (modelCategoryAutoCompleteModel != null) {
                                // read model.categoryAutoCompleteModel.selection
                                modelCategoryAutoCompleteModelSelection = modelCategoryAutoCompleteModel.getSelection();
                            }
                        // Slot 6 observes the category selection; its value goes to setClickedItem
                        // together with the click listener.
                        updateLiveDataRegistration(6, modelCategoryAutoCompleteModelSelection);


                            if (modelCategoryAutoCompleteModelSelection != null) {
                                // read model.categoryAutoCompleteModel.selection.value
                                modelCategoryAutoCompleteModelSelectionGetValue = modelCategoryAutoCompleteModelSelection.getValue();
                            }
                    }
            }
        }
        // Write phase: each adapter call runs only when its own bit, the model bit or the
        // invalidate bit is set, so an unrelated change touches no view.
        if ((dirtyFlags & 0x304L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.mboundView1, modelCategoryAutoCompleteModelWholeSetOfDataGetValue);
        }
        // Runs only on a full invalidation, meaning the constructor's first pass or a later
        // invalidateAll, and not on setModel. It enables drop-down-on-click for both fields and
        // attaches the text listeners as after-change hooks, so typing reaches typedValue.
        if ((dirtyFlags & 0x200L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.mboundView1, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.mboundView1, modelCategoryAutoCompleteModelShowDropDownGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setText gets the text from the previous pass plus the new text; the stored old value
            // is updated only at the end of this method, so it must be read here first.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.mboundView1, mOldModelCategoryAutoCompleteModelTypedValueGetValue, modelCategoryAutoCompleteModelTypedValueGetValue);
            // trackFocus is handed the LiveData object, which is null when the model chain is
            // broken.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.mboundView1, modelCategoryAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The inverse click listener is passed along with the value; this is the only place
            // mboundView1androidClickedItemChanged is handed to the view.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.mboundView1, modelCategoryAutoCompleteModelSelectionGetValue, mboundView1androidClickedItemChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Receives null whenever the subcategory chain or its array value is null.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.mboundView2, modelSubcategoryAutoCompleteModelWholeSetOfDataGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.mboundView2, modelSubcategoryAutoCompleteModelShowDropDownGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Same old-and-new pairing as the category setText, using the subcategory's stored
            // text.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.mboundView2, mOldModelSubcategoryAutoCompleteModelTypedValueGetValue, modelSubcategoryAutoCompleteModelTypedValueGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.mboundView2, modelSubcategoryAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Same pairing for the subcategory field and its click listener.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.mboundView2, modelSubcategoryAutoCompleteModelSelectionGetValue, mboundView2androidClickedItemChanged);
        }
        // Stored after both setText calls, so the next pass passes this text as the previous
        // value.
        if ((dirtyFlags & 0x302L) != 0) {
        // Reads acquired from: model.categoryAutoCompleteModel.typedValue
            this.mOldModelCategoryAutoCompleteModelTypedValueGetValue = modelCategoryAutoCompleteModelTypedValueGetValue;
        }
        // Same ordering rule for the subcategory text.
        if ((dirtyFlags & 0x380L) != 0) {
        // Reads acquired from: model.subcategoryAutoCompleteModel.typedValue
            this.mOldModelSubcategoryAutoCompleteModelTypedValueGetValue = modelSubcategoryAutoCompleteModelTypedValueGetValue;
        }
    }
}
