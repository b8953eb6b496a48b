/*
 * Renders one PosPayment into the item_pos_payment row: account name, amount or cash-back amount,
 * the cashier's user name and a formatted date. The constructor gathers the eight views with
 * mapBindings and marks everything dirty. setPosPayment and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits under the lock, reads
 * the payment once and pushes the values into the views. Whether isSaleWithdrawal is null produces
 * the one flag that both amount views use for visibility.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemPosPaymentBindingImpl extends ItemPosPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvNumberOfItem and view3 carry no expressions and are found by id. Slots 0 to 5 are
        // tagged views that bound expressions write to.
        sViewsWithIds.put(R.id.tvNumberOfItem, 6);
        sViewsWithIds.put(R.id.view3, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed text view at slot 5 that receives the cashier's user name.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemPosPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound views at 1 to 5, and the id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPosPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags now that the views have been located, leaving each view's tag
        // free.
        this.accountName.setTag(null);
        this.amount.setTag(null);
        this.cashBackAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.paymentDate.setTag(null);
        setRootTag(root);
        // Runs an initial pass, so the row shows the null-payment state before any payment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full invalidation; executeBindings treats it the same as a
                // payment change through the 0x3 test.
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
        // Only BR.posPayment is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.posPayment == variableId) {
            setPosPayment((kz.ixtanor.umag.cabinet.operations.pojo.PosPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosPayment(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.PosPayment PosPayment) {
        // The field is set before the dirty bit, so the pass requested below reads the new
        // payment.
        this.mPosPayment = PosPayment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.posPayment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a PosPayment after it is set
        // reach the views only when setPosPayment or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the mask in one locked step, so a setter running afterwards
            // triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String posPaymentAccountName = null;
        java.lang.Long posPaymentIsSaleWithdrawal = null;
        boolean posPaymentIsSaleWithdrawalJavaLangObjectNull = false;
        kz.ixtanor.umag.cabinet.organizations.pojo.user.User cashierUser = null;
        java.util.Date posPaymentTime = null;
        kz.ixtanor.umag.cabinet.operations.pojo.PosPayment posPayment = mPosPayment;
        java.math.BigDecimal posPaymentAmount = null;
        kz.ixtanor.umag.cabinet.operations.pojo.Cashier posPaymentCashier = null;
        java.lang.String cashierUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null payment every local stays null. The null test on isSaleWithdrawal
                // then yields true, and the text and date adapters receive null values.
                if (posPayment != null) {
                    // read posPayment.isSaleWithdrawal
                    posPaymentIsSaleWithdrawal = posPayment.getIsSaleWithdrawal();
                    // read posPayment.cashier
                    posPaymentCashier = posPayment.getCashier();
                    // read posPayment.accountName
                    posPaymentAccountName = posPayment.getAccountName();
                    // read posPayment.time
                    posPaymentTime = posPayment.getTime();
                    // read posPayment.amount
                    posPaymentAmount = posPayment.getAmount();
                }

                // read (posPayment.isSaleWithdrawal) == (null)
                posPaymentIsSaleWithdrawalJavaLangObjectNull = (posPaymentIsSaleWithdrawal) == (null);

                // read (posPayment.cashier) ? (posPayment.cashier.user) : (null)
                cashierUser = ((posPaymentCashier) != (null)) ? (posPaymentCashier.getUser()) : (null);

                // The chained null checks let a payment with no cashier, or a cashier with no
                // user, leave cashierUserName null instead of throwing.
                if (cashierUser != null) {
                    // read posPayment.cashier.user.name
                    cashierUserName = cashierUser.getName();
                }
        }

        // Both amount views receive the same posPaymentAmount, and the one flag drives both
        // visibility adapters. For example, when isSaleWithdrawal is null, visibleGone gets true
        // for amount and goneVisible gets true for cashBackAmount.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, posPaymentAccountName);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.amount, posPaymentAmount);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.amount, posPaymentIsSaleWithdrawalJavaLangObjectNull);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setСashBackAmount(this.cashBackAmount, posPaymentAmount);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.goneVisible(this.cashBackAmount, posPaymentIsSaleWithdrawalJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cashierUserName);
            // The pattern gives a two-digit day and month, a four-digit year, a bar, then a
            // 24-hour clock, since HH counts 0 to 23.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.paymentDate, "dd.MM.yyyy | HH:mm", posPaymentTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): posPayment
        flag 1 (0x2L): null
    flag mapping end*/
}
