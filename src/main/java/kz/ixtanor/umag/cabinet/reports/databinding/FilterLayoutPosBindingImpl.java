/*
 * Binds the POS filter model's poses auto-complete state to the cashier input, in both directions.
 * Four LiveData values (the full list, a show-dropdown flag, the typed text and the selection)
 * drive the adapter, the dropdown visibility, the text and the clicked item. Two inverse listeners
 * write typed text and picked items back to the model. Dirty bits 0x1 to 0x8 mark the four
 * LiveData, 0x10 the model and 0x20 a full invalidation. executeBindings reads only the branches
 * whose masks match.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FilterLayoutPosBindingImpl extends FilterLayoutPosBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. The container gets slot 2 through its id; the root and the
    // input fill slots 0 and 1.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selected_cashier, 2);
  }
  // last typed value passed to EditTextBindingAdapters.setText
  private java.lang.String mOldModelPosesTypedValueGetValue;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Called when the user picks a dropdown item. It reads the clicked item and stores it in
   * model.poses.selection.
   */
  private androidx.databinding.InverseBindingListener selectedCashierInputandroidClickedItemChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.poses.selection ()
          //         is model.poses.selection.setValue((kz.ixtanor.umag.cabinet.organizations.pojo.Pos) callbackArg_0)
          java.lang.Object callbackArg_0 = kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.getClickedItem(selectedCashierInput);
          // model.poses
          kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.Pos> modelPoses = null;
          // model.poses.selection
          androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Pos> modelPosesSelection = null;
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosModel model = mModel;
          // model.poses != null
          boolean modelPosesJavaLangObjectNull = false;
          // model.poses.selection != null
          boolean modelPosesSelectionJavaLangObjectNull = false;
          // model != null
          modelJavaLangObjectNull = (model) != (null);
          // Each link of model, poses and selection is checked; if any is null the pick is dropped
          // without writing.
          if (modelJavaLangObjectNull) {

              // model.poses
              modelPoses = model.poses;
              // model.poses != null
              modelPosesJavaLangObjectNull = (modelPoses) != (null);
              if (modelPosesJavaLangObjectNull) {


                  // model.poses.selection
                  modelPosesSelection = modelPoses.getSelection();
                  // model.poses.selection != null
                  modelPosesSelectionJavaLangObjectNull = (modelPosesSelection) != (null);
                  if (modelPosesSelectionJavaLangObjectNull) {




                      // The cast assumes adapter items are Pos. setValue must run on the main
                      // thread, where this UI callback fires.
                      modelPosesSelection.setValue(((kz.ixtanor.umag.cabinet.organizations.pojo.Pos) (callbackArg_0)));
                  }
              }
          }
      }
  };
  /**
   * Called after the field's text changes; it is registered once via setTextWatcher when the
   * full-invalidate bit is set.
   */
  private androidx.databinding.InverseBindingListener selectedCashierInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.poses.typedValue.value ()
          //         is model.poses.typedValue.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectedCashierInput);
          // model.poses.typedValue
          kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPosesTypedValue = null;
          // model.poses
          kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.Pos> modelPoses = null;
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model.poses.typedValue != null
          boolean modelPosesTypedValueJavaLangObjectNull = false;
          // model
          kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosModel model = mModel;
          // model.poses != null
          boolean modelPosesJavaLangObjectNull = false;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {


              modelPoses = model.poses;
              modelPosesJavaLangObjectNull = (modelPoses) != (null);
              if (modelPosesJavaLangObjectNull) {


                  modelPosesTypedValue = modelPoses.getTypedValue();
                  modelPosesTypedValueJavaLangObjectNull = (modelPosesTypedValue) != (null);
                  if (modelPosesTypedValueJavaLangObjectNull) {





                      // The new value reaches this binding's slot 2 observer, which sets 0x4 so
                      // the next pass sees it as the typed value.
                      modelPosesTypedValue.setValue(((java.lang.String) (callbackArg_0)));
                  }
              }
          }
      }
  };

  public FilterLayoutPosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: root, input and container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FilterLayoutPosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local field slots, 0 to 3, are reserved for the four observed LiveData; the views are
    // cast out of slots 2 and 1.
    super(bindingComponent, root, 4
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectedCashierInput.setTag(null);
    setRootTag(root);
    // Forces the first pass to install the text watcher and the dropdown-on-click behavior.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is outside the per-value bits but inside every mask used in executeBindings, so it
        // refreshes everything.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No included bindings, so only this object's bits decide.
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
      setModel((kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x10 is part of each sub-mask 0x31, 0x32, 0x34 and 0x38, so a new model re-reads and
      // re-registers all four LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 list, 1 dropdown flag, 2 typed
    // text, 3 selection.
    switch (localFieldId) {
      case 0 :
        return onChangeModelPosesWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Pos[]>) object, fieldId);
      case 1 :
        return onChangeModelPosesShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
      case 2 :
        return onChangeModelPosesTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelPosesSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Pos>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelPosesWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Pos[]> ModelPosesWholeSetOfData, int fieldId) {
    // Only whole-value changes mark the bit; returning true schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPosesShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelPosesShowDropDown, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPosesTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelPosesTypedValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPosesSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Pos> ModelPosesSelection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are swapped out under the lock, so updates during this pass are kept for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.Pos> modelPoses = null;
    androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Pos[]> modelPosesWholeSetOfData = null;
    kz.ixtanor.umag.cabinet.organizations.pojo.Pos[] modelPosesWholeSetOfDataGetValue = null;
    androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Pos> modelPosesSelection = null;
    kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelPosesShowDropDown = null;
    java.lang.Boolean modelPosesShowDropDownGetValue = null;
    kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPosesTypedValue = null;
    kz.ixtanor.umag.cabinet.organizations.pojo.Pos modelPosesSelectionGetValue = null;
    kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosModel model = mModel;
    java.lang.String modelPosesTypedValueGetValue = null;

    // 0x3f covers every bit, so model.poses is resolved once for whichever branches below run.
    if ((dirtyFlags & 0x3fL) != 0) {


        if (model != null) {
            // read model.poses
            modelPoses = model.poses;
        }


        // 0x31 is 0x20, 0x10 and 0x1. A list change sets only 0x1, so this branch runs and the
        // 0x34 text branch does not.
        if ((dirtyFlags & 0x31L) != 0) {

                if (modelPoses != null) {
                    // read model.poses.wholeSetOfData
                    modelPosesWholeSetOfData = modelPoses.getWholeSetOfData();
                }
            // Registering even a null LiveData moves or drops the previous observer in slot 0.
            updateLiveDataRegistration(0, modelPosesWholeSetOfData);


            if (modelPosesWholeSetOfData != null) {
                // read model.poses.wholeSetOfData.getValue()
                modelPosesWholeSetOfDataGetValue = modelPosesWholeSetOfData.getValue();
            }
        }
        // 0x32: full invalidate, new model, or a dropdown flag change.
        if ((dirtyFlags & 0x32L) != 0) {

                if (modelPoses != null) {
                    // read model.poses.showDropDown
                    modelPosesShowDropDown = modelPoses.getShowDropDown();
                }
            updateLiveDataRegistration(1, modelPosesShowDropDown);


            if (modelPosesShowDropDown != null) {
                // read model.poses.showDropDown.value
                modelPosesShowDropDownGetValue = modelPosesShowDropDown.getValue();
            }
        }
        // 0x34: full invalidate, new model, or a typed text change.
        if ((dirtyFlags & 0x34L) != 0) {

                if (modelPoses != null) {
                    // read model.poses.typedValue
                    modelPosesTypedValue = modelPoses.getTypedValue();
                }
            updateLiveDataRegistration(2, modelPosesTypedValue);


            if (modelPosesTypedValue != null) {
                // read model.poses.typedValue.value
                modelPosesTypedValueGetValue = modelPosesTypedValue.getValue();
            }
        }
        // 0x38: full invalidate, new model, or a selection change.
        if ((dirtyFlags & 0x38L) != 0) {

                if (modelPoses != null) {
                    // read model.poses.selection
                    modelPosesSelection = modelPoses.getSelection();
                }
            updateLiveDataRegistration(3, modelPosesSelection);


            if (modelPosesSelection != null) {
                // read model.poses.selection.getValue()
                modelPosesSelectionGetValue = modelPosesSelection.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // A null model, poses or list value reaches the adapter helper as null.
        kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.selectedCashierInput, modelPosesWholeSetOfDataGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Set up only on full invalidation; the watcher has no before or on-change callbacks, only
        // the inverse listener.
        kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.selectedCashierInput, true);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectedCashierInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectedCashierInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The Boolean may be null when the model or flag is missing.
        kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.selectedCashierInput, modelPosesShowDropDownGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // setText receives the previous and the new typed value; trackFocus receives the LiveData
        // itself rather than its value.
        kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.selectedCashierInput, mOldModelPosesTypedValueGetValue, modelPosesTypedValueGetValue);
        kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.selectedCashierInput, modelPosesTypedValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The inverse listener is passed along so a user pick can be written back to the
        // selection.
        kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.selectedCashierInput, modelPosesSelectionGetValue, selectedCashierInputandroidClickedItemChanged);
    }
    // Recorded after setText so the next pass can pass this value as the old one.
    if ((dirtyFlags & 0x34L) != 0) {

        mOldModelPosesTypedValueGetValue = modelPosesTypedValueGetValue;
    }
  }
  /**
   * The all-ones start value is replaced with 0x20 by the constructor's invalidateAll call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.poses.wholeSetOfData
      flag 1 (0x2L): model.poses.showDropDown
      flag 2 (0x4L): model.poses.typedValue
      flag 3 (0x8L): model.poses.selection
      flag 4 (0x10L): model
    flag mapping end*/
}
