/*
 * Binds the user-filter layout: a FrameLayout root holding one layout_decor_field_with_arrow
 * include, which is given a fixed enabled state, hint text and right-pointing arrow. Dirty bits in
 * mDirtyFlags, always accessed under synchronized(this), decide what executeBindings does. Only a
 * full invalidate (bit 3, 0x8) sets the include's values, and every pass then runs the include's
 * own bindings.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.BR;

public class FilterLayoutUserListBindingImpl extends FilterLayoutUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots, the root at 0 and the include at 1. No view is looked up by id, so
        // sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {1},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FilterLayoutUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterLayoutUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which onFieldChange maps to the include.
        super(bindingComponent, root, 1
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
            );
        setContainedBinding(this.layoutCustomerField);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 outright, replacing any pending bits, and invalidates the include before one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutCustomerField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCustomerField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts BR.model and BR.iconResource, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserModel) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * reads neither mModel nor mIconResource.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCustomerField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustomerField((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0 (0x1) on BR._all. No mask in executeBindings tests this bit, but the
     * include is still run at the end of every pass.
     */
    private boolean onChangeLayoutCustomerField(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutCustomerField, int fieldId) {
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
        // The values are constants, so they are applied only after invalidateAll, and the arrow is
        // RIGHT whatever setIconResource stored. With a mask of 0x1, for example, this block is
        // skipped and only the include's bindings run.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutCustomerField.setEnabled(true);
            this.layoutCustomerField.setHintText(getRoot().getResources().getString(R.string.filters_users));
            this.layoutCustomerField.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.RIGHT);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCustomerField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCustomerField
        flag 1 (0x2L): iconResource
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
