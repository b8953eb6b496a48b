/*
 * Implements the report activity binding. It locates four views, with the root at slot 0, the
 * toolbar at 1, the tabs at 2 and the pager at 3, and tracks changes in a bit mask. Bit 0x1 marks
 * a new report id and 0x2 marks a full invalidation. Setters set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then passes the report id to
 * ShiftReportBindingAdapters.setReportNumAsTitle on the toolbar.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tabs and pager are found by id. Slots 0 and 1 are the tagged root and toolbar,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.sliding_tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the toolbar title is applied even if setReportId is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of OR-ing, because 0x2 alone
            // already triggers every binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the local bits matter here, as this layout includes no nested bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller can tell the variable does not belong
        // to this layout.
        if (BR.reportId == variableId) {
            setReportId((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportId(@Nullable Integer ReportId) {
        this.mReportId = ReportId;
        synchronized (this) {
            // The lock guards the bits against executeBindings, which reads and clears them on
            // another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer reportId = mReportId;

        // Mask 0x3 covers both a new report id (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setReportNumAsTitle(this.toolbar, reportId);
        }
    }

}
