/*
 * Implements the sale screen binding. It maps eight slots, including two frames that host the
 * included detail and info layouts. Dirty bits record what changed: 0x1 is the item binding, 0x2
 * the info binding, 0x4 the view type, 0x8 the toolbar resource and 0x10 a full invalidation.
 * executeBindings snapshots and clears the bits, shows one frame and hides the other based on the
 * view type, sets the toolbar title, and then runs both nested bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed down to the two nested bindings.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;

public class ActivitySaleCommonBindingImpl extends ActivitySaleCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The frame at slot 2 hosts item_sale_detail_common, whose binding goes to slot 4.
        sIncludes.setIncludes(2
                , new String[] {"item_sale_detail_common"}
                , new int[] {4}
                , new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_sale_detail_common});
        // The frame at slot 3 hosts item_sales_info, whose binding goes to slot 5.
        sIncludes.setIncludes(3
                , new String[] {"item_sales_info"}
                , new int[] {5}
                , new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_sales_info});
        // The app bar and recycler view are found by id at slots 6 and 7. Together with the root,
        // toolbar, two frames and two includes, they fill all 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.reports.R.id.app_bar_layout, 6);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.reports.R.id.receiver_sales, 7);
    }

    // views
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    private long mDirtyFlags = -1L;

    public ActivitySaleCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySaleCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the item binding as field 0 and the info binding as field
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesInfoBinding) bindings[5]
                , (kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleDetailCommonBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.coordinatorLayout.setTag(null);
        // Registers the nested bindings with this one, so their changes reach onFieldChange.
        setContainedBinding(this.info);
        setContainedBinding(this.item);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation is the 0x10 bit alone, and it replaces any pending bits.
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so a full rebind refreshes the included
        // layouts.
        item.invalidateAll();
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either nested binding also counts, so callers wait for the whole tree.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewType and toolbarResId are the only variables accepted. Any other id returns false.
        if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        } else if (BR.toolbarResId == variableId) {
            setToolbarResId((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewType(@Nullable Integer ViewType) {
        this.mViewType = ViewType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }

    @Override
    public void setToolbarResId(@Nullable Integer ToolbarResId) {
        this.mToolbarResId = ToolbarResId;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarResId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so the included layouts observe the same
        // lifecycle.
        item.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleDetailCommonBinding) object, fieldId);
            case 1 :
                return onChangeInfo((kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleDetailCommonBinding Item, int fieldId) {
        // Only the BR._all change is recorded. Changes to a single field of the nested binding are
        // ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesInfoBinding Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewType = mViewType;
        java.lang.Integer toolbarResId = mToolbarResId;
        boolean viewTypeEqualsReceiptViewInfoGetType = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewTypeReceiptViewInfoGetTypeViewVISIBLEViewGONE = 0;
        int viewTypeReceiptViewInfoGetTypeViewVISIBLEViewGONE = 0;
        int viewTypeEqualsReceiptViewInfoGetTypeViewVISIBLEViewGONE = 0;
        int toolbarResIdT = 0;

        // Mask 0x14 is a new view type (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null view type into 0 before the comparison.
            viewTypeEqualsReceiptViewInfoGetType = (androidx.databinding.ViewDataBinding.safeUnbox(viewType)) == (kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReceiptViewType.RECEIPT_VIEW_INFO.getType());
            if((dirtyFlags & 0x14L) != 0) {
                if(viewTypeEqualsReceiptViewInfoGetType) {
                        // Bits 0x100 and 0x80 mark which branch was taken, and they go only into
                        // the local copy of the flags.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            androidxDatabindingViewDataBindingSafeUnboxViewTypeReceiptViewInfoGetTypeViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewType);
            // Example: when the view type equals the RECEIPT_VIEW_INFO type, the info frame is
            // VISIBLE and the detail frame is GONE. Any other value, including a null unboxed to 0
            // when that type is not 0, reverses this.
            viewTypeEqualsReceiptViewInfoGetTypeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewTypeReceiptViewInfoGetTypeViewVISIBLEViewGONE)
                        == (kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReceiptViewType.RECEIPT_VIEW_INFO.getType())) ? View.VISIBLE : View.GONE;
            viewTypeReceiptViewInfoGetTypeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewTypeReceiptViewInfoGetTypeViewVISIBLEViewGONE)
                        == (kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReceiptViewType.RECEIPT_VIEW_INFO.getType())) ? View.GONE : View.VISIBLE;
        }
        // Mask 0x18 is a new toolbar resource (0x8) or a full invalidation (0x10), and a null id
        // unboxes to 0.
        if ((dirtyFlags & 0x18L) != 0) {
            toolbarResIdT = androidx.databinding.ViewDataBinding.safeUnbox(toolbarResId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setVisibility(viewTypeReceiptViewInfoGetTypeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewTypeEqualsReceiptViewInfoGetTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Toolbar.setTitle(int) treats the value as a string resource id.
            this.toolbar.setTitle(toolbarResIdT);
        }
        // The nested bindings run on every pass, whatever the local bits are.
        executeBindingsOn(item);
        executeBindingsOn(info);
    }
}
