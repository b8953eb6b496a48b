/*
 * Tracks four dirty bits, one per variable plus one for a full rebind, and applies them in
 * executeBindings. The user goes to the name through UserBindingAdapters.setUserInfo, and the
 * checked flag goes to the check box. setModel and setIsChecked each set their bit, notify
 * observers and request a rebind, while setIsSingleSelection only stores its value. Each view is
 * refreshed only when its own bit or the full-rebind bit is set, so toggling the check leaves the
 * name as it is.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.BR;

/**
 * Binds one User to a selection row: the name and whether its check box is checked.
 * isSingleSelection is only held; the list itself enforces the single choice.
 */
public class ItemUserBindingImpl extends ItemUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: index 0 is the root LinearLayout, 1 the name and 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.isSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers both view updates, because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown BR id, so the caller can tell that the row has no such
        // variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.pojo.user.User) variable);
        }
        else if (BR.isSingleSelection == variableId) {
            setIsSingleSelection((java.lang.Boolean) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.pojo.user.User Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setIsSingleSelection(@Nullable java.lang.Boolean IsSingleSelection) {
        // No dirty bit, notification or rebind follows, so changing this value alone leaves the
        // views as they are.
        this.mIsSingleSelection = IsSingleSelection;
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x4 is part of only the check box mask 0xc, so a change of the checked state
            // does not rebind the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a setter called during the bind schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.organizations.pojo.user.User model = mModel;
        java.lang.Boolean isChecked = mIsChecked;

        // 0x9 is the model bit 0x1 plus the full-rebind bit 0x8; after setIsChecked alone the mask
        // is 0x4, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.UserBindingAdapters.setUserInfo(this.name, model);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // safeUnbox turns a null isChecked into false, so an unset row is shown unchecked
            // instead of failing on unboxing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelected, androidx.databinding.ViewDataBinding.safeUnbox(isChecked));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isSingleSelection
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): null
    flag mapping end*/
}
