/*
 * Keeps the quick product card in step with a NomenclatureMainDataModel through bits in
 * mDirtyFlags. setModel and the four LiveData change handlers set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * inputs changed. The LiveData objects sit in local slots 0 to 3, and executeBindings registers
 * them, so a new model moves the subscriptions to its own LiveData.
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
 * Shows the quick product name and group; the card is gone unless the nomenclature is an active
 * quick product and the user may see quick products.
 */
public class ContentNomenclatureQuickProductDetailsBindingImpl extends ContentNomenclatureQuickProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions. mapBindings stores each one at the index given
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_label, 3);
        sViewsWithIds.put(R.id.name_label, 4);
        sViewsWithIds.put(R.id.group_label, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ContentNomenclatureQuickProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root card, 3 to 6 come from sViewsWithIds, and the name and
        // group text views fill the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentNomenclatureQuickProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, the four LiveData slots.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views.
        this.group.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings tests (0x31, 0x32, 0x3c), so this
                // single bit reruns all three view groups. It is assigned rather than ORed in
                // because it already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means the views still lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model (33) is accepted. Any other id returns false to show that this layout has
        // no such variable.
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
            // 0x10 is part of each of the three masks, so a new model rereads every LiveData and
            // re-registers slots 0 to 3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the name, 1 the
        // group, 2 isQuickProduct, 3 canObserveQuickProduct.
        switch (localFieldId) {
            case 0 :
                return onChangeModelQuickProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelQuickProductGroup((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsQuickProduct((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelCanObserveQuickProduct((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelQuickProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelQuickProductName, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuickProductGroup(androidx.lifecycle.MutableLiveData<java.lang.String> ModelQuickProductGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both this bit (0x4) and the next one (0x8) lie inside mask 0x3c, so a change to either one
     * recomputes visibility from both values.
     */
    private boolean onChangeModelIsQuickProduct(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsQuickProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanObserveQuickProduct(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelCanObserveQuickProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelQuickProductName = null;
        java.lang.String modelQuickProductNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelQuickProductGroup = null;
        java.lang.String modelQuickProductGroupGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsQuickProduct = null;
        java.lang.Boolean modelIsQuickProductGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCanObserveQuickProduct = null;
        java.lang.Boolean modelCanObserveQuickProductGetValue = null;
        boolean cardVisible = false;

        // 0x3f is every bit; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is name (0x1), model (0x10) and invalidate-all (0x20). A name-only change sets
            // 0x1 and runs this block, but it skips the group block (0x32) and the visibility
            // block (0x3c).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.quickProductName
                        modelQuickProductName = model.quickProductName;
                    }
                    // Registration runs even when the value is null, which drops the old LiveData
                    // from slot 0 after the model is cleared.
                    updateLiveDataRegistration(0, modelQuickProductName);

                    if (modelQuickProductName != null) {
                        // read model.quickProductName.getValue()
                        modelQuickProductNameGetValue = modelQuickProductName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.quickProductGroup
                        modelQuickProductGroup = model.quickProductGroup;
                    }
                    updateLiveDataRegistration(1, modelQuickProductGroup);

                    if (modelQuickProductGroup != null) {
                        // read model.quickProductGroup.getValue()
                        modelQuickProductGroupGetValue = modelQuickProductGroup.getValue();
                    }
            }
            // 0x3c combines isQuickProduct (0x4), canObserveQuickProduct (0x8), model and
            // invalidate-all.
            if ((dirtyFlags & 0x3cL) != 0) {
                    if (model != null) {
                        // read model.isQuickProduct
                        modelIsQuickProduct = model.isQuickProduct;
                        // read model.canObserveQuickProduct
                        modelCanObserveQuickProduct = model.canObserveQuickProduct;
                    }
                    updateLiveDataRegistration(2, modelIsQuickProduct);
                    updateLiveDataRegistration(3, modelCanObserveQuickProduct);

                    if (modelIsQuickProduct != null) {
                        // read model.isQuickProduct.getValue()
                        modelIsQuickProductGetValue = modelIsQuickProduct.getValue();
                    }
                    if (modelCanObserveQuickProduct != null) {
                        // read model.canObserveQuickProduct.getValue()
                        modelCanObserveQuickProductGetValue = modelCanObserveQuickProduct.getValue();
                    }
                    // read model.canObserveQuickProduct.getValue() && model.isQuickProduct.getValue()
                    cardVisible = androidx.databinding.ViewDataBinding.safeUnbox(modelCanObserveQuickProductGetValue)
                            && androidx.databinding.ViewDataBinding.safeUnbox(modelIsQuickProductGetValue);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no model, null text reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelQuickProductNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.group, modelQuickProductGroupGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Hides or shows the root card itself, not just its contents.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView0, cardVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.quickProductName
        flag 1 (0x2L): model.quickProductGroup
        flag 2 (0x4L): model.isQuickProduct
        flag 3 (0x8L): model.canObserveQuickProduct
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
