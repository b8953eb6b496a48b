/*
 * Concrete binding for fragment_operation_list that drives three adapter calls from a
 * MainDateFilterableListTabModel: a toast from model.message, an error dialog from
 * model.loadingState.errorMessage, and the swipe refresh indicator from
 * model.loadingState.isLoading. Setting the model sets one dirty bit, and a change in each of the
 * three observed LiveData objects sets its own. executeBindings then reruns only the reads and
 * adapter calls whose mask overlaps those bits. Observers under local ids 0 to 2 are registered
 * again on every read, so swapping the model or its loading state moves them to the new LiveData
 * objects.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding;
import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class FragmentOperationListBindingImpl extends FragmentOperationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 9 come from these ids. Slot 0 is the root and slot 1 is the swipe layout, which
    // is found by its binding tag.
    sViewsWithIds.put(R.id.layoutFilters, 2);
    sViewsWithIds.put(R.id.layoutSelectionMenu, 3);
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tvCancelMultipleSelection, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.add_item, 8);
    sViewsWithIds.put(R.id.layoutEmptyQuery, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOperationListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 slots cover the root, the swipe layout and the eight views indexed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentOperationListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed fields: model.message under id 0, loadingState.isLoading under id 1 and
    // loadingState.errorMessage under id 2.
    super(bindingComponent, root, 3
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (kz.pelnera.android.umag.base.view.customs.EmptyResultLayout) bindings[9]
        , (bindings[2] != null) ? LayoutFilterTopBarBinding.bind((View) bindings[2]) : null
        , (bindings[3] != null) ? LayoutSelectionMenuBinding.bind((View) bindings[3]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the swipe layout are slots without an id entry, and only their two tags
    // are cleared.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings, so on its own it reruns all reads
        // and adapter calls.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable MainDateFilterableListTabModel model) {
    this.mModel = model;
    synchronized(this) {
      // Bit 0x8 is also in every mask, because a new model can bring new message and loadingState
      // objects.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the id that was passed to updateLiveDataRegistration, so each case matches
    // one observed LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
      case 1 :
        return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
      case 2 :
        return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMessage(MutableLiveData<StringValue> ModelMessage, int fieldId) {
    // Only BR._all, the id used for LiveData value changes, marks message dirty. Returning true
    // asks the base class for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoadingStateIsLoading(BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoadingStateErrorMessage(MutableLiveData<StringValue> ModelLoadingStateErrorMessage, int fieldId) {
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
    // Taking and clearing the flags together means a change that arrives during this pass
    // schedules its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel model = mModel;
    kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
    java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
    kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
    kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
    kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
    androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
    androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;

    // 0x1f is the union of all five bits, so this outer test skips work only when nothing is
    // dirty.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is message (0x1), model (0x8) and invalidate (0x10), so a change in isLoading or
        // errorMessage alone leaves the toast untouched.
        if ((dirtyFlags & 0x19L) != 0) {
              // read model.message
              modelMessage = (model) != null ? model.message : null;
              updateLiveDataRegistration(0, modelMessage);

              // read model.message.getValue()
              modelMessageGetValue = (modelMessage != null) ? modelMessage.getValue() : null;
        }
        // 0x1e covers both loadingState children plus model and invalidate, since either child
        // needs loadingState read first.
        if ((dirtyFlags & 0x1eL) != 0) {
              // read model.loadingState
              modelLoadingState = ((model) != null) ? model.loadingState : null;

            if ((dirtyFlags & 0x1aL) != 0) {
                  // If loadingState is null, the local stays null and the registration below drops
                  // any old observer.
                  if (modelLoadingState != null) {
                    // read model.loadingState.isLoading
                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                  }
              updateLiveDataRegistration(1, modelLoadingStateIsLoading);

              // read model.loadingState.isLoading.getValue()
              modelLoadingStateIsLoadingGetValue = (modelLoadingStateIsLoading != null) ? modelLoadingStateIsLoading.getValue() : null;
            }
            // 0x1c is errorMessage (0x4), model (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
              // read model.loadingState.errorMessage
              modelLoadingStateErrorMessage = (modelLoadingState != null) ? modelLoadingState.errorMessage : null;
              updateLiveDataRegistration(2, modelLoadingStateErrorMessage);

              // read model.loadingState.errorMessage.getValue()
              modelLoadingStateErrorMessageGetValue = (modelLoadingStateErrorMessage != null) ? modelLoadingStateErrorMessage.getValue() : null;
            }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Passes the LiveData itself, not its value, so the adapter receives null whenever model
        // or loadingState is null.
        kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
    }
    // Example: isLoading changes to true and onFieldChange case 1 sets 0x2. Both 0x2 & 0x19 and
    // 0x2 & 0x1c are zero, so neither the toast nor the error dialog runs again, while 0x2 & 0x1a
    // is 0x2, so setRefreshing receives true.
    if ((dirtyFlags & 0x1aL) != 0) {
        kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
    }
  }
  // 0x1: model.message, 0x2: model.loadingState.isLoading,
  // 0x4: model.loadingState.errorMessage, 0x8: model, 0x10: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
