/*
 * Concrete binding for dialog_delete_closable, with no variables and no observed fields. The
 * constructor maps the layout's views into a six-slot array using sViewsWithIds, passes slots 1 to
 * 5 to the parent class fields, and keeps slot 0 as the card root. Binding state is a single dirty
 * flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package kz.pelnera.android.umag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kz.pelnera.android.umag.R;

public class DialogDeleteClosableBindingImpl extends DialogDeleteClosableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots for mapBindings: tvTitle to 1, icClose to 2, tvDetails to 3,
    // cancelBtn to 4, actionBtn to 5. Slot 0 is taken by mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.icClose, 2);
    sViewsWithIds.put(R.id.tvDetails, 3);
    sViewsWithIds.put(R.id.cancelBtn, 4);
    sViewsWithIds.put(R.id.actionBtn, 5);
  }
  @NonNull
  private final MaterialCardView mboundView0;

  public DialogDeleteClosableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogDeleteClosableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false unconditionally.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
        // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
