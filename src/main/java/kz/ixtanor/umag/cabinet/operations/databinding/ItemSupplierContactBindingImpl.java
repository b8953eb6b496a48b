/*
 * Binds a SupplierContact whose phoneNumber, position and fullName are TwoWayBindingLiveData
 * fields. Each field is registered as observed field 0, 1 or 2, so its value changes set flags
 * 0x1, 0x2 or 0x4 without a new model. setModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings re-reads, and re-registers, only the fields whose masks match. Each value then
 * drives two paired views: one gets only emptyToGone, the other gets emptyToGone plus its text.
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

public class ItemSupplierContactBindingImpl extends ItemSupplierContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView60 and view10 have ids but no expressions, so they take slots 7 and 8.
        sViewsWithIds.put(R.id.textView60, 7);
        sViewsWithIds.put(R.id.view10, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemSupplierContactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the card root and 1 to 6 are the bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSupplierContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one slot per LiveData. These ids must match the indices 0, 1
        // and 2 used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
        );
        // The root is a MaterialCardView and is kept here because the parent class does not expose
        // it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.position.setTag(null);
        this.textView52.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks (0x19, 0x1a, 0x1c), so every field is re-read and
                // re-registered.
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
            setModel((kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model swaps all three LiveData registrations on
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is phoneNumber, 1 is position and 2 is
        // fullName. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneNumber((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPosition((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelFullName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelPhoneNumber, int fieldId) {
        // Only a whole-value notification marks the field dirty. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPosition(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFullName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelFullName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPhoneNumber = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelFullName = null;
        java.lang.String modelFullNameGet = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPosition = null;
        java.lang.String modelPositionGet = null;
        kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact model = mModel;
        java.lang.String modelPhoneNumberGet = null;

        // 0x1f is the union of every flag, so with no bits set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is phoneNumber (0x1), model (0x8) and invalidate (0x10). A change to position
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.phoneNumber
                        modelPhoneNumber = model.phoneNumber;
                    }
                    // Re-registering slot 0 moves the observer to the current model's LiveData, or
                    // drops it when that is null. A replaced model's phone LiveData then stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, modelPhoneNumber);


                    // getValue may still be null even when the LiveData exists, and the null is
                    // passed on to the views.
                    if (modelPhoneNumber != null) {
                        // read model.phoneNumber.getValue()
                        modelPhoneNumberGet = modelPhoneNumber.getValue();
                    }
            }
            // 0x1a is position (0x2), model (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.position
                        modelPosition = model.position;
                    }
                    updateLiveDataRegistration(1, modelPosition);


                    if (modelPosition != null) {
                        // read model.position.getValue()
                        modelPositionGet = modelPosition.getValue();
                    }
            }
            // 0x1c is fullName (0x4), model (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.fullName
                        modelFullName = model.fullName;
                    }
                    updateLiveDataRegistration(2, modelFullName);


                    if (modelFullName != null) {
                        // read model.fullName.getValue()
                        modelFullNameGet = modelFullName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // name gets only the emptyToGone call and no text; textView53 gets both that call and
            // the text.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.name, modelFullNameGet);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.textView53, modelFullNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, modelFullNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.phone, modelPhoneNumberGet);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.textView54, modelPhoneNumberGet);
            // textView54's text is set through setRegexPhoneNumber rather than plain setText.
            kz.pelnera.android.umag.binding.NumStringBindingAdapters.setRegexPhoneNumber(this.textView54, modelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.position, modelPositionGet);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.textView52, modelPositionGet);
            // As with the other pairs, position gets only emptyToGone and textView52 also gets the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, modelPositionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phoneNumber
        flag 1 (0x2L): model.position
        flag 2 (0x4L): model.fullName
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
