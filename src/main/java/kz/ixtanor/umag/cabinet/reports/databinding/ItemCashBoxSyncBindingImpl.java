/*
 * Fills one cash box sync row from a CashBoxSync: name, store name, last sync date and time, and a
 * status icon with matching content description. setSyncData and invalidateAll set dirty bits and
 * request a rebind. executeBindings clears the bits under the lock, and if either was set it reads
 * every property and reapplies all six view updates. No observables are watched, so changes inside
 * the entry need another setSyncData or invalidateAll to appear.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;

public class ItemCashBoxSyncBindingImpl extends ItemCashBoxSyncBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no includes, and all six views are found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCashBoxSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the status image, 2 the cash box name, 3 the
        // store name, 4 the date and 5 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCashBoxSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are reordered here to match the superclass's parameter order: name, date,
        // status, store, time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.cashBoxName.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.storeName.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, since it satisfies the 0x3 mask on its own.
                mDirtyFlags = 0x2L;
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
        // Only BR.syncData is accepted; any other id returns false and changes nothing.
        if (BR.syncData == variableId) {
            setSyncData((kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyncData(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync SyncData) {
        this.mSyncData = SyncData;
        synchronized(this) {
            // Bit 0x1 marks a new entry; it is set under the lock so executeBindings cannot miss
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.syncData);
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
            // Snapshot and clear happen together, so an update arriving mid-pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.dash.SyncStatus syncDataStatus = null;
        java.lang.String syncDataStoreName = null;
        java.lang.Long syncDataLastSyncTime = null;
        kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync syncData = mSyncData;
        java.lang.String syncDataName = null;
        java.lang.String syncDataStatusToString = null;

        // A null entry leaves every local null, including the status text, which stays null rather
        // than calling toString on a missing status.
        if ((dirtyFlags & 0x3L) != 0) {
                if (syncData != null) {
                    // read syncData.name
                    syncDataName = syncData.getName();
                    // read syncData.status
                    syncDataStatus = syncData.getStatus();
                    // read syncData.storeName
                    syncDataStoreName = syncData.getStoreName();
                    // read syncData.lastSyncTime
                    syncDataLastSyncTime = syncData.getLastSyncTime();
                }


                // read syncData.status.toString()
                syncDataStatusToString = (syncDataStatus) != null ? syncDataStatus.toString() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBoxName, syncDataName);
            // The same timestamp feeds both views with different patterns: "dd MMMM, yyyy" here
            // for the day and "HH:mm" below for the clock time. A null timestamp reaches both
            // adapters as null.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.date, "dd MMMM, yyyy", syncDataLastSyncTime);
            kz.ixtanor.umag.cabinet.reports.binding.DashBoardBindingAdapters.setSyncStatusIcon(this.status, syncDataStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, syncDataStoreName);
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.time, "HH:mm", syncDataLastSyncTime);
            // setContentDescription is applied only when the build SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.status.setContentDescription(syncDataStatusToString);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncData
        flag 1 (0x2L): null
    flag mapping end*/
}
