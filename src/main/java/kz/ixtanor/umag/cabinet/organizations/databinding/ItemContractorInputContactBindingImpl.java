/*
 * Keeps a contact card's three text fields and a SupplierContact model in sync in both directions.
 * From model to view, the fullName, phoneNumber and position LiveData are observed in slots 0 to
 * 2. A change sets a dirty bit, and executeBindings then pushes the new text through
 * EditTextBindingAdapters.setText together with the value sent on the previous pass. From view to
 * model, text watchers installed on a full invalidate call the three InverseBindingListener
 * fields, which write the edited text back into the same LiveData. The mOld fields carry state
 * between passes and are updated only after the adapters have run.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.R;

public class ItemContractorInputContactBindingImpl extends ItemContractorInputContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 hold views with ids but no expressions. Slots 0 to 3 are the card root and
        // the three tagged inputs (name 1, position 2, phone 3), which are found by tag.
        sViewsWithIds.put(R.id.contact_title, 4);
        sViewsWithIds.put(R.id.remove_contact, 5);
        sViewsWithIds.put(R.id.contact_name, 6);
        sViewsWithIds.put(R.id.contact_position, 7);
        sViewsWithIds.put(R.id.contact, 8);
        sViewsWithIds.put(R.id.spinner_country_selector, 9);
        sViewsWithIds.put(R.id.country_flag, 10);
        sViewsWithIds.put(R.id.phone_input_layout, 11);
        sViewsWithIds.put(R.id.clear_phone, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // values last passed to the text adapters
    private java.lang.String mOldModelFullNameGetValue;
    /**
     * Like the full-name field above, each holds the text passed to setText for its input on the
     * previous pass, which becomes setText's second argument next time; all start null.
     */
    private java.lang.String mOldModelPhoneNumberGetValue;
    private java.lang.String mOldModelPositionGetValue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of inputName once the watcher is installed. It reads mModel at
        // call time, so a model set later by setModel is written to without reinstalling the
        // watcher.
        @Override
        public void onChange() {
            // Inverse of model.fullName.getValue()
            //         is model.fullName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // model.fullName
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelFullName = null;
            kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.fullName != null
            boolean modelFullNameJavaLangObjectNull = false;



            // If the model or its fullName is null, the typed text is dropped and nothing in the
            // model changes.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFullName = model.fullName;

                modelFullNameJavaLangObjectNull = (modelFullName) != (null);
                if (modelFullNameJavaLangObjectNull) {




                    // When this LiveData notifies its observers, the change returns through
                    // onFieldChange slot 0. For example, typing "abc" stores "abc" and sets bit
                    // 0x1; the next pass calls setText(inputName, old, "abc") and then records
                    // "abc" as the old value.
                    modelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the phone field: inputPhone's text goes into model.phoneNumber, which
        // is observed in slot 1 (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.getValue()
            //         is model.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // localize variables for thread safety
            // model.phoneNumber
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPhoneNumber = null;
            kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;



            // A null model or phoneNumber drops the edit.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNumber = model.phoneNumber;

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {




                    modelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPositionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for position: inputPosition's text goes into model.position, which is
        // observed in slot 2 (bit 0x4).
        @Override
        public void onChange() {
            // Inverse of model.position.getValue()
            //         is model.position.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPosition);
            // localize variables for thread safety
            // model.position
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPosition = null;
            kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.position != null
            boolean modelPositionJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPosition = model.position;

                modelPositionJavaLangObjectNull = (modelPosition) != (null);
                if (modelPositionJavaLangObjectNull) {




                    modelPosition.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemContractorInputContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 3 are tagged views and 4 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemContractorInputContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, one per text field.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[1]
            , (kz.pelnera.android.umag.base.view.customs.MaskedEditText) bindings[3]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tags used for mapping are cleared; the root keeps its binding tag through setRootTag.
        this.inputName.setTag(null);
        this.inputPhone.setTag(null);
        this.inputPosition.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with bit 0x10, which is what installs the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c) and is the only
                // bit that installs the text watchers.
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
        // Only BR.model is handled; any other id returns false without touching state.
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
            // Bit 0x8 re-reads all three fields from the new model and re-points observer slots 0
            // to 2. It does not reinstall watchers, because the listeners read mModel when they
            // fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is fullName, 1 is
        // phoneNumber and 2 is position. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFullName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNumber((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPosition((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFullName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelFullName, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPosition(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelPosition, int fieldId) {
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
        // The bits are copied and reset under the lock, so an edit that arrives during the pass
        // sets new bits for another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullNameGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelFullName = null;
        java.lang.String modelPhoneNumberGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPhoneNumber = null;
        java.lang.String modelPositionGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelPosition = null;
        kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means fullName, model or a full invalidate changed. With a null model or field,
            // modelFullNameGetValue stays null and null is passed to setText.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.fullName
                        modelFullName = model.fullName;
                    }
                    // Re-targets slot 0 at the current fullName LiveData; a null source leaves the
                    // slot with nothing to observe.
                    updateLiveDataRegistration(0, modelFullName);


                    if (modelFullName != null) {
                        // read model.fullName.getValue()
                        modelFullNameGetValue = modelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.phoneNumber
                        modelPhoneNumber = model.phoneNumber;
                    }
                    updateLiveDataRegistration(1, modelPhoneNumber);


                    if (modelPhoneNumber != null) {
                        // read model.phoneNumber.getValue()
                        modelPhoneNumberGetValue = modelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.position
                        modelPosition = model.position;
                    }
                    updateLiveDataRegistration(2, modelPosition);


                    if (modelPosition != null) {
                        // read model.position.getValue()
                        modelPositionGetValue = modelPosition.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.inputName, mOldModelFullNameGetValue, modelFullNameGetValue);
        }
        // Watchers are installed only on a full invalidate. Each install passes the same three
        // listener objects, which were created once per binding.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPositionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.inputPhone, mOldModelPhoneNumberGetValue, modelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.inputPosition, mOldModelPositionGetValue, modelPositionGetValue);
        }
        // The old values are updated after every setText call, so each adapter received the
        // previous pass's text. Their masks match those of the setText calls, so a field that was
        // not re-bound keeps its old value.
        if ((dirtyFlags & 0x19L) != 0) {
                mOldModelFullNameGetValue = modelFullNameGetValue;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                mOldModelPhoneNumberGetValue = modelPhoneNumberGetValue;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                mOldModelPositionGetValue = modelPositionGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fullName
        flag 1 (0x2L): model.phoneNumber
        flag 2 (0x4L): model.position
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
