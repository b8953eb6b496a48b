/*
 * Implements the main-data review binding by keeping per-source dirty bits and applying only the
 * affected values to the views. setModel, invalidateAll and the seven observer callbacks each set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, reads
 * the matching model fields, and re-registers observers on them. Afterwards it pushes values into
 * the text, list and visibility adapters. Bits 0x1 to 0x40 mark the seven observable model fields,
 * 0x80 marks a replaced model and 0x100 marks a full refresh.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ContentReviewNomenclatureMainDataBindingImpl extends ContentReviewNomenclatureMainDataBinding {
    /**
     * No included sub-layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views with ids but no bound expressions to array slots 11 to 16; slots 0 to 10 are
     * found through the tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_label, 11);
        sViewsWithIds.put(R.id.name_divider, 12);
        sViewsWithIds.put(R.id.measure_label, 13);
        sViewsWithIds.put(R.id.barcode_label, 14);
        sViewsWithIds.put(R.id.category_label, 15);
        sViewsWithIds.put(R.id.barrier5, 16);
    }

    /**
     * Starts fully set, but the constructor's invalidateAll overwrites it with 0x100 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final MaterialCardView rootCard;

    public ContentReviewNomenclatureMainDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, ContentReviewNomenclatureMainDataBindingImpl.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentReviewNomenclatureMainDataBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 7 equals the number of local observable slots, ids 0 to 6, handled in onFieldChange; the
        // array indexes pick each view in the order the base constructor expects.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the lookup tags once views are resolved, so they no longer carry binding markers.
        this.additionalCodesLabel.setTag(null);
        this.additionalCodesList.setTag(null);
        this.barcodeField.setTag(null);
        this.categoryField.setTag(null);
        // Slot 0 is the layout's root card, kept only here because the base class exposes no field
        // for it.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.measureField.setTag(null);
        this.name.setTag(null);
        this.subcategoryField.setTag(null);
        this.subcategoryLabel.setTag(null);
        this.weightCodeField.setTag(null);
        this.weightCodeLabel.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Forces a first pass that fills every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x100
                // and so this bit alone refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings clears them, so any unprocessed change counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every per-field mask includes 0x80, so a new model makes the next pass re-read and
            // re-register all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true asks the base class to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAdditionalCodes((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias>) object, fieldId);
            case 1 :
                return onChangeModelSubcategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBarcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelWeightAdditionalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMeasure((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAdditionalCodes(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias> ModelAdditionalCodes, int fieldId) {
        // Reacts only to BR._all, the whole-object change signal; any other field id is ignored
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which only the subcategory mask 0x182 tests.
     */
    private boolean onChangeModelSubcategory(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubcategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, tested by the name mask 0x184.
     */
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, tested by the category mask 0x188.
     */
    private boolean onChangeModelCategory(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, tested by the barcode mask 0x190.
     */
    private boolean onChangeModelBarcode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, tested by the weight-code mask 0x1a0.
     */
    private boolean onChangeModelWeightAdditionalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelWeightAdditionalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, tested by the measure mask 0x1c0.
     */
    private boolean onChangeModelMeasure(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure> ModelMeasure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubcategoryValue = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure modelMeasureValue = null;
        java.lang.String modelWeightAdditionalCodeValue = null;
        java.lang.String modelNameValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure> modelMeasure = null;
        java.lang.String modelCategoryValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubcategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBarcode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
        java.lang.String modelBarcodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelWeightAdditionalCode = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias> modelAdditionalCodes = null;
        // Reads the model once so the whole pass works against one instance even if setModel runs
        // meanwhile.
        kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel model = mModel;

        // 0x1ff covers all nine bits, so the reading phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: a full refresh, a new model or a change in the code
            // list each lead here.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.additionalCodes
                        modelAdditionalCodes = model.additionalCodes;
                    }
                    // Re-registering on every pass moves the observer to the current list; with a
                    // null model it passes null, which drops the old observer.
                    updateRegistration(0, modelAdditionalCodes);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.subcategory
                        modelSubcategory = model.subcategory;
                    }
                    // Registration comes before reading the value, so a later change to this
                    // LiveData reaches onChangeModelSubcategory; with no model or no LiveData the
                    // value stays null.
                    updateLiveDataRegistration(1, modelSubcategory);


                    if (modelSubcategory != null) {
                        // read model.subcategory.getValue()
                        modelSubcategoryValue = modelSubcategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateLiveDataRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.getValue()
                        modelNameValue = modelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.category
                        modelCategory = model.category;
                    }
                    updateLiveDataRegistration(3, modelCategory);


                    if (modelCategory != null) {
                        // read model.category.getValue()
                        modelCategoryValue = modelCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.barcode
                        modelBarcode = model.barcode;
                    }
                    updateLiveDataRegistration(4, modelBarcode);


                    if (modelBarcode != null) {
                        // read model.barcode.getValue()
                        modelBarcodeValue = modelBarcode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.weightAdditionalCode
                        modelWeightAdditionalCode = model.weightAdditionalCode;
                    }
                    updateLiveDataRegistration(5, modelWeightAdditionalCode);


                    if (modelWeightAdditionalCode != null) {
                        // read model.weightAdditionalCode.getValue()
                        modelWeightAdditionalCodeValue = modelWeightAdditionalCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.measure
                        modelMeasure = model.measure;
                    }
                    updateLiveDataRegistration(6, modelMeasure);


                    if (modelMeasure != null) {
                        // read model.measure.getValue()
                        modelMeasureValue = modelMeasure.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.additionalCodesLabel, modelAdditionalCodes);
            // Label and list get their visibility from the same list, so they show or hide
            // together.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.additionalCodesList, modelAdditionalCodes);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Example: when only the barcode LiveData changes, the bits are 0x10, so only the
            // masks 0x190 and 0x1ff match and just barcodeField is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeField, modelBarcodeValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryField, modelCategoryValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The Measure value is turned into text by a project adapter rather than set directly.
            kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setMeasureUnitAsText(this.measureField, modelMeasureValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNameValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Field and label take visibility from the same subcategory value, so a null value
            // affects both alike.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.subcategoryField, modelSubcategoryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subcategoryField, modelSubcategoryValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.subcategoryLabel, modelSubcategoryValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Same pattern as the subcategory: the weight code's value decides both its field's
            // and its label's visibility, as well as the field's text.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.weightCodeField, modelWeightAdditionalCodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightCodeField, modelWeightAdditionalCodeValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.weightCodeLabel, modelWeightAdditionalCodeValue);
        }
    }
}
