/*
 * Connects a TechSupportModel to the tech-support views. LiveData values from the model fill the
 * company and manager names and phone numbers, the question field, the send button's enabled state
 * and an included loading overlay. Text typed into the question field flows back into the model.
 * Changes are kept as bits in mDirtyFlags: setModel, invalidateAll and the LiveData callbacks
 * routed through onFieldChange set bits and request a rebind. executeBindings later takes the bits
 * and updates only the views whose sources changed. The included LoadingStateForegroundBinding is
 * invalidated, given the lifecycle owner and executed alongside this binding.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ixtanor.umag.cabinet.base.R;

import kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportModel;

public class FragmentTechSupportBindingImpl extends FragmentTechSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the bindings array; slot 7 receives the included
        // loading_state_foreground layout, which sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {7},
            new int[] {R.layout.loading_state_foreground});
        // Maps ids of views without binding expressions to slots 8 to 29. Slots 0 to 6 are bound
        // views found by their tags and slot 7 is the include, so the constructor's casts below
        // cover every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.nestedScrollView5, 10);
        sViewsWithIds.put(R.id.materialCardView4, 11);
        sViewsWithIds.put(R.id.ivShop, 12);
        sViewsWithIds.put(R.id.tvFranchise, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.icPhone, 15);
        sViewsWithIds.put(R.id.tvPhoneTitle, 16);
        sViewsWithIds.put(R.id.icWatsup, 17);
        sViewsWithIds.put(R.id.tvWatsupTitle, 18);
        sViewsWithIds.put(R.id.materialCardView, 19);
        sViewsWithIds.put(R.id.ivManager, 20);
        sViewsWithIds.put(R.id.tvManager, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.icPhoneManager, 23);
        sViewsWithIds.put(R.id.tvPhoneManagerTitle, 24);
        sViewsWithIds.put(R.id.textView92, 25);
        sViewsWithIds.put(R.id.tvDetails, 26);
        sViewsWithIds.put(R.id.message_input_layout, 27);
        sViewsWithIds.put(R.id.tvHint, 28);
        sViewsWithIds.put(R.id.icRemoveText, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included loading layout, registered with setContainedBinding in the
     * constructor so it follows this binding.
     */
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView01;
    /**
     * Question text last pushed into messageInput; it is passed as the old value on the next push
     * and replaced only after that push.
     */
    private String mOldModelQuestionMessageGetValue;
    /**
     * Runs when messageInput's text changes and copies it into model.getQuestionMessage(); if the
     * model or that LiveData is null, the edit goes nowhere. Setting the LiveData raises flag 4
     * through onChangeModelQuestionMessage, so the value returns to the field on the next
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener messageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getQuestionMessage()
            String modelQuestionMessageGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // model
            TechSupportModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getQuestionMessage()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelQuestionMessage = null;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelQuestionMessage = model.getQuestionMessage();
                if ((modelQuestionMessage) != (null)) {
                    modelQuestionMessage.setValue(((String) modelQuestionMessageGetValue));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as dirty from the start. The constructor's
     * invalidateAll then replaces this with 0x80, and the bit meanings are listed at the end of
     * the class.
     */
    private long mDirtyFlags = -1L;
    public FragmentTechSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 30-slot array by tag, id and include; the
        // private constructor then casts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentTechSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching indices 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (kz.pelnera.android.umag.base.view.customs.LineView) bindings[14]
            , (kz.pelnera.android.umag.base.view.customs.LineView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            , (kz.pelnera.android.umag.base.view.customs.CustomErrorDrawableTextInputLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnSend.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.messageInput.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCompanyPhoneNumber.setTag(null);
        this.tvManagerName.setTag(null);
        this.tvManagerPhoneNumber.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 7 alone suffices because every mask tested in
                // executeBindings includes 0x80, so all views are rebound and the text watcher is
                // installed.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, even when this binding's own flags
        // are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the variable id of model; any other id leaves everything unchanged and returns
        // false so the caller knows nothing was set.
        if (57 == variableId) {
            setModel((kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 6 marks the model itself as new. Every mask in executeBindings except the lone
            // 0x80 includes 0x40, so the next pass re-reads all six LiveData values from the new
            // model and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's listeners that property 57 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own LiveData observation follows the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 company name, 1 manager
        // phone, 2 manager name, 3 loading flag, 4 question, 5 company phone. An unknown slot
        // returns false, and the base class then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSupportCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelManagerPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelManagerFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelQuestionMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSupportCompanyPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSupportCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSupportCompanyName, int fieldId) {
        // Only field id 0 is acted on; it sets flag 0 and returns true so a rebind is requested.
        // The five handlers below work the same way, each with its own bit from 0x2 up to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManagerPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelManagerPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManagerFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelManagerFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuestionMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelQuestionMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupportCompanyPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSupportCompanyPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSupportCompanyName = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelManagerPhoneNumber = null;
        boolean notModelLoadingStateIsLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelQuestionMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelManagerFullName = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSupportCompanyPhoneNumber = null;
        java.lang.String modelSupportCompanyPhoneNumberGetValue = null;
        java.lang.String modelManagerFullNameGetValue1 = null;
        java.lang.String modelSupportCompanyNameGetValue1 = null;
        java.lang.String modelManagerPhoneNumberGetValue1 = null;
        java.lang.String modelQuestionMessageGetValue1 = null;

        // 0xff covers all eight flags; with none set, only the included binding is executed at the
        // end.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc8 is flag 7, flag 6 or flag 3, so the loading flag is read on the first pass, for
            // a new model, or when isLoading changes. For example, dirty 0x08 gives 0x08 & 0xc8 =
            // 0x08 but zero against 0xc1, 0xc2, 0xc4, 0xd0, 0xe0 and 0xc0. Only this block and the
            // button update then run.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if ((model) != (null)) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }
                    if ((modelLoadingState) != (null)) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    // Points slot 3 at the current isLoading LiveData, or at nothing when model or
                    // loadingState is null, so the previous model's LiveData no longer drives this
                    // binding.
                    updateLiveDataRegistration(3, modelLoadingStateIsLoading);
                    // read !model.loadingState.isLoading.getValue()
                    notModelLoadingStateIsLoading = !ViewDataBinding.safeUnbox(modelLoadingStateIsLoading != null ? modelLoadingStateIsLoading.getValue() : null);
            }
            // This block and the four after it share one shape: run on their own flag, flag 6 or
            // flag 7, fetch one LiveData, re-register it in its slot, and read its value. The
            // value stays null if the model or the LiveData is null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read model.getSupportCompanyName()
                    modelSupportCompanyName = null;
                    if ((model) != (null)) {
                        // read model.getSupportCompanyName()
                        modelSupportCompanyName = model.getSupportCompanyName();
                    }
                    updateLiveDataRegistration(0, modelSupportCompanyName);
                    if ((modelSupportCompanyName) != (null)) {
                        // read model.getSupportCompanyName().getValue()
                        modelSupportCompanyNameGetValue1 = modelSupportCompanyName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read model.getManagerPhoneNumber()
                    modelManagerPhoneNumber = null;
                    if ((model) != (null)) {
                        // read model.getManagerPhoneNumber()
                        modelManagerPhoneNumber = model.getManagerPhoneNumber();
                    }
                    updateLiveDataRegistration(1, modelManagerPhoneNumber);
                    if ((modelManagerPhoneNumber) != (null)) {
                        // read model.getManagerPhoneNumber().getValue()
                        modelManagerPhoneNumberGetValue1 = modelManagerPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read model.getManagerFullName()
                    modelManagerFullName = null;
                    if ((model) != (null)) {
                        // read model.getManagerFullName()
                        modelManagerFullName = model.getManagerFullName();
                    }
                    updateLiveDataRegistration(2, modelManagerFullName);
                    if ((modelManagerFullName) != (null)) {
                        // read model.getManagerFullName().getValue()
                        modelManagerFullNameGetValue1 = modelManagerFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read model.getQuestionMessage()
                    modelQuestionMessage = null;
                    if ((model) != (null)) {
                        // read model.getQuestionMessage()
                        modelQuestionMessage = model.getQuestionMessage();
                    }
                    updateLiveDataRegistration(4, modelQuestionMessage);
                    if ((modelQuestionMessage) != (null)) {
                        // read model.getQuestionMessage().getValue()
                        modelQuestionMessageGetValue1 = modelQuestionMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read model.getSupportCompanyPhoneNumber()
                    modelSupportCompanyPhoneNumber = null;
                    if ((model) != (null)) {
                        // read model.getSupportCompanyPhoneNumber()
                        modelSupportCompanyPhoneNumber = model.getSupportCompanyPhoneNumber();
                    }
                    updateLiveDataRegistration(5, modelSupportCompanyPhoneNumber);
                    if ((modelSupportCompanyPhoneNumber) != (null)) {
                        // read model.getSupportCompanyPhoneNumber().getValue()
                        modelSupportCompanyPhoneNumberGetValue = modelSupportCompanyPhoneNumber.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            kz.pelnera.android.umag.binding.widget.ViewBindingAdapters.setEnabled(this.btnSend, notModelLoadingStateIsLoading);
        }
        // modelLoadingState is assigned only in the 0xc8 block, but any bit of 0xc0 also matches
        // 0xc8, so it is current here. A change of isLoading alone does not reach this line.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives both the value pushed last time and the new one. This runs for a new
            // question value, a new model or a full invalidation.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.messageInput, mOldModelQuestionMessageGetValue, modelQuestionMessageGetValue1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on flag 7, so the inverse listener is attached on a full invalidation
            // rather than on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, modelSupportCompanyNameGetValue1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Phone numbers go through formatPhoneNumber instead of setText, with a null value
            // passed on unchanged.
            kz.ixtanor.umag.cabinet.binding.FormatBindingAdaptersKt.formatPhoneNumber(this.tvCompanyPhoneNumber, modelSupportCompanyPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagerName, modelManagerFullNameGetValue1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            kz.ixtanor.umag.cabinet.binding.FormatBindingAdaptersKt.formatPhoneNumber(this.tvManagerPhoneNumber, modelManagerPhoneNumberGetValue1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // Updated only after the push, so the next pass sees what the field was last set
                // to.
                mOldModelQuestionMessageGetValue = modelQuestionMessageGetValue1;
        }
        // Runs the included layout's own pending bindings after this layout's views are updated.
        executeBindingsOn(this.mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): model.supportCompanyName
        flag 1 (0x2L): model.managerPhoneNumber
        flag 2 (0x4L): model.managerFullName
        flag 3 (0x8L): model.loadingState.isLoading
        flag 4 (0x10L): model.questionMessage
        flag 5 (0x20L): model.supportCompanyPhoneNumber
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
