/*
 * Binds a CancelledProduct to the item_cancelled_product views. setModel stores the model, marks a
 * dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits, walks
 * the model's nested getters without failing on nulls, and writes five views. Dirty state lives in
 * mDirtyFlags: bit 0 (0x1) means the model changed and bit 1 (0x2) means a full refresh, and every
 * access to it is synchronized on this binding. The constructor maps nine view slots, hands them
 * to the base class and calls invalidateAll, so the first pass writes every view.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemCancelledProductBindingImpl extends ItemCancelledProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no expressions get the fixed slots 6 to 8 in the nine-entry array. Slots
    // 0 to 5 hold the bound views, matching the indices read in the private constructor: 0 root, 1
    // productName, 2 time, 3 cashier, 4 account, 5 quantity.
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.view1, 7);
    sViewsWithIds.put(R.id.barrier, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCancelledProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the slot count: six bound views plus the three ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCancelledProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.Barrier) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[7]
      );
    // Clears the tags on the bound views once mapping has located them.
    this.account.setTag(null);
    this.cashier.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productName.setTag(null);
    this.quantity.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes every view even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is replaced
        // during construction and only bit 1 remains.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a model change that hasn't run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only BR.model; any other id returns false, telling the caller this layout has no
    // such variable. A value that isn't a CancelledProduct fails the cast with ClassCastException.
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORs bit 0 so it adds to a pending full refresh instead of clearing it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the views update, because the views change only later,
    // in executeBindings.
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
    // Reads and zeroes the flags under the lock. A setModel arriving during this pass then sets a
    // fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct model = mModel;
    java.lang.String modelAccountName = null;
    java.lang.String modelProductDetailProductName = null;
    java.lang.String modelCashierName = null;
    java.util.Date modelEditTime = null;
    kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail modelProductDetail = null;
    kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product modelProductDetailProduct = null;

    // Mask 0x3 covers both bits, so a new model and a full refresh both recompute every value.
    // After setModel follows a finished pass, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



            // Each level is read only when its parent is non-null. A null model, productDetail or
            // product leaves the dependent values null, and the views are then set to null instead
            // of the read throwing.
            if (model != null) {
              // read model.accountName
              modelAccountName = model.getAccountName();
              // read model.cashierName
              modelCashierName = model.getCashierName();
              // read model.editTime
              modelEditTime = model.getEditTime();
              // read model.productDetail
              modelProductDetail = model.getProductDetail();
            }


            if (modelProductDetail != null) {
              // read model.productDetail.product
              modelProductDetailProduct = modelProductDetail.getProduct();
            }


            if (modelProductDetailProduct != null) {
              // read model.productDetail.product.name
              modelProductDetailProductName = modelProductDetailProduct.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, modelAccountName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashier, modelCashierName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, modelProductDetailProductName);
      // setQuantity receives the whole model, which may be null, rather than a single field.
      kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setQuantity(this.quantity, model);
      // Passes editTime, which may be null, with the fixed pattern HH:mm.
      kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.time, "HH:mm", modelEditTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
