/*
 * Concrete binding for fragment_move_list that keeps the swipe-to-refresh indicator in step with a
 * LoadingState. setLoadingState stores the state and sets one dirty bit, and a change in the
 * state's isLoading LiveData arrives through onFieldChange and sets another. executeBindings later
 * takes and clears the bits under the object lock, reads isLoading again, moves the LiveData
 * observer onto it and pushes its value to setRefreshing. The dirty bits are the state shared
 * between the setter, the observer callback and the binding pass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class FragmentMoveListBindingImpl extends FragmentMoveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1, the swipe
    // layout, has no entry here because it is found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.add_item, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMoveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 5 slots, one for each view indexed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMoveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed fields: only LoadingState.isLoading, which is watched under local
    // id 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that the tree walk used to locate these views.
    this.mboundView0.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Forces a first binding pass so that the indicator reflects the initial state, which may be
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
    // Any other variable id is ignored and reported as not set by returning false.
    if (BR.loadingState == variableId) {
      setLoadingState((kz.pelnera.android.umag.base.repository.tools.LoadingState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setLoadingState(@Nullable LoadingState LoadingState) {
    this.mLoadingState = LoadingState;
    synchronized(this) {
      // The new state may carry a different isLoading LiveData, so executeBindings must read it
      // and register an observer on it again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadingState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingStateIsLoading(BooleanLiveData LoadingStateIsLoading, int fieldId) {
    // LiveData value changes are reported with BR._all. Other field ids leave the flags untouched
    // and return false, so no rebind is requested.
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
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits and triggers its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kz.pelnera.android.umag.base.repository.tools.LoadingState loadingState = mLoadingState;
    java.lang.Boolean loadingStateIsLoadingGetValue = null;
    kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData loadingStateIsLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {

              // read LoadingState.isLoading
              loadingStateIsLoading = (loadingState) != null ? loadingState.isLoading : null;
              // Registering under local id 0 moves the observer onto the current isLoading
              // LiveData, or drops it when that is null, so later value changes reach
              // onFieldChange case 0.
              updateLiveDataRegistration(0, loadingStateIsLoading);

              // read LoadingState.isLoading.getValue()
              loadingStateIsLoadingGetValue = (loadingStateIsLoading != null) ? loadingStateIsLoading.getValue() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: setLoadingState(s) sets 0x2, and 0x2 & 0x7 is nonzero, so the current value of
        // s.isLoading reaches setRefreshing. If s is null, setRefreshing receives null.
        kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeRefreshLayout, loadingStateIsLoadingGetValue);
    }
  }
  // 0x1: LoadingState.isLoading, 0x2: LoadingState, 0x4: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
