/*
 * Binds the consignment payment dialog layout to a PayConsignmentModel, pushing its LiveData
 * values into views and an included account spinner binding. Each observed LiveData has a local
 * field id, and its change handler sets one bit in mDirtyFlags. executeBindings takes a snapshot
 * of those bits and re-reads only the model parts whose masks match. It then adds further branch
 * bits, which record which side of each condition was taken, so that later steps read only the
 * values they need. setModel, invalidateAll and the handlers only mark bits and request a rebind;
 * all view writes happen in executeBindings, which also runs the included account binding at its
 * end.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Each LiveData watched here uses a local field id from 0 to 9, and each id maps to one dirty bit;
 * the flag mapping comment at the end of the class lists the bits.
 */
public class DialogPayConsignmentBindingImpl extends DialogPayConsignmentBinding  {

    /**
     * The 21 binding slots, with the included spinner_outlined_box layout resolved into slot 10
     * inside the view at slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must match the slot count passed to mapBindings in the public constructor,
        // or indexes 0 to 20 would not all fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"spinner_outlined_box"},
            new int[] {10},
            new int[] {kz.pelnera.android.umag.R.layout.spinner_outlined_box});
        // Maps view ids to slots 11 to 20, so mapBindings can find views that carry an id but have
        // no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout13, 11);
        sViewsWithIds.put(R.id.textView74, 12);
        sViewsWithIds.put(R.id.payment_layout, 13);
        sViewsWithIds.put(R.id.label_leftover, 14);
        sViewsWithIds.put(R.id.left_to_pay_label, 15);
        sViewsWithIds.put(R.id.date_input_layout, 16);
        sViewsWithIds.put(R.id.date_settings, 17);
        sViewsWithIds.put(R.id.hint, 18);
        sViewsWithIds.put(R.id.view13, 19);
        sViewsWithIds.put(R.id.cancel, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The scroll view whose visibility follows the loading flag: it is INVISIBLE while loading and
     * VISIBLE otherwise.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Shows the currency symbol, which is written only on a full invalidation.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public DialogPayConsignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 21 slots, using
        // sIncludes and sViewsWithIds; the private constructor then picks views out of it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogPayConsignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the number of local field ids, matching the cases 0 to 9 in
        // onFieldChange; the casts must stay in the order that the base constructor declares.
        super(bindingComponent, root, 10
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            );
        // Makes the included spinner binding a child of this one, so its own bindings and pending
        // state are managed together with this binding.
        setContainedBinding(this.account);
        // Clearing the tags that mapBindings used to find bound views gives those views a plain
        // tag again once the binding is set up.
        this.body.setTag(null);
        this.documentPayment.setTag(null);
        this.leftToPay.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pay.setTag(null);
        this.progressBar.setTag(null);
        this.textView61.setTag(null);
        this.textView75.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Schedules the first bind; before it, every view still shows its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Every mask in executeBindings of the form
                // 0xc.. or 0xd.. or 0xe.. includes it, so one pass re-reads all model values and
                // also runs the one-time setup under 0x800.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated as well, because it keeps its own dirty flags.
        account.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or if the included account binding
        // has any; either one means executeBindings still has views to update.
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
        // Returns false for any id other than BR.model, so a caller setting variables in general
        // can tell that this layout does not use that id.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.PayConsignmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.PayConsignmentModel Model) {
        // Only the model bit 0x400 is set, not 0x800. Model-derived values are refreshed, but the
        // hint text and currency symbol are not rewritten.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifying BR.model lets anything observing this binding's model property react before
        // the rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding too, so its LiveData is observed under the
        // same lifecycle as this dialog's.
        super.setLifecycleOwner(lifecycleOwner);
        account.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. For
        // example, documentPayment is registered as 1, so its change arrives as case 1 and sets
        // bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingStateIsServerUpdating((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelDocumentPayment((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3 :
                return onChangeModelAccounts((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>>) object, fieldId);
            case 4 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 7 :
                return onChangeAccount((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
            case 8 :
                return onChangeModelLeftToPay((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 9 :
                return onChangeModelTotalAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsServerUpdating(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsServerUpdating, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true. A change reported
        // for a specific property id returns false and causes no rebind.
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for id 1, setting bit 0x2, which the documentPayment block in executeBindings
     * tests through mask 0xc02.
     */
    private boolean onChangeModelDocumentPayment(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelDocumentPayment, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccounts(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelAccounts, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading sets 0x10, which belongs to the 0xc15, 0xc11, 0xc10 and 0xc19 masks, so a loading
     * change updates body, scroll view, progress bar and the pay button together.
     */
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.util.Date> ModelTime, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is left out of the 0xf7f mask, so a change in the included spinner binding does not
     * re-read the model; only executeBindingsOn(account) at the end of the pass handles it.
     */
    private boolean onChangeAccount(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding Account, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * leftToPay sets 0x100, tested only by mask 0xd00, so a change here refreshes just the
     * leftToPay text.
     */
    private boolean onChangeModelLeftToPay(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelLeftToPay, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelTotalAmount, int fieldId) {
        if (fieldId == kz.ixtanor.umag.cabinet.operations.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass sees the same instance
        // even if setModel runs at the same time.
        kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.PayConsignmentModel model = mModel;
        boolean modelLoadingStateIsServerUpdatingGetValueBoolean1 = false;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsServerUpdating = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        java.util.Date modelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> modelAccounts = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        java.lang.Boolean modelLoadingStateIsServerUpdatingGetValue = null;
        java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelAccountsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> modelTime = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelDocumentPayment = null;
        java.lang.String modelDocumentPaymentGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelTotalAmount = null;
        int modelAccountsGetValue1 = 0;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelLeftToPay = null;
        java.lang.String textConverterWithCurrencyModelTotalAmountGetValueLangStringValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.String textConverterWithCurrencyModelLeftToPayGetValueLangStringValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue = false;
        boolean notModelLoadingStateIsLoadingGetValue = false;
        int modelLoadingStateIsLoadingGetValueInt = 0;
        int modelLoadingStateIsLoadingGetValueInt1 = 0;
        boolean modelAccountsGetValueNotNullAndNotLoading = false;
        boolean payEnabled = false;

        // 0xf7f covers every model-related bit and leaves out only 0x80. When just the included
        // binding changed, all model reads are skipped.
        if ((dirtyFlags & 0xf7fL) != 0) {


            // 0xc15 groups the three loadingState LiveData bits (0x1, 0x4, 0x10) with model and
            // invalidate-all, since all of them go through model.loadingState.
            if ((dirtyFlags & 0xc15L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if ((dirtyFlags & 0xc04L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                        // The observer in slot 2 is moved to the current errorMessage LiveData, so
                        // after a model swap the new model's LiveData is the one that triggers
                        // case 2.
                        updateLiveDataRegistration(2, modelLoadingStateErrorMessage);


                            if (modelLoadingStateErrorMessage != null) {
                                // read model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc11L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                        updateLiveDataRegistration(4, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read model.loadingState.isLoading.getValue()
                                modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                            }


                        // safeUnbox turns a null Boolean into false, so a missing model,
                        // loadingState or value counts as not loading.
                        androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
                        // These branch bits record which side of the isLoading test was taken;
                        // they lie above bit 11, so they live only in the local dirtyFlags copy
                        // for this pass.
                        if((dirtyFlags & 0xc10L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue) {
                                    dirtyFlags |= 0x88000L;
                            }
                            else {
                                    dirtyFlags |= 0x44000L;
                            }
                        }
                        if((dirtyFlags & 0xc11L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        // Example: isLoading true gives INVISIBLE for the scroll view, VISIBLE for
                        // the progress bar and false for the not-loading flag. false gives
                        // VISIBLE, GONE and true.
                        if((dirtyFlags & 0xc10L) != 0) {
                            // read model.loadingState.isLoading.getValue() ? View.INVISIBLE : View.VISIBLE
                            modelLoadingStateIsLoadingGetValueInt = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                            // read model.loadingState.isLoading.getValue() ? View.VISIBLE : View.GONE
                            modelLoadingStateIsLoadingGetValueInt1 = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read !model.loadingState.isLoading.getValue()
                            notModelLoadingStateIsLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue;
                        }
                    }
            }

            // documentPayment is an AmountEditor that is also registered as an observable field
            // (id 1); its getValue string is read here.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (model != null) {
                        // read model.documentPayment
                        modelDocumentPayment = model.documentPayment;
                    }
                // Registration happens even when the model is null; a null value then takes the
                // place of the earlier AmountEditor in slot 1.
                updateLiveDataRegistration(1, modelDocumentPayment);


                    if (modelDocumentPayment != null) {
                        // read model.documentPayment.getValue()
                        modelDocumentPaymentGetValue = modelDocumentPayment.getValue();
                    }
            }

            // Accounts are re-read when accounts, isLoading or isServerUpdating change, because
            // the pay button's enabled state (mask 0xc19) depends on all three.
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
                    modelAccountsGetValue1 = (((modelAccountsGetValue) != (null)) ? 1 : 0);
                // 0x2000 marks a non-null list, which lets the next step read isLoading; 0x1000
                // marks null, which skips it.
                if((dirtyFlags & 0xc19L) != 0) {
                    if(modelAccountsGetValue1 != 0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // The time LiveData is read for the date label; a null model or a null LiveData leaves
            // modelTimeGetValue null, and that is passed on to the date adapter.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (model != null) {
                        // read model.time
                        modelTime = model.time;
                    }
                updateLiveDataRegistration(5, modelTime);


                    if (modelTime != null) {
                        // read model.time.getValue()
                        modelTimeGetValue = modelTime.getValue();
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {


                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                updateLiveDataRegistration(6, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }

            // leftToPay is re-read on model, invalidate-all or its own bit 0x100, but not on
            // loading changes.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (model != null) {
                        // read model.leftToPay
                        modelLeftToPay = model.leftToPay;
                    }
                updateLiveDataRegistration(8, modelLeftToPay);
            if((dirtyFlags & 0xd00L) != 0) {

                        // read TextConverter.withCurrency(model.leftToPay.getValue(), " ")
                        textConverterWithCurrencyModelLeftToPayGetValueLangStringValue = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency((null != modelLeftToPay) ? modelLeftToPay.getValue() : null, " ");

                }
            }

            // Same pattern as leftToPay, using mask 0xe00 (bit 0x200) and registration slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (model != null) {
                        // read model.totalAmount
                        modelTotalAmount = model.totalAmount;
                    }
                updateLiveDataRegistration(9, modelTotalAmount);
            if((dirtyFlags & 0xe00L) != 0) {

                        // read TextConverter.withCurrency(model.totalAmount.getValue(), " ")
                        textConverterWithCurrencyModelTotalAmountGetValueLangStringValue = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency((null != modelTotalAmount) ? modelTotalAmount.getValue() : null, " ");

                }
            }
        }

        // Runs only when the accounts list is non-null. When only the accounts bit (0x8) changed,
        // the 0xc15 block above did not read isLoading, so it is read here again.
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


            // If the isLoading LiveData is missing, the value read earlier in this pass, or null,
            // is used; safeUnbox then makes null false.
            androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((modelLoadingStateIsLoading != null) ? modelLoadingStateIsLoading.getValue() : modelLoadingStateIsLoadingGetValue);
            // The same branch bits as above are set again, since this path can set isLoading state
            // that the earlier block skipped.
            if((dirtyFlags & 0xc10L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue) {
                        dirtyFlags |= 0x88000L;
                }
                else {
                        dirtyFlags |= 0x44000L;
                }
            }
            if((dirtyFlags & 0xc11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read !model.loadingState.isLoading.getValue()
                modelAccountsGetValueNotNullAndNotLoading = !androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue;
        }

        // Example: accounts = [] and isLoading = false give true and branch 0x20000. accounts =
        // null gives false and 0x10000, and isServerUpdating is not read for pay.
        if ((dirtyFlags & 0xc19L) != 0) {

                // read model.accounts.getValue() != null ? !model.loadingState.isLoading.getValue() : false
                if (modelAccountsGetValue1 == 0) {
                    modelAccountsGetValueNotNullAndNotLoading = false;
                }
            if((dirtyFlags & 0xc19L) != 0) {
                if(modelAccountsGetValueNotNullAndNotLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            // With no accounts or loading bit dirty, pay is not touched at all, because its setter
            // below is also guarded by 0xc19.
            modelAccountsGetValueNotNullAndNotLoading = false;
        }

        // isServerUpdating is read only where its value matters. 0x100000 means not loading, for
        // the body flag, and 0x20000 means pay is a candidate. While loading, neither bit is set
        // and it is not read.
        if ((dirtyFlags & 0x120000L) != 0) {

                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }
                if (modelLoadingState != null) {
                    // read model.loadingState.isServerUpdating
                    modelLoadingStateIsServerUpdating = modelLoadingState.isServerUpdating;
                }
            updateLiveDataRegistration(0, modelLoadingStateIsServerUpdating);


                if (modelLoadingStateIsServerUpdating != null) {
                    // read model.loadingState.isServerUpdating.getValue()
                    modelLoadingStateIsServerUpdatingGetValue = modelLoadingStateIsServerUpdating.getValue();
                }
            modelLoadingStateIsServerUpdatingGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsServerUpdatingGetValue);
            // Example: accounts loaded, not loading and isServerUpdating true give payEnabled
            // false; isServerUpdating false gives true.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read !model.loadingState.isServerUpdating.getValue()
                payEnabled = !modelLoadingStateIsServerUpdatingGetValueBoolean1;
            }
        }

        // pay is enabled only when accounts are loaded and nothing is loading or updating
        if ((dirtyFlags & 0xc19L) == 0 || !modelAccountsGetValueNotNullAndNotLoading) {
            payEnabled = false;
        }

        // This yields isLoading || isServerUpdating. A true isLoading forces true without using
        // the server flag. Otherwise the value unboxed in the block above is kept, or false if
        // that block did not run.
        if ((dirtyFlags & 0xc11L) != 0) {
            // read model.loadingState.isLoading.getValue() || model.loadingState.isServerUpdating.getValue()
            if (androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoadingGetValue) {
                modelLoadingStateIsServerUpdatingGetValueBoolean1 = true;
            }
        }
        else {
            modelLoadingStateIsServerUpdatingGetValueBoolean1 = false;
        }

        // The list is passed as is, null included, to the included spinner binding.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.account.setCollection(modelAccountsGetValue);
        }
        // Runs only on invalidateAll, so the hint and currency symbol are set once and are not
        // refreshed by setModel.
        if ((dirtyFlags & 0x800L) != 0) {

            this.account.setHintText(this.getRoot().getResources().getString(R.string.dialog_supply_consignment_payment_toolbar_account));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
        }
        if ((dirtyFlags & 0xc11L) != 0) {

            // body is given the combined loading-or-updating flag from the step above.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.invisibleVisible(this.body, modelLoadingStateIsServerUpdatingGetValueBoolean1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The toast adapter receives the errorMessage LiveData object itself, not its value,
            // and is attached to body.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.body, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // When both this mask and 0xc11 are dirty, body gets invisibleVisible first and then
            // visibleInvisible with !isLoading.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleInvisible(this.body, notModelLoadingStateIsLoadingGetValue);
            this.mboundView1.setVisibility(modelLoadingStateIsLoadingGetValueInt);
            this.progressBar.setVisibility(modelLoadingStateIsLoadingGetValueInt1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The AmountEditor object itself is handed to the adapter, not the string value read
            // earlier.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.documentPayment, modelDocumentPayment);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftToPay, textConverterWithCurrencyModelLeftToPayGetValueLangStringValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The message LiveData is shown through a toast attached to the root coordinator
            // layout instead of body.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0xc19L) != 0) {

            // payEnabled is true only if accounts are non-null, isLoading is false and
            // isServerUpdating is false.
            this.pay.setEnabled(payEnabled);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // A Date is shown with the pattern dd.MM.yyyy | HH:mm; for example, half past two in
            // the afternoon on 5 March 2024 renders as 05.03.2024 | 14:30.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.textView61, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, textConverterWithCurrencyModelTotalAmountGetValueLangStringValue);
        }
        // The included binding runs after this binding's setters, so it binds with the collection
        // and hint text that were just given to it.
        executeBindingsOn(account);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadingState.isServerUpdating
        flag 1 (0x2L): model.documentPayment
        flag 2 (0x4L): model.loadingState.errorMessage
        flag 3 (0x8L): model.accounts
        flag 4 (0x10L): model.loadingState.isLoading
        flag 5 (0x20L): model.time
        flag 6 (0x40L): model.message
        flag 7 (0x80L): account
        flag 8 (0x100L): model.leftToPay
        flag 9 (0x200L): model.totalAmount
        flag 10 (0x400L): model
        flag 11 (0x800L): invalidate all
        flags 12 and up: branch markers set in executeBindings
    flag mapping end*/
}
