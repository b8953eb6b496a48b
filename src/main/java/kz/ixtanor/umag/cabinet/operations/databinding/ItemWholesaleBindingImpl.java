/*
 * Fills one sales list row from a Sale. setModel stores it, sets dirty bit 0x1 under the lock and
 * requests a rebind. executeBindings takes and clears the flags and, when any were set, writes the
 * receipt number, customer, amount, debt and date. It then applies the payment status styling to
 * the status container and to the receipt number. A null model still runs every adapter, with null
 * texts and a null model for both status calls.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Binds the variables to the views of item_wholesale; every change rebinds the whole layout.
 */
public class ItemWholesaleBindingImpl extends ItemWholesaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every child view is bound, so no id-only views need slots.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemWholesaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six bound views at 1 to 6, in the order the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemWholesaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.layoutStatus.setTag(null);
    this.tvReceiptNo.setTag(null);
    this.tvCustomerName.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDebt.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the row is written even before setModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the model id is accepted. Other ids return false, and a non-Sale value fails the cast
    // with ClassCastException.
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setModel during this pass causes
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale model = mModel;
    if (dirtyFlags != 0) {
      // getReceiptNo is turned into text with toString. A null receipt number gives null text
      // rather than the word null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptNo, (model != null && model.getReceiptNo() != null) ? model.getReceiptNo().toString() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, (model != null) ? model.getCustomerName() : null);
      kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvAmount, (model != null) ? model.getAmount() : null);
      kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvDebt, (model != null) ? model.getDebt() : null);
      // The pattern gives a two-digit day and month, a four-digit year, a bar, then the hour in
      // 24-hour form and the minutes.
      kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.tvDate, "dd.MM.yyyy | HH:mm", (model != null) ? model.getTime() : null);
      // Both status calls take the whole model rather than one field. They run after the texts, so
      // the receipt number gets its color after its text.
      kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt.paymentStatusBackgroundTint(this.layoutStatus, model);
      kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt.paymentStatusTextColor(this.tvReceiptNo, model);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
