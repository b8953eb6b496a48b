/*
 * Keeps the quantity dialog's views in step with EditPackageComponentViewModel in both directions.
 * The long mask mDirtyFlags records what changed: 0x1 when the observed quantity LiveData emits,
 * 0x2 when a new view model is set, and 0x4 on full invalidation. executeBindings takes and clears
 * the mask under the lock, then pushes the product name, the measure-dependent input type and
 * hint, and the quantity text to the views. Typing flows back through
 * quantityandroidTextAttrChanged, which writes the field's text into viewModel.quantity.
 * mOldViewModelQuantityGetValue keeps the last text pushed, so each setText call gets both the old
 * and the new value.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class DialogPackageComponentQuantityBindingImpl extends DialogPackageComponentQuantityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives view ids that carry no binding expression their slots in the bindings array (4 to 10).
    // Slots 0 to 3 are the root and the three bound views, which mapBindings finds through layout
    // tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.product_name_layout, 4);
    sViewsWithIds.put(R.id.uneditable_product_name_layout, 5);
    sViewsWithIds.put(R.id.product_name_hint, 6);
    sViewsWithIds.put(R.id.divider1, 7);
    sViewsWithIds.put(R.id.divider3, 8);
    sViewsWithIds.put(R.id.cancel_button, 9);
    sViewsWithIds.put(R.id.submit_button, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Null until the first binding pass sets it at the end of executeBindings.
   */
  @Nullable
  private String mOldViewModelQuantityGetValue;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener quantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.quantity.getValue()
      //         is viewModel.quantity.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantity);
      // localize variables for thread safety
      // viewModel
      kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.quantity != null
      boolean viewModelQuantityJavaLangObjectNull = false;
      // viewModel.quantity
      kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor viewModelQuantity = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelQuantity = viewModel.quantity;

        viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
        if (viewModelQuantityJavaLangObjectNull) {




          viewModelQuantity.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // End Inverse Binding Event Handlers

  public DialogPackageComponentQuantityBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array: the root at index 0 plus ten views at indices 1 to 10.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogPackageComponentQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: only one observable is tracked, the quantity LiveData registered under
    // id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views, so the tags do not stay
    // on them.
    this.mboundView0.setTag(null);
    this.quantity.setTag(null);
    this.quantityLayout.setTag(null);
    this.uneditableProductNameText.setTag(null);
    // Links this binding to the root view, so later bind or lookup calls on that view can find it.
    setRootTag(root);
    // Forces a complete first pass, which also installs the text watcher that only flag 0x4
    // triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x4 alone passes every mask test in executeBindings:
        // 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all non-zero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that the setters and executeBindings use, so a flag being set at
      // the same moment is not missed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 meets the 0x7 and 0x6 masks but not 0x4, so a new view model refreshes every value
      // without installing the text watcher again.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property-change callbacks registered on this binding that the @Bindable viewModel
    // has changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the slot that updateLiveDataRegistration(0, ...) uses for viewModel.quantity; any
    // other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQuantity((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelQuantity(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ViewModelQuantity, int fieldId) {
    // LiveData changes arrive with BR._all; returning true after setting 0x1 tells the base class
    // to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together, so a change that arrives during this pass sets
    // new bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelQuantityValue = null;
    kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure viewModelMeasure = null;
    boolean viewModelMeasurePIECEViewModelMeas = false;
    kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor viewModelQuantity = null;
    kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentViewModel viewModel = mViewModel;
    java.lang.String viewModelProductName = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.quantity
          viewModelQuantity = viewModel.quantity;
        }
        // Re-pointed on every relevant pass. When the view model is null or has been replaced,
        // this moves the observer off the old quantity LiveData or removes it.
        updateLiveDataRegistration(0, viewModelQuantity);


        if (viewModelQuantity != null) {
          // read viewModel.quantity.value
          viewModelQuantityValue = viewModelQuantity.getValue();
        }
      // Product name and measure are read only on 0x2 or 0x4, not when just the quantity emits, so
      // a change to those two fields on the same view model is not shown until the next view model
      // swap or invalidateAll. With a null view model, measure stays null and the PIECE test
      // yields false.
      if ((dirtyFlags & 0x6L) != 0) {

          if (viewModel != null) {
            // read viewModel.productName
            viewModelProductName = viewModel.productName;
            // read viewModel.measure
            viewModelMeasure = viewModel.measure;
          }


          // read viewModel.measure == Measure.PIECE
          viewModelMeasurePIECEViewModelMeas = (viewModelMeasure) == (kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure.PIECE);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The boolean is true only for Measure.PIECE. For example, PIECE gives true and any other
      // measure or null gives false, and the adapter picks the field's input type from that.
      kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputType(this.quantity, viewModelMeasurePIECEViewModelMeas);
      kz.ixtanor.umag.cabinet.nomenclature.binding.ProductBindingAdapters.setQuantityLabelAsHint(this.quantityLayout, viewModelMeasure);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uneditableProductNameText, viewModelProductName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives the text pushed on the previous pass and the current value, so the adapter can
      // tell whether the field really needs new text.
      kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.quantity, mOldViewModelQuantityGetValue, viewModelQuantityValue);
      // Re-run on every quantity or view-model change so that focus tracking follows the current
      // AmountEditor, which may be null.
      kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.quantity, viewModelQuantity);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Installed only on full invalidation: setting a new view model does not reinstall the
      // watcher, because the listener reads mViewModel each time it fires.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Saved after setText so that the next pass can compare against exactly what was last
        // pushed to the field.
        this.mOldViewModelQuantityGetValue = viewModelQuantityValue;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.quantity
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
