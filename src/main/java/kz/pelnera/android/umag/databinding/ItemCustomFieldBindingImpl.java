/*
 * Carries the custom field row's three variables into its included field-with-arrow layout through
 * a dirty-bit scheme. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears all bits at once and
 * pushes only the values whose bit, or the invalidate-all bit, is set. The included layout is held
 * as a contained binding, so invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed down to it.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

public class ItemCustomFieldBindingImpl extends ItemCustomFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included layout at 1 and the create icon at 2. The
        // include is declared on the root, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {1},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCreate, 2);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCustomFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the included binding, which arrives as local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
            );
        // Registers the included binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.layoutCustomField);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so the next pass pushes the
                // hint, the enabled state and the model text alike.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so it also redraws in full.
        layoutCustomField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here too.
        if (layoutCustomField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((kz.pelnera.android.umag.base.list.adapter.FieldCustom) variable);
        }
        else {
            // An unknown variable id is left untouched and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable kz.pelnera.android.umag.base.list.adapter.FieldCustom Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCustomField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustomField((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCustomField(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutCustomField, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 0x1. Any other property id
        // returns false.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        java.lang.Boolean isEnabled = mIsEnabled;
        kz.pelnera.android.umag.base.list.adapter.FieldCustom model = mModel;
        // Example: after only setHint the flags are 0x2. 0x2 & 0x12 is nonzero, so the hint is
        // pushed. 0x2 & 0x14 and 0x2 & 0x18 are zero, so the enabled state and content stay as
        // they were.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutCustomField.setHintText(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutCustomField.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model sets null content text rather than leaving the previous row's name.
            this.layoutCustomField.setContentText(model != null ? model.getCustomName() : null);
        }
        // Runs the included layout's pending bindings now, so it shows the values just set in this
        // same pass.
        executeBindingsOn(layoutCustomField);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCustomField
        flag 1 (0x2L): hint
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
