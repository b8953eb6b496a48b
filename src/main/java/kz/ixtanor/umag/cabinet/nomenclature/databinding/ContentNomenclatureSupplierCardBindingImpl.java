/*
 * Binds a NomenclatureMainDataModel to a supplier card. The supplier text view shows the value of
 * model.supplier, and the card and that same string are passed to emptyToGone. setModel, or a
 * whole-value change of the observed supplier LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers slot 0 on
 * the current supplier LiveData, and pushes its value to both views. The constructor ends with
 * invalidateAll, so the first pass binds even before any model is set.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ContentNomenclatureSupplierCardBindingImpl extends ContentNomenclatureSupplierCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card label has an id but no expression, so it takes slot 2 after the root card (0)
        // and the supplier text (1). These indices must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.card_label, 2);
    }
    // views

    public ContentNomenclatureSupplierCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views in total: root card, supplier text and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentNomenclatureSupplierCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot (0, model.supplier). The bindings are passed in the order the base
        // constructor expects: label [2], root card [0], supplier text [1].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootCard.setTag(null);
        this.supplier.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested by executeBindings, so a full invalidation
                // re-reads and rebinds everything. Assigning rather than OR-ing is harmless
                // because 0x7 covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x2 is set. On the next pass the supplier LiveData is read from the new model,
            // because executeBindings tests the whole 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSupplier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSupplier(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSupplier, int fieldId) {
        // Only whole-value changes (BR._all) mark the field. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSupplier = null;
        java.lang.String modelSupplierGetValue = null;

        // Any of the three bits causes a re-read. For example, setModel sets 0x2, and 0x2 & 0x7 =
        // 0x2, so the supplier is read from the new model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.supplier
                    modelSupplier = model.supplier;
                }
                // Called even with null, so a null model or null supplier detaches slot 0 from the
                // LiveData it observed before.
                updateLiveDataRegistration(0, modelSupplier);

                if (modelSupplier != null) {
                    // read model.supplier.getValue()
                    modelSupplierGetValue = modelSupplier.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model is null or the LiveData has no value, both adapters receive null.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.rootCard, modelSupplierGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplier, modelSupplierGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.supplier
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
