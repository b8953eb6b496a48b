/*
 * Binds the empty search result layout and tracks pending changes in a bit mask: 0x1 for visible,
 * 0x2 for canCreateProduct and 0x4 for a full refresh. Each setter stores its value, sets its bit,
 * notifies property listeners and requests a rebind. executeBindings reads and clears the mask
 * under the object lock, then updates only the views whose bits are set, through
 * CommonBindingAdapters.visibleGone. The constructor calls invalidateAll, so the first pass always
 * applies both views.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;

public class ContentSearchResultEmptyBindingImpl extends ContentSearchResultEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentSearchResultEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array is read by the private constructor: slot 0 is the root LinearLayout
        // and slot 1 is the create button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentSearchResultEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // The views' tags are reset once they are captured, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createNewProduct.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it leaves only 0x4 set, which both
                // masks in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A non-Boolean value for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.canCreateProduct == variableId) {
            setCanCreateProduct((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // The OR keeps bits set by the other setter, so two setters called before one pass
            // both take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setCanCreateProduct(@Nullable java.lang.Boolean CanCreateProduct) {
        this.mCanCreateProduct = CanCreateProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canCreateProduct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        java.lang.Boolean canCreateProduct = mCanCreateProduct;
        // Example: after only setVisible the mask is 0x1. Then 0x1 & 0x5 = 1 updates the root,
        // while 0x1 & 0x6 = 0 leaves the button as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView0, visible);
        }
        // Example: after invalidateAll the mask is 0x4. Then 0x4 & 0x6 = 4, so the button is
        // updated even though canCreateProduct was never set.
        if ((dirtyFlags & 0x6L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.createNewProduct, canCreateProduct);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): canCreateProduct
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
