/*
 * Binds a FAB option layout, where one variable, the command, drives the button's text. Bit 0x1
 * marks the command as changed and bit 0x2 marks a full refresh; the constructor sets the refresh
 * bit through invalidateAll. setCommand stores the command, sets its bit and requests a rebind.
 * executeBindings reads and clears the mask under the lock, and then sets the button text from
 * command.nameResId when either bit was set.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;

public class CustomFabOptionLayoutBindingImpl extends CustomFabOptionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CustomFabOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 of the two-slot array is the option button, which the private constructor casts
        // to MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomFabOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.fabOptionButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits with 0x2, which the 0x3 test in
                // executeBindings matches.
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
        // Any id other than BR.command returns false. A value that is not a FabOptionCommand
        // throws ClassCastException.
        if (BR.command == variableId) {
            setCommand((kz.pelnera.android.umag.base.view.customs.fab.FabOptionCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable kz.pelnera.android.umag.base.view.customs.fab.FabOptionCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // The OR keeps the refresh bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.command);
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
            // Clearing inside the lock means a setCommand that runs during this pass schedules
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.view.customs.fab.FabOptionCommand command = mCommand;
        // Example: after setCommand the mask is 0x1, and 0x1 & 0x3 = 1, so the text is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null command skips setText, so the button keeps its previous label instead of
            // being cleared.
            if (command != null) {
                this.fabOptionButton.setText(command.nameResId);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): command
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
