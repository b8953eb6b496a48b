/*
 * Binds a title, hint and arrow icon onto an included arrow-field layout that sits inside a root
 * FrameLayout. It records which inputs changed as bits in mDirtyFlags. Each setter stores its
 * value, sets a bit and asks for a rebind. executeBindings later reads and clears the bits under a
 * lock, pushes only the changed values into the included binding, and then runs that binding's own
 * pending work. Changes that the included binding reports come back through local field slot 0.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;

public class FilterCommonLayoutBindingImpl extends FilterCommonLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has two bound-view slots: index 0 is the root and index 1 is the included
        // arrow field, which matches the count of 2 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The root (slot 0) holds one include, and its binding is placed in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {1},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
        // No view is looked up by id, so only the root and the include are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FilterCommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterCommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 watches the included binding, as
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
            );
        // Registers the include as a child binding, so its changes and its pending state flow
        // through this binding.
        setContainedBinding(this.layoutCustomerField);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it, and sets only 0x10. Every
                // output check in executeBindings still includes 0x10 (0x12, 0x14, 0x18, 0x10), so
                // the first pass writes everything; for example, 0x10 & 0x12 = 0x10, which is
                // non-zero, so the title is pushed.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty mask, so it must be invalidated separately.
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
        // This binding can be clean while the include still has work queued.
        if (layoutCustomerField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for title, iconResource and hint; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            // The cast throws ClassCastException if the value for this id is not a String.
            setTitle((String) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 makes the next pass copy the title into the include's content text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            // Bit 0x4 makes the next pass resolve the icon and push it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconResource);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x8 makes the next pass push the hint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData in the included layout follows this lifecycle.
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
    private boolean onChangeLayoutCustomerField(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutCustomerField, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true asks for a rebind.
        // No output check in executeBindings tests 0x1, so this bit only makes the binding
        // pending, and the pass then re-runs the child.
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
            // Taking a copy and clearing the mask under the lock means a setter that runs during
            // the pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        kz.pelnera.android.umag.pojos.ArrowIconType iconResource = mIconResource;
        java.lang.String hint = mHint;

        // Mask 0x14 means the icon changed or this is the first pass. A null icon is replaced by
        // ArrowIconType.RIGHT, so a first pass with no icon set sends RIGHT to the include.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read iconResource == null ? ArrowIconType.RIGHT : iconResource
                    iconResource = ((iconResource) == (null)) ? (kz.pelnera.android.umag.pojos.ArrowIconType.RIGHT) : (iconResource);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            layoutCustomerField.setContentText(title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the first pass, where 0x10 is set; later passes never touch the
            // include's enabled state.
            layoutCustomerField.setEnabled(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            layoutCustomerField.setHintText(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            layoutCustomerField.setIconResource(iconResource);
        }
        // Runs the include's bindings right away, after all its inputs have been set in this pass.
        executeBindingsOn(layoutCustomerField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCustomerField
        flag 1 (0x2L): title
        flag 2 (0x4L): iconResource
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
    */
}
