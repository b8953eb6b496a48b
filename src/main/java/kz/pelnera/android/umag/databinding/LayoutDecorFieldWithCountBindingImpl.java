/*
 * Binds six nullable values onto a field row made of a container, an end icon, a content text, a
 * counter text and a divider. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * views whose inputs changed. Bit 0x40, set by invalidateAll, is in every mask, so a full
 * invalidation redoes every view. The counter and divider share one visibility value, and the
 * enabled state fades the icon and content text but not the counter.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;

public class LayoutDecorFieldWithCountBindingImpl extends LayoutDecorFieldWithCountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutDecorFieldWithCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots, cast by index in the private constructor: 0 is the container, 1 the
        // counter, 2 the divider, 3 the content and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDecorFieldWithCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views, before setRootTag ties this
        // binding to the root.
        this.decorContentParent.setTag(null);
        this.ivEndIcon.setTag(null);
        this.tvContent.setTag(null);
        this.tvCounter.setTag(null);
        this.verticalDivider.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 0x40, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x40 alone, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x40L;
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
        // Dispatches by BR id to the typed setter. A wrongly typed value throws ClassCastException
        // at the cast, and an unknown id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else if (BR.contentTextResId == variableId) {
            setContentTextResId((java.lang.Integer) variable);
        }
        else if (BR.isCounterVisible == variableId) {
            setIsCounterVisible((java.lang.Boolean) variable);
        }
        else if (BR.contentText == variableId) {
            setContentText((java.lang.String) variable);
        }
        else if (BR.counterText == variableId) {
            setCounterText((java.lang.String) variable);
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
    public void setIsCounterVisible(@Nullable java.lang.Boolean IsCounterVisible) {
        this.mIsCounterVisible = IsCounterVisible;
        synchronized(this) {
            // Bit 0x4 drives both the counterVisible computation and the two visibleGone calls at
            // the end of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCounterVisible);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable java.lang.String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }
    @Override
    public void setCounterText(@Nullable java.lang.String CounterText) {
        this.mCounterText = CounterText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.counterText);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x20 combines with 0x40 into mask 0x60, which guards the container state and the
            // alpha values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock lets setter calls that arrive
            // during this pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.pojos.ArrowIconType iconResource = mIconResource;
        java.lang.Integer contentTextResId = mContentTextResId;
        java.lang.Boolean isCounterVisible = mIsCounterVisible;
        java.lang.String contentText = mContentText;
        java.lang.String counterText = mCounterText;
        java.lang.Boolean enabled = mEnabled;
        boolean counterVisible = false;
        boolean contentTextVisible = false;
        boolean enabledNull = false;
        boolean enabledBoolean = false;
        boolean parentEnabled = false;
        float enabledAlpha = 0;

        // Mask 0x44 is isCounterVisible plus the invalidate bit. Worked values: null gives true,
        // FALSE gives false and TRUE gives true.
        if ((dirtyFlags & 0x44L) != 0) {
            // the counter stays visible while no value is set
            counterVisible = isCounterVisible == null ? true : isCounterVisible.booleanValue();
        }
        if ((dirtyFlags & 0x48L) != 0) {
            contentTextVisible = contentText != null && !contentText.isEmpty();
        }
        // Worked values: TRUE enables the container with alpha 1.0, and FALSE disables it with
        // alpha 0.5.
        if ((dirtyFlags & 0x60L) != 0) {
            enabledNull = enabled == null;
            enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // a null value keeps the container enabled, while the alpha treats it as disabled
            parentEnabled = enabledNull ? true : enabled.booleanValue();
            enabledAlpha = enabledBoolean ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.decorContentParent.setEnabled(parentEnabled);
            // tvCounter and verticalDivider keep their alpha, and below API 11 no alpha is applied
            // at all.
            if(getBuildSdkInt() >= 11) {
                this.ivEndIcon.setAlpha(enabledAlpha);
                this.tvContent.setAlpha(enabledAlpha);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            kz.pelnera.android.umag.binding.DecorFieldBindingAdapterKt.setupIcon(this.ivEndIcon, iconResource);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentText);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.tvContent, contentTextVisible);
        }
        // On a pass where both content inputs are dirty, this block follows the string block, so
        // the resource-id adapters act last on tvContent.
        if ((dirtyFlags & 0x42L) != 0) {
            kz.pelnera.android.umag.binding.DecorFieldBindingAdapterKt.bindText(this.tvContent, contentTextResId);
            kz.pelnera.android.umag.binding.DecorFieldBindingAdapterKt.bindTextVisibility(this.tvContent, contentTextResId);
        }
        // The counter text is set regardless of visibility, so a hidden counter still holds its
        // latest text.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, counterText);
        }
        // Both views get the same counterVisible, so the divider shows and hides together with the
        // counter.
        if ((dirtyFlags & 0x44L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.tvCounter, counterVisible);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.verticalDivider, counterVisible);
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
        flag 2 (0x4L): isCounterVisible
        flag 3 (0x8L): contentText
        flag 4 (0x10L): counterText
        flag 5 (0x20L): enabled
        flag 6 (0x40L): null
    flag mapping end*/
}
