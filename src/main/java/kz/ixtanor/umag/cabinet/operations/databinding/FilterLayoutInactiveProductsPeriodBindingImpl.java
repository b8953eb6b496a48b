/*
 * Implements the period filter binding by mapping the root and four id-tagged views into a
 * five-slot array and handing them to the base constructor. There are no variables and nothing is
 * observed, so the dirty flag is the only state. invalidateAll sets the flag, hasPendingBindings
 * reads it, and executeBindings clears it without changing any view.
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
 * Binds the variables to the views of filter_layout_inactive_products_period; every change rebinds the whole layout.
 */
public class FilterLayoutInactiveProductsPeriodBindingImpl extends FilterLayoutInactiveProductsPeriodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // layoutButtons goes to slot 1, btnMonths to 2, btnHalfYear to 3 and btnYear to 4. Slot 0 is
    // the root, which needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutButtons, 1);
    sViewsWithIds.put(R.id.btnMonths, 2);
    sViewsWithIds.put(R.id.btnHalfYear, 3);
    sViewsWithIds.put(R.id.btnYear, 4);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FilterLayoutInactiveProductsPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five means the root plus four mapped views; the size must cover the highest slot index, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FilterLayoutInactiveProductsPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Removes the layout's marker tag from the root. setRootTag then stores this binding on the
    // root so it can be looked up later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit that the next pass clears.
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
    {
      // No variables exist, so every id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no change can be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the flags under the lock makes hasPendingBindings return false once a pass has
      // run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
