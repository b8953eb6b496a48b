/*
 * Implements the binding for the stock-type filter layout, which has no data variables. The
 * constructor maps the inflated tree into a 7-slot array, passes slots 1 to 6 (the all, cleared,
 * excess and losses button views, the label and the button row) to the base class, and keeps slot
 * 0 as the root LinearLayout. The single dirty bit is guarded by the instance lock. invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it, since no view here reads from
 * data.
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
 * Binds nothing: the filter selects its buttons in code.
 */
public class FilterLayoutStockTypeBindingImpl extends FilterLayoutStockTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id fixes one view's slot in the bindings array. Slot 0 is reserved for the root, so the
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAll, 1);
    sViewsWithIds.put(R.id.btnCleared, 2);
    sViewsWithIds.put(R.id.btnExcess, 3);
    sViewsWithIds.put(R.id.btnLosses, 4);
    sViewsWithIds.put(R.id.label, 5);
    sViewsWithIds.put(R.id.layoutButtons, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FilterLayoutStockTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 passed to mapBindings is the six id-mapped views plus the root. No layouts are
    // included, hence sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FilterLayoutStockTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty means hasPendingBindings reports true until executeBindings has run once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment suffices because bit 0 is the only dirty bit this layout uses.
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
    // No variable id matches, so the result is always false and nothing is stored.
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read and the reset happen under one lock, so a flag set by another thread in between
      // is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
