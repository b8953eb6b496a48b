/*
 * Binds the two Boolean variables to view visibility through CommonBindingAdapters.visibleGone:
 * canCreateProduct drives the createNewProduct button and visible drives the root
 * ConstraintLayout. Each setter stores its value, sets one dirty bit, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose bits are set. The constructor calls invalidateAll, so the first
 * pass applies both variables even if neither was set.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ContentFilterSearchQueryEmptyBindingImpl extends ContentFilterSearchQueryEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textView40 is found by ID, at slot 2; the root (slot 0) and the button (slot 1) are
        // found by binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.textView40, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentFilterSearchQueryEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentFilterSearchQueryEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.createNewProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the view fields are assigned, because the rebind it schedules reads
        // mboundView0 and createNewProduct.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither variable but lies in both masks tested in
                // executeBindings (0x6 and 0x5), so it forces both updates; overwriting pending
                // bits therefore loses nothing.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false; a value that is not a Boolean throws ClassCastException at the
        // cast.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.canCreateProduct == variableId) {
            setCanCreateProduct((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setCanCreateProduct(@Nullable Boolean CanCreateProduct) {
        this.mCanCreateProduct = CanCreateProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canCreateProduct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: the two variables are plain Booleans.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        java.lang.Boolean canCreateProduct = mCanCreateProduct;

        // Example: after only setVisible the flags are 0x1; 0x1 & 0x6 is 0, so the button is
        // skipped, and 0x1 & 0x5 is 1, so only the root's visibility changes.
        if ((dirtyFlags & 0x6L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.createNewProduct, canCreateProduct);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView0, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): canCreateProduct
        flag 2 (0x4L): null
    flag mapping end*/
}
