/*
 * Keeps the quick-product card in step with a NomenclatureEditModel in both directions. setModel,
 * invalidateAll and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads just the model values whose
 * bits are set, re-registers observers on them and pushes them into the views. In the other
 * direction, three InverseBindingListener fields write the clicked group item, the typed group
 * text and the typed name back into the model's LiveData. Bits 0 to 8 stand for observed LiveData,
 * bit 9 for the model itself and bit 10 for a full rebind, so each mask that reads a model value
 * contains 0x600.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;

/**
 * Concrete binding for the card. The flag map at the end of the class lists which model value each
 * dirty bit tracks.
 */
public class ContentQuickProductCardBindingImpl extends ContentQuickProductCardBinding  {

    /**
     * The layout includes no sub-layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, with the binding slot each one goes
     * to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses these entries to fill slots 7 to 10. Slots 0 to 6 are the views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quick_product_layout, 7);
        sViewsWithIds.put(R.id.quick_product_card_label, 8);
        sViewsWithIds.put(R.id.add_as_quick_product, 9);
        sViewsWithIds.put(R.id.animation_container, 10);
    }
    // values
    private java.lang.String mOldModelQuickProductGroupAutoCompleteModelTypedValueGetValue;
    /**
     * Name text last pushed into quickProductNameField. It is passed to setText as the previous
     * value on the next pass and replaced only after that call. The group-field counterpart
     * declared just above works the same way.
     */
    private java.lang.String mOldModelQuickProductNameGetValue;
    // Inverse Binding Event Handlers
    private InverseBindingListener quickProductGroupandroidClickedItemChanged = new InverseBindingListener() {
        // Runs when the user picks an item in quickProductGroup. It walks model, then autocomplete
        // model, then selection, and stops quietly at the first null link, so a pick made before
        // setModel is dropped. The picked object is cast to QuickProductV2 before it is stored in
        // selection.
        @Override
        public void onChange() {
            // writes the clicked item back to model.quickProductGroupAutoCompleteModel.selection
            java.lang.Object clickedItem = AutoCompleteTextViewBindingAdapters.getClickedItem(quickProductGroup);
            NomenclatureEditModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<QuickProductV2> modelQuickProductGroupAutoCompleteModel = model.quickProductGroupAutoCompleteModel;
                if (modelQuickProductGroupAutoCompleteModel != null) {
                    MutableLiveData<QuickProductV2> modelQuickProductGroupAutoCompleteModelSelection = modelQuickProductGroupAutoCompleteModel.getSelection();
                    if (modelQuickProductGroupAutoCompleteModelSelection != null) {
                        modelQuickProductGroupAutoCompleteModelSelection.setValue((QuickProductV2) clickedItem);
                    }
                }
            }
        }
    };
    /**
     * Runs on every text change of quickProductGroup. executeBindings attaches it as a text
     * watcher only on a full rebind, when bit 10 is set. Storing the text in typedValue can set
     * bit 2 through that LiveData's observer. The next pass then hands the same text back to
     * setText along with the previous value it saved.
     */
    private InverseBindingListener quickProductGroupandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to model.quickProductGroupAutoCompleteModel.typedValue
            java.lang.String text = TextViewBindingAdapter.getTextString(quickProductGroup);
            NomenclatureEditModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<QuickProductV2> modelQuickProductGroupAutoCompleteModel = model.quickProductGroupAutoCompleteModel;
                if (modelQuickProductGroupAutoCompleteModel != null) {
                    TwoWayBindingLiveData<java.lang.String> modelQuickProductGroupAutoCompleteModelTypedValue = modelQuickProductGroupAutoCompleteModel.getTypedValue();
                    if (modelQuickProductGroupAutoCompleteModelTypedValue != null) {
                        modelQuickProductGroupAutoCompleteModelTypedValue.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the name field. The text goes to model.quickProductName and is skipped when
     * the model or that LiveData is null.
     */
    private InverseBindingListener quickProductNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to model.quickProductName
            java.lang.String text = TextViewBindingAdapter.getTextString(quickProductNameField);
            NomenclatureEditModel model = mModel;
            if (model != null) {
                TwoWayBindingLiveData<java.lang.String> modelQuickProductName = model.quickProductName;
                if (modelQuickProductName != null) {
                    modelQuickProductName.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills 11 slots, indices 0 to 10, one for each view
     * the binding keeps.
     */
    public ContentQuickProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the base constructor's parameter order. Slot 0 is the
     * MaterialCardView root, and the 9 is the number of LiveData observer slots, local ids 0 to 8.
     */
    private ContentQuickProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // mapBindings found these seven views by their layout tags. Clearing the tags afterwards
        // leaves them free once the references are held in fields.
        this.createOrEditQuickProductGroup.setTag(null);
        this.quickProductCard.setTag(null);
        this.quickProductGroup.setTag(null);
        this.quickProductGroupLayout.setTag(null);
        this.quickProductNameField.setTag(null);
        this.quickProductNameLayout.setTag(null);
        this.quickProductSettings.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializers. It replaces the all-ones start value of mDirtyFlags
        // with bit 10 (0x400). Every mask tested in executeBindings contains that bit, so the
        // first pass reads every model value and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: any pending bits are dropped, because 0x400 already
        // covers every value.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, when a rebind was requested but executeBindings has
        // not yet taken the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. Only BR.model is known; any other id returns false and
     * changes nothing. A non-null value of another type passed for BR.model fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) alone is enough here. Every model-value mask includes 0x200, so the next pass
     * re-reads all nine LiveData from the new model and moves each observer registration over to
     * it.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called with the local id that executeBindings gave to updateLiveDataRegistration when that
     * LiveData changes. Each id n goes to a handler that sets bit 1<<n; for example, id 4
     * (quickProductName) sets 0x10. A true result makes the base class schedule a rebind, while
     * ids outside 0 to 8 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelQuickProductNameValidation((kz.pelnera.android.umag.base.tools.Validation) object, fieldId);
            case 1 :
                return onChangeModelQuickProductGroupAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2>) object, fieldId);
            case 2 :
                return onChangeModelQuickProductGroupAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelQuickProductGroupAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelQuickProductName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCanObserveQuickProduct((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeModelIsQuickProduct((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeModelQuickProductGroupValidation((kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2>) object, fieldId);
            case 8 :
                return onChangeModelQuickProductGroupAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2[]>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; notices about a specific property id are
     * ignored and return false. The eight handlers below apply the same rule to bits 1 to 8.
     */
    private boolean onChangeModelQuickProductNameValidation(kz.pelnera.android.umag.base.tools.Validation<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuickProductGroupAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuickProductGroupAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuickProductGroupAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuickProductName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanObserveQuickProduct(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsQuickProduct(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuickProductGroupValidation(kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) covers the array of group choices, which drives setAdapterWith in
     * executeBindings.
     */
    private boolean onChangeModelQuickProductGroupAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2[]> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // new bits and gets a later pass of its own, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextQuickProductNameField = null;
        java.lang.Boolean modelCanObserveQuickProductValue = null;
        kz.pelnera.android.umag.base.tools.Validation<java.lang.String> modelQuickProductNameValidation = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2> modelQuickProductGroupAutoCompleteModelSelection = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2[] modelQuickProductGroupAutoCompleteModelWholeSetOfData = null;
        boolean modelQuickProductGroupAutoCompleteModelSelectionIsNull = false;
        java.lang.String modelQuickProductNameValidationValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelQuickProductGroupAutoCompleteModelShowDropDown = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelQuickProductGroupAutoCompleteModelTypedValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsQuickProduct = null;
        java.lang.Boolean modelIsQuickProductValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2[]> modelQuickProductGroupAutoCompleteModelWholeSetOfData1 = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2 modelQuickProductGroupAutoCompleteModelSelectionGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelQuickProductName = null;
        java.lang.Boolean modelQuickProductGroupAutoCompleteModelShowDropDownValue = null;
        java.lang.String modelQuickProductGroupAutoCompleteModelTypedValueValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCanObserveQuickProduct = null;
        kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation modelQuickProductGroupValidation = null;
        java.lang.String modelQuickProductGroupValidationValue = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2> modelQuickProductGroupAutoCompleteModel = null;
        // The model is read once per pass. All locals start null, so with a null model the
        // value-carrying locals stay null when they reach the view calls.
        kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel model = mModel;

        // 0x7ff is all eleven bits, so this reading block runs whenever any bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 is bits 0, 9 and 10: re-read on a name-validation change, on a new model
                // or on a full rebind.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (model != null) {
                            // read model.quickProductNameValidation
                            modelQuickProductNameValidation = model.quickProductNameValidation;
                        }
                        // Called even when the reference is null, so an observer on the previous
                        // model's LiveData is dropped. The value is read after registering.
                        updateLiveDataRegistration(0, modelQuickProductNameValidation);


                        if (modelQuickProductNameValidation != null) {
                            // read model.quickProductNameValidation.getValue()
                            modelQuickProductNameValidationValue = modelQuickProductNameValidation.getValue();
                        }
                }
                // 0x610 adds bit 4 to bits 9 and 10. The name LiveData is kept as well as its
                // value, because trackFocus receives the LiveData.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (model != null) {
                            // read model.quickProductName
                            modelQuickProductName = model.quickProductName;
                        }
                        updateLiveDataRegistration(4, modelQuickProductName);


                        if (modelQuickProductName != null) {
                            // read model.quickProductName.getValue()
                            androidTextQuickProductNameField = modelQuickProductName.getValue();
                        }
                }
                // 0x70e is bits 1, 2, 3 and 8 plus 9 and 10. The autocomplete model is fetched
                // once for any of its four sub-values, and each sub-block below then tests its own
                // bit.
                if ((dirtyFlags & 0x70eL) != 0) {

                        if (model != null) {
                            // read model.quickProductGroupAutoCompleteModel
                            modelQuickProductGroupAutoCompleteModel = model.quickProductGroupAutoCompleteModel;
                        }

                    // The selection drives two views: the item set in quickProductGroup and
                    // whether createOrEditQuickProductGroup is enabled. With no selection LiveData
                    // the value stays null, and the null test below yields true.
                    if ((dirtyFlags & 0x602L) != 0) {

                            if (modelQuickProductGroupAutoCompleteModel != null) {
                                // read model.quickProductGroupAutoCompleteModel.selection
                                modelQuickProductGroupAutoCompleteModelSelection = modelQuickProductGroupAutoCompleteModel.getSelection();
                            }
                            updateLiveDataRegistration(1, modelQuickProductGroupAutoCompleteModelSelection);


                            if (modelQuickProductGroupAutoCompleteModelSelection != null) {
                                // read model.quickProductGroupAutoCompleteModel.selection.getValue()
                                modelQuickProductGroupAutoCompleteModelSelectionGetValue = modelQuickProductGroupAutoCompleteModelSelection.getValue();
                            }


                            // read model.quickProductGroupAutoCompleteModel.selection.getValue() == null
                            modelQuickProductGroupAutoCompleteModelSelectionIsNull = (modelQuickProductGroupAutoCompleteModelSelectionGetValue) == (null);
                    }
                    // 0x604: typedValue is kept as LiveData for trackFocus and as a String for
                    // setText.
                    if ((dirtyFlags & 0x604L) != 0) {

                            if (modelQuickProductGroupAutoCompleteModel != null) {
                                // read model.quickProductGroupAutoCompleteModel.typedValue
                                modelQuickProductGroupAutoCompleteModelTypedValue = modelQuickProductGroupAutoCompleteModel.getTypedValue();
                            }
                            updateLiveDataRegistration(2, modelQuickProductGroupAutoCompleteModelTypedValue);


                            if (modelQuickProductGroupAutoCompleteModelTypedValue != null) {
                                // read model.quickProductGroupAutoCompleteModel.typedValue.getValue()
                                modelQuickProductGroupAutoCompleteModelTypedValueValue = modelQuickProductGroupAutoCompleteModelTypedValue.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x608L) != 0) {

                            if (modelQuickProductGroupAutoCompleteModel != null) {
                                // read model.quickProductGroupAutoCompleteModel.showDropDown
                                modelQuickProductGroupAutoCompleteModelShowDropDown = modelQuickProductGroupAutoCompleteModel.getShowDropDown();
                            }
                            updateLiveDataRegistration(3, modelQuickProductGroupAutoCompleteModelShowDropDown);


                            if (modelQuickProductGroupAutoCompleteModelShowDropDown != null) {
                                // read model.quickProductGroupAutoCompleteModel.showDropDown.getValue()
                                modelQuickProductGroupAutoCompleteModelShowDropDownValue = modelQuickProductGroupAutoCompleteModelShowDropDown.getValue();
                            }
                    }
                    // 0x700 is bits 8, 9 and 10. The array stays null when the LiveData or its
                    // value is null.
                    if ((dirtyFlags & 0x700L) != 0) {


                            if (modelQuickProductGroupAutoCompleteModel != null) {
                                // read model.quickProductGroupAutoCompleteModel.wholeSetOfData
                                modelQuickProductGroupAutoCompleteModelWholeSetOfData1 = modelQuickProductGroupAutoCompleteModel.getWholeSetOfData();
                            }
                            updateLiveDataRegistration(8, modelQuickProductGroupAutoCompleteModelWholeSetOfData1);


                            if (modelQuickProductGroupAutoCompleteModelWholeSetOfData1 != null) {
                                // read model.quickProductGroupAutoCompleteModel.wholeSetOfData.getValue()
                                modelQuickProductGroupAutoCompleteModelWholeSetOfData = modelQuickProductGroupAutoCompleteModelWholeSetOfData1.getValue();
                            }
                    }
                }
                // 0x620: canObserveQuickProduct controls the name field and its layout together.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (model != null) {
                            // read model.canObserveQuickProduct
                            modelCanObserveQuickProduct = model.canObserveQuickProduct;
                        }
                        updateLiveDataRegistration(5, modelCanObserveQuickProduct);


                        if (modelCanObserveQuickProduct != null) {
                            // read model.canObserveQuickProduct.getValue()
                            modelCanObserveQuickProductValue = modelCanObserveQuickProduct.getValue();
                        }
                }
                // 0x640: isQuickProduct controls only the settings block.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (model != null) {
                            // read model.isQuickProduct
                            modelIsQuickProduct = model.isQuickProduct;
                        }
                        updateLiveDataRegistration(6, modelIsQuickProduct);


                        if (modelIsQuickProduct != null) {
                            // read model.isQuickProduct.getValue()
                            modelIsQuickProductValue = modelIsQuickProduct.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (model != null) {
                            // read model.quickProductGroupValidation
                            modelQuickProductGroupValidation = model.quickProductGroupValidation;
                        }
                        updateLiveDataRegistration(7, modelQuickProductGroupValidation);


                        // The validation object is a raw AutoCompleteTextViewValidation, so its
                        // value is cast to String for the error text.
                        if (modelQuickProductGroupValidation != null) {
                            // read model.quickProductGroupValidation.getValue()
                            modelQuickProductGroupValidationValue = (java.lang.String) modelQuickProductGroupValidation.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // Enabled only while nothing is selected. For example, selection value null gives
            // isNull true and the button is enabled. After a pick is stored by the clicked-item
            // listener, bit 1 triggers a pass that turns it false.
            this.createOrEditQuickProductGroup.setEnabled(modelQuickProductGroupAutoCompleteModelSelectionIsNull);
            // The clicked-item listener is passed along with the value, so the adapter holds the
            // path that writes user picks back to selection.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.quickProductGroup, modelQuickProductGroupAutoCompleteModelSelectionGetValue, quickProductGroupandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.quickProductGroup, modelQuickProductGroupAutoCompleteModelWholeSetOfData);
        }
        // Bit 10 only: these calls take no model values, so a model change alone does not repeat
        // them.
        if ((dirtyFlags & 0x400L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.quickProductGroup, true);
            // Only the after-change slot is filled, with the inverse listener that copies the
            // group text into typedValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quickProductGroup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quickProductGroupandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quickProductNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quickProductNameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.quickProductGroup, modelQuickProductGroupAutoCompleteModelShowDropDownValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The stored previous text is passed before it is replaced at the end of this pass.
            // trackFocus receives the LiveData itself, not its value.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.quickProductGroup, mOldModelQuickProductGroupAutoCompleteModelTypedValueGetValue, modelQuickProductGroupAutoCompleteModelTypedValueValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.quickProductGroup, modelQuickProductGroupAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Shows the group validation message on the TextInputLayout rather than on the inner
            // text view.
            kz.pelnera.android.umag.binding.widget.TextInputLayoutBindingAdapters.setErrorText(this.quickProductGroupLayout, modelQuickProductGroupValidationValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.quickProductNameField, mOldModelQuickProductNameGetValue, androidTextQuickProductNameField);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.quickProductNameField, modelQuickProductName);
        }
        // The name field and its layout share one Boolean, so they are shown or hidden together.
        if ((dirtyFlags & 0x620L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.quickProductNameField, modelCanObserveQuickProductValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.quickProductNameLayout, modelCanObserveQuickProductValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Name validation text goes to quickProductNameLayout, under bits 0, 9 and 10.
            kz.pelnera.android.umag.binding.widget.TextInputLayoutBindingAdapters.setErrorText(this.quickProductNameLayout, modelQuickProductNameValidationValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The settings block depends only on isQuickProduct (bit 6), apart from the model and
            // full-rebind bits.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.quickProductSettings, modelIsQuickProductValue);
        }
        // Saved last so that the setText calls above received the previous value. For example,
        // with text "A" and then "B", the call gets old "A" and new "B", and "B" is stored
        // afterwards.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mOldModelQuickProductGroupAutoCompleteModelTypedValueGetValue = modelQuickProductGroupAutoCompleteModelTypedValueValue;
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mOldModelQuickProductNameGetValue = androidTextQuickProductNameField;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.quickProductNameValidation
        flag 1 (0x2L): model.quickProductGroupAutoCompleteModel.selection
        flag 2 (0x4L): model.quickProductGroupAutoCompleteModel.typedValue
        flag 3 (0x8L): model.quickProductGroupAutoCompleteModel.showDropDown
        flag 4 (0x10L): model.quickProductName
        flag 5 (0x20L): model.canObserveQuickProduct
        flag 6 (0x40L): model.isQuickProduct
        flag 7 (0x80L): model.quickProductGroupValidation
        flag 8 (0x100L): model.quickProductGroupAutoCompleteModel.wholeSetOfData
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
