/*
 * Implements the status field binding by wrapping the included field layout, which it locates
 * through sIncludes. Invalidation, pending-binding checks and the lifecycle owner are passed on to
 * both this binding and the nested one. Each bind pass ends by running the nested binding's own
 * pass. The only value this binding sets is the right-pointing arrow icon, and it sets it only
 * when its dirty bit is set.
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
 * Binds the variables to the views of filter_layout_document_status_v2; every change rebinds the whole layout.
 */
public class FilterLayoutDocumentStatusV2BindingImpl extends FilterLayoutDocumentStatusV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root is slot 0 and the included layout's root is slot 1. The include is
    // registered under slot 0, meaning the layout_decor_field_with_arrow child of the root maps to
    // slot 1 and is inflated from that resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"layout_decor_field_with_arrow"},
        new int[] {1},
        new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FilterLayoutDocumentStatusV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills slot 1 with the nested binding object rather than a View, which is why the
    // next constructor casts it to the binding type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FilterLayoutDocumentStatusV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
        );
    // Registers the nested binding as a child of this one, so that it is bound together with this
    // binding.
    setContainedBinding(this.layoutStatusField);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated as well, so a full rebind also refreshes the included
    // field.
    layoutStatusField.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are clear.
    if (layoutStatusField.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      // No variable is declared, so every id is rejected and the method returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested binding uses the same owner for its own observations.
    layoutStatusField.setLifecycleOwner(lifecycleOwner);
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
    // The icon never changes. It is set on the first pass, when the flags start fully set, and
    // after each invalidateAll; otherwise it is skipped.
    if (dirtyFlags != 0) {
      this.layoutStatusField.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.RIGHT);
    }
    // Runs the nested binding's pending pass after the icon is set, as part of this pass.
    executeBindingsOn(layoutStatusField);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
