/*
 * Fills one supply line row from a SupplyProduct and a counter string. Each setter stores its
 * value, sets the single dirty bit 0x1 under the lock and requests a rebind. executeBindings later
 * takes and clears the flags and, if any were set, writes all six bound views from the current
 * fields. Because there is only one dirty bit, changing either variable redraws every text. A null
 * product still runs every adapter, with null values. mDirtyFlags is the state shared between
 * setters and the rebinding pass, guarded by synchronizing on this.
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
 * Shows one line of a supply: number, name, code, quantity with its unit, price and amount.
 */
public class ItemSupplyProductDetailedBindingImpl extends ItemSupplyProductDetailedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have an id but no binding expression. Each number is the view's slot in the
    // bindings array, so mapBindings can place it; for example, barrier6 lands at index 3,
    // matching the cast order in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier6, 3);
    sViewsWithIds.put(R.id.barrier7, 4);
    sViewsWithIds.put(R.id.priceText, 6);
    sViewsWithIds.put(R.id.view4, 10);
  }

  /**
   * The layout's root ConstraintLayout, taken from bindings slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSupplyProductDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the number of slots: the root at 0 plus ten child views at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemSupplyProductDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so no observable fields are watched; that is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views. setRootTag then
    // tags the root with this binding so the root can be traced back to it.
    this.mboundView0.setTag(null);
    this.amountPrice.setTag(null);
    this.arrivalCost.setTag(null);
    this.index.setTag(null);
    this.productCode.setTag(null);
    this.productName.setTag(null);
    this.productQuantity.setTag(null);
    setRootTag(root);
    // Leaves a pass pending, so the views are filled once even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, leaving only bit 0x1, the only bit any setter uses.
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
    if (BR.supplyProduct == variableId) {
      setSupplyProduct((kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct) variable);
    }
    else if (BR.counter == variableId) {
      setCounter((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSupplyProduct(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct SupplyProduct) {
    this.mSupplyProduct = SupplyProduct;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The property change is announced after the flag is set. requestRebind schedules the pass, so
    // the views update later rather than inside this call.
    notifyPropertyChanged(BR.supplyProduct);
    super.requestRebind();
  }

  @Override
  public void setCounter(@Nullable java.lang.String Counter) {
    this.mCounter = Counter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.counter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setter running during this pass
    // marks a fresh rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct supplyProduct = mSupplyProduct;
    java.lang.String counter = mCounter;
    // For example, setCounter("3") sets the flags to 0x1, so this branch runs and also rewrites
    // the product views from the unchanged product.
    if (dirtyFlags != 0) {
      java.math.BigDecimal price = (supplyProduct != null) ? supplyProduct.getPrice() : null;
      java.math.BigDecimal quantity = (supplyProduct != null) ? supplyProduct.getQuantity() : null;
      kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.amountPrice, (supplyProduct != null) ? supplyProduct.getAmount() : null);
      kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.arrivalCost, price);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, counter);
      // getBarcode is not a String, so it is converted with toString. A null barcode gives null
      // text rather than the word null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCode, (supplyProduct != null && supplyProduct.getBarcode() != null) ? supplyProduct.getBarcode().toString() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, (supplyProduct != null) ? supplyProduct.getProductName() : null);
      // Quantity and the product measure go together to one adapter call, which writes the single
      // productQuantity text.
      kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setQuantityWithMeasure(this.productQuantity, quantity, (supplyProduct != null) ? supplyProduct.getProductMeasure() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
