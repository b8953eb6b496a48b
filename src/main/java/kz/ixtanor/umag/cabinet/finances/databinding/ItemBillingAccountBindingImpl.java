/*
 * Binds a billing account card. The model's amount goes to the amount view and the account name to
 * the label. The isMainAccount flag selects the text colors, the currency text and the card
 * background. Each setter sets its own dirty bit and schedules a rebind, and invalidateAll sets
 * bit 0x8, which every mask in executeBindings includes. executeBindings reads and clears the
 * pending bits once, then updates only the views whose inputs changed, as chosen by masks 0x9, 0xc
 * and 0xa.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class ItemBillingAccountBindingImpl extends ItemBillingAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBillingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root card 0, label 1, amount 2, currency 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBillingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.amount.setTag(null);
        this.currency.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag mapped to null. It falls in each of the masks 0x9, 0xc and 0xa,
                // so the next pass rebinds every view.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id. Each cast throws ClassCastException if the value does not have
        // the variable's type.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccount) variable);
        }
        else if (BR.accountName == variableId) {
            setAccountName((java.lang.String) variable);
        }
        else if (BR.isMainAccount == variableId) {
            setIsMainAccount((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccount Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 covers the model, and only the amount text depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAccountName(@Nullable java.lang.String AccountName) {
        this.mAccountName = AccountName;
        synchronized(this) {
            // Bit 0x2 covers accountName, and only the label text depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountName);
        super.requestRebind();
    }
    @Override
    public void setIsMainAccount(@Nullable java.lang.Boolean IsMainAccount) {
        this.mIsMainAccount = IsMainAccount;
        synchronized(this) {
            // Bit 0x4 covers isMainAccount, which drives all the colors, the card background and
            // the currency text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMainAccount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass re-mark its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccount model = mModel;
        int isMainAccountViewColorColorViewColorColorTextBlackPrimaryViewAndroidjavalangStringIsMainAccountTextConverterWithBonusViaI = 0;
        java.lang.Boolean isMainAccount = mIsMainAccount;
        boolean safeUnboxIsMainAccount = false;
        java.lang.String stringValueIsMainAccountTextConverterWithCurrencyViaI = null;
        int isMainAccountViewColorColorCardBackgroundDefaultColorCardBackgroundDataColorColorWhite = 0;
        int isMainAccountViewColorColorViewColorColorTextBlackPrimaryViewColorColorWhite = 0;
        int isMainAccountAmountViewColorColorTextBlackPrimaryAmountViewColorColorWhite = 0;
        java.lang.String accountName = mAccountName;
        java.math.BigDecimal modelAmount = null;

        // 0x9 is the model bit 0x1 or the full-rebind bit 0x8. A null model leaves modelAmount
        // null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (model != null) {
                // read model.amount
                modelAmount = model.getAmount();
            }
        }
        // 0xc is the isMainAccount bit 0x4 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount)
                safeUnboxIsMainAccount = androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount);
            // 0x2aa0 and 0x1550 set only bits 4 to 13, outside every mask tested below. They never
            // change which views are written.
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxIsMainAccount) {
                        dirtyFlags |= 0x2aa0L;
                }
                else {
                        dirtyFlags |= 0x1550L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? @color/white : @color/text_black_primary
                isMainAccountViewColorColorViewColorColorTextBlackPrimaryViewAndroidjavalangStringIsMainAccountTextConverterWithBonusViaI = androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? getColorFromResource(currency, R.color.white) : getColorFromResource(currency, R.color.text_black_primary);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency("", " ") : kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withBonus("", " ")
                stringValueIsMainAccountTextConverterWithCurrencyViaI = androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency("", " ") : kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withBonus("", " ");
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? @color/colorPrimary : @color/white
                isMainAccountViewColorColorCardBackgroundDefaultColorCardBackgroundDataColorColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? getColorFromResource(mboundView0, R.color.colorPrimary) : getColorFromResource(mboundView0, R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? @color/white : @color/text_black_primary
                isMainAccountAmountViewColorColorTextBlackPrimaryAmountViewColorColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? getColorFromResource(amount, R.color.white) : getColorFromResource(amount, R.color.text_black_primary);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? @color/white : @color/text_black_primary
                isMainAccountViewColorColorViewColorColorTextBlackPrimaryViewColorColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isMainAccount) ? getColorFromResource(label, R.color.white) : getColorFromResource(label, R.color.text_black_primary);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The amount is written without a currency, because the currency view carries the text
            // chosen from isMainAccount.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmountWithoutCurrency(this.amount, modelAmount);
        }
        // Main account: amount, currency and label are white on a colorPrimary card, and the
        // currency text comes from TextConverter.withCurrency. Otherwise, including when the flag
        // is null, they are text_black_primary on a white card, with TextConverter.withBonus.
        if ((dirtyFlags & 0xcL) != 0) {

            this.amount.setTextColor(isMainAccountAmountViewColorColorTextBlackPrimaryAmountViewColorColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currency, stringValueIsMainAccountTextConverterWithCurrencyViaI);
            this.currency.setTextColor(isMainAccountViewColorColorViewColorColorTextBlackPrimaryViewAndroidjavalangStringIsMainAccountTextConverterWithBonusViaI);
            this.label.setTextColor(isMainAccountViewColorColorViewColorColorTextBlackPrimaryViewColorColorWhite);
            this.mboundView0.setCardBackgroundColor(isMainAccountViewColorColorCardBackgroundDefaultColorCardBackgroundDataColorColorWhite);
        }
        // 0xa is the accountName bit 0x2 or 0x8. Example: after setAccountName alone dirtyFlags is
        // 0x2, and 0x2 & 0xa is non-zero while 0x2 & 0x9 and 0x2 & 0xc are zero, so only the label
        // text is set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, accountName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): accountName
        flag 2 (0x4L): isMainAccount
        flag 3 (0x8L): null
    flag mapping end*/
}
