/*
 * Connects a SupplierEditModel to the supplier form views in both directions. executeBindings
 * reads the model's LiveData fields and writes their values into the edit texts, the legal-fields
 * container and the included spinner binding. The inverse listeners copy user edits back into
 * those LiveData objects. Each LiveData is registered under a slot number from 0 to 8. When it
 * changes, onFieldChange sets the matching bit in mDirtyFlags and the next executeBindings pass
 * updates only the views whose mask hits a set bit. setModel or invalidateAll must run before
 * values reach the views; the constructor does this by calling invalidateAll.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.binding.AnimationBindingAdapters;
import kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.BR;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel;

public class ContentSupplierCreateBindingImpl extends ContentSupplierCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, one per entry in the array that mapBindings fills. The view at slot 5
        // (legalEntityFields) contains the spinner_outlined_box include, and its binding is stored
        // in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, 
            new String[] {"spinner_outlined_box"},
            new int[] {9},
            new int[] {kz.pelnera.android.umag.R.layout.spinner_outlined_box});
        // Views that have an id but no bound expression are found by id and put in slots 10 to 19.
        // Slots 0 to 8 are found through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact, 10);
        sViewsWithIds.put(R.id.spinner_country_selector, 11);
        sViewsWithIds.put(R.id.country_flag, 12);
        sViewsWithIds.put(R.id.phone_input_layout, 13);
        sViewsWithIds.put(R.id.clear_phone, 14);
        sViewsWithIds.put(R.id.comment, 15);
        sViewsWithIds.put(R.id.add_legal_layout, 16);
        sViewsWithIds.put(R.id.legal_title, 17);
        sViewsWithIds.put(R.id.add_legal, 18);
        sViewsWithIds.put(R.id.legal_address, 19);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inputCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.comment.getValue()
            //         is model.comment.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputComment);
            // localize variables for thread safety
            // model
            SupplierEditModel model = mModel;
            // model.comment
            MutableLiveData<String> modelComment = null;
            // model.comment != null
            boolean modelCommentJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelComment = model.comment;

                modelCommentJavaLangObjectNull = (modelComment) != (null);
                if (modelCommentJavaLangObjectNull) {

                    modelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the comment listener: the text of inputLegalAddress goes into
     * model.legalAddress, and the edit is dropped when either reference is null.
     */
    private InverseBindingListener inputLegalAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.legalAddress.getValue()
            //         is model.legalAddress.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLegalAddress);
            // localize variables for thread safety
            // model
            SupplierEditModel model = mModel;
            // model.legalAddress
            MutableLiveData<String> modelLegalAddress = null;
            // model.legalAddress != null
            boolean modelLegalAddressJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelLegalAddress = model.legalAddress;

                modelLegalAddressJavaLangObjectNull = (modelLegalAddress) != (null);
                if (modelLegalAddressJavaLangObjectNull) {

                    modelLegalAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of inputLegalName into model.legalFullName, not into a field named
     * legalName.
     */
    private InverseBindingListener inputLegalNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.legalFullName.getValue()
            //         is model.legalFullName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLegalName);
            // localize variables for thread safety
            // model
            SupplierEditModel model = mModel;
            // model.legalFullName
            MutableLiveData<String> modelLegalFullName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.legalFullName != null
            boolean modelLegalFullNameJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelLegalFullName = model.legalFullName;

                modelLegalFullNameJavaLangObjectNull = (modelLegalFullName) != (null);
                if (modelLegalFullNameJavaLangObjectNull) {

                    modelLegalFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of inputName into model.fullName. That change comes back through slot 1 and
     * also refreshes the error state of the name layout.
     */
    private InverseBindingListener inputNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fullName.getValue()
            //         is model.fullName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // model
            SupplierEditModel model = mModel;
            // model.fullName
            MutableLiveData<String> modelFullName = null;
            // model.fullName != null
            boolean modelFullNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelFullName = model.fullName;

                modelFullNameJavaLangObjectNull = (modelFullName) != (null);
                if (modelFullNameJavaLangObjectNull) {

                    modelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads inputPhone as plain text through TextViewBindingAdapter and stores that string in
     * model.phoneNumber, whatever the masked field displays.
     */
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.getValue()
            //         is model.phoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPhone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNumber
            MutableLiveData<String> modelPhoneNumber = null;
            // model
            SupplierEditModel model = mModel;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;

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
    // last values pushed to the text fields
    private String mOldModelCommentGetValue;

    private String mOldModelLegalFullNameGetValue;

    private String mOldModelFullNameGetValue;

    private String mOldModelPhoneNumberGetValue;

    private String mOldModelLegalAddressGetValue;

    // bits 0x1-0x100: observed local fields (see onFieldChange), 0x200: model, 0x400: initial binding
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills a 20-entry array by tag, by id and by include,
     * using the two static tables.
     */
    public ContentSupplierCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The value 9 is the number of observed slots, which is cases 0 to 8 in onFieldChange. The
     * casts depend on the slot layout: 0 is the scroll root, 1 to 8 are the tagged form views, 9
     * is the included spinner binding and 10 to 19 are the id-only views.
     */
    private ContentSupplierCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[4]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[8]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[7]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MaskedEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[13]
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find the tagged views, which frees each view's
        // tag for other code.
        this.inputComment.setTag(null);
        this.inputLegalAddress.setTag(null);
        this.inputLegalName.setTag(null);
        this.inputName.setTag(null);
        this.inputPhone.setTag(null);
        this.legalEntityFields.setTag(null);
        this.legalName.setTag(null);
        this.name.setTag(null);
        this.nestedScroll.setTag(null);
        // Links the included spinner binding so that it shares this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.spinnerContractor);
        setRootTag(root);
        // Schedules the first full pass. Until it runs, no model value reaches the views.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with only 0x400. Every view mask below includes 0x400, so the next
     * pass redoes everything. For example, 0x400 & 0x601 is non-zero, so the legal-fields block
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        spinnerContractor.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the included spinner binding still has
     * dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spinnerContractor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id leaves state unchanged and returns false so the
     * caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SupplierEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so the scheduled pass always reads the new
     * model. Bit 0x200 is in every mask, so all values are re-read and all LiveData registrations
     * are moved to the new model's objects.
     */
    public void setModel(@Nullable SupplierEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding too, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        spinnerContractor.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, for
     * example 1 for model.fullName. The return value says whether a dirty bit was set. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLegalFieldsShown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSpinnerContractor((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
            case 4 :
                return onChangeModelLegalType((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType>) object, fieldId);
            case 5 :
                return onChangeModelLegalAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelLegalTypes((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType[]>) object, fieldId);
            case 7 :
                return onChangeModelLegalFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks slot 0 dirty. Any other field id is ignored and
     * reported as unhandled. The handlers below follow the same rule for their own bits.
     */
    private boolean onChangeModelIsLegalFieldsShown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsLegalFieldsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which no view mask in executeBindings tests. On its own this change only
     * reaches the spinner through executeBindingsOn.
     */
    private boolean onChangeSpinnerContractor(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding SpinnerContractor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLegalType(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType> ModelLegalType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLegalAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLegalAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLegalTypes(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType[]> ModelLegalTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLegalFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLegalFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. It snapshots the flags, re-reads the dirty
     * model fields, moves the LiveData observers, pushes values into the views and finally records
     * the pushed text values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupplierEditModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsLegalFieldsShown = null;
        java.lang.String modelCommentGetValue = null;
        java.lang.Boolean modelIsLegalFieldsShownGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.LegalType[] modelLegalTypesGetValue = null;
        java.lang.String modelLegalAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType> modelLegalType = null;
        java.lang.String modelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType[]> modelLegalTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalAddress = null;
        java.lang.String modelLegalFullNameGetValue = null;
        java.lang.String modelFullNameGetValue = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.LegalType modelLegalTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalFullName = null;

        // 0x7f7 is the model bit, the initial bit and slots 0 to 2 and 4 to 8. It leaves out 0x8,
        // so a spinner-only change skips all model reads.
        if ((dirtyFlags & 0x7f7L) != 0) {



                // 0x601 is the initial bit, the model bit and slot 0. A new model, a first pass or
                // a change to isLegalFieldsShown each re-read this field.
                if ((dirtyFlags & 0x601L) != 0) {

                        modelIsLegalFieldsShown = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.isLegalFieldsShown
                            modelIsLegalFieldsShown = model.isLegalFieldsShown;
                        }
                    // Moves the slot-0 observer onto the current LiveData. If the value is null,
                    // for example with no model, the slot stops observing and the value below
                    // stays null.
                    updateLiveDataRegistration(0, modelIsLegalFieldsShown);


                    if (modelIsLegalFieldsShown != null) {
                        // 读取的变量 model.isLegalFieldsShown.getValue()
                        modelIsLegalFieldsShownGetValue = modelIsLegalFieldsShown.getValue();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        modelFullName = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.fullName
                            modelFullName = model.fullName;
                        }
                    // Registration comes before reading the value, so a change that arrives later
                    // is observed through slot 1.
                    updateLiveDataRegistration(1, modelFullName);


                    if (modelFullName != null) {
                        // 读取的变量 model.fullName.getValue()
                        modelFullNameGetValue = modelFullName.getValue();
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        modelComment = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.comment
                            modelComment = model.comment;
                        }
                    updateLiveDataRegistration(2, modelComment);


                    if (modelComment != null) {
                        // 读取的变量 model.comment.getValue()
                        modelCommentGetValue = modelComment.getValue();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        modelLegalType = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.legalType
                            modelLegalType = model.legalType;
                        }
                    // The legalType LiveData is observed through slot 4, so choosing another legal
                    // type marks 0x10 dirty.
                    updateLiveDataRegistration(4, modelLegalType);


                    if (modelLegalType != null) {
                        // 读取的变量 model.legalType.getValue()
                        modelLegalTypeGetValue = modelLegalType.getValue();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        modelLegalAddress = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.legalAddress
                            modelLegalAddress = model.legalAddress;
                        }
                    updateLiveDataRegistration(5, modelLegalAddress);


                    if (modelLegalAddress != null) {
                        // 读取的变量 model.legalAddress.getValue()
                        modelLegalAddressGetValue = modelLegalAddress.getValue();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        modelLegalTypes = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.legalTypes
                            modelLegalTypes = model.legalTypes;
                        }
                    // The cast narrows getValue's result to the array type that the spinner's
                    // collection setter receives.
                    updateLiveDataRegistration(6, modelLegalTypes);


                    if (modelLegalTypes != null) {
                        // 读取的变量 model.legalTypes.getValue()
                        modelLegalTypesGetValue = (kz.ixtanor.umag.cabinet.organizations.pojo.LegalType[]) modelLegalTypes.getValue();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        modelLegalFullName = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.legalFullName
                            modelLegalFullName = model.legalFullName;
                        }
                    updateLiveDataRegistration(7, modelLegalFullName);


                    if (modelLegalFullName != null) {
                        // 读取的变量 model.legalFullName.getValue()
                        modelLegalFullNameGetValue = modelLegalFullName.getValue();
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        modelPhoneNumber = null;
                        if ((model) != (null)) {
                            // 读取的变量 model.phoneNumber
                            modelPhoneNumber = model.phoneNumber;
                        }
                    // With bit 0x100 alone, for example 0x100 & 0x700 being non-zero, only the
                    // phone field is re-read and re-applied.
                    updateLiveDataRegistration(8, modelPhoneNumber);


                    if (modelPhoneNumber != null) {
                        // 读取的变量 model.phoneNumber.getValue()
                        modelPhoneNumberGetValue = modelPhoneNumber.getValue();
                    }
                }
        }
        // The adapter gets both the previously pushed value and the new one. For instance, after a
        // pass that pushed "a", a change to "ab" calls setText(inputComment, "a", "ab").
        if ((dirtyFlags & 0x604L) != 0) {

            EditTextBindingAdapters.setText(this.inputComment, mOldModelCommentGetValue, modelCommentGetValue);
        }
        // Runs only when the initial bit is set. The text watchers and the spinner hint are
        // attached once, and a model change does not attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each watcher passes only the inverse listener, so a user edit goes straight into the
            // matching model LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLegalAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLegalAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLegalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLegalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            // The hint text is read from this view tree's resources on the initial pass and is not
            // refreshed later.
            this.spinnerContractor.setHintText(getRoot().getResources().getString(R.string.contragent_type));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            EditTextBindingAdapters.setText(this.inputLegalAddress, mOldModelLegalAddressGetValue, modelLegalAddressGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            EditTextBindingAdapters.setText(this.inputLegalName, mOldModelLegalFullNameGetValue, modelLegalFullNameGetValue);
            // The error state of the legalName layout is checked against the new value in the same
            // pass as the text.
            EditTextBindingAdapters.invalidateError(this.legalName, modelLegalFullNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            EditTextBindingAdapters.setText(this.inputName, mOldModelFullNameGetValue, modelFullNameGetValue);
            // The same error handling is applied to the name layout with the fullName value.
            EditTextBindingAdapters.invalidateError(this.name, modelFullNameGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            EditTextBindingAdapters.setText(this.inputPhone, mOldModelPhoneNumberGetValue, modelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The value passed in may be null when there is no model or the LiveData holds
            // nothing. The adapter receives that null as it is.
            AnimationBindingAdapters.expandCollapse(this.legalEntityFields, modelIsLegalFieldsShownGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Gives the spinner the current array of legal types. This happens before the
            // selection is set, because the selection block comes after it in this pass.
            this.spinnerContractor.setCollection(modelLegalTypesGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Updates the selection whenever the model, the initial pass or slot 4 is dirty.
            this.spinnerContractor.setSelection(modelLegalType);
        }
        // Runs the included spinner binding's pending work after its variables are set, so it sees
        // the collection and selection from this pass.
        executeBindingsOn(spinnerContractor);
        // Old values are stored only after every view has been updated, so each setText call above
        // compares against the value pushed in the previous pass.
        if ((dirtyFlags & 0x604L) != 0) {

            mOldModelCommentGetValue = modelCommentGetValue;
        }
        if ((dirtyFlags & 0x620L) != 0) {

            mOldModelLegalAddressGetValue = modelLegalAddressGetValue;
        }
        if ((dirtyFlags & 0x680L) != 0) {

            mOldModelLegalFullNameGetValue = modelLegalFullNameGetValue;
        }
        if ((dirtyFlags & 0x602L) != 0) {

            mOldModelFullNameGetValue = modelFullNameGetValue;
        }
        if ((dirtyFlags & 0x700L) != 0) {

            mOldModelPhoneNumberGetValue = modelPhoneNumberGetValue;
        }
    }
}
