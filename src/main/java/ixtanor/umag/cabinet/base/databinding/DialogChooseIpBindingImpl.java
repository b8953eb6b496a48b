/*
 * Implements the IP dialog binding by mapping the inflated layout into nine slots, wiring the
 * included spinner binding and turning model changes into view updates. setModel, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates the spinner's items and hint according to
 * which bits were set. Whenever the model or its items are dirty, the live observation of
 * model.items is re-registered, so a new model or a new items object is followed.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ixtanor.umag.cabinet.base.BR;
import ixtanor.umag.cabinet.base.R;

public class DialogChooseIpBindingImpl extends DialogChooseIpBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root, 1 the included spinner layout declared under the root's index 0,
    // and 2 to 8 the views that carry ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"spinner_outlined_box"},
        new int[] {1},
        new int[] {R.layout.spinner_outlined_box});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newIp, 2);
    sViewsWithIds.put(R.id.newIpTv1, 3);
    sViewsWithIds.put(R.id.newIpPart1, 4);
    sViewsWithIds.put(R.id.newIpPart2, 5);
    sViewsWithIds.put(R.id.newIpTv2, 6);
    sViewsWithIds.put(R.id.cancel, 7);
    sViewsWithIds.put(R.id.choose, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogChooseIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views in slot order for the private
    // constructor to cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogChooseIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      );
    // Registers the include as a contained binding so its changes arrive in onFieldChange as local
    // field 0.
    setContainedBinding(this.ips);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag so a later bind on the same view can find it;
    // invalidateAll then forces the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the constant-bindings bit, replacing the all-ones start value; the model path
        // is still reloaded because the 0xe mask in executeBindings includes this bit.
        mDirtyFlags = 0x8L;
    }
    ips.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts, since executeBindings runs it too.
    if (ips.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is handled; any other id returns false so the caller knows the variable does
    // not belong to this layout.
    if (57 == variableId) {
      setModel((kz.ixtanor.umag.cabinet.ui.login.ChooseIpModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable kz.ixtanor.umag.cabinet.ui.login.ChooseIpModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // The same id that setVariable accepts is announced to property observers; requestRebind
    // schedules executeBindings rather than running it now.
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData bound inside the spinner include is observed under the same lifecycle
    // owner.
    ips.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIps((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
      case 1 :
        return onChangeModelItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIps(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding Ips, int fieldId) {
    // Only a whole-object change marks the include dirty; any other field id returns false and
    // requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ModelItems, int fieldId) {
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
      // Reading and clearing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.ui.login.ChooseIpModel model = mModel;
    java.util.List<java.lang.String> modelItemsGetValue = null;
    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> modelItems = null;

    // Example: after only the include changed, flags are 0x1, and 0x1 & 0xe is 0, so the model is
    // not read and only executeBindingsOn runs.
    if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.items
                    modelItems = model.items;
                }
                // Moves the live observer to the current items object, or drops it when the model
                // or its items are null; in that case the spinner collection is set to null.
                updateLiveDataRegistration(1, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsGetValue = modelItems.getValue();
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.ips.setCollection(modelItemsGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only on a constant pass started by invalidateAll, because the hint comes from a
        // resource and does not depend on the model.
        this.ips.setHintText(getRoot().getResources().getString(R.string.ip_select_label));
    }
    // Runs the include's own pending bindings after its collection and hint were set above.
    executeBindingsOn(ips);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ips
      flag 1 (0x2L): model.items
      flag 2 (0x4L): model
      flag 3 (0x8L): constant bindings
    flag mapping end*/
}
