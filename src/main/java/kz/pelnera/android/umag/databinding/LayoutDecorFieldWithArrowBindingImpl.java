/*
 * Binds five nullable values onto a field row made of a container, an end icon, a content text and
 * a hint text. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. Bit 0x20 is set by invalidateAll and is part of every mask in
 * executeBindings, so a full invalidation reapplies every view. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;

public class LayoutDecorFieldWithArrowBindingImpl extends LayoutDecorFieldWithArrowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutDecorFieldWithArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects its views into an array of four slots. The
        // private constructor casts them by index: 0 is the container, 1 the hint, 2 the content
        // and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDecorFieldWithArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, before setRootTag links this
        // binding to the root view.
        this.decorContentParent.setTag(null);
        this.ivEndIcon.setTag(null);
        this.tvContent.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20, so the first executeBindings
        // sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any single-variable bits; 0x20 alone
                // already selects every block in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Routes a value by its BR id to the typed setter. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else if (BR.contentTextResId == variableId) {
            setContentTextResId((java.lang.Integer) variable);
        }
        else if (BR.contentText == variableId) {
            setContentText((java.lang.String) variable);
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
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconResource);
        // Bit 0x1 makes the next executeBindings rerun setupIcon and no other block.
        super.requestRebind();
    }
    @Override
    public void setContentTextResId(@Nullable java.lang.Integer ContentTextResId) {
        this.mContentTextResId = ContentTextResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentTextResId);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable java.lang.String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called while this pass runs
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.pojos.ArrowIconType iconResource = mIconResource;
        java.lang.Integer contentTextResId = mContentTextResId;
        java.lang.String contentText = mContentText;
        java.lang.String hintText = mHintText;
        java.lang.Boolean enabled = mEnabled;
        boolean contentTextVisible = false;
        boolean hintTextVisible = false;
        boolean enabledNull = false;
        boolean enabledBoolean = false;
        boolean parentEnabled = false;
        float enabledAlpha = 0;

        // 0x24 is contentText (0x4) plus the invalidate bit (0x20). For example, null or "" gives
        // false and "abc" gives true.
        if ((dirtyFlags & 0x24L) != 0) {
            contentTextVisible = contentText != null && !contentText.isEmpty();
        }
        if ((dirtyFlags & 0x28L) != 0) {
            hintTextVisible = hintText != null && !hintText.isEmpty();
        }
        // Worked values: TRUE gives an enabled container and alpha 1.0; FALSE gives a disabled
        // container and alpha 0.5.
        if ((dirtyFlags & 0x30L) != 0) {
            enabledNull = enabled == null;
            enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // a null value keeps the container enabled, while the alpha treats it as disabled
            parentEnabled = enabledNull ? true : enabled.booleanValue();
            enabledAlpha = enabledBoolean ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.decorContentParent.setEnabled(parentEnabled);
            // Alpha goes on the icon and the two texts but not on the container, and the SDK check
            // skips it below API 11.
            if(getBuildSdkInt() >= 11) {
                this.ivEndIcon.setAlpha(enabledAlpha);
                this.tvContent.setAlpha(enabledAlpha);
                this.tvHint.setAlpha(enabledAlpha);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            kz.pelnera.android.umag.binding.DecorFieldBindingAdapterKt.setupIcon(this.ivEndIcon, iconResource);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentText);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.tvContent, contentTextVisible);
        }
        // When both contentText and contentTextResId are dirty, as on the first pass, this block
        // runs after the string block, so bindText and bindTextVisibility act last on tvContent.
        if ((dirtyFlags & 0x22L) != 0) {
            kz.pelnera.android.umag.binding.DecorFieldBindingAdapterKt.bindText(this.tvContent, contentTextResId);
            kz.pelnera.android.umag.binding.DecorFieldBindingAdapterKt.bindTextVisibility(this.tvContent, contentTextResId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hintText);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.tvHint, hintTextVisible);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResource
        flag 1 (0x2L): contentTextResId
        flag 2 (0x4L): contentText
        flag 3 (0x8L): hintText
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
