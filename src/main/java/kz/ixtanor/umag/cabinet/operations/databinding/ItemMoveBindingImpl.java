/*
 * Fills an item_move row from one TransferDocUI: the date, the from/to store names and the amount.
 * setMove stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, rereads
 * every value from the move and writes all three text views. No observable fields are tracked, so
 * changing the same TransferDocUI in place does not refresh the row until setMove or invalidateAll
 * is called again.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemMoveBindingImpl extends ItemMoveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no binding, so it gets slot 4, after the root and the three
        // bound text views.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * boundView2 has no public field and receives the formatted date.
     */
    @NonNull
    private final android.widget.TextView boundView2;

    public ItemMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.textNamesOfMovePlaces.setTag(null);
        this.textTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rewrites all three
                // views.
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
        // Only BR.move is accepted; any other id returns false without changing state.
        if (BR.move == variableId) {
            setMove((kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMove(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI Move) {
        this.mMove = Move;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.move);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setMove that runs during the pass set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI move = mMove;
        long moveTime = 0;
        java.lang.String fromToAndroidStringFromToWithSeparatorMoveFromStoreNameMoveToStoreName = null;
        java.math.BigDecimal moveAmount = null;
        java.lang.String moveFromStoreName = null;
        java.lang.String moveToStoreName = null;

        long flag = dirtyFlags & 0x3L;
        if (flag != 0) {
                // With a null move, the time stays 0 and the names and amount stay null, yet the
                // string resource and all three views are still written.
                if (move != null) {
                    // read move.getAmount()
                    moveAmount = move.getAmount();
                    // read move.getFromStoreName()
                    moveFromStoreName = move.getFromStoreName();
                    // read move.getToStoreName()
                    moveToStoreName = move.getToStoreName();
                    // read move.getTime()
                    moveTime = move.getTime();
                }

                // read R.string.from_to_with_separator
                fromToAndroidStringFromToWithSeparatorMoveFromStoreNameMoveToStoreName = this.textNamesOfMovePlaces.getResources().getString(R.string.from_to_with_separator, moveFromStoreName, moveToStoreName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The time is formatted with "dd.MM.yyyy HH:mm"; for a null move the value formatted
            // is 0.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.boundView2, "dd.MM.yyyy HH:mm", moveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNamesOfMovePlaces, fromToAndroidStringFromToWithSeparatorMoveFromStoreNameMoveToStoreName);
            // The amount goes to AmountBindingAdapters.setCashAsText, which receives null when the
            // move is null.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setCashAsText(this.textTotalPrice, moveAmount);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
