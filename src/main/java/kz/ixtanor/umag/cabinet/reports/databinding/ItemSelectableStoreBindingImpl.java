/*
 * Binds a selectable store row. setStore or setVariable saves the store, sets a dirty bit and asks
 * for a rebind, and executeBindings writes the store's name as the check box's text. Two views are
 * mapped by tag: the FrameLayout root in slot 0 and the check box in slot 1. The dirty flags are
 * taken and cleared under the object's lock, and no field of the store is observed.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Shows the store's name on its check box; the adapter keeps the checked state.
 */
public class ItemSelectableStoreBindingImpl extends ItemSelectableStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSelectableStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the check box; there is no id map because both are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectableStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The check box is held in the parent class's field, so its tag is cleared through that
        // field.
        this.checkBox.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value, so one full pass is pending after
                // construction.
                mDirtyFlags = 0x2L;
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
        // Only store is declared for this layout; other ids return false.
        if (BR.store == variableId) {
            setStore((kz.pelnera.android.umag.pojos.store.Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable kz.pelnera.android.umag.pojos.store.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            // ORing keeps a pending 0x2: construction followed by setStore gives 0x3, and one pass
            // then handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.pojos.store.Store store = mStore;
        java.lang.String storeName = null;

        // Either bit triggers the read; a null store yields a null name.
        if ((dirtyFlags & 0x3L) != 0) {
                if (store != null) {
                    // read store.name
                    storeName = store.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A CheckBox is a TextView, so the text adapter sets its label; a null store gives
            // null text, and the checked state is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, storeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
