/*
 * Concrete binding that writes an Agent's name, phone, balance, cashback and debt state into the
 * row. mDirtyFlags tracks changes as bits: setModel sets bit 0x1, invalidateAll sets 0x2, and each
 * then asks for a rebind. executeBindings takes and clears the bits and updates every view when
 * either bit is set. The Agent is read once per pass; later changes inside it are not observed.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.BR;

/**
 * Binds one Agent to a list row. Setting the model or invalidating refreshes all five bound views
 * together.
 */
public class ItemCustomerBindingImpl extends ItemCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views from the layout. As the private constructor reads them,
        // index 0 is the root LinearLayout, 1 and 2 are name and phone, and 3 to 5 are balance,
        // cashback and the debt marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.balance.setTag(null);
        this.cashback.setTag(null);
        this.customerHasDebt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if no model is ever set; in that case every view is given
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the invalidate bit;
                // executeBindings treats both bits alike.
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
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.pojo.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.pojo.Agent Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (count 0 in the constructor), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelPhone = null;
        java.math.BigDecimal modelBalance = null;
        java.math.BigDecimal modelCashbackBalance = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four values stay null, and the adapters still run,
                // receiving null values and a null model.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.balance
                    modelBalance = model.getBalance();
                    // read model.cashbackBalance
                    modelCashbackBalance = model.getCashbackBalance();
                }
        }
        // Example: a row built and then given an Agent before any pass has run has flags 0x2 | 0x1
        // = 0x3. Since 0x3 & 0x3 is nonzero, all six adapter calls run and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.balance, modelBalance);
            kz.ixtanor.umag.cabinet.organizations.binding.AgentBindingAdapter.setAmountTextColor(this.balance, model);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setСashBackAmount(this.cashback, modelCashbackBalance);
            kz.ixtanor.umag.cabinet.organizations.binding.AgentBindingAdapter.setDebtState(this.customerHasDebt, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
