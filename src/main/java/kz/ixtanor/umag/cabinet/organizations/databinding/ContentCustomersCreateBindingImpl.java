/*
 * Connects the views of a customer form to a CustomerEditModel so that the model's LiveData fields
 * fill six included input layouts and a phone EditText. The constructor locates views through a
 * 15-slot mapping, wraps the included layouts and schedules a full rebind. Each observed LiveData
 * change sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. The phone number is
 * two-way: a text-change listener writes typed text back into model.phoneNumber. The lifecycle
 * owner, invalidation, pending checks and binding execution are all passed on to the included
 * layouts.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.organizations.BR;

/**
 * Holds two kinds of state: the view references handed to the superclass, and a bit set in
 * mDirtyFlags. The bits record which model values must be reread on the next executeBindings pass.
 */
public class ContentCustomersCreateBindingImpl extends ContentCustomersCreateBinding  {

    /**
     * Records which slots in the 15-entry bindings array are filled by inflating included layouts
     * rather than by plain views. Slots 4 and 5 sit under view 1, and slots 6 to 9 sit under view
     * 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids found by id lookup, rather than by binding tag, to their slots 10 to 14 in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the count passed to mapBindings, so valid slots run from 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The container at slot 1 holds two copies of the custom input field layout, which land in
        // slots 4 and 5 in the order the arrays list them. The three arrays must stay the same
        // length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_input_field", "layout_custom_input_field"},
            new int[] {4, 5},
            new int[] {kz.pelnera.android.umag.R.layout.layout_custom_input_field,
                kz.pelnera.android.umag.R.layout.layout_custom_input_field});
        // The container at slot 3 holds one arrow-decorated field, in slot 6, followed by three
        // custom input fields in slots 7 to 9.
        sIncludes.setIncludes(3, 
            new String[] {"layout_decor_field_with_arrow", "layout_custom_input_field",
                "layout_custom_input_field", "layout_custom_input_field"},
            new int[] {6, 7, 8, 9},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow,
                kz.pelnera.android.umag.R.layout.layout_custom_input_field,
                kz.pelnera.android.umag.R.layout.layout_custom_input_field,
                kz.pelnera.android.umag.R.layout.layout_custom_input_field});
        // These id-found views fill slots 10 to 14 and are passed to the superclass without being
        // bound to any model value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.contact, 10);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.spinner_country_selector, 11);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.tvCountryCode, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.phone_input_layout, 13);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.organizations.R.id.clear_phone, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView3 are the two LinearLayouts that host the included fields; they
     * are kept only so their binding tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // values
    @Nullable
    private java.lang.String mOldModelPhoneNumberGetValue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone EditText's text changes, through the watcher installed in
        // executeBindings. It reads the current text as a String and stores it in
        // model.phoneNumber. If there is no model or no phoneNumber LiveData yet, the typed text
        // is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.getValue()
            //         is model.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;
            // model
            kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditModel model = mModel;
            // model.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNumber = null;



            // Takes mModel into a local first, so a concurrent setModel cannot swap the model
            // between the null check and its use.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNumber = model.phoneNumber;

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {




                    // setValue on MutableLiveData notifies observers. Its registered observer for
                    // local field 11 then marks bit 0x800, and the new value is pushed back to
                    // inputPhone on the next pass.
                    modelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with just the
     * full-rebind bit 0x10000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills a 15-slot array using the
     * include and id tables, then passes that array to the private constructor.
     */
    public ContentCustomersCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the superclass is the number of local field slots observed through
     * onFieldChange, ids 0 to 13. Each bindings index cast here must match the slot numbers in
     * sIncludes and sViewsWithIds, or the casts fail.
     */
    private ContentCustomersCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (kz.pelnera.android.umag.base.view.customs.MaskedEditText) bindings[2]
            , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[5]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[6]
            , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[4]
            , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[7]
            , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[9]
            , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag mapBindings used to find each bound view, so the tag is free for
        // other use.
        this.inputPhone.setTag(null);
        // Registering each included binding as contained links it to this binding as its parent,
        // so the included layouts are driven from here.
        setContainedBinding(this.layoutComment);
        setContainedBinding(this.layoutContragent);
        setContainedBinding(this.layoutFullNameField);
        setContainedBinding(this.layoutIdNumber);
        setContainedBinding(this.layoutLegalAddress);
        setContainedBinding(this.layoutLegalName);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedScrollView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, which installs the
        // phone watcher and the constant hints, limits and icons.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 rather than OR-ing it in. Any bits already pending are discarded, but every
     * mask in executeBindings includes 0x10000, so every branch still runs. Each included binding
     * is invalidated too, and only then is a rebind requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        layoutFullNameField.invalidateAll();
        layoutComment.invalidateAll();
        layoutContragent.invalidateAll();
        layoutIdNumber.invalidateAll();
        layoutLegalName.invalidateAll();
        layoutLegalAddress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if any of the six included bindings has
     * work pending. The included bindings are checked in the same order they are executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFullNameField.hasPendingBindings()) {
            return true;
        }
        if (layoutComment.hasPendingBindings()) {
            return true;
        }
        if (layoutContragent.hasPendingBindings()) {
            return true;
        }
        if (layoutIdNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutLegalName.hasPendingBindings()) {
            return true;
        }
        if (layoutLegalAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than model or iconResource, so the caller can tell
     * the id was not handled. A value of the wrong type for a known id throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditModel) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000. Every model mask in executeBindings includes that bit, so swapping the
     * model rereads all eight LiveData fields and moves their observer registrations to the new
     * model's objects. A null model makes every field read as null or false.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies property observers of this binding that the model variable changed, then
        // schedules the rebind that applies it.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * gives the contragent field the fixed ArrowIconType.DOWN instead of this value.
     */
    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
    }

    /**
     * The included bindings get the same owner, so their own LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFullNameField.setLifecycleOwner(lifecycleOwner);
        layoutComment.setLifecycleOwner(lifecycleOwner);
        layoutContragent.setLifecycleOwner(lifecycleOwner);
        layoutIdNumber.setLifecycleOwner(lifecycleOwner);
        layoutLegalName.setLifecycleOwner(lifecycleOwner);
        layoutLegalAddress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number used when the observed object was registered. The model
     * LiveData uses slots 0, 2, 3, 4, 5, 9, 10 and 11 in executeBindings. A true result means a
     * rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutComment((kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) object, fieldId);
            case 2 :
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsEditMode((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelLegalType((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType>) object, fieldId);
            case 5 :
                return onChangeModelLegalAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLayoutContragent((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
            case 7 :
                return onChangeLayoutLegalName((kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) object, fieldId);
            case 8 :
                return onChangeLayoutIdNumber((kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) object, fieldId);
            case 9 :
                return onChangeModelLegalFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelLegalIinBin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLayoutLegalAddress((kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) object, fieldId);
            case 13 :
                return onChangeLayoutFullNameField((kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its slot's bit (1L shifted left by the slot, here 0x1 for slot
     * 0) only when the whole object changed (BR._all), and returns true to request a rebind. Any
     * other property id is ignored and returns false.
     */
    private boolean onChangeModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComment(kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding LayoutComment, int fieldId) {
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
    private boolean onChangeModelIsEditMode(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsEditMode, int fieldId) {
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
    private boolean onChangeLayoutContragent(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutContragent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLegalName(kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding LayoutLegalName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIdNumber(kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding LayoutIdNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLegalFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLegalFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLegalIinBin(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLegalIinBin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLegalAddress(kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding LayoutLegalAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFullNameField(kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding LayoutFullNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and resets them to zero under the lock. A change that arrives while views
     * are updating sets fresh bits and triggers another pass instead of being lost. For example, a
     * phone change alone gives dirtyFlags 0x800, which enters the outer block and only the 0x14800
     * branches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullNameGetValue = null;
        java.lang.String modelCommentGetValue = null;
        int modelLegalTypeGetValueNameResId = 0;
        java.lang.String modelLegalAddressGetValue = null;
        java.lang.String modelLegalFullNameGetValue = null;
        java.lang.String modelLegalIinBinGetValue = null;
        // Reads mModel once, so all the values in this pass come from the same model even if
        // setModel runs concurrently.
        kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditModel model = mModel;
        boolean modelIsEditModeGetValue = false;
        java.lang.String modelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalIinBin = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsEditMode = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.LegalType> modelLegalType = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.LegalType modelLegalTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLegalAddress = null;

        // 0x14e3d combines the full-rebind bit 0x10000, the model bit 0x4000, and the eight model
        // LiveData bits 0x1, 0x4, 0x8, 0x10, 0x20, 0x200, 0x400 and 0x800. The included-layout
        // bits (0x2, 0x40 and so on) do not enter this block.
        if ((dirtyFlags & 0x14e3dL) != 0) {


            // Registering under slot 0 ties later changes of model.fullName to
            // onChangeModelFullName. Passing null when there is no model drops any earlier
            // registration.
            if ((dirtyFlags & 0x14001L) != 0) {

                    // read model.fullName
                    modelFullName = null;
                if (model != null) {
                    // read model.fullName
                    modelFullName = model.fullName;
                }
                updateLiveDataRegistration(0, modelFullName);


                if (modelFullName != null) {
                    // read model.fullName.getValue()
                    modelFullNameGetValue = modelFullName.getValue();
                }
            }
            if ((dirtyFlags & 0x14004L) != 0) {

                    // read model.comment
                    modelComment = null;
                if (model != null) {
                    // read model.comment
                    modelComment = model.comment;
                }
                updateLiveDataRegistration(2, modelComment);


                if (modelComment != null) {
                    // read model.comment.getValue()
                    modelCommentGetValue = modelComment.getValue();
                }
            }
            // A null model or null LiveData value unboxes to false, and the value is then negated.
            // So with no model the id-number field becomes enabled, and with isEditMode true it is
            // disabled.
            if ((dirtyFlags & 0x14008L) != 0) {

                    // read model.isEditMode
                    modelIsEditMode = null;
                if (model != null) {
                    // read model.isEditMode
                    modelIsEditMode = model.isEditMode;
                }
                updateLiveDataRegistration(3, modelIsEditMode);


                if (modelIsEditMode != null) {
                    // read model.isEditMode.getValue()
                    modelIsEditModeGetValue = ViewDataBinding.safeUnbox(modelIsEditMode.getValue());
                }
            // read !model.isEditMode.getValue()
            modelIsEditModeGetValue = !(modelIsEditModeGetValue);
            }
            // A missing legal type leaves the resource id at 0, and 0 is then passed unchanged to
            // the contragent field.
            if ((dirtyFlags & 0x14010L) != 0) {

                    // read model.legalType
                    modelLegalType = null;
                if (model != null) {
                    // read model.legalType
                    modelLegalType = model.legalType;
                }
                updateLiveDataRegistration(4, modelLegalType);


                if (modelLegalType != null) {
                    // read model.legalType.getValue()
                    modelLegalTypeGetValue = modelLegalType.getValue();
                }


                // nameResId is read only once the LiveData value is known to be non-null, which
                // avoids a NullPointerException when no type has been chosen.
                if (modelLegalTypeGetValue != null) {
                    // read model.legalType.getValue().nameResId
                    modelLegalTypeGetValueNameResId = modelLegalTypeGetValue.nameResId();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {

                    // read model.legalAddress
                    modelLegalAddress = null;
                if (model != null) {
                    // read model.legalAddress
                    modelLegalAddress = model.legalAddress;
                }
                updateLiveDataRegistration(5, modelLegalAddress);


                if (modelLegalAddress != null) {
                    // read model.legalAddress.getValue()
                    modelLegalAddressGetValue = modelLegalAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                    // read model.legalFullName
                    modelLegalFullName = null;
                if (model != null) {
                    // read model.legalFullName
                    modelLegalFullName = model.legalFullName;
                }
                updateLiveDataRegistration(9, modelLegalFullName);


                if (modelLegalFullName != null) {
                    // read model.legalFullName.getValue()
                    modelLegalFullNameGetValue = modelLegalFullName.getValue();
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {

                    // read model.legalIinBin
                    modelLegalIinBin = null;
                if (model != null) {
                    // read model.legalIinBin
                    modelLegalIinBin = model.legalIinBin;
                }
                updateLiveDataRegistration(10, modelLegalIinBin);


                if (modelLegalIinBin != null) {
                    // read model.legalIinBin.getValue()
                    modelLegalIinBinGetValue = modelLegalIinBin.getValue();
                }
            }
            // Only the phone value itself is pulled out here, because inputPhone is set directly
            // rather than through an included layout.
            if ((dirtyFlags & 0x14800L) != 0) {

                    // read model.phoneNumber
                    modelPhoneNumber = null;
                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.phoneNumber;
                }
                updateLiveDataRegistration(11, modelPhoneNumber);


                if (modelPhoneNumber != null) {
                    // read model.phoneNumber.getValue()
                    modelPhoneNumberGetValue = modelPhoneNumber.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            // Passes both the value applied in the previous pass and the new one, so the adapter
            // can compare them. mOldModelPhoneNumberGetValue is updated only after this call,
            // further down.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.inputPhone, mOldModelPhoneNumberGetValue, modelPhoneNumberGetValue);
        }
        // Runs only on a full rebind, so the watcher and the fixed hints, lengths and icons are
        // applied once after construction or invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Attaches only the inverse listener, with null before, on and after callbacks. This
            // is how typed text reaches model.phoneNumber through
            // inputPhoneandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            this.layoutComment.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.label_comment));
            this.layoutComment.setIsEnabled(true);
            // The comment field is capped at 256 characters, while the name, id number, address
            // and legal name fields below are capped at 100.
            this.layoutComment.setMaxLength(256);
            this.layoutContragent.setEnabled(true);
            this.layoutContragent.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.contragent_type));
            this.layoutContragent.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.DOWN);
            this.layoutFullNameField.setHelperText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.customers_requirement_field));
            this.layoutFullNameField.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.customer_name));
            this.layoutFullNameField.setIsEnabled(true);
            this.layoutFullNameField.setMaxLength(100);
            // The full-name field gets a fixed error-status end icon and a hidden reset button,
            // loaded through AppCompatResources so the drawable resolves against the root view's
            // context.
            this.layoutFullNameField.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), kz.ixtanor.umag.cabinet.organizations.R.drawable.ic_sync_status_error));
            this.layoutFullNameField.setResetButtonVisibility(false);
            this.layoutIdNumber.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.customer_create_legal_ink));
            this.layoutIdNumber.setMaxLength(100);
            this.layoutLegalAddress.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.customer_create_legal_address));
            this.layoutLegalAddress.setIsEnabled(true);
            this.layoutLegalAddress.setMaxLength(100);
            this.layoutLegalName.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.customer_create_legal_full_name));
            this.layoutLegalName.setIsEnabled(true);
            this.layoutLegalName.setMaxLength(100);
        }
        // The included fields get the LiveData object itself, not its current value, so they hold
        // the model's holder. A null model passes null.
        if ((dirtyFlags & 0x14004L) != 0) {

            this.layoutComment.setContentValue(modelComment);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            // Shows the string resource of the selected legal type, or 0 when none is set.
            this.layoutContragent.setContentTextResId(modelLegalTypeGetValueNameResId);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            this.layoutFullNameField.setContentValue(modelFullName);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            this.layoutIdNumber.setContentValue(modelLegalIinBin);
        }
        // Only the id-number field's enabled state depends on the model. The other input fields
        // are set to enabled once, in the full-rebind block.
        if ((dirtyFlags & 0x14008L) != 0) {

            this.layoutIdNumber.setIsEnabled(modelIsEditModeGetValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            this.layoutLegalAddress.setContentValue(modelLegalAddress);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            this.layoutLegalName.setContentValue(modelLegalFullName);
        }
        // Records the value just applied, so the next pass can give the phone adapter the previous
        // value.
        if ((dirtyFlags & 0x14800L) != 0) {

            this.mOldModelPhoneNumberGetValue = modelPhoneNumberGetValue;
        }
        // Runs the included bindings after this binding's setters, so the values and LiveData just
        // passed to them are applied within the same pass.
        executeBindingsOn(layoutFullNameField);
        executeBindingsOn(layoutComment);
        executeBindingsOn(layoutContragent);
        executeBindingsOn(layoutIdNumber);
        executeBindingsOn(layoutLegalName);
        executeBindingsOn(layoutLegalAddress);
    }
}
