/*
 * Shows an agent details model on the agent info screen through six text views. They display the
 * model's fullName, phoneNumber, comment, legalIinBin, legalFullName and legalAddress, each held
 * in a MutableLiveData. setModel stores the model, sets the single dirty bit under the instance
 * lock and requests a rebind. executeBindings re-registers an observer on each of the six LiveData
 * fields in local slots 0 to 5, then rewrites all six texts. A later change to any of those
 * LiveData values reaches onFieldChange, which sets the same bit, so every text is refreshed again
 * on the next pass.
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
 * Shows the agent's name, phone, comment and legal data from the details model.
 */
public class FragmentAgentInfoBindingImpl extends FragmentAgentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These seven views are reached by id only and hold slots 1 to 7. The six bound text views
    // take slots 8 to 13 and have no entry here.
    sViewsWithIds.put(R.id.materialCardView, 1);
    sViewsWithIds.put(R.id.materialCardView2, 2);
    sViewsWithIds.put(R.id.nameCardView, 3);
    sViewsWithIds.put(R.id.tvLabelComment, 4);
    sViewsWithIds.put(R.id.tvLegalBin, 5);
    sViewsWithIds.put(R.id.tvLegalCreate, 6);
    sViewsWithIds.put(R.id.tvLegalFullName, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;

  public FragmentAgentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots in total: the root at 0, the seven id-mapped views at 1 to 7, and the six bound
    // text views at 8 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentAgentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of local observable fields, one for each LiveData registered in
    // executeBindings under ids 0 to 5.
    super(bindingComponent, root, 6
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each bound text view's tag is cleared once it has been picked out of the mapped array.
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted. Passing an object of another type under that id makes the cast
    // throw ClassCastException.
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR-ing keeps any bit already set. This layout uses bit 0 alone, so any change marks the
      // whole layout.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the @Bindable model property are told first. requestRebind then asks for
    // executeBindings to run, instead of binding inline.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any observed value changing rebinds the whole layout.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Returning true reports that this change needs a rebind. Any fieldId other than BR._all
        // returns false and leaves the flag alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read into a local once, so all six lookups below use the same object even if
    // setModel runs meanwhile.
    kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelFullName = (model != null) ? model.fullName : null;
    // Each updateLiveDataRegistration call moves the observer in that slot to the current
    // LiveData. With a null model every slot receives null, which stops observing whatever
    // LiveData it held before.
    updateLiveDataRegistration(0, modelFullName);
    androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNumber = (model != null) ? model.phoneNumber : null;
    updateLiveDataRegistration(1, modelPhoneNumber);
    androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = (model != null) ? model.comment : null;
    updateLiveDataRegistration(2, modelComment);
    androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalIinBin = (model != null) ? model.legalIinBin : null;
    updateLiveDataRegistration(3, modelLegalIinBin);
    androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalFullName = (model != null) ? model.legalFullName : null;
    updateLiveDataRegistration(4, modelLegalFullName);
    androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalAddress = (model != null) ? model.legalAddress : null;
    updateLiveDataRegistration(5, modelLegalAddress);
    // The flag is nonzero after invalidateAll, setModel or an observed change, so all six texts
    // are rewritten together. A null model or a null LiveData value passes null to the adapter.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (modelFullName != null) ? modelFullName.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (modelPhoneNumber != null) ? modelPhoneNumber.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, (modelComment != null) ? modelComment.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, (modelLegalIinBin != null) ? modelLegalIinBin.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, (modelLegalFullName != null) ? modelLegalFullName.getValue() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, (modelLegalAddress != null) ? modelLegalAddress.getValue() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
