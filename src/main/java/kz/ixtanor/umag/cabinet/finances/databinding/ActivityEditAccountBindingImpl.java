/*
 * Binds an account-editing screen to an AccountEditModel in both directions. Model LiveData values
 * fill the name field, the starting-balance input and the negative-balance switch; they also set
 * whether the create button and starting-balance group are shown, drive a toast and feed an
 * included loading overlay. Two inverse listeners push typed text and switch changes back into the
 * model. setModel, invalidateAll and the onChangeModel handlers record changes as bits in
 * mDirtyFlags, and executeBindings consumes those bits, re-registering observers and updating only
 * the views whose bits are set. The included loading binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.finances.BR;

/**
 * Fills the view references declared by its superclass from the mapped bindings array. It also
 * holds, privately, the currency-symbol view and the included loading overlay binding, which have
 * no superclass field.
 */
public class ActivityEditAccountBindingImpl extends ActivityEditAccountBinding  {

    /**
     * Describes the single include: slot 0, the root, includes loading_state_foreground, whose
     * binding lands at index 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to bindings slots 9 through 18, so
     * mapBindings can still locate them for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 must match the count passed to mapBindings in the public constructor and
        // cover every index used in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays are parallel: layout name, bindings index and layout resource id of the
        // one included layout.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {8},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.app_bar_layout, 9);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.toolbar, 10);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.nestedScrollView, 11);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.materialCardView3, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.textView34, 13);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.divider, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.textView59, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.textView62, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.divider2, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.start_balance_layout, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView currencySymbolView;
    /**
     * Included overlay binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it, so it never lags behind this binding.
     */
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding loadingStateBinding;
    // values
    private String oldAccountName;
    // listeners
    private InverseBindingListener accountNameInputTextChanged = new InverseBindingListener() {
        // Runs when the name field's text changes and copies the current text into
        // model.accountName. If there is no model or that field is null, it does nothing. For
        // example, typing "Cash" sets the LiveData to "Cash"; its observer then sets bit 0x8 and a
        // rebind pushes the value back through the 0x68 section.
        @Override
        public void onChange() {
            // Inverse of model.accountName.value
            //         is model.accountName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNameInput);
            // model
            kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditModel model = mModel;
            // model.accountName != null
            boolean modelAccountNameJavaLangObjectNull = false;
            // model.accountName
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelAccountName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // mModel is read at callback time, so whichever model is current when the user types
            // is the one updated.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelAccountName = model.accountName;

                modelAccountNameJavaLangObjectNull = (modelAccountName) != (null);
                if (modelAccountNameJavaLangObjectNull) {

                    modelAccountName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the switch: each checked change is boxed and written to
     * model.allowNegative, skipped when the model or that field is null.
     */
    private InverseBindingListener switchCompatCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.allowNegative.value
            //         is model.allowNegative.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchCompat.isChecked();
            // model
            kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditModel model = mModel;
            // model.allowNegative != null
            boolean modelAllowNegativeJavaLangObjectNull = false;
            // model.allowNegative
            kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelAllowNegative = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelAllowNegative = model.allowNegative;

                modelAllowNegativeJavaLangObjectNull = (modelAllowNegative) != (null);
                if (modelAllowNegativeJavaLangObjectNull) {

                    modelAllowNegative.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into a 19-slot array using the include and id tables above;
     * the private constructor then casts each slot.
     */
    public ActivityEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. Each index here must agree with the layout's tags and with
        // sViewsWithIds.
        super(bindingComponent, root, 5
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the tags that marked these views in the layout now that they are held as fields.
        this.accountNameInput.setTag(null);
        this.accountNameLayout.setTag(null);
        this.contentView.setTag(null);
        this.create.setTag(null);
        this.groupStartingBalance.setTag(null);
        this.loadingStateBinding = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[8];
        // Sets this binding as the included binding's container, so rebind requests from the
        // overlay go through this binding.
        setContainedBinding(this.loadingStateBinding);
        // Slot 6 has no superclass field, so the currency symbol view is kept here; its text is
        // set only during a full invalidation pass.
        this.currencySymbolView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.currencySymbolView.setTag(null);
        this.startBalanceInput.setTag(null);
        this.switchCompat.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first executeBindings installs listeners
        // and the input filter and reads every model value.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 isEditing, 0x2 message, 0x4 startingBalance, 0x8 accountName, 0x10
     * allowNegative, 0x20 model replaced, 0x40 full invalidation. Assigning 0x40 instead of OR-ing
     * is enough because every section mask in executeBindings contains 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included loading binding has pending work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the model variable; any other id returns false, meaning this binding did not
     * take it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is in every section mask, so all model fields are re-read and
     * re-observed on the next pass. With a null model every read stays at its default; for
     * example, isEditing unboxes to false and the create button becomes VISIBLE.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observed change by the local id given to updateLiveDataRegistration: 0
     * isEditing, 1 message, 2 startingBalance, 3 accountName, 4 allowNegative. Unknown ids report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsEditing((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 2 :
                return onChangeModelStartingBalance((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 3 :
                return onChangeModelAccountName((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelAllowNegative((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its field's bit only when fieldId equals BR._all and returns true only
     * then, which tells the base class whether a rebind is needed.
     */
    private boolean onChangeModelIsEditing(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStartingBalance(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelStartingBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountName(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllowNegative(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelAllowNegative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change arriving during this pass sets fresh
     * bits for the next one. Then it reads each model field whose mask matches and applies the
     * values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsEditingViewGroneViewVISIBILITYGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEditingValue = false;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        java.lang.String modelStartingBalanceValue = null;
        java.lang.Boolean modelIsEditingValue = null;
        kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditModel model = mModel;
        java.lang.String modelAccountNameValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelAllowNegative = null;
        java.lang.Boolean modelAllowNegativeValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAllowNegativeValue = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsEditing = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelAccountName = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelStartingBalance = null;

        // 0x7f covers every field and model bit; when none is set, no model values are read and
        // only the child binding runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a full invalidation, a replaced model or an isEditing change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.isEditing
                        modelIsEditing = model.isEditing;
                    }
                // Moves the observer to the current isEditing LiveData; with no model the
                // registration receives null.
                updateLiveDataRegistration(0, modelIsEditing);


                if (modelIsEditing != null) {
                    // read model.isEditing.getValue()
                    modelIsEditingValue = modelIsEditing.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsEditingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEditingValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsEditingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditing.getValue()) ? View.GONE : View.VISIBLE
                    modelIsEditingViewGroneViewVISIBILITYGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsEditingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The message LiveData itself is observed under id 1 and later handed as-is to the
            // toast adapter.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                updateLiveDataRegistration(1, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage.getValue();
                }
            }
            // loadingState is read as a plain field and never registered, so it reaches the
            // overlay only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }
            }
            // Observes the starting-balance editor under id 2, so its changes set bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.startingBalance
                        modelStartingBalance = model.startingBalance;
                    }
                updateLiveDataRegistration(2, modelStartingBalance);


                if (modelStartingBalance != null) {
                    // read model.startingBalance.getValue()
                    modelStartingBalanceValue = modelStartingBalance.getValue();
                }
            }
            // 0x68 means an accountName change, a replaced model or a full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.accountName
                        modelAccountName = model.accountName;
                    }
                updateLiveDataRegistration(3, modelAccountName);


                if (modelAccountName != null) {
                    // read model.accountName.getValue()
                    modelAccountNameValue = modelAccountName.getValue();
                }
            }
            // A null allowNegative value unboxes to false, leaving the switch unchecked.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.allowNegative
                        modelAllowNegative = model.allowNegative;
                    }
                updateLiveDataRegistration(4, modelAllowNegative);


                if (modelAllowNegative != null) {
                    // read model.allowNegative.getValue()
                    modelAllowNegativeValue = modelAllowNegative.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.allowNegative.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelAllowNegativeValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAllowNegativeValue);
            }
        }
        // setText receives both the previously pushed name and the new one. The same LiveData goes
        // to the focus tracker, and the layout's error state is refreshed against the new value.
        if ((dirtyFlags & 0x68L) != 0) {

                kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.accountNameInput, oldAccountName, modelAccountNameValue);
                kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.accountNameInput, modelAccountName);
                kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.accountNameLayout, modelAccountNameValue);
        }
        // Listeners, the currency symbol and the decimal input filter are set only when 0x40 is
        // present; setModel alone does not set that bit.
        if ((dirtyFlags & 0x40L) != 0) {

            // Installs the inverse listener as the text-changed hook, so user edits flow back into
            // model.accountName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNameInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencySymbolView, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.startBalanceInput, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCompatCheckedChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        // isEditing true hides the create button and the starting-balance group; false, or a null
        // value unboxed to false, shows them.
        if ((dirtyFlags & 0x61L) != 0) {

            this.create.setVisibility(modelIsEditingViewGroneViewVISIBILITYGONEViewVISIBLE);
            this.groupStartingBalance.setVisibility(modelIsEditingViewGroneViewVISIBILITYGONEViewVISIBLE);
        }
        // Passes the loading state, possibly null, into the included overlay binding before it
        // executes.
        if ((dirtyFlags & 0x60L) != 0) {

            this.loadingStateBinding.setLoadingState(modelLoadingState);
        }
        // Binds the input to the AmountEditor object itself rather than to its string value.
        if ((dirtyFlags & 0x64L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.startBalanceInput, modelStartingBalance);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, androidxDatabindingViewDataBindingSafeUnboxModelAllowNegativeValue);
        }
        // Recorded after the adapters ran, so the next pass hands setText the value pushed this
        // time as the old value.
        if ((dirtyFlags & 0x68L) != 0) {
            this.oldAccountName = modelAccountNameValue;
        }
        // Runs the included binding last, after its loading state has been set above.
        executeBindingsOn(loadingStateBinding);
    }
}
