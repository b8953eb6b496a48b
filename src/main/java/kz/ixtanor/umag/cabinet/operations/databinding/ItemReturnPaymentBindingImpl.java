/*
 * Fills a return-payment row from a ReturnPayment. getAccountName() goes to tvAccountName as plain
 * text, getAmount() to tvAmount through AmountBindingAdapters.setAmount, and getDate() to tvDate
 * through DateBindingAdapters.setDateWithFormat with the pattern dd.MM.yyyy | HH:mm.
 * setReturnProduct stores the value, sets the one dirty bit under the instance lock and requests a
 * rebind. executeBindings clears the bit and writes all three views together. The payment is not
 * observed, so changes inside it show only after another set call or invalidateAll.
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
 * Binds the variables to the views of item_return_payment; every change rebinds the whole layout.
 */
public class ItemReturnPaymentBindingImpl extends ItemReturnPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No includes and no id-only views, so every slot of the mapped array is a bound view.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemReturnPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root LinearLayout at 0 and the three text views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemReturnPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The three text views are bound, so their tags are cleared after mapping, as the root's is.
    this.tvAccountName.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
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
    // Only BR.returnProduct is accepted. Any other id returns false and leaves the state
    // unchanged.
    if (BR.returnProduct == variableId) {
      setReturnProduct((kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReturnProduct(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment ReturnProduct) {
    this.mReturnProduct = ReturnProduct;
    synchronized(this) {
      // Bit 0 is the only dirty bit, so any new payment rebinds all three views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.returnProduct);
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
    // Read into a local once, so all three views in this pass use the same object.
    kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment returnProduct = mReturnProduct;
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, (returnProduct != null) ? returnProduct.getAccountName() : null);
      // A null payment sends null to the amount adapter, and to the date adapter below as well.
      kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvAmount, (returnProduct != null) ? returnProduct.getAmount() : null);
      // The fixed pattern shows the day, month and four-digit year, then the hour and minutes on a
      // 24-hour clock, with a vertical bar between the date and the time.
      kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.tvDate, "dd.MM.yyyy | HH:mm", (returnProduct != null) ? returnProduct.getDate() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
