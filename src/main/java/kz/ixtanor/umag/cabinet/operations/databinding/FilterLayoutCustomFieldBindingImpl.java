/*
 * Holds the binding state for the custom field filter layout: the model variable and one dirty
 * bit. setModel, either directly or through setVariable with BR.model, stores the model, raises
 * the bit, notifies property listeners and requests a rebind. executeBindings takes the flags
 * under the lock and clears them. The constructor also raises the bit once, so the first rebind
 * happens without a model being set.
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
 * Binds the variables to the views of filter_layout_custom_field; every change rebinds the whole layout.
 */
public class FilterLayoutCustomFieldBindingImpl extends FilterLayoutCustomFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list goes to slot 1 and the root to slot 0.
    sViewsWithIds.put(R.id.customFieldRecyclerView, 1);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FilterLayoutCustomFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FilterLayoutCustomFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is also the model's bit in setModel, so a full invalidation and a new model lead
      // to the same rebind work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while the model bit is set and not yet cleared by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted; a value of another type under that id makes the cast throw
    // ClassCastException.
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldModel) variable);
    }
    else {
      // Any other id is refused and reported through the false result.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldModel Model) {
    // Stored before the bit is raised, so the rebind reads the new model. A null model is
    // accepted.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that model changed, before the rebind is requested.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed as a local field, so changes inside it do not cause a rebind; only
    // setModel does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reset under the same lock as setModel's write, so a model set during this step keeps its
      // bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldModel model = mModel;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
