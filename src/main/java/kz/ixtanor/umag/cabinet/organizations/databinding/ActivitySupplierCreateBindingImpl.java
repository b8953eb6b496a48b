/*
 * Binds the supplier creation screen. The SupplierEditModel is pushed down into the included
 * content binding, and its loading state goes to an included loading overlay. Its message LiveData
 * drives a toast on the root, and its isEditMode LiveData shows or hides the create view. Each
 * source owns a bit in mDirtyFlags. executeBindings takes those bits under the lock, updates only
 * the views whose mask matches, and then runs both contained bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all passed on to the two included bindings, so
 * parent and children stay in step.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.organizations.BR;

public class ActivitySupplierCreateBindingImpl extends ActivitySupplierCreateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Seven slots. Slot 0, the root, includes the loading overlay at index 4, and slot 1 includes
    // the content layout at index 3, so mapBindings fills those indexes with nested binding
    // objects.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {4},
            new int[] {R.layout.loading_state_foreground});
    sIncludes.setIncludes(1, 
            new String[] {"content_supplier_create"},
            new int[] {3},
            new int[] {kz.ixtanor.umag.cabinet.organizations.R.layout.content_supplier_create});
    sViewsWithIds = new android.util.SparseIntArray();
    // The app bar and toolbar are found by id, at indexes 5 and 6.
    sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.app_bar_layout, 5);
    sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.toolbar, 6);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView01;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivitySupplierCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySupplierCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: 0 is the message LiveData, 1 is the edit mode LiveData, and 2 is the
    // content binding.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (kz.ixtanor.umag.cabinet.organizations.databinding.ContentSupplierCreateBinding) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // Marks the included bindings as nested in this one; executeBindings below runs their bindings
    // at the end of each pass.
    setContainedBinding(this.contentInside);
    this.create.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[4];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is in every mask in executeBindings, and both children are invalidated as well,
        // so the next pass rebinds everything.
        mDirtyFlags = 0x10L;
    }
    contentInside.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts as pending here.
    if (contentInside.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(
      @Nullable kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x8 is in the 0x19, 0x1a and 0x18 masks, so a new model rereads message, isEditMode
        // and loadingState.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down, so LiveData used in the included layouts is observed with the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    contentInside.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
      case 1 :
        return onChangeModelIsEditMode((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
      case 2 :
        // Bit 0x4, set in this case, appears in none of the masks in executeBindings. It only
        // keeps hasPendingBindings true until the next pass clears it.
        return onChangeContentInside((kz.ixtanor.umag.cabinet.organizations.databinding.ContentSupplierCreateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMessage(
      androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsEditMode(
      kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsEditMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentInside(
      kz.ixtanor.umag.cabinet.organizations.databinding.ContentSupplierCreateBinding ContentInside,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed together, so changes during this pass set new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean modelIsEditModeGetValue = null;
    kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
    androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
    kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsEditMode = null;
    kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
    kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel model = mModel;

    // 0x1b is the union of the masks 0x19, 0x1a and 0x18 below. For example, a new message sets
    // only 0x1, which passes 0x1b and 0x19 but not 0x1a or 0x18, so only the toast adapter runs.
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

            if (model != null) {
              // read model.message
              modelMessage = model.message;
            }
            // Moves the slot 0 observer to the current message LiveData, or drops it when the
            // model is null.
            updateLiveDataRegistration(0, modelMessage);


            if (modelMessage != null) {
              // read model.message.getValue()
              modelMessageGetValue = modelMessage.getValue();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

            if (model != null) {
              // read model.isEditMode
              modelIsEditMode = model.isEditMode;
            }
            // Same step for slot 1 and the edit mode LiveData.
            updateLiveDataRegistration(1, modelIsEditMode);


            if (modelIsEditMode != null) {
              // read model.isEditMode.getValue()
              modelIsEditModeGetValue = modelIsEditMode.getValue();
            }
      }
      if ((dirtyFlags & 0x18L) != 0) {



            // loadingState is read as a plain field and not registered. A change to this field
            // reaches the overlay only when the model is set again or everything is invalidated.
            if (model != null) {
              // read model.loadingState
              modelLoadingState = model.loadingState;
            }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The model is passed down before executeBindingsOn runs at the end, so the content binding
      // sees the new model in this same pass.
      this.contentInside.setModel(model);
      this.mboundView01.setLoadingState(modelLoadingState);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // goneVisible gets the Boolean value, which is null when the model or the LiveData is null.
      kz.pelnera.android.umag.binding.CommonBindingAdapters.goneVisible(this.create, modelIsEditModeGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The toast adapter receives the LiveData itself, not its current value.
      kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
    }
    // The children bind last, after their variables were set above.
    executeBindingsOn(contentInside);
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.message
      flag 1 (0x2L): model.isEditMode
      flag 2 (0x4L): contentInside
      flag 3 (0x8L): model
      flag 4 (0x10L): null
  flag mapping end*/
}
