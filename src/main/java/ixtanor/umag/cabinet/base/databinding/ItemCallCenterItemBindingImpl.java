/*
 * Keeps the city and phone number of a CallCenterContact shown in the two text views of one list
 * item. setModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and when either bit is set it
 * reads the contact and writes both texts. The constructor calls invalidateAll, so the first pass
 * runs even before a model is set and writes null to both texts.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCallCenterItemBindingImpl extends ItemCallCenterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCallCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views of the root into an array, which the private
        // constructor unpacks by index: 0 is the layout, 1 the city text and 2 the phone text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCallCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, so the mapping
        // step's tag no longer stays on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass writes both texts, even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing them, so the all-ones
                // start value becomes just bit 0x2, and bit 0x1 is left for setModel.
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
        // 57 is the same id that setModel passes to notifyPropertyChanged. Any other id is ignored
        // and reported as not set, and a value that is not a CallCenterContact throws
        // ClassCastException in the cast.
        if (57 == variableId) {
            setModel((kz.ixtanor.umag.cabinet.pojo.support.CallCenterContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.pojo.support.CallCenterContact Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change; ORing it keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
            // Reading and clearing the flags in one locked step means a setModel that arrives
            // during this pass sets a fresh bit for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneNumber = null;
        java.lang.String modelCity = null;
        kz.ixtanor.umag.cabinet.pojo.support.CallCenterContact model = mModel;

        // The mask 0x3 covers both bits, so either trigger causes the reads. For example, flags
        // 0x2 gives 0x2 & 0x3 = 0x2, which is non-zero. If the model is null, both strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.phoneNumber
                modelPhoneNumber = model.getPhoneNumber();
                // read model.city
                modelCity = model.getCity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
