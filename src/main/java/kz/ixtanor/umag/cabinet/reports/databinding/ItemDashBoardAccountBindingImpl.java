/*
 * Fills the dashboard account row from a StoreAccount and a Currency. Each setter stores its
 * value, sets its own dirty bit (0x1 for currency, 0x2 for account) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits, then updates only the
 * views whose inputs changed. The cash text depends on both variables, and the name and store
 * texts depend on the account alone.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;

public class ItemDashBoardAccountBindingImpl extends ItemDashBoardAccountBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout has a bound expression and is found through its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDashBoardAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root layout plus three TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDashBoardAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.accountName.setTag(null);
    this.accountValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.storeName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both masks, 0x7 and 0x6, so an invalidation rewrites all three text views.
      mDirtyFlags = 0x4L;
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
    // Two variable ids are recognised; any other id returns false.
    if (BR.currency == variableId) {
      setCurrency((kz.pelnera.android.umag.pojos.store.Currency) variable);
    }
    else if (BR.account == variableId) {
      setAccount((kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrency(@Nullable kz.pelnera.android.umag.pojos.store.Currency Currency) {
    this.mCurrency = Currency;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.currency);
    super.requestRebind();
  }

  @Override
  public void setAccount(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount Account) {
    this.mAccount = Account;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.account);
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
    kz.pelnera.android.umag.pojos.store.Currency currency = mCurrency;
    kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount account = mAccount;
    java.lang.String accountCash = null;
    java.lang.String accountName = null;
    java.lang.String accountStore = null;

    // For example, after only setCurrency the snapshot is 0x1. Because 0x1 & 0x7 is nonzero the
    // cash text is recomputed, but 0x1 & 0x6 is 0, so the name and store are neither read nor set.
    if ((dirtyFlags & 0x7L) != 0) {

      // read withCurrency(account.cash, currency)
      accountCash = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency(account != null ? account.getCash() : null, currency);

      if ((dirtyFlags & 0x6L) != 0) {
        if (account != null) {
          // read account.name
          accountName = account.getName();
          // read account.store
          accountStore = account.getStore();
        }
      }
    }
    // The names are written only under this mask, so a currency change leaves whatever text they
    // already show.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, accountName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, accountStore);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountValue, accountCash);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): currency
      flag 1 (0x2L): account
      flag mapping end*/
}
