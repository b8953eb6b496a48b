/*
 * Turns the supply-status filter's model and icon into settings on the included arrow field.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates just the affected
 * view properties. The model's supplyStatus LiveData is re-observed in slot 1 on each pass that
 * touches the model, so a new status value sets bit 0x2 and refreshes the title. The included
 * binding's own work runs last.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.filters.by_supply_status.FilterBySupplyStatusModel;

public class FilterLayoutSupplyStatusBindingImpl extends FilterLayoutSupplyStatusBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // One include at the root view, index 0. The arrow-field binding lands in bindings[1], which
    // becomes layoutField.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {1},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FilterLayoutSupplyStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: index 0 holds the root FrameLayout and index 1 the
    // included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FilterLayoutSupplyStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
        );
    // Ties the included binding to this one, so its rebind requests route through here.
    setContainedBinding(this.layoutField);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag read during mapping; setRootTag then stores this binding on the root
    // for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial pass, so the constant hint and enabled state are applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x10, which matches both masks below (0x10 & 0x16 = 0x10, 0x10 &
        // 0x18 = 0x10), so every binding reruns.
        mDirtyFlags = 0x10L;
    }
    layoutField.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Unapplied bits here or pending work in the included binding both count.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutField.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown variable ids return false and change nothing.
      if (BR.model == variableId) {
        setModel((FilterBySupplyStatusModel) variable);
      }
      else if (BR.iconResource == variableId) {
        setIconResource((ArrowIconType) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setModel(@Nullable FilterBySupplyStatusModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x4 falls inside mask 0x16, so the next pass re-reads supplyStatus and the title. It
        // misses mask 0x18, so the icon is kept.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  public void setIconResource(@Nullable ArrowIconType IconResource) {
    this.mIconResource = IconResource;
    synchronized(this) {
        // Bit 0x8 only hits mask 0x18, so just the icon is recomputed.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.iconResource);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes its LiveData under the same owner.
    this.layoutField.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots here differ from the payment-type variant: slot 1 is model.supplyStatus, matching
    // updateLiveDataRegistration(1, ...) below, and slot 0 is the included binding.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutField((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
      case 1 :
        return onChangeModelSupplyStatus((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.Status>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutField(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutField, int fieldId) {
    // Only BR._all, a whole-object change, sets the bit; any other id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSupplyStatus(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.Status> ModelSupplyStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes during the pass go to the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0 when the model, its LiveData or the LiveData's value is null, and that 0 is then
    // passed to setContentTextResId.
    int modelSupplyStatusTitleResId = 0;
    androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.Status> modelSupplyStatus = null;
    kz.ixtanor.umag.cabinet.operations.pojo.Status modelSupplyStatusValue = null;
    kz.pelnera.android.umag.pojos.ArrowIconType iconResource = mIconResource;
    kz.ixtanor.umag.cabinet.operations.filters.by_supply_status.FilterBySupplyStatusModel model = mModel;
    boolean iconResourceJavaLangObjectNull = false;
    if ((dirtyFlags & 0x16L) != 0) {
        if (model != null) {
            // read model.supplyStatus
            modelSupplyStatus = model.supplyStatus;
        }
        // Called even with a null LiveData, which stops observing any earlier one held in slot 1.
        updateLiveDataRegistration(1, modelSupplyStatus);


        if (modelSupplyStatus != null) {
            // read model.supplyStatus.getValue()
            modelSupplyStatusValue = modelSupplyStatus.getValue();
        }


        if (modelSupplyStatusValue != null) {
            // read model.supplyStatus.getValue().titleResId
            modelSupplyStatusTitleResId = modelSupplyStatusValue.titleResId;
        }
    }
    // Worked case: setIconResource(null) sets 0x8, which matches 0x18, so the null check is true
    // and RIGHT is used.
    if ((dirtyFlags & 0x18L) != 0) {

        // read iconResource == null
        iconResourceJavaLangObjectNull = (iconResource) == (null);
        if ((dirtyFlags & 0x18L) != 0) {
            if(iconResourceJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    if (((dirtyFlags & 0x18L) != 0)) {
        // a missing icon falls back to the right arrow
        if(iconResourceJavaLangObjectNull) {
            iconResource = ArrowIconType.RIGHT;
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {

        this.layoutField.setContentTextResId(modelSupplyStatusTitleResId);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.layoutField.setEnabled(true);
        // Hint and enabled state depend on no variable, so they are set only on a pass carrying
        // 0x10.
        this.layoutField.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.debit_decommissions_filter_hint));
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Gets RIGHT when mIconResource is null; the field itself is left null.
        this.layoutField.setIconResource(iconResource);
    }
    // Runs the included binding's pending work after the setters above, so its views pick them up
    // in this pass.
    executeBindingsOn(layoutField);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: layoutField
      0x2L: model.supplyStatus
      0x4L: model
      0x8L: iconResource
      0x10L: constant bindings
      0x20L: iconResource != null
      0x40L: iconResource == null
  */
}
