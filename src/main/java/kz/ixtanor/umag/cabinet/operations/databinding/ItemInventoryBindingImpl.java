/*
 * Binds one inventory row's six values (create time, status, user name, comment, id and selected
 * state) onto its views through a dirty-bit scheme. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object's lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears all bits at once and writes only the views whose bit, or
 * the full-refresh bit 0x40, is set. The bits are 0x1 create time, 0x2 status, 0x4 user name, 0x8
 * comment, 0x10 id and 0x20 selected.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemInventoryBindingImpl extends ItemInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The two divider views have ids but no bound expressions, so they are placed here in
        // slots 8 and 9, after the root and the bound views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVerticalDivider, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-slot array, indexes 0 to 9, which
        // the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle; the array order must match the slot numbers, e.g.
        // slot 9 is the plain divider View.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views.
        this.checkBox.setTag(null);
        this.layoutPaymentStatus.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.revisionDate.setTag(null);
        this.revisionNumber.setTag(null);
        this.revisionerName.setTag(null);
        this.tvLabelComment.setTag(null);
        this.tvPaymentStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending variable bits are replaced by 0x40, which
                // every mask in executeBindings includes, so one pass rewrites all views anyway.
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
        boolean variableSet = true;
        // Dispatches on the BR id; an id this row does not bind returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.createTime == variableId) {
            setCreateTime((java.lang.Long) variable);
        }
        else if (BR.status == variableId) {
            setStatus((kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (BR.comment == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (BR.id == variableId) {
            setId((java.lang.Long) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateTime(@Nullable java.lang.Long CreateTime) {
        this.mCreateTime = CreateTime;
        synchronized(this) {
            // Sets bit 0x1 so the next pass reformats only revisionDate; the other setters follow
            // the same pattern with their own bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createTime);
        // requestRebind schedules executeBindings instead of writing views now, so several setters
        // called in a row are applied together in one pass.
        super.requestRebind();
    }
    public void setStatus(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setId(@Nullable java.lang.Long Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.id);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so new values arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs after this point
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long createTime = mCreateTime;
        kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus status = mStatus;
        java.lang.String userName = mUserName;
        java.lang.String comment = mComment;
        java.lang.Long id = mId;
        java.lang.Boolean selected = mSelected;
        java.lang.String stringValueOfId = null;
        boolean safeUnboxSelected = false;
        java.lang.String tvLabelCommentAndroidStringCommentWithCommentComment = null;

        // Each mask pairs one variable bit with 0x40; for example, after only setUserName the
        // flags are 0x4, so only flag2 is nonzero and only revisionerName is written.
        long flag = dirtyFlags & 0x41L;
        long flag1 = dirtyFlags & 0x42L;
        long flag2 = dirtyFlags & 0x44L;
        long flag3 = dirtyFlags & 0x48L;
        // The comment is formatted into the R.string.comment_with_text resource, using
        // tvLabelComment's resources.
        if (flag3 != 0) {
            // read R.string.comment_with_text
            tvLabelCommentAndroidStringCommentWithCommentComment = this.tvLabelComment.getResources().getString(R.string.comment_with_text, comment);
        }
        long flag4 = dirtyFlags & 0x50L;
        // safeUnbox turns a null id into 0, so id 42 shows as "№42" and a null id as "№0".
        if (flag4 != 0) {
            // read "№" + String.valueOf(id)
            stringValueOfId = "№" + String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(id));
        }
        long flag5 = dirtyFlags & 0x60L;
        // A null selected value unboxes to false, so the checkbox is cleared rather than left in
        // its previous state.
        if (flag5 != 0) {
            // read safeUnbox(selected)
            safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }

        if ((flag5) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxSelected);
        }
        if ((flag1) != 0) {
                // One status drives both the background of layoutPaymentStatus and the text colour
                // of tvPaymentStatus, so both change together on bit 0x2.
                kz.ixtanor.umag.cabinet.operations.binding.InventoryBindingAdapterKt.inventoryStatusBackgroundColor(this.layoutPaymentStatus, status);
                kz.ixtanor.umag.cabinet.operations.binding.InventoryBindingAdapterKt.inventoryStatusTextColor(this.tvPaymentStatus, status);
        }
        if ((flag) != 0) {
                // The create time is shown as hours and minutes only, using the "HH:mm" pattern.
                kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.revisionDate, "HH:mm", createTime);
        }
        if ((flag4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revisionNumber, stringValueOfId);
        }
        if ((flag2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revisionerName, userName);
        }
        if ((flag3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelComment, tvLabelCommentAndroidStringCommentWithCommentComment);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
