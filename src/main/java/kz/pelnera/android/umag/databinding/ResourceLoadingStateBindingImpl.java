/*
 * Shows a Resource on the loading-state views. executeBindings passes the resource's message to
 * ToastBindingAdapters.showToast, and whether its status equals Status.LOADING to
 * CommonBindingAdapters.visibleGone on the loader. setResource and invalidateAll record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the instance lock.
 */
package kz.pelnera.android.umag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.canary.Resource;
import kz.pelnera.android.umag.base.repository.tools.canary.Status;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;

public class ResourceLoadingStateBindingImpl extends ResourceLoadingStateBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings returns: slot 0 is the root loader, 1
    // the progress bar and 2 the title. The 3 passed to mapBindings is this slot count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar3, 1);
    sViewsWithIds.put(R.id.progress_bar_title, 2);
  }

  public ResourceLoadingStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ResourceLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (FramedProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the root's tag once mapping has used it. setRootTag then links the root to this
    // binding, and invalidateAll schedules the first bind.
    this.loader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.resource == variableId) {
      setResource((Resource) variable);
    }
    else {
      // Any id other than BR.resource returns false, telling the caller that this layout lacks
      // that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // The bit is set before requestRebind, so the scheduled pass sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the constructor passes 0 for them), so this never asks for
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String resourceMessage = null;
    boolean resourceStatusLoading = false;
    java.lang.Object resourceStatus = null;
    Resource resource = mResource;

    // Mask 0x3 covers both bits, so either a new resource or a full invalidate refreshes the
    // views. Example: a null resource leaves status and message null, so loading is false and
    // showToast gets null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (resource != null) {
        // read resource.status
        resourceStatus = resource.status;
        // read resource.message
        resourceMessage = resource.message;
      }

      // read resource.status == Status.LOADING
      resourceStatusLoading = (resourceStatus) == (Status.LOADING);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ToastBindingAdapters.showToast(this.loader, resourceMessage);
      CommonBindingAdapters.visibleGone(this.loader, resourceStatusLoading);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resource
      flag 1 (0x2L): null
    flag mapping end*/
}
