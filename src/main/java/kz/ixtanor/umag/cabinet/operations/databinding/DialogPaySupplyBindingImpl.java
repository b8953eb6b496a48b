/*
 * Binds a supply payment dialog's views to a PaySupplyModel whose LiveData fields drive what is
 * shown. Each observed LiveData has a local field id from 0 to 9 and a matching bit in
 * mDirtyFlags. A change sets its bit, requestRebind schedules executeBindings, and that method
 * rereads only the values whose bits are set and pushes them into the views. Bit 0x400 marks a new
 * model and 0x800 a full refresh, and each of these forces every value to be reread. The
 * consignment checkbox writes back into the model through an inverse listener, and the included
 * account spinner binding is refreshed and run together with this one.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.binding.AnimationBindingAdapters;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter;
import kz.pelnera.android.umag.binding.widget.CompoundButtonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyModel;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * Keeps the model in mModel and the pending-change bits in mDirtyFlags. Every read-modify-write of
 * the flags happens inside synchronized(this), so bits set by observer callbacks are not
 * overwritten by a concurrent rebind.
 */
public class DialogPaySupplyBindingImpl extends DialogPaySupplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings: slots 0 to 10 are bound views, 11 is
        // the included spinner and 12 to 17 are plain views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 2 hosts the spinner_outlined_box include, and its binding object is
        // placed in slot 11, which the constructor passes on as the account binding.
        sIncludes.setIncludes(2, 
            new String[] {"spinner_outlined_box"},
            new int[] {11},
            new int[] {kz.pelnera.android.umag.R.layout.spinner_outlined_box});
        // These views have ids but no expressions of their own; mapping them to slots 12 to 17
        // lets the constructor hand them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout13, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView74, 13);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.payment_layout, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.left_to_pay_label, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view13, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.cancel, 17);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener appCompatCheckBoxandroidUnboxCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and reads mModel at that moment, not at
        // bind time. If there is no model or isConsignment is null, the user's change is not
        // stored. Storing the value notifies the observer for field 6, which sets bit 0x40 and
        // binds the checkbox again from that same value.
        @Override
        public void onChange() {
            // Inverse of model.isConsignment.getValue()
            //         is model.isConsignment.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = appCompatCheckBox.isChecked();
            // localize variables for thread safety
            // model
            PaySupplyModel model = mModel;
            // model.isConsignment
            BooleanLiveData modelIsConsignment = null;

            if (model != null) {
                // read model.isConsignment
                modelIsConsignment = model.isConsignment;
                if (modelIsConsignment != null) {
                    modelIsConsignment.setValue(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root, scroll container, consignment section and currency label have no ids, so they are
     * reached only through binding slots 0, 1, 5 and 7 and are kept in these fields.
     */
    private final androidx.core.widget.NestedScrollView mboundView1;
    private final android.widget.LinearLayout mboundView5;
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;


    /**
     * mapBindings walks the root view tree once and fills an array of 18 slots from the tags and
     * the id table above.
     */
    public DialogPaySupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPaySupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observed fields, which matches local field ids 0 to
        // 9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.appCompatCheckBox.setTag(null);
        this.body.setTag(null);
        this.documentPayment.setTag(null);
        this.leftToPay.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pay.setTag(null);
        this.progressBar.setTag(null);
        this.textView75.setTag(null);
        // Registers the included spinner binding as part of this one, so its pending state and
        // lifecycle are tied to this binding.
        setContainedBinding(this.account);
        setRootTag(root);
        // Schedules the first full bind. Until this runs, mDirtyFlags holds its all-ones initial
        // value, and invalidateAll replaces it with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because 0x800 lies inside every mask that
                // executeBindings tests, so the next pass rereads every value anyway.
                mDirtyFlags = 0x800L;
        }
        account.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or failing that if the included
        // spinner binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (account.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model belongs to this layout. Any other id returns false without touching state,
        // which tells the caller the variable was not accepted.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyModel Model) {
        // The reference is stored before the flag is set, so a rebind triggered by the flag always
        // sees the new model. Observers on the old model's LiveData are moved to the new model's
        // fields, or dropped for a null model, when executeBindings calls
        // updateLiveDataRegistration.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the spinner binding, so its LiveData is observed for the same
        // lifecycle as this dialog's.
        super.setLifecycleOwner(lifecycleOwner);
        this.account.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its handler. For example, a change in model.accounts arrives as
        // id 3 and sets bit 0x8, and a true result makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingStateIsServerUpdating(((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object), fieldId);
            case 1 :
                return onChangeModelDocumentPayment(((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object), fieldId);
            case 2 :
                return onChangeModelLoadingStateErrorMessage(((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object), fieldId);
            case 3 :
                return onChangeModelAccounts(((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>>) object), fieldId);
            case 4 :
                return onChangeModelLoadingStateIsLoading(((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object), fieldId);
            case 5 :
                return onChangeModelMessage(((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object), fieldId);
            case 6 :
                return onChangeModelIsConsignment(((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object), fieldId);
            case 7 :
                return onChangeAccount(((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object), fieldId);
            case 8 :
                return onChangeModelLeftToPay(((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object), fieldId);
            case 9 :
                return onChangeModelTotalAmount(((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsServerUpdating(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsServerUpdating, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks the field dirty; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDocumentPayment(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelDocumentPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccounts(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsConsignment(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsConsignment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x80, so a change inside the spinner binding skips
     * every read here. The pass still runs and ends in executeBindingsOn(account).
     */
    private boolean onChangeAccount(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftToPay(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelLeftToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works against a single model even if setModel
        // runs meanwhile.
        PaySupplyModel model = mModel;
        LoadingState modelLoadingState = null;
        MutableLiveData<StringValue> modelLoadingStateErrorMessage = null;
        StringValue modelLoadingStateErrorMessageGetValue = null;
        BooleanLiveData modelLoadingStateIsLoading = null;
        Boolean modelLoadingStateIsLoadingGetValue = null;
        boolean modelLoadingStateIsLoadingSafeUnbox = false;
        int mboundView1Visibility = 0;
        int progressBarVisibility = 0;
        boolean modelLoadingStateNotLoading = false;
        AmountEditor modelDocumentPayment = null;
        String modelDocumentPaymentGetValue = null;
        MutableLiveData<List<Account>> modelAccounts = null;
        List modelAccountsGetValue = null;
        boolean modelAccountsGetValueNotNull = false;
        MutableLiveData<StringValue> modelMessage = null;
        StringValue modelMessageGetValue = null;
        BooleanLiveData modelIsConsignment = null;
        Boolean modelIsConsignmentGetValue = null;
        AmountEditor modelLeftToPay = null;
        String leftToPayText = null;
        AmountEditor modelTotalAmount = null;
        String totalAmountText = null;
        boolean accountsLoadedAndNotLoading = false;
        BooleanLiveData modelLoadingStateIsServerUpdating = null;
        boolean payEnabled = false;

        // 0xf7f covers every bit except 0x80. The model, the initial refresh and each observed
        // value can all lead to reads inside this block.
        if ((dirtyFlags & 0xf7fL) != 0) {


            // loadingState is read only when its error message or isLoading changed, or when the
            // model or the initial refresh requires it.
            if ((dirtyFlags & 0xc14L) != 0) {
                    // read model.loadingState
                    modelLoadingState = (model != null) ? model.loadingState : null;

                if ((dirtyFlags & 0xc04L) != 0) {
                    // read model.loadingState.errorMessage
                    modelLoadingStateErrorMessage = (modelLoadingState != null) ? modelLoadingState.errorMessage : null;
                    // Moves the observer for field 2 onto this LiveData, or removes it when the
                    // value is null, so later changes set bit 0x4.
                    updateLiveDataRegistration(2, modelLoadingStateErrorMessage);


                    if (modelLoadingStateErrorMessage != null) {
                        // read model.loadingState.errorMessage.getValue()
                        modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                    }
                }
                // 0xc10 selects isLoading, the model and the full refresh; the visibility of the
                // body, scroll container and progress bar all derive from this one value.
                if ((dirtyFlags & 0xc10L) != 0) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = (modelLoadingState != null) ? modelLoadingState.isLoading : null;
                        updateLiveDataRegistration(4, modelLoadingStateIsLoading);

                        if (modelLoadingStateIsLoading != null) {
                            // read model.loadingState.isLoading.getValue()
                            modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                        }


                        // read safeUnbox(model.loadingState.isLoading.getValue())
                        modelLoadingStateIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
                    // Records the branch that was taken in extra flag bits. With isLoading true
                    // the scroll container becomes INVISIBLE and the progress bar VISIBLE. With
                    // false or a null value (safeUnbox gives false) the container is VISIBLE and
                    // the bar GONE.
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(modelLoadingStateIsLoadingSafeUnbox) {
                                dirtyFlags |= 0x88000L;
                        }
                        else {
                                dirtyFlags |= 0x44000L;
                        }
                    }


                        // read safeUnbox(model.loadingState.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                        mboundView1Visibility = ((modelLoadingStateIsLoadingSafeUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
                        // read safeUnbox(model.loadingState.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        progressBarVisibility = ((modelLoadingStateIsLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                        // read !safeUnbox(model.loadingState.isLoading.getValue())
                        modelLoadingStateNotLoading = !modelLoadingStateIsLoadingSafeUnbox;
                }
            }
            // Only the AmountEditor object itself is later handed to the view adapter; its
            // observer keeps bit 0x2 in step with the payment amount.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.documentPayment
                        modelDocumentPayment = model.documentPayment;
                    }
                    updateLiveDataRegistration(1, modelDocumentPayment);


                    if (modelDocumentPayment != null) {
                        // read model.documentPayment.getValue()
                        modelDocumentPaymentGetValue = modelDocumentPayment.getValue();
                    }
            }
            // The mask includes the isLoading and isServerUpdating bits because the pay button
            // depends on all three values. As a result, the accounts list is reread when any of
            // them changes.
            if ((dirtyFlags & 0xc19L) != 0) {

                    if (model != null) {
                        // read model.accounts
                        modelAccounts = model.accounts;
                    }
                    updateLiveDataRegistration(3, modelAccounts);


                    if (modelAccounts != null) {
                        // read model.accounts.getValue()
                        modelAccountsGetValue = modelAccounts.getValue();
                    }


                    // read model.accounts.getValue() != null
                    modelAccountsGetValueNotNull = (modelAccountsGetValue) != (null);
                // Bit 0x2000 is set only for a non-null list, and only that case reaches the
                // isLoading read below. A null list sets 0x1000 and keeps the pay button disabled.
                if((dirtyFlags & 0xc19L) != 0) {
                    if(modelAccountsGetValueNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Field 5 observes the one-shot message LiveData, which is handed to the toast
                    // adapter rather than read as a value.
                    updateLiveDataRegistration(5, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // The checkbox and the expand or collapse of the section in slot 5 both follow this
            // one Boolean.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.isConsignment
                        modelIsConsignment = model.isConsignment;
                    }
                    updateLiveDataRegistration(6, modelIsConsignment);


                    if (modelIsConsignment != null) {
                        // read model.isConsignment.getValue()
                        modelIsConsignmentGetValue = modelIsConsignment.getValue();
                    }
            }
            // Formats the remaining amount with TextConverter.withCurrency using a single space
            // separator. A null editor passes null to the converter, so the converter alone
            // decides the empty text.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.leftToPay
                        modelLeftToPay = model.leftToPay;
                    }
                    updateLiveDataRegistration(8, modelLeftToPay);


                    // read TextConverter.withCurrency(model.leftToPay.getValue(), " ")
                    leftToPayText = TextConverter.withCurrency((modelLeftToPay != null) ? modelLeftToPay.getValue() : null, " ");
            }
            // Same formatting as leftToPay, driven by bit 0x200 for the total amount.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.totalAmount
                        modelTotalAmount = model.totalAmount;
                    }
                    updateLiveDataRegistration(9, modelTotalAmount);


                    // read TextConverter.withCurrency(model.totalAmount.getValue(), " ")
                    totalAmountText = TextConverter.withCurrency((modelTotalAmount != null) ? modelTotalAmount.getValue() : null, " ");
            }
        }
        // Runs for a non-null accounts list and reads isLoading again. This matters when the list
        // changed but the 0xc10 block did not run, for example when only bit 0x8 was set, so the
        // pay button still uses the current loading state.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }
                if (modelLoadingState != null) {
                    // read model.loadingState.isLoading
                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                }
                updateLiveDataRegistration(4, modelLoadingStateIsLoading);


                if (modelLoadingStateIsLoading != null) {
                    // read model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                }


                // read safeUnbox(model.loadingState.isLoading.getValue())
                modelLoadingStateIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
            if((dirtyFlags & 0xc10L) != 0) {
                if(modelLoadingStateIsLoadingSafeUnbox) {
                        dirtyFlags |= 0x88000L;
                }
                else {
                        dirtyFlags |= 0x44000L;
                }
            }


                // read !safeUnbox(model.loadingState.isLoading.getValue())
                accountsLoadedAndNotLoading = !modelLoadingStateIsLoadingSafeUnbox;
        }

        // Worked case: a list is present and isLoading is false, so the value here is true and bit
        // 0x20000 is set. If the list is null, the value is false and bit 0x10000 is set.
        if ((dirtyFlags & 0xc19L) != 0) {

                // read model.accounts.getValue() != null ? !safeUnbox(model.loadingState.isLoading.getValue()) : false
                accountsLoadedAndNotLoading = ((modelAccountsGetValueNotNull) ? (accountsLoadedAndNotLoading) : (false));
            if((dirtyFlags & 0xc19L) != 0) {
                if(accountsLoadedAndNotLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            // When none of the pay-button inputs changed, the value stays false; the button is not
            // touched below in that case.
            accountsLoadedAndNotLoading = false;
        }
        // Reached only with a list present and nothing loading. isServerUpdating is registered as
        // field 0, and a null or false value unboxes to false, which gives payEnabled true.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }
                if (modelLoadingState != null) {
                    // read model.loadingState.isServerUpdating
                    modelLoadingStateIsServerUpdating = modelLoadingState.isServerUpdating;
                }
                updateLiveDataRegistration(0, modelLoadingStateIsServerUpdating);


                // read !safeUnbox(model.loadingState.isServerUpdating.getValue())
                payEnabled = !ViewDataBinding.safeUnbox((modelLoadingStateIsServerUpdating != null) ? modelLoadingStateIsServerUpdating.getValue() : null);
        }

        // pay is enabled only when accounts are loaded, nothing is loading and the server is not updating
        if ((dirtyFlags & 0xc19L) == 0 || !accountsLoadedAndNotLoading) {
            // Covers the paths where the 0x20000 block did not run, so a null list or an active
            // load always leaves the button disabled.
            payEnabled = false;
        }
        // The spinner gets the raw list, null included; loading changes alone do not resend it,
        // because the mask holds only accounts, model and full-refresh bits.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.account.setCollection(modelAccountsGetValue);
        }
        // Setup that does not depend on the model runs only on the initial or forced full refresh:
        // the spinner hint, the checkbox listener and the currency symbol label.
        if ((dirtyFlags & 0x800L) != 0) {

            this.account.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.dialog_supply_consignment_payment_toolbar_account));
            // Wires the inverse listener so user clicks flow back into model.isConsignment. No
            // plain checked-change listener is attached.
            CompoundButtonBindingAdapters.setListeners(this.appCompatCheckBox, null, appCompatCheckBoxandroidUnboxCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView7, TextConverter.currencySymbol());
        }
        // Passes the Boolean, possibly null, directly to both adapters, so the checkbox state and
        // the section's expansion always match.
        if ((dirtyFlags & 0xc40L) != 0) {

            CompoundButtonBindingAdapters.setChecked(this.appCompatCheckBox, modelIsConsignmentGetValue);
            AnimationBindingAdapters.expandCollapse(this.mboundView5, modelIsConsignmentGetValue);
        }
        // Applies the three visibility values derived from isLoading in the 0xc10 block, so the
        // body, container and progress bar change together.
        if ((dirtyFlags & 0xc10L) != 0) {

            CommonBindingAdapters.visibleInvisible(this.body, modelLoadingStateNotLoading);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The adapter gets the AmountEditor object rather than its string, so the editor can
            // manage the field's text itself.
            AmountEditorBindingAdapter.amountEditor(this.documentPayment, modelDocumentPayment);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.leftToPay, leftToPayText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The error dialog adapter gets the LiveData itself, not its current value, and is
            // rebound whenever the error message or the model changes.
            ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The toast adapter likewise gets the message LiveData rather than its value.
            ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0xc19L) != 0) {

            // Updated whenever any of its inputs changed: the accounts list, isLoading,
            // isServerUpdating, the model or the full refresh.
            this.pay.setEnabled(payEnabled);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Shows the formatted total computed under the same 0xe00 mask.
            TextViewBindingAdapter.setText(this.textView75, totalAmountText);
        }
        // Runs the included spinner's pending bindings at the end of this pass, after its
        // collection and hint were set above.
        executeBindingsOn(account);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L - 0x200L: the observed fields, by local field id
        0x400L: model
        0x800L: initial binding
    flag mapping end*/
}
