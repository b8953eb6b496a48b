/*
 * Fills a supply-return row from a ReturnSupply and from the ReturnSupplyMain returned by its
 * getSupplyReturn(). The supplier name comes from getAdditionalData(), the amount and document
 * time come from the main part, and the status view is given the whole supply. setSupply stores
 * the value, sets the single dirty bit under the instance lock and requests a rebind.
 * executeBindings clears the bit and rewrites all four views in one pass. The supply is not
 * observed, so edits inside it appear only after setSupply or invalidateAll runs again.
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
 * Binds the variables to the views of item_return_supply; every change rebinds the whole layout.
 */
public class ItemReturnSupplyBindingImpl extends ItemReturnSupplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because the layout has no includes and no id-only views, so all five slots
    // hold bound views.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemReturnSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root LinearLayout at 0 and the four text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemReturnSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // All four text views are bound, so each has its tag cleared after mapping, like the root.
    this.tvSupplierName.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDate.setTag(null);
    this.tvStatus.setTag(null);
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
    // Only BR.supply is accepted. Any other id returns false and stores nothing.
    if (BR.supply == variableId) {
      setSupply((kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSupply(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply Supply) {
    this.mSupply = Supply;
    synchronized(this) {
      // Bit 0 is the only dirty bit, so setting a supply always rewrites all four views.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read into a local once, so every view in this pass sees the same supply.
    kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply supply = mSupply;
    if (dirtyFlags != 0) {
      // main is null when the supply is null or when getSupplyReturn() returns null. In either
      // case the amount and date below receive null.
      kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyMain main = (supply != null) ? supply.getSupplyReturn() : null;
      // The null checks cover both the supply and getAdditionalData(). If either is null,
      // setSupplierNameOrAsNotSet receives null as the name.
      kz.ixtanor.umag.cabinet.operations.binding.SupplyBindingAdapters.setSupplierNameOrAsNotSet(this.tvSupplierName, (supply != null && supply.getAdditionalData() != null) ? supply.getAdditionalData().getSupplierName() : null);
      kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvAmount, (main != null) ? main.getAmount() : null);
      // The date comes from main.getDocumentTime() and uses the same fixed pattern as the payment
      // rows, with the date and the 24-hour time separated by a vertical bar.
      kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.tvDate, "dd.MM.yyyy | HH:mm", (main != null) ? main.getDocumentTime() : null);
      // The status adapter gets the whole supply, but only when both the supply and its main part
      // exist. Otherwise the status text is cleared, so the view keeps no text from an earlier
      // binding.
      if (supply != null && main != null) kz.ixtanor.umag.cabinet.operations.binding.SupplyBindingAdapters.setReturnSupplyStatusChip(this.tvStatus, supply);
      else this.tvStatus.setText(null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
