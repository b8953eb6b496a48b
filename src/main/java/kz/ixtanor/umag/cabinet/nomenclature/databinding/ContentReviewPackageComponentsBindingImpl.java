/*
 * Drives the visibility of a card that lists package components, using a
 * NomenclatureMainDataModel. The whole card is shown only while the model's nomenclatureType()
 * LiveData holds ProductType.PACKAGE. The divider and the hide/expose button are shown only while
 * extraComponentsCount holds a non-zero value. setModel and the two LiveData observers each set
 * one bit in mDirtyFlags (0x1 nomenclatureType, 0x2 extraComponentsCount, 0x4 model, 0x8 full
 * refresh) and request a rebind. executeBindings then takes the bits under the lock, re-registers
 * the observers and calls visibleGone only for the views whose inputs changed.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ContentReviewPackageComponentsBindingImpl extends ContentReviewPackageComponentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_label and package_components have ids but no binding expression, so they are mapped
        // to slots 3 and 4 of the five-slot bindings array. Slots 0 to 2 (root card, divider,
        // hide/expose button) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_label, 3);
        sViewsWithIds.put(R.id.package_components, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ContentReviewPackageComponentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentReviewPackageComponentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that were used to locate the bound views during mapping; from here on
        // the views are reached through fields.
        this.divider.setTag(null);
        this.hideExposeButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all three visibilities, even
        // before a model is set; with no model every view then receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x8 alone is enough: masks 0xd and 0xe
                // both include it and so cover every output.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.model, so the caller can tell this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model object itself is not observed; only flag 0x4 is set. Its LiveData members are read
     * from the new model and subscribed during executeBindings.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for nomenclatureType(),
        // 1 for extraComponentsCount. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNomenclatureType((androidx.lifecycle.LiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType>) object, fieldId);
            case 1 :
                return onChangeModelExtraComponentsCount((kz.pelnera.android.umag.base.tools.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNomenclatureType(androidx.lifecycle.LiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType> ModelNomenclatureType, int fieldId) {
        // Only a fieldId of BR._all sets the flag; any other id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraComponentsCount(kz.pelnera.android.umag.base.tools.livedata.IntLiveData ModelExtraComponentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock that the setters and observers use. A
        // change arriving during the bind therefore sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelExtraComponentsCountJavaLangObjectNull = 0;
        androidx.lifecycle.LiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType> modelNomenclatureType = null;
        kz.pelnera.android.umag.base.tools.livedata.IntLiveData modelExtraComponentsCount = null;
        kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel model = mModel;
        boolean javaLangBooleanFalseModelNomenclatureTypeModel = false;
        boolean modelExtraComponentsCountJavaLangObjectNullBoolean = false;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType modelNomenclatureTypeGetValue = null;
        java.lang.Integer modelExtraComponentsCountJavaLangObjectNullInt = null;

        // 0xf is the union of all four bits. The inner masks split the work: 0xd (0x8|0x4|0x1)
        // recomputes the card visibility, and 0xe (0x8|0x4|0x2) recomputes the button and divider
        // visibility.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves modelNomenclatureType null, so the PACKAGE comparison
                    // below is false and the card is hidden.
                    if (model != null) {
                        // read model.nomenclatureType()
                        modelNomenclatureType = model.nomenclatureType();
                    }
                    // Observing slot 0 here rather than in setModel makes the subscription follow
                    // whatever LiveData the current model returns at bind time.
                    updateLiveDataRegistration(0, modelNomenclatureType);


                    if (modelNomenclatureType != null) {
                        // read model.nomenclatureType().getValue()
                        modelNomenclatureTypeGetValue = modelNomenclatureType.getValue();
                    }


                    // read model.nomenclatureType().getValue() == PACKAGE
                    javaLangBooleanFalseModelNomenclatureTypeModel = (modelNomenclatureTypeGetValue) == (kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType.PACKAGE);
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.extraComponentsCount
                        modelExtraComponentsCount = model.extraComponentsCount;
                    }
                    updateLiveDataRegistration(1, modelExtraComponentsCount);


                    // A null LiveData or a null value reaches safeUnbox as null and becomes 0, so
                    // the divider and button get false. A value of 3, for example, gives true.
                    if (modelExtraComponentsCount != null) {
                        // read model.extraComponentsCount.getValue()
                        modelExtraComponentsCountJavaLangObjectNullInt = modelExtraComponentsCount.getValue();
                    }


                    // read safeUnbox(model.extraComponentsCount.getValue())
                    modelExtraComponentsCountJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelExtraComponentsCountJavaLangObjectNullInt);
                    // read safeUnbox(model.extraComponentsCount.getValue()) != 0
                    modelExtraComponentsCountJavaLangObjectNullBoolean = (modelExtraComponentsCountJavaLangObjectNull) != (0);
                }
        }
        // Example: if only extraComponentsCount changed, dirtyFlags is 0x2. Then 0x2 & 0xe is
        // non-zero, so these two views update, while 0x2 & 0xd is zero, so the card visibility is
        // left untouched.
        if ((0xeL & dirtyFlags) != 0) {

                CommonBindingAdapters.visibleGone(this.divider, modelExtraComponentsCountJavaLangObjectNullBoolean);
                CommonBindingAdapters.visibleGone(this.hideExposeButton, modelExtraComponentsCountJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // mboundView0 is the root card, so a missing or non-PACKAGE type hides the whole
                // component.
                CommonBindingAdapters.visibleGone(this.mboundView0, javaLangBooleanFalseModelNomenclatureTypeModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.nomenclatureType()
        flag 1 (0x2L): model.extraComponentsCount
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
