/*
 * Binds a FilterByNoteModel to an included custom input field. The control flow runs setModel,
 * then a scheduled pass in executeBindings, then the nested field's own pass. Each pass observes
 * the model's hintLiveData in slot 0 and sets the hint, the note, an enabled state and a
 * 256-character limit on the field. When the hint LiveData changes, onFieldChange sets the flag
 * and another pass follows. Invalidation, pending-binding checks and the lifecycle owner also
 * reach the nested field.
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
 * Binds the variables to the views of filter_layout_note; every change rebinds the whole layout.
 */
public class FilterLayoutNoteBindingImpl extends FilterLayoutNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root is slot 0. Its layout_custom_input_field child becomes slot 1 and is built from
    // that resource as a nested binding, not as a View.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"layout_custom_input_field"},
        new int[] {1},
        new int[] {kz.pelnera.android.umag.R.layout.layout_custom_input_field});
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FilterLayoutNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots cover the root and the included field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FilterLayoutNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single updateLiveDataRegistration slot used in
    // executeBindings.
    super(bindingComponent, root, 1
        , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[1]
        );
    // Registers the nested field as a child binding of this one.
    setContainedBinding(this.commentLayout);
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
    // Invalidating the nested field too makes a full rebind refresh the included views.
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding counts as pending when only the nested field has work left.
    if (commentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted; any other id returns false.
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORing keeps a bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested field observes its own LiveData with the same owner.
    commentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any observed value changing rebinds the whole layout.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Field ids other than BR._all leave the flags alone and report no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteModel model = mModel;
    // With a null model there is no LiveData, and registering null clears the observer in slot 0.
    androidx.lifecycle.MutableLiveData<java.lang.String> modelHintLiveData = (model != null) ? model.hintLiveData : null;
    // Moves slot 0's observer onto this model's hintLiveData. If the model is replaced, the
    // previous model's LiveData stops being watched.
    updateLiveDataRegistration(0, modelHintLiveData);
    if (dirtyFlags != 0) {
      // The hint is the LiveData's value at bind time, or null if either the model or the LiveData
      // is missing.
      this.commentLayout.setHintText((modelHintLiveData != null) ? modelHintLiveData.getValue() : null);
      // note is read directly and not observed, so an edit to it shows up only on the next pass.
      this.commentLayout.setContentValue((model != null) ? model.note : null);
      // Always enabled and capped at 256, whatever the model holds.
      this.commentLayout.setIsEnabled(true);
      this.commentLayout.setMaxLength(256);
    }
    // Runs the nested field's pending pass, so the values above are applied within this pass.
    executeBindingsOn(commentLayout);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
