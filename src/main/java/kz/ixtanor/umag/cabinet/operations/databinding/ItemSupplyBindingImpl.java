/*
 * Shows one Supply in a list row by handing its supplier name, debt, status, type, document time
 * and amount to binding adapters that fill the row's views. Calling setSupply or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, and if either bit is set it reads the Supply and pushes every value
 * again. Nothing on the Supply itself is observed, so a change to its fields appears only after
 * setSupply or invalidateAll is called again.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;
import java.util.Date;

import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.binding.SupplyBindingAdapters;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;

public class ItemSupplyBindingImpl extends ItemSupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 and 8 of the nine-element bindings array are located through this id map. The
        // remaining slots hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.barrier2, 8);
    }

    /**
     * Bit 0x1 marks a new supply and bit 0x2 a full invalidation. Starting with all bits set keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView4;

    public ItemSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (Barrier) bindings[8]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Each bound view's tag is cleared once it is mapped. After that, setRootTag marks the
        // root as belonging to this binding.
        this.acceptDate.setTag(null);
        this.additionalAmount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.supplierName.setTag(null);
        this.supplyAmount.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings fills every view, even if setSupply is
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
        // Only the supply variable is recognised. Any other id returns false and changes nothing.
        if (BR.supply == variableId) {
            setSupply((Supply) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupply(@Nullable Supply supply) {
        this.mSupply = supply;
        synchronized (this) {
            // OR-ing keeps any pending 0x2 bit. For example, a setSupply right after construction
            // leaves 0x3, which executeBindings still handles as one full pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything listening for the supply property before the rebind is requested.
        notifyPropertyChanged(BR.supply);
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
            // The flags are copied and zeroed inside the lock. A setSupply that arrives while
            // views are being filled therefore sets a fresh bit and is bound on a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String supplySupplierName = null;
        BigDecimal supplyDebt = null;
        SupplyStatus supplyStatus = null;
        SupplyType supplyType = null;
        Supply supply = mSupply;
        Date supplyDocTime = null;
        BigDecimal supplyAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null supply every local stays null, and the adapters below are still called
            // with those nulls, including the null supply itself.
            if (supply != null) {
                // read supply.supplierName
                supplySupplierName = supply.getSupplierName();
                // read supply.debt
                supplyDebt = supply.getDebt();
                // read supply.status
                supplyStatus = supply.getStatus();
                // read supply.type
                supplyType = supply.getType();
                // read supply.docTime
                supplyDocTime = supply.getDocTime();
                // read supply.amount
                supplyAmount = supply.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DateBindingAdapters.setDateWithFormat(this.acceptDate, "HH:mm", supplyDocTime);
            AmountBindingAdapters.setAmount(this.additionalAmount, supplyDebt);
            // Runs after setAmount on the same view, so for anything both adapters set on
            // additionalAmount, this call's value is the one that remains.
            SupplyBindingAdapters.setSupplyAddAmount(this.additionalAmount, supply);
            SupplyBindingAdapters.setSupplyDraftView(this.mboundView0, supplyStatus);
            SupplyBindingAdapters.setFastSupplyView(this.mboundView1, supplyType);
            SupplyBindingAdapters.setSupplyChip(this.mboundView4, supply);
            // Three adapters act on supplierName in turn. Where they set the same property, the
            // last one, setSupplyDraftText, decides the result.
            SupplyBindingAdapters.setGreyIfEmpty(this.supplierName, supplySupplierName);
            SupplyBindingAdapters.setSupplierNameOrAsNotSet(this.supplierName, supplySupplierName);
            SupplyBindingAdapters.setSupplyDraftText(this.supplierName, supplyStatus);
            // As with supplierName, setSupplyDraftText runs after the amount is written, so its
            // changes to supplyAmount are applied last.
            AmountBindingAdapters.setCashAsText(this.supplyAmount, supplyAmount);
            SupplyBindingAdapters.setSupplyDraftText(this.supplyAmount, supplyStatus);
        }
    }

}
