/*
 * Binds a filter row that includes two child layouts, one field with a counter and one with an
 * arrow, and pushes five values down into them. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then clears the flags and
 * forwards only the values whose bits were set, or all of them after invalidateAll. Invalidation,
 * pending checks and the lifecycle owner all reach the two children as well, so the children's
 * state stays in step with this binding.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

public class FilterLayoutDecorDropdownBindingImpl extends FilterLayoutDecorDropdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes the counter layout into slot 2 and the arrow layout into
        // slot 3. The title text takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_count", "layout_decor_field_with_arrow"},
            new int[] {2, 3},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_count,
                kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterTitle, 1);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FilterLayoutDecorDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterLayoutDecorDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves ids 0 and 1 for the two included bindings.
        // onFieldChange switches on those ids.
        super(bindingComponent, root, 2
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithCountBinding) bindings[2]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Registering the children as contained bindings ties their rebinds to this binding's
        // pass.
        setContainedBinding(this.layoutInputFieldWithCounter);
        setContainedBinding(this.layoutInputFieldWithHint);
        // The root layout is parentLayout, from slot 0. This line clears the tag that was read
        // while the views were mapped.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every mask in executeBindings includes it, so a full
                // invalidate re-sends all five values.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so a full rebind refreshes them even for values this
        // binding does not pass down.
        layoutInputFieldWithCounter.invalidateAll();
        layoutInputFieldWithHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either child still has unbound changes, even if this binding's
        // own flags are clear.
        if (layoutInputFieldWithCounter.hasPendingBindings()) {
            return true;
        }
        if (layoutInputFieldWithHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches on BR ids and casts the value to the setter's type. An object of the wrong type
        // throws ClassCastException. An id not listed here returns false.
        if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else if (BR.isCounterVisible == variableId) {
            setIsCounterVisible((java.lang.Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.contentText == variableId) {
            setContentText((java.lang.String) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            // Bit 0x4 marks the icon as changed. Setters OR in their bit, so several changes
            // before one pass build up, for example 0x4 | 0x20 = 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconResource);
        super.requestRebind();
    }
    @Override
    public void setIsCounterVisible(@Nullable java.lang.Boolean IsCounterVisible) {
        this.mIsCounterVisible = IsCounterVisible;
        synchronized(this) {
            // Bit 0x8 marks counter visibility as changed. executeBindings sends this value only
            // to the counter layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCounterVisible);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x10 marks the enabled state as changed. The value goes to both children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable java.lang.String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            // Bit 0x20 marks the content text as changed. The value goes to both children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            // Bit 0x40 marks the hint text as changed. executeBindings sends this value only to
            // the arrow layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children, so observers in the included layouts follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInputFieldWithCounter.setLifecycleOwner(lifecycleOwner);
        layoutInputFieldWithHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInputFieldWithCounter((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithCountBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInputFieldWithHint((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInputFieldWithCounter(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithCountBinding LayoutInputFieldWithCounter, int fieldId) {
        // Only a BR._all change sets the child's bit (0x1 or 0x2). Changes to single fields return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInputFieldWithHint(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutInputFieldWithHint, int fieldId) {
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
            // The flags are copied and reset under the lock, and the fields are read after that. A
            // setter running during the pass sets a new bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.pojos.ArrowIconType iconResource = mIconResource;
        java.lang.Boolean isCounterVisible = mIsCounterVisible;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String contentText = mContentText;
        java.lang.String hintText = mHintText;
        // For example, setHintText alone leaves 0x40: 0x40 & 0xc0 is non-zero, so the hint is
        // pushed, while 0x40 & 0x84 is zero, so the icon is skipped.
        if ((dirtyFlags & 0x84L) != 0) {
            this.layoutInputFieldWithCounter.setIconResource(iconResource);
            this.layoutInputFieldWithHint.setIconResource(iconResource);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutInputFieldWithCounter.setIsCounterVisible(isCounterVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutInputFieldWithCounter.setEnabled(enabled);
            this.layoutInputFieldWithHint.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutInputFieldWithCounter.setContentText(contentText);
            this.layoutInputFieldWithHint.setContentText(contentText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutInputFieldWithHint.setHintText(hintText);
        }
        // Runs the children's own pending bindings now, so the values just pushed show up in this
        // same pass.
        executeBindingsOn(layoutInputFieldWithCounter);
        executeBindingsOn(layoutInputFieldWithHint);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInputFieldWithCounter
        flag 1 (0x2L): layoutInputFieldWithHint
        flag 2 (0x4L): iconResource
        flag 3 (0x8L): isCounterVisible
        flag 4 (0x10L): enabled
        flag 5 (0x20L): contentText
        flag 6 (0x40L): hintText
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
