/*
 * Binds a CustomerProductWrapper onto the product list item. The name goes straight into
 * checkName, while amount and quantity are formatted by ProductBindingAdapters from the whole
 * wrapper. setModel, or setVariable with BR.model, stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings runs later, reads and clears the bits under the lock,
 * and updates all three views when either bit is set.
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
import kz.ixtanor.umag.cabinet.operations.pojo.CustomerProductWrapper;

public class ItemCustomerProductBindingImpl extends ItemCustomerProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id alone, so every slot of the bindings array comes from a tagged view.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemCustomerProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the ConstraintLayout root, 1 checkName, 2 quantity and 3 amount, as the
    // casts below read them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCustomerProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.amount.setTag(null);
    this.checkName.setTag(null);
    // The root layout is kept only so its tag can be cleared; executeBindings never writes to it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.quantity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 on its own is enough, since executeBindings tests 0x3 and so refreshes every view
        // even when the model bit is clear.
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
    if (BR.model == variableId) {
      // The cast throws ClassCastException if a value of another type is passed under BR.model.
      setModel((kz.ixtanor.umag.cabinet.operations.pojo.CustomerProductWrapper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CustomerProductWrapper Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps a pending invalidate-all bit, so setting the model twice before a bind gives one
      // pass with the latest wrapper.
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
    synchronized(this) {
      // Copy and reset in one locked step so a concurrent setModel is not lost; its bit lands on
      // the fresh zero.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CustomerProductWrapper model = mModel;
    java.lang.String modelName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves modelName null, so checkName shows no text, and both formula adapters
      // still receive the null wrapper.
      if (model != null) {
        // read model.name
        modelName = model.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setTotalFormulaSummary(this.amount, model);
      // TextViewBindingAdapter.setText writes only when the new text differs from what the view
      // shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkName, modelName);
      kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setTotalFormula(this.quantity, model);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
