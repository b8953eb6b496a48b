/*
 * Fills one refund custom field row from a RefundCustomField: textView100 gets getParentName() and
 * textView101 gets getChildName(). setModel stores the object, sets the single dirty bit under the
 * instance lock and requests a rebind. executeBindings reads and clears that bit and, when it was
 * set, writes both texts in the same pass. The model is a plain object that is not observed, so
 * later edits to it appear only after setModel or invalidateAll is called again.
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
 * Shows one custom field of a refund: its name and the chosen value.
 */
public class ItemRefundDetailsCustomFieldBindingImpl extends ItemRefundDetailsCustomFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null because the layout includes nothing and has no id-only views. Every
    // slot holds a bound view.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemRefundDetailsCustomFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root LinearLayout at 0 and the two text views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRefundDetailsCustomFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because no observable value is registered by this binding.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two text views are bound, so their tags are cleared just like the root's.
    this.textView100.setTag(null);
    this.textView101.setTag(null);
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
    if (BR.model == variableId) {
      // A value of another type passed under BR.model makes this cast throw ClassCastException.
      // Any other id returns false.
      setModel((kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField Model) {
    this.mModel = Model;
    synchronized(this) {
      // The layout has one dirty bit, bit 0, so setting the model always rebinds both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this binding registers no fields to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read into a local once so both texts come from the same object. With a null model both
    // receive null.
    kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField model = mModel;
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView100, (model != null) ? model.getParentName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView101, (model != null) ? model.getChildName() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
