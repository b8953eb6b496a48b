package kz.ixtanor.umag.cabinet.finances.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

/**
 * Shows a Transfer row: amount, time, the two accounts with their stores, and the user.
 */
public class ItemTransferBindingImpl extends ItemTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.fromAccountText.setTag(null);
        this.fromStoreText.setTag(null);
        this.toAccountText.setTag(null);
        this.toStoreText.setTag(null);
        this.userText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.transfer == variableId) {
            setTransfer((kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransfer(@Nullable kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer Transfer) {
        this.mTransfer = Transfer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transfer);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer transfer = mTransfer;
        java.math.BigDecimal transferTransferAmount = null;
        java.lang.Long transferTime = null;
        java.lang.String transferFromAccountName = null;
        java.lang.String transferFromStoreName = null;
        java.lang.String transferToAccountName = null;
        java.lang.String transferToStoreName = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.user.User transferUser = null;
        java.lang.String transferUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (transfer != null) {
                // read transfer.getTransferAmount()
                transferTransferAmount = transfer.getTransferAmount();
                // read transfer.getTime()
                transferTime = transfer.getTime();
                // read transfer.getFromAccountName()
                transferFromAccountName = transfer.getFromAccountName();
                // read transfer.getFromStoreName()
                transferFromStoreName = transfer.getFromStoreName();
                // read transfer.getToAccountName()
                transferToAccountName = transfer.getToAccountName();
                // read transfer.getToStoreName()
                transferToStoreName = transfer.getToStoreName();
                // read transfer.getUser()
                transferUser = transfer.getUser();
            }
            transferUserName = (transferUser != null ? transferUser.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.amountText, transferTransferAmount);
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.dateText, "dd.MM.yyyy HH:mm", transferTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAccountText, transferFromAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromStoreText, transferFromStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAccountText, transferToAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toStoreText, transferToStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, transferUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transfer
        flag 1 (0x2L): null
    flag mapping end*/
}
