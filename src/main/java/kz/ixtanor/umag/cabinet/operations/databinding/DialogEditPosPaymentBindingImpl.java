/*
 * Binds the views of an edit-payment layout to an EditPosPaymentModel and drives two included
 * layouts, an account field and an amount field, as child bindings. The constructor finds all
 * views in one mapBindings pass and calls invalidateAll. setModel, invalidateAll and LiveData
 * changes reported through onFieldChange only raise bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits, reads just the model values
 * whose masks are hit, re-registers each LiveData it reads, pushes the results to views, and
 * finally runs the child bindings. The visibility of content, progress and delete icon, the save
 * button's enabled state, toasts, the date text and the amount field all come from
 * model.loadingState and the model's other LiveData fields.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class DialogEditPosPaymentBindingImpl extends DialogEditPosPaymentBinding  {

    /**
     * Layout includes for the 14 binding slots: the container at slot 4 holds two included
     * layouts, bound into slots 8 and 9, which the constructor casts to the account and amount
     * child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are located by their resource id rather than by a binding tag, mapped to slots 10
     * to 13 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"layout_decor_field_with_arrow", "layout_amount_edit_text"},
            new int[] {8, 9},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow, kz.pelnera.android.umag.R.layout.layout_amount_edit_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ivBackArrow, 11);
        sViewsWithIds.put(R.id.tvDateTitle, 12);
        sViewsWithIds.put(R.id.layoutBottomButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point: maps the inflated root into a 14-element array, with nulls where a slot
     * finds no view, and hands it to the private constructor.
     */
    public DialogEditPosPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each slot index must match the casts below and the
     * indices in sIncludes and sViewsWithIds.
     */
    private DialogEditPosPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed-field slots, matching cases 0 to 10 in onFieldChange.
        // The casts must follow the parent constructor's parameter order. Slot 0 is the root
        // layout, and slots 8 and 9 are the account and amount child bindings.
        super(bindingComponent, root, 11
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Registering the account include as a contained binding lets its changes reach
        // onFieldChange as slot 10 and ties it to this binding's lifecycle handling.
        setContainedBinding(this.account);
        // Views bound by tag have their tags cleared here, after mapBindings has used them to find
        // each view.
        this.body.setTag(null);
        this.ivDeleteItem.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView3.setTag(null);
        this.parentBottomSheetLayout.setTag(null);
        // The amount include is registered the same way and reports as slot 1 in onFieldChange.
        setContainedBinding(this.paymentLayout);
        this.progressBar.setTag(null);
        this.save.setTag(null);
        this.tvDatePicker.setTag(null);
        setRootTag(root);
        // Marks the constant flag so that the first executeBindings pass computes every view
        // value.
        invalidateAll();
    }

    /**
     * Sets only the constant-values bit 0x2000. Every model branch mask in executeBindings
     * includes 0x2000, so one full pass recomputes everything. The child bindings are invalidated
     * as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        account.invalidateAll();
        paymentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are non-zero or when either child binding
     * still has something pending, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (account.hasPendingBindings()) {
            return true;
        }
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Unknown ids return false so that callers can tell the
     * variable does not belong to this layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.EditPosPaymentModel) variable);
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
     * Stores the model, then sets bit 0x800. Every read branch in executeBindings includes that
     * bit, so a new model, or null, re-reads all LiveData fields and moves each observed slot to
     * the new objects.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.EditPosPaymentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the value only; unlike setModel, it neither raises a dirty bit nor requests a rebind.
     */
    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
    }

    /**
     * Passes the lifecycle owner on to both child bindings, so LiveData inside the included
     * layouts is observed with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        account.setLifecycleOwner(lifecycleOwner);
        paymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number used when the observed object was registered: slots 1 and 10
     * are the child bindings, the rest are model LiveData fields. It returns whether a dirty bit
     * was raised; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingStateIsServerUpdating((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangePaymentLayout((kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3 :
                return onChangeModelPosPayment((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.PosPayment>) object, fieldId);
            case 4 :
                return onChangeModelAccounts((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>>) object, fieldId);
            case 5 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeModelTime((kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData) object, fieldId);
            case 7 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 8 :
                return onChangeModelSelectedAccount((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>) object, fieldId);
            case 9 :
                return onChangeModelPaymentAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 10 :
                return onChangeAccount((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this form reacts only to BR._all, the id under which a whole-value change is
     * reported, and raises its own bit from the flag mapping. Any other property id returns false,
     * so no rebind follows.
     */
    private boolean onChangeModelLoadingStateIsServerUpdating(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsServerUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the amount child sets 0x2. That bit is outside every mask in executeBindings, so
     * such a change only leads to executeBindingsOn for the children.
     */
    private boolean onChangePaymentLayout(kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding PaymentLayout, int fieldId) {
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
    private boolean onChangeModelPosPayment(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.PosPayment> ModelPosPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccounts(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedAccount(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> ModelSelectedAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for the amount child: 0x400 appears in no read mask, so only the child's own
     * bindings run again.
     */
    private boolean onChangeAccount(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds every view value from the dirty bits captured at the start, using the flag mapping at
     * the end of the class. It reads shared LiveData once per pass, records which side of each
     * conditional was taken as extra high bits, and applies view updates only for the masks that
     * were hit.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being set raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every read below yields null, and safeUnbox then gives false. The
        // views then show not loading (content visible, progress gone), the delete icon gone
        // because there is no payment, and save disabled because there are no accounts.
        kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.EditPosPaymentModel model = mModel;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelLoadingStateIsLoadingValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        boolean modelLoadingStateIsLoadingValueInvS = false;
        int progressVisibility = 0;
        boolean modelLoadingStateIsLoadingValueNotSafeUnboxInvS = false;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> modelAccounts = null;
        java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelAccountsGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.PosPayment> modelPosPayment = null;
        kz.ixtanor.umag.cabinet.operations.pojo.PosPayment modelPosPaymentGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData modelTime = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.account.Account modelSelectedAccountGetValue = null;
        int nestedScrollView3ViewVISIBLEViewINVISIBLE = 0;
        int ivDeleteItemViewGONEViewVISIBLE = 0;
        java.lang.String modelSelectedAccountGetValueName = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelSelectedAccount = null;
        java.util.Calendar modelTimeGetValue = null;
        boolean modelAccountsNotNull = false;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelPaymentAmount = null;
        java.lang.String modelPaymentAmountGetValue = null;
        boolean modelPosPaymentGetValueNull = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsServerUpdating = null;
        java.lang.Boolean modelLoadingStateIsServerUpdatingValue = null;
        boolean modelLoadingStateIsServerUpdatingNotSafeUnboxInvS = false;
        boolean modelLoadingStateIsServerUpdatingValueInvS = false;

        // 0x2bfd is the union of the constant, model and model-LiveData bits. It leaves out 0x2
        // and 0x400, so child-only changes skip all model reads.
        if ((dirtyFlags & 0x2bfdL) != 0) {


            // loadingState is read once when any of its three observed parts (isServerUpdating,
            // errorMessage, isLoading), the model or the constants are dirty; the sub-branches
            // below share it.
            if ((dirtyFlags & 0x2825L) != 0) {
                    // read model.loadingState
                    modelLoadingState = model != null ? model.loadingState : null;
            }
                if ((dirtyFlags & 0x2804L) != 0) {

                        // read model.loadingState.errorMessage
                        modelLoadingStateErrorMessage = modelLoadingState != null ? modelLoadingState.errorMessage : null;
                        // Slot 2 now observes the current errorMessage LiveData; passing null when
                        // it is absent leaves the slot observing nothing.
                        updateLiveDataRegistration(2, modelLoadingStateErrorMessage);


                        if (modelLoadingStateErrorMessage != null) {
                            // read model.loadingState.errorMessage.getValue()
                            modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                        }
                }
                // The mask includes the isServerUpdating bit 0x1 because the combined hide-content
                // value at 549 needs isLoading whenever isServerUpdating changes.
                if ((dirtyFlags & 0x2821L) != 0) {

                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState != null ? modelLoadingState.isLoading : null;
                        updateLiveDataRegistration(5, modelLoadingStateIsLoading);


                        if (modelLoadingStateIsLoading != null) {
                            // read model.loadingState.isLoading.getValue()
                            modelLoadingStateIsLoadingValue = modelLoadingStateIsLoading.getValue();
                        }


                        // read safeUnbox(model.loadingState.isLoading.getValue())
                        modelLoadingStateIsLoadingValueInvS = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingValue);
                    // These high bits record the outcome of the isLoading test. The pair
                    // 0x400000/0x800000 set next is what later decides whether isServerUpdating
                    // must be read.
                    if((dirtyFlags & 0x2820L) != 0) {
                        if(modelLoadingStateIsLoadingValueInvS) {
                                dirtyFlags |= 0x220000L;
                        }
                        else {
                                dirtyFlags |= 0x110000L;
                        }
                    }
                    // 0x400000 means not loading. Only then can isServerUpdating change the result
                    // of the OR at 549, so only then is it read at 519.
                    if((dirtyFlags & 0x2821L) != 0) {
                        if(modelLoadingStateIsLoadingValueInvS) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read !safeUnbox(model.loadingState.isLoading.getValue())
                        modelLoadingStateIsLoadingValueNotSafeUnboxInvS = androidx.databinding.ViewDataBinding.safeUnbox(!modelLoadingStateIsLoadingValueInvS);


                        // read safeUnbox(model.loadingState.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                        nestedScrollView3ViewVISIBLEViewINVISIBLE = ((modelLoadingStateIsLoadingValueInvS) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read safeUnbox(model.loadingState.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        progressVisibility = ((modelLoadingStateIsLoadingValueInvS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The delete icon depends only on whether posPayment currently holds a value. For
            // example, a null value sets bit 0x2000000 and gives View.GONE.
            if ((dirtyFlags & 0x2808L) != 0) {

                    // read model.posPayment
                    modelPosPayment = model != null ? model.posPayment : null;
                    // Slot 3 follows the posPayment LiveData, so a change in its value brings this
                    // branch and the delete icon's visibility back.
                    updateLiveDataRegistration(3, modelPosPayment);


                    if (modelPosPayment != null) {
                        // read model.posPayment.getValue()
                        modelPosPaymentGetValue = modelPosPayment.getValue();
                    }


                    // read model.posPayment.getValue() == null
                    modelPosPaymentGetValueNull = (modelPosPaymentGetValue) == (null);
                // Records which side of the null test was taken; the result itself is already held
                // in modelPosPaymentGetValueNull.
                if((dirtyFlags & 0x2808L) != 0) {
                    if(modelPosPaymentGetValueNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read model.posPayment.getValue() == null ? View.GONE : View.VISIBLE
                    ivDeleteItemViewGONEViewVISIBLE = ((modelPosPaymentGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The accounts branch also runs on isLoading and isServerUpdating changes, because the
            // save button's state at 544 combines all three and so needs accounts.
            if ((dirtyFlags & 0x2831L) != 0) {

                    // read model.accounts
                    modelAccounts = model != null ? model.accounts : null;
                    updateLiveDataRegistration(4, modelAccounts);


                    if (modelAccounts != null) {
                        // read model.accounts.getValue()
                        modelAccountsGetValue = modelAccounts.getValue();
                    }


                    // read model.accounts.getValue() != null
                    modelAccountsNotNull = (modelAccountsGetValue) != (null);
                // Bit 0x8000, meaning a non-null list, is the only case in which isLoading is read
                // again at 465 for the save condition; a null list goes straight to false.
                if((dirtyFlags & 0x2831L) != 0) {
                    if(modelAccountsNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Slot 6 follows model.time; its Calendar value is formatted into the date text at
            // 600.
            if ((dirtyFlags & 0x2840L) != 0) {

                    // read model.time
                    modelTime = model != null ? model.time : null;
                    updateLiveDataRegistration(6, modelTime);


                    if (modelTime != null) {
                        // read model.time.getValue()
                        modelTimeGetValue = modelTime.getValue();
                    }
            }
            // Only the LiveData object is handed to the toast adapter at 588; slot 7 keeps it
            // observed.
            if ((dirtyFlags & 0x2880L) != 0) {

                    // read model.message
                    modelMessage = model != null ? model.message : null;
                    updateLiveDataRegistration(7, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // The account's name is used only when both the LiveData and its value are non-null;
            // otherwise the account field's content text is set to null.
            if ((dirtyFlags & 0x2900L) != 0) {

                    // read model.selectedAccount
                    modelSelectedAccount = model != null ? model.selectedAccount : null;
                    updateLiveDataRegistration(8, modelSelectedAccount);


                    if (modelSelectedAccount != null) {
                        // read model.selectedAccount.getValue()
                        modelSelectedAccountGetValue = modelSelectedAccount.getValue();
                    }


                    if (modelSelectedAccountGetValue != null) {
                        // read model.selectedAccount.getValue().getName()
                        modelSelectedAccountGetValueName = modelSelectedAccountGetValue.getName();
                    }
            }
            // The amount field at 592 receives the AmountEditor object itself; slot 9 observes it
            // so that edits from the model bring back this branch.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    // read model.paymentAmount
                    modelPaymentAmount = model != null ? model.paymentAmount : null;
                    updateLiveDataRegistration(9, modelPaymentAmount);


                    if (modelPaymentAmount != null) {
                        // read model.paymentAmount.getValue()
                        modelPaymentAmountGetValue = modelPaymentAmount.getValue();
                    }
            }
        }
        // isLoading is read again here, and only under 0x8000, mirroring the conditional at 508:
        // when accounts is null, isLoading is not part of the save condition at all.
        boolean modelLoadingStateIsLoadingNot = false;
        if ((dirtyFlags & 0x8000L) != 0) {

                // read model.loadingState
                modelLoadingState = model != null ? model.loadingState : null;
                // read model.loadingState.isLoading
                modelLoadingStateIsLoading = modelLoadingState != null ? modelLoadingState.isLoading : null;
                // The same slot 5 as at 319; registering the same object again keeps that single
                // observation.
                updateLiveDataRegistration(5, modelLoadingStateIsLoading);


                if (modelLoadingStateIsLoading != null) {
                    // read model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingValue = modelLoadingStateIsLoading.getValue();
                }


                // read safeUnbox(model.loadingState.isLoading.getValue())
                modelLoadingStateIsLoadingValueInvS = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingValue);
            if((dirtyFlags & 0x2820L) != 0) {
                if(modelLoadingStateIsLoadingValueInvS) {
                        dirtyFlags |= 0x220000L;
                }
                else {
                        dirtyFlags |= 0x110000L;
                }
            }
            if((dirtyFlags & 0x2821L) != 0) {
                if(modelLoadingStateIsLoadingValueInvS) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read !safeUnbox(model.loadingState.isLoading.getValue())
                modelLoadingStateIsLoadingNot = !modelLoadingStateIsLoadingValueInvS;
        }

        // accounts != null ? !isLoading : false. For example, a non-null list while not loading
        // gives true and sets 0x80000; a null list gives false and sets 0x40000.
        boolean modelAccountsNotNullModelLoadingStateIsLoadingNot = false;
        if ((dirtyFlags & 0x2831L) != 0) {

                // read model.accounts.getValue() != null ? !safeUnbox(model.loadingState.isLoading.getValue()) : false
                modelAccountsNotNullModelLoadingStateIsLoadingNot = ((modelAccountsNotNull) ? (modelLoadingStateIsLoadingNot) : (false));
            if((dirtyFlags & 0x2831L) != 0) {
                if(modelAccountsNotNullModelLoadingStateIsLoadingNot) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // isServerUpdating is needed either for the OR at 549 (0x400000, not loading) or for the
        // save AND (0x80000). Example: not loading, accounts present and the server updating gives
        // both bits, the value true, and save disabled.
        if ((dirtyFlags & 0x480000L) != 0) {

                // read model.loadingState
                modelLoadingState = model != null ? model.loadingState : null;
                // read model.loadingState.isServerUpdating
                modelLoadingStateIsServerUpdating = modelLoadingState != null ? modelLoadingState.isServerUpdating : null;
                // Slot 0 observes isServerUpdating only on passes that reach this branch; on other
                // passes the slot keeps its previous registration.
                updateLiveDataRegistration(0, modelLoadingStateIsServerUpdating);


                if (modelLoadingStateIsServerUpdating != null) {
                    // read model.loadingState.isServerUpdating.getValue()
                    modelLoadingStateIsServerUpdatingValue = modelLoadingStateIsServerUpdating.getValue();
                }


                // read safeUnbox(model.loadingState.isServerUpdating.getValue())
                modelLoadingStateIsServerUpdatingValueInvS = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsServerUpdatingValue);
            // The negation is only needed for the save condition, so it is computed only when bit
            // 0x80000 is set; otherwise it stays false, which keeps save disabled.
            if((dirtyFlags & 0x80000L) != 0) {
                    // read !safeUnbox(model.loadingState.isServerUpdating.getValue())
                    modelLoadingStateIsServerUpdatingNotSafeUnboxInvS = !modelLoadingStateIsServerUpdatingValueInvS;
            }
        }

        // save is enabled only with loaded accounts and while neither loading nor server updating is running
        boolean saveEnabled = false;
        if ((dirtyFlags & 0x2831L) != 0) {
                saveEnabled = (modelAccountsNotNullModelLoadingStateIsLoadingNot) && (modelLoadingStateIsServerUpdatingNotSafeUnboxInvS);
        }

        // True when content should be hidden. When isLoading is true, isServerUpdating was not
        // read and stays false, which cannot change the OR.
        boolean modelLoadingStateIsLoadingValueInvSModelLoadingStateIsServerUpdatingValueInvS = false;
        if ((dirtyFlags & 0x2821L) != 0) {
                // read safeUnbox(model.loadingState.isLoading.getValue()) || safeUnbox(model.loadingState.isServerUpdating.getValue())
                modelLoadingStateIsLoadingValueInvSModelLoadingStateIsServerUpdatingValueInvS = (modelLoadingStateIsLoadingValueInvS) || (modelLoadingStateIsServerUpdatingValueInvS);
        }

        // Values that do not depend on the model: hints from resources, the DOWN arrow, the
        // currency symbol, enabled flags and a 16-character amount limit. They are set only on the
        // initial or invalidateAll pass.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.account.setEnabled(true);
            this.account.setHintText(getRoot().getResources().getString(R.string.dialog_supply_consignment_payment_toolbar_account));
            this.account.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.DOWN);
            this.paymentLayout.setEndTextContent(kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            this.paymentLayout.setHintText(getRoot().getResources().getString(R.string.filter_amount_title));
            this.paymentLayout.setIsEnabled(true);
            this.paymentLayout.setMaxLength(16);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.account.setContentText(modelSelectedAccountGetValueName);
        }
        if ((dirtyFlags & 0x2821L) != 0) {

            // Both this adapter and the one at 578 act on body. When both masks are hit in one
            // pass, this call runs first and the 0x2820 block runs after it.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.invisibleVisible(this.body, modelLoadingStateIsLoadingValueInvSModelLoadingStateIsServerUpdatingValueInvS);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // The toast adapter receives the errorMessage LiveData itself rather than its current
            // value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.body, modelLoadingStateErrorMessage);
        }
        // Example: isLoading true gives the scroll view INVISIBLE and the progress bar VISIBLE;
        // false or null gives VISIBLE and GONE.
        if ((dirtyFlags & 0x2820L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleInvisible(this.body, modelLoadingStateIsLoadingValueNotSafeUnboxInvS);
            this.nestedScrollView3.setVisibility(nestedScrollView3ViewVISIBLEViewINVISIBLE);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.ivDeleteItem.setVisibility(ivDeleteItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // The message toast is attached to the inner ConstraintLayout, while error toasts go
            // to body.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView1, modelMessage);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.paymentLayout.setContentValue(modelPaymentAmount);
        }
        if ((dirtyFlags & 0x2831L) != 0) {

            this.save.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            // The time is shown in the fixed pattern day.month.year | hour:minute; a null Calendar
            // is passed on as null.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.tvDatePicker, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
        }
        // The child bindings run last so that they see the hints, content and enabled values this
        // pass has just set on them.
        executeBindingsOn(account);
        executeBindingsOn(paymentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadingState.isServerUpdating
        flag 1 (0x2L): paymentLayout
        flag 2 (0x4L): model.loadingState.errorMessage
        flag 3 (0x8L): model.posPayment
        flag 4 (0x10L): model.accounts
        flag 5 (0x20L): model.loadingState.isLoading
        flag 6 (0x40L): model.time
        flag 7 (0x80L): model.message
        flag 8 (0x100L): model.selectedAccount
        flag 9 (0x200L): model.paymentAmount
        flag 10 (0x400L): account
        flag 11 (0x800L): model
        flag 13 (0x2000L): constant values
        flag 14 (0x4000L): model.accounts.getValue() == null
        flag 15 (0x8000L): model.accounts.getValue() != null
        flag 16, 20 (0x110000L): !safeUnbox(model.loadingState.isLoading.getValue())
        flag 17, 21 (0x220000L): safeUnbox(model.loadingState.isLoading.getValue())
        flag 18 (0x40000L): model.accounts.getValue() == null || safeUnbox(model.loadingState.isLoading.getValue())
        flag 19 (0x80000L): model.accounts.getValue() != null && !safeUnbox(model.loadingState.isLoading.getValue())
        flag 22 (0x400000L): !safeUnbox(model.loadingState.isLoading.getValue())
        flag 23 (0x800000L): safeUnbox(model.loadingState.isLoading.getValue())
        flag 24 (0x1000000L): model.posPayment.getValue() != null
        flag 25 (0x2000000L): model.posPayment.getValue() == null
    flag mapping end*/
}
