/*
 * Pushes the two variables of the empty-state box onto its views, keeping track of changes with
 * dirty bits. Each setter stores its value, sets its own bit (0x1 for content, 0x2 for isVisible)
 * and requests a rebind. executeBindings later takes and clears all the bits under the lock and
 * rewrites only the views whose inputs changed. Bit 0x4 stands for a full invalidation and is part
 * of both masks tested there, so invalidateAll makes every bound view refresh.
 */
package kz.pelnera.android.umag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

public class EmptyLayoutBoxBindingImpl extends EmptyLayoutBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvEmptyTitle is found by id, at slot 2. Slots 0 and 1, the root and tvEmptyDetails,
        // are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.tvEmptyTitle, 2);
    }

    public EmptyLayoutBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: root, tvEmptyDetails and tvEmptyTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyLayoutBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags on the two views that executeBindings writes to.
        this.parentEmptyBox.setTag(null);
        this.tvEmptyDetails.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings applies both visibility and text even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending setter bits. Nothing is lost, because 0x4 is
                // in both masks that executeBindings checks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches variableId against the two variable ids; any other id is left unset and reported
        // as false. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // The field is written before the bit is set, and the view only changes when the scheduled
        // executeBindings runs.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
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
            // Copies and clears the bits in one locked step. A setter that runs during the rebind
            // therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean isVisible = mIsVisible;

        // Holds 0, which equals View.VISIBLE, when neither isVisible nor a full invalidation is
        // pending; it is only used under that same mask.
        int isVisibleViewVISIBLEViewGONE = 0;
        // 0x6 combines the isVisible bit 0x2 and the full-refresh bit 0x4. For example, after
        // setIsVisible(null) only 0x2 is set, safeUnbox yields false, and the box gets View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {


                // read isVisible == null ? false : isVisible
                boolean safeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible);
                // Records the chosen branch in the local copy of the bits only: 0x10 for visible,
                // 0x8 for gone.
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxIsVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = (safeUnboxIsVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.parentEmptyBox.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
        // 0x5 combines the content bit 0x1 and the full-refresh bit 0x4, so a change to isVisible
        // alone leaves the text untouched. tvEmptyTitle is not written by this method.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmptyDetails, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
