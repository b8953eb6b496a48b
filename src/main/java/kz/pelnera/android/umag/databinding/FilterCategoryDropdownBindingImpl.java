/*
 * Implements the category dropdown binding by forwarding its five variables into the two included
 * dropdown bindings. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those flags under the lock, pushes only the
 * values whose bits are set into the included bindings, then runs their bindings. invalidateAll
 * sets the rebind-all bit and invalidates both included bindings, and the constructor calls it so
 * the first pass writes every value.
 */
package kz.pelnera.android.umag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.pojos.ArrowIconType;

public class FilterCategoryDropdownBindingImpl extends FilterCategoryDropdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three bound slots: slot 0, the root, holds two includes of
        // filter_layout_decor_dropdown, which mapBindings places at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"filter_layout_decor_dropdown", "filter_layout_decor_dropdown"},
            new int[] {1, 2},
            new int[] {kz.pelnera.android.umag.R.layout.filter_layout_decor_dropdown,
                kz.pelnera.android.umag.R.layout.filter_layout_decor_dropdown});
        sViewsWithIds = null;
    }

    public FilterCategoryDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterCategoryDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, one per included binding, matching the cases in
        // onFieldChange; slot 2 becomes the child dropdown and slot 1 the parent.
        super(bindingComponent, root, 2
            , (kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding) bindings[2]
            , (kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Links each included binding to this one so that their rebind requests go through this
        // binding.
        setContainedBinding(this.layoutChildCategory);
        setContainedBinding(this.layoutParentCategory);
        // Clears the tag mapBindings used to locate the root layout, then stores this binding on
        // the root so it can be found from the view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x80 is part of every mask tested in
                // executeBindings, so that bit alone rewrites every value.
                mDirtyFlags = 0x80L;
        }
        layoutParentCategory.invalidateAll();
        layoutChildCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, since executeBindings runs their
        // bindings too.
        if (layoutParentCategory.hasPendingBindings()) {
            return true;
        }
        if (layoutChildCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not in this layout; a
        // value of the wrong type fails the cast.
        if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else if (BR.contentText == variableId) {
            setContentText((java.lang.String) variable);
        }
        else if (BR.isCounterVisible == variableId) {
            setIsCounterVisible((java.lang.Boolean) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResource(@Nullable ArrowIconType IconResource) {
        // Each setter follows the same steps: store the value, set its own bit, notify observers
        // of the property, then request a rebind.
        this.mIconResource = IconResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconResource);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }
    @Override
    public void setIsCounterVisible(@Nullable Boolean IsCounterVisible) {
        this.mIsCounterVisible = IsCounterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCounterVisible);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any LiveData they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutParentCategory.setLifecycleOwner(lifecycleOwner);
        layoutChildCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the child dropdown and slot 1 the parent; returning true tells the framework
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChildCategory((kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding) object, fieldId);
            case 1 :
                return onChangeLayoutParentCategory((kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChildCategory(kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding LayoutChildCategory, int fieldId) {
        // Only a whole-binding change (BR._all) from the included binding marks it dirty; specific
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutParentCategory(kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBinding LayoutParentCategory, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.pojos.ArrowIconType iconResource = mIconResource;
        java.lang.String contentText = mContentText;
        java.lang.Boolean isCounterVisible = mIsCounterVisible;
        java.lang.String hintText = mHintText;
        java.lang.Boolean enabled = mEnabled;
        boolean localIconResourceJavaLangObjectNull = false;

        // Bits 0x100 and 0x200 only record, in the local copy, whether the icon was null; they are
        // never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x84L) != 0) {
            // read iconResource == null
            localIconResourceJavaLangObjectNull = (iconResource) == (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(localIconResourceJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null icon falls back to DOWN: setIconResource(null) sets 0x4, the 0x84 mask matches,
        // and both dropdowns receive DOWN.
        if ((dirtyFlags & 0x84L) != 0) {

            if (localIconResourceJavaLangObjectNull) {
                iconResource = kz.pelnera.android.umag.pojos.ArrowIconType.DOWN;
            }
        }
        else {
            iconResource = null;
        }

        // The enabled state goes to the child dropdown only (mask 0x40|0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutChildCategory.setEnabled(enabled);
        }
        // Counter visibility is shared by both dropdowns.
        if ((dirtyFlags & 0x90L) != 0) {

            this.layoutChildCategory.setIsCounterVisible(isCounterVisible);
            this.layoutParentCategory.setIsCounterVisible(isCounterVisible);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.layoutChildCategory.setIconResource(iconResource);
            this.layoutParentCategory.setIconResource(iconResource);
        }
        // Content text, like the hint below, reaches only the parent dropdown.
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutParentCategory.setContentText(contentText);
        }
        // The parent dropdown is always enabled, and this is written only on a full rebind, since
        // no setter sets 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutParentCategory.setEnabled(true);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutParentCategory.setHintText(hintText);
        }
        // The included bindings execute after their values are pushed, so they show those values
        // in this same pass.
        executeBindingsOn(layoutParentCategory);
        executeBindingsOn(layoutChildCategory);
    }
    // dirty flags: 0x1 layoutChildCategory, 0x2 layoutParentCategory, 0x4 iconResource,
    // 0x8 contentText, 0x10 isCounterVisible, 0x20 hintText, 0x40 enabled, 0x80 rebind all,
    // 0x100 / 0x200 iconResource set / null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
