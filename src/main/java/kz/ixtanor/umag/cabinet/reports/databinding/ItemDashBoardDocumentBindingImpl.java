/*
 * Pushes a Document's name, store and status into the dashboard document row. setDocument stores
 * the document, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock and reads the three properties
 * once. It then hands the status to DashBoardBindingAdapters twice, once for the text and once for
 * the image.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;

public class ItemDashBoardDocumentBindingImpl extends ItemDashBoardDocumentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDashBoardDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root layout, three TextViews and the status image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDashBoardDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 4 is the image and is cast to AppCompatImageView; the other three are TextViews.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.documentName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.status.setTag(null);
    this.statusImage.setTag(null);
    this.storeName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR replaces any pending bit with 0x2, which the 0x3 mask still
      // matches.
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
    // Only the document id is accepted; any other id returns false.
    if (BR.document == variableId) {
      setDocument((kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocument(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document Document) {
    this.mDocument = Document;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.document);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because clearing happens inside the lock, a setDocument during the view updates leaves a
      // new bit and causes a further pass.
      mDirtyFlags = 0;
    }
    kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document document = mDocument;
    java.lang.String documentName = null;
    java.lang.String documentStore = null;
    kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.DocumentStatus documentStatus = null;

    // Either bit re-reads everything. With a null document, all three locals stay null and are
    // still passed on to the views.
    if ((dirtyFlags & 0x3L) != 0) {



      if (document != null) {
        // read document.status
        documentStatus = document.getStatus();
        // read document.store
        documentStore = document.getStore();
        // read document.name
        documentName = document.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentName, documentName);
      // The same status goes to two overloads of setDocumentStatus, chosen by the static type of
      // the view: TextView here and AppCompatImageView on the next line.
      kz.ixtanor.umag.cabinet.reports.binding.DashBoardBindingAdapters.setDocumentStatus(this.status, documentStatus);
      kz.ixtanor.umag.cabinet.reports.binding.DashBoardBindingAdapters.setDocumentStatus(this.statusImage, documentStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, documentStore);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): document
      flag 1 (0x2L): null
      flag mapping end*/
}
