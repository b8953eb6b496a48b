/*
 * Binds the selected flag of a supply document row to its checkbox. The other eleven views are
 * only located by id and exposed through the base class. setSelected stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings consumes both bits
 * under the lock and applies the checkbox state. The flow runs only from variable to checkbox: no
 * listener is installed, so tapping the box does not write back into mSelected.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import kz.pelnera.android.umag.base.view.customs.StatusView;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemSupplyDocumentBindingImpl extends ItemSupplyDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 through 12 are found by view id. Slot 0 is the root and slot 1 the checkbox, and
        // these are the only two views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDocumentNumber, 2);
        sViewsWithIds.put(R.id.tvSupplierName, 3);
        sViewsWithIds.put(R.id.tvDateAndUser, 4);
        sViewsWithIds.put(R.id.statusLayout, 5);
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.quickSupplyView, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.commentLayout, 9);
        sViewsWithIds.put(R.id.tvComment, 10);
        sViewsWithIds.put(R.id.tvDebt, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    /**
     * Bit 0x1 marks a changed selected value and bit 0x2 a full invalidation. The constructor
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSupplyDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemSupplyDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (FrameLayout) bindings[9]
                , (View) bindings[12]
                , (StatusView) bindings[7]
                , (FrameLayout) bindings[5]
                , (StatusView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that sets the checkbox, which is unchecked if setSelected was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // OR keeps any pending invalidation. If both bits are set, they still produce a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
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
            // The flags are taken and reset in one locked step, so a setSelected that arrives
            // during the pass sets a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        boolean selectedBoolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read ViewDataBinding.safeUnbox(selected)
                selectedBoolean0 = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where either bit is set, even when the value is the same as on
            // the previous pass.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedBoolean0);
        }
    }

}
