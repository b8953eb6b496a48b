/*
 * Fills a sale custom-field row. The custom field name from the model becomes the hint of the
 * included decorated field, and the current value of the model's autocomplete LiveData becomes its
 * content. The plus icon, the enabled state and the right arrow are applied only on full
 * invalidation. Two observable slots are tracked: slot 0 is the typed-value LiveData,
 * re-registered each time the model changes, and slot 1 is the included binding. Invalidation,
 * pending checks and the binding pass also reach into the included binding.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.operations.BR;

public class ItemSaleCustomFieldBindingImpl extends ItemSaleCustomFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include record is sized to the bindings array; it says the view at slot 0 (the root)
        // holds the layout_decor_field_with_arrow include, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {2},
            new int[] {R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = new SparseIntArray();
        // The create view is registered only by id, under this module's R class, since R here is
        // imported from a different package.
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.create, 3);
    }

    public ItemSaleCustomFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is addItem, 2 is the included binding and 3 is create.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSaleCustomFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields match the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.addItem.setTag(null);
        // Registers the included binding as a child of this one, so the two are linked rather than
        // bound on their own.
        setContainedBinding(this.customLayout);
        this.saleCustomFieldLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the invalidate bit; both masks in executeBindings (0x15 and 0x14)
                // contain it, so this one value refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so its own views are rebuilt along with this row.
        customLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting for a settled view
        // do not miss the include.
        if (customLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldWithAutoComplete) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldWithAutoComplete Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so a new model refreshes both the hint and the
            // content, and re-registers the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType iconResource) {
        this.mIconResource = iconResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so that LiveData used inside the include is observed
        // under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        customLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered during binding and slot 1 is the included binding;
        // returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCustomAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomLayout((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCustomAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelCustomAutoCompleteModelTypedValue, int fieldId) {
        // Only a whole-object change id (BR._all) sets bit 0; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLayout(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding CustomLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldWithAutoComplete model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelCustomAutoCompleteModelTypedValue = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomField modelCustomField = null;
        java.lang.String customLayoutContentText = null;
        java.lang.String modelCustomFieldName = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.ObjectTextAutoCompleteViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem> modelCustomAutoCompleteModel = null;

        // 0x15 is the typed-value bit, the model bit or the invalidate bit; for example, when the
        // LiveData emits, onFieldChange sets 0x1, so 0x1 & 0x15 is non-zero while 0x1 & 0x14 is
        // zero, and only the content text is read again.
        if ((dirtyFlags & 0x15L) != 0) {

            // The field name depends only on the model, so it is read only for the model bit or
            // the invalidate bit.
            if ((dirtyFlags & 0x14L) != 0) {
                if (model != null) {
                    // read model.customField
                    modelCustomField = model.getCustomField();
                }

                if (modelCustomField != null) {
                    // read model.customField.name
                    modelCustomFieldName = modelCustomField.getName();
                }
            }
            // The autocomplete model is read on every matching pass, because the LiveData
            // registration below must follow the current model.
            if (model != null) {
                // read model.customAutoCompleteModel
                modelCustomAutoCompleteModel = model.getCustomAutoCompleteModel();
            }


            if (modelCustomAutoCompleteModel != null) {
                // read model.customAutoCompleteModel.getTypedValue()
                modelCustomAutoCompleteModelTypedValue = modelCustomAutoCompleteModel.getTypedValue();
            }
            // Replaces whatever is observed in slot 0 with the current LiveData, so that its later
            // changes reach onFieldChange; passing null leaves slot 0 unobserved.
            updateLiveDataRegistration(0, modelCustomAutoCompleteModelTypedValue);


            // A missing LiveData or a null value both leave the content text null.
            if (modelCustomAutoCompleteModelTypedValue != null) {
                // read model.customAutoCompleteModel.getTypedValue().getValue()
                customLayoutContentText = modelCustomAutoCompleteModelTypedValue.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The plus drawable is resolved with addItem's own context through AppCompatResources.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addItem, androidx.appcompat.content.res.AppCompatResources.getDrawable(addItem.getContext(), kz.ixtanor.umag.cabinet.operations.R.drawable.ic_plus));
            this.customLayout.setEnabled(true);
            // The arrow is fixed to RIGHT here; the stored iconResource is not read anywhere in
            // this pass.
            this.customLayout.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.RIGHT);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.customLayout.setContentText(customLayoutContentText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.customLayout.setHintText(modelCustomFieldName);
        }
        // Runs the include's pending bindings in the same pass, so the hint and content just set
        // appear at once.
        executeBindingsOn(customLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.customAutoCompleteModel.typedValue
        flag 1 (0x2L): customLayout
        flag 2 (0x4L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
