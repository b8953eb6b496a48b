/*
 * Binds the selected flag onto the checkbox of the debit/decommission item; every other view is
 * found by id and passed to the parent with no expression. setSelected, or setVariable with
 * BR.selected, stores the flag and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * runs later, reads and clears the bits under the lock, and, when either bit is set, unboxes the
 * flag with safeUnbox and checks or unchecks the box.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemDebitDecommissionBindingImpl extends ItemDebitDecommissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Seven views have ids but no expressions, so they are mapped by id into slots 2 to 8; slot 0
    // (root) and slot 1 (checkbox) come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDocumentNumber, 2);
    sViewsWithIds.put(R.id.tvDateAndUser, 3);
    sViewsWithIds.put(R.id.statusView, 4);
    sViewsWithIds.put(R.id.tvAmount, 5);
    sViewsWithIds.put(R.id.tvCommentTitle, 6);
    sViewsWithIds.put(R.id.tvComment, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemDebitDecommissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, the checkbox and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemDebitDecommissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.view.View) bindings[8]
        , (kz.pelnera.android.umag.base.view.customs.StatusView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the checkbox and the root are cleared, matching the two tagged slots.
    this.checkBox.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed; because executeBindings tests 0x3, this alone forces the
        // checkbox to refresh.
        mDirtyFlags = 0x2L;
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
    if (BR.selected == variableId) {
      // The cast throws ClassCastException for a non-Boolean value passed under BR.selected.
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // OR keeps a pending 0x2, so a setSelected right after construction still leads to a single
      // bind pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can make this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock keeps a concurrent setSelected from being lost
      // between the read and the reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    boolean selectedBoolean = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false. Example: if setSelected was never called, mSelected is
      // null, selectedBoolean is false, and the box is shown unchecked.
      selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // CompoundButtonBindingAdapter.setChecked changes the state only when it differs from the
      // current one, so an unchanged value fires no checked-change listener.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): null
  flag mapping end*/
}
