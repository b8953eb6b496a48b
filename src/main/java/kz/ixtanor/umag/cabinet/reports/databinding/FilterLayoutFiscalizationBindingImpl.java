/*
 * Concrete binding that copies the filter model's fiscName text into the included arrow field, and
 * sets the field's fixed hint, enabled state and down arrow. Setters and LiveData callbacks set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views the bits select. The included field binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kz.ixtanor.umag.cabinet.reports.BR;

public class FilterLayoutFiscalizationBindingImpl extends FilterLayoutFiscalizationBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes the field layout; its binding is stored in slot 1 of the
    // bindings array.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"layout_decor_field_with_arrow"},
        new int[] {1},
        new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FilterLayoutFiscalizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a two-slot array: index 0 is the root FrameLayout,
    // index 1 the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FilterLayoutFiscalizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
      );
    // Links the included binding to this one so its rebinds follow this binding.
    setContainedBinding(this.layoutField);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit so the first executeBindings applies the hint, the icon and the
    // enabled state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone passes both masks used in executeBindings, 0x16 and
        // 0x10.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated too, so its own bound values are reapplied.
    layoutField.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included binding counts as pending here as well.
    if (layoutField.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for IDs this layout does not declare, so the caller can tell the variable was
    // not set.
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization.FilterByFiscalizationModel) variable);
    }
    else if (BR.iconResource == variableId) {
      setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization.FilterByFiscalizationModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 lies inside mask 0x16, so a new model makes the next pass re-read fiscName and
      // re-register its observer.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
    this.mIconResource = IconResource;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes LiveData with the same lifecycle.
    layoutField.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the included binding; slot 1 is the fiscName LiveData registered in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutField((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
      case 1 :
        return onChangeModelFiscName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutField(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutField, int fieldId) {
    // Only a whole-object change sets the bit; returning true makes the base class schedule a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelFiscName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFiscName, int fieldId) {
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
    synchronized(this) {
      // Bits are taken and cleared under the lock, so changes arriving during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization.FilterByFiscalizationModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelFiscName = null;
    java.lang.String modelFiscNameGetValue = null;

    // 0x16 is 0x10 (full invalidate), 0x4 (model) and 0x2 (fiscName). For example, a new fiscName
    // value sets 0x2: 0x2 & 0x16 is nonzero, so the text refreshes, but 0x2 & 0x10 is 0, so the
    // hint block is skipped.
    if ((dirtyFlags & 0x16L) != 0) {



                if (model != null) {
                    // read model.fiscName
                    modelFiscName = model.getFiscName();
                }
        // Re-registers slot 1 every time, so the observer moves to the current model's LiveData;
        // with a null model the slot observes nothing.
        updateLiveDataRegistration(1, modelFiscName);


        if (modelFiscName != null) {
            // read model.fiscName.getValue()
            modelFiscNameGetValue = modelFiscName.getValue();
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // A null model, LiveData or value all reach the field as null text.
        this.layoutField.setContentText(modelFiscNameGetValue);
    }
    // Runs only after invalidateAll, because these values never change.
    if ((dirtyFlags & 0x10L) != 0) {

        this.layoutField.setEnabled(true);
        this.layoutField.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.reports.R.string.sent_to_fiscalization));
        this.layoutField.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.DOWN);
    }
    // Runs the included binding's pending work after its inputs have been set above.
    executeBindingsOn(layoutField);
  }
  /**
   * The all-ones start value is replaced with 0x10 by the constructor's invalidateAll call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutField
      flag 1 (0x2L): model.fiscName
      flag 2 (0x4L): model
    flag mapping end*/
}
