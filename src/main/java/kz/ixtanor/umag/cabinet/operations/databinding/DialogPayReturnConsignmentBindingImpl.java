/*
 * Binds a PayReturnConsignmentModel to the dialog's views and keeps them in step with the model's
 * observable fields. Each observed field is registered under a local id from 0 to 9, and a change
 * to one of them sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes a
 * snapshot of those bits and re-reads only the model fields whose masks match. It then updates the
 * views: loading state switches between the scroll content and the progress bar, accounts fill the
 * included spinner binding, amounts are shown with a currency, and the pay button is enabled only
 * when accounts are present and nothing is loading or updating. The included spinner binding
 * shares this binding's lifecycle owner, invalidation and pending-binding state, and it is
 * executed at the end of every pass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return.PayReturnConsignmentModel;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * Dirty-bit layout used throughout: 0x1 isServerUpdating, 0x2 documentPayment, 0x4 errorMessage,
 * 0x8 accounts, 0x10 isLoading, 0x20 time, 0x40 message, 0x80 the included account binding, 0x100
 * leftToPay, 0x200 totalAmount, 0x400 a new model, 0x800 full invalidation. Bits from 0x1000
 * upward are set only on the local copy inside executeBindings, to record which branch a condition
 * took.
 */
public class DialogPayReturnConsignmentBindingImpl extends DialogPayReturnConsignmentBinding  {

    /**
     * Describes layouts included into this one, so that mapBindings can inflate and map them as
     * child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; they fill slots 11 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of mapped slots, the same count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Declares that the spinner_outlined_box layout is included inside the view at slot 2
        // (body), and that its binding is stored in slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"spinner_outlined_box"},
            new int[] {10},
            new int[] {R.layout.spinner_outlined_box});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout13, 11);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView74, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.payment_layout, 13);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.label_leftover, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.left_to_pay_label, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.date_input_layout, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.date_settings, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.hint, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view13, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.cancel, 20);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs. invalidateAll in the constructor then replaces this with 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views held only by this subclass: slot 0 is the root, slot 1 is the scroll container, and
     * slot 5 shows the currency symbol.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView5;

    /**
     * mapBindings walks the inflated view tree once and returns an array of 21 entries, indexed by
     * the slots declared in sIncludes, sViewsWithIds and the layout's binding tags.
     */
    public DialogPayReturnConsignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot into the typed fields of the parent class. The argument 10 is the
     * number of local observable ids (0 to 9) that onFieldChange handles.
     */
    private DialogPayReturnConsignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (SpinnerOutlinedBoxBinding) bindings[10]
            , (LinearLayout) bindings[2]
            , (MaterialButton) bindings[20]
            , (ConstraintLayout) bindings[11]
            , (FrameLayout) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (DeviceCompatTextInputEditText) bindings[4]
            , (AppCompatTextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (MaterialButton) bindings[8]
            , (MultiViewTextInputLayout) bindings[13]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (View) bindings[19]
            );
        // Makes the included spinner binding a child of this one, so that its changes arrive
        // through onFieldChange under local id 7.
        setContainedBinding(this.account);
        // Binding tags on views are used only while mapping; once a view is stored in a field, its
        // tag is cleared.
        this.body.setTag(null);
        this.documentPayment.setTag(null);
        this.leftToPay.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pay.setTag(null);
        this.progressBar.setTag(null);
        this.textView61.setTag(null);
        this.textView75.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // Forces the first bind to write every view, including the one-time hint and currency
        // symbol that only bit 0x800 triggers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing it in. Every view mask below includes
     * 0x800, so one bit is enough to rebind everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included spinner binding keeps its own dirty state, so it has to be invalidated
        // separately.
        account.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts whether it is in this binding's own flags or in the included account
     * binding.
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
        return false;
    }

    /**
     * Only the model variable is recognised. For any other id the value is ignored and false is
     * returned, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PayReturnConsignmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not register observers itself. Bit 0x400 is in every mask in executeBindings, so the
     * next pass re-reads each model field and moves each LiveData registration to the new
     * instance. A null model leaves all derived values at their defaults: pay disabled and empty
     * texts.
     */
    @Override
    public void setModel(@Nullable PayReturnConsignmentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that its model property changed, then schedules the
        // rebind that applies the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passed on to the included binding so that its LiveData observers follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        account.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object registered under localFieldId changes. The id selects which
     * dirty bit to set. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingStateIsServerUpdating((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelDocumentPayment((AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateErrorMessage((MutableLiveData<StringValue>) object, fieldId);
            case 3 :
                return onChangeModelAccounts((MutableLiveData<List<Account>>) object, fieldId);
            case 4 :
                return onChangeModelLoadingStateIsLoading((BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeModelTime((MutableLiveData<Date>) object, fieldId);
            case 6 :
                return onChangeModelMessage((MutableLiveData<StringValue>) object, fieldId);
            case 7 :
                // Changes to the included spinner binding set 0x80. That bit is outside every mask
                // in executeBindings, so on its own it only leads to the closing
                // executeBindingsOn(account) call.
                return onChangeAccount((SpinnerOutlinedBoxBinding) object, fieldId);
            case 8 :
                return onChangeModelLeftToPay((AmountEditor) object, fieldId);
            case 9 :
                return onChangeModelTotalAmount((AmountEditor) object, fieldId);
        }
        // Ids outside 0 to 9 are never registered by this class, so no rebind is requested for
        // them.
        return false;
    }
    /**
     * Each handler here reacts only to BR._all, which is what LiveData and whole-object changes
     * report. Any specific property id is ignored and returns false.
     */
    private boolean onChangeModelLoadingStateIsServerUpdating(BooleanLiveData ModelLoadingStateIsServerUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDocumentPayment(AmountEditor ModelDocumentPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(MutableLiveData<StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccounts(MutableLiveData<List<Account>> ModelAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(MutableLiveData<Date> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(MutableLiveData<StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(SpinnerOutlinedBoxBinding Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftToPay(AmountEditor ModelLeftToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAmount(AmountEditor ModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads model values for the dirty bits, derives display values, then writes views in a second
     * phase. The included account binding is always executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the model, so the whole pass uses one instance even if setModel runs on
        // another thread meanwhile.
        PayReturnConsignmentModel model = this.mModel;
        String modelLeftToPayFun = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading = false;
        List<Account> modelAccountsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsServerUpdating = false;
        Date modelTimeGetValue = null;
        String modelTotalAmountFun = null;
        LoadingState modelLoadingState = null;
        MutableLiveData<List<Account>> modelAccounts = null;
        AmountEditor modelDocumentPayment = null;
        BooleanLiveData modelLoadingStateIsServerUpdating = null;
        Boolean modelLoadingStateIsServerUpdatingGetValue = null;
        MutableLiveData<Date> modelTime = null;
        MutableLiveData<StringValue> modelLoadingStateErrorMessage = null;
        boolean modelAccountsGetValueNullModelAccountsGetValue = false;
        BooleanLiveData modelLoadingStateIsLoading = null;
        Boolean modelLoadingStateIsLoadingGetValue = null;
        MutableLiveData<StringValue> modelMessage = null;
        AmountEditor modelLeftToPay = null;
        AmountEditor modelTotalAmount = null;
        int mboundView1Visibility = 0;
        int progressBarVisibility = 0;
        boolean bodyVisible = false;
        boolean accountsLoadedAndNotLoading = false;
        boolean payEnabled = false;

        // 0xf7f covers every bit from 0x1 to 0x800 except 0x80, so the model is skipped when only
        // the spinner binding changed.
        if ((dirtyFlags & 0xf7fL) != 0) {


            // 0xc15 combines isServerUpdating, errorMessage, isLoading, model and invalidate. Only
            // these need model.loadingState, which may stay null if the model is null.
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
                                // Moves the observer for local id 2 to the current errorMessage
                                // LiveData, so later changes come back through onFieldChange case
                                // 2.
                                updateLiveDataRegistration(2, modelLoadingStateErrorMessage);


                                if (modelLoadingStateErrorMessage != null) {
                                    // read model.loadingState.errorMessage.getValue()
                                    modelLoadingStateErrorMessage.getValue();
                                }
                        }
                        // 0xc11 means isLoading or isServerUpdating changed, or the model was
                        // replaced. Both the body visibility and the pay button depend on
                        // isLoading in that case.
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
                                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue())
                                androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading = ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
                            // The branch bits record which way isLoading went, so that later
                            // blocks in this pass can decide whether to read more state.
                            if((dirtyFlags & 0xc10L) != 0) {
                                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading) {
                                        dirtyFlags |= 0x80000L;
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x4000L;
                                }
                            }
                            // 0x100000 (not loading) later triggers the read of isServerUpdating
                            // at the 0x120000 check. If loading, 0x200000 is set and that read is
                            // skipped for this branch.
                            if((dirtyFlags & 0xc11L) != 0) {
                                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                            }
                            // These three values depend only on isLoading. For example, loading
                            // true gives the scroll content INVISIBLE and the progress bar
                            // VISIBLE, while false gives VISIBLE and GONE.
                            if ((dirtyFlags & 0xc10L) != 0) {
                                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                                    mboundView1Visibility = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading) ? (View.INVISIBLE) : (View.VISIBLE));
                                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue()) ? View.VISIBLE : View.GONE
                                    progressBarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading) ? (View.VISIBLE) : (View.GONE));
                                    // read !androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue())
                                    bodyVisible = !androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading;
                            }
                        }
            }
                    // The AmountEditor itself is registered and handed to its adapter. Its value
                    // is not copied into a local here.
                    if ((dirtyFlags & 0xc02L) != 0) {


                            if (model != null) {
                                // read model.documentPayment
                                modelDocumentPayment = model.documentPayment;
                            }
                            // Registers documentPayment as an observable under local id 1, so
                            // edits through the AmountEditor set bit 0x2.
                            updateLiveDataRegistration(1, modelDocumentPayment);


                            if (modelDocumentPayment != null) {
                                // read model.documentPayment.getValue()
                                modelDocumentPayment.getValue();
                            }
                    }
                    // 0xc19 combines accounts, isLoading and isServerUpdating. The pay button's
                    // enabled state depends on all three, so a change to any of them re-reads
                    // accounts.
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
                            modelAccountsGetValueNullModelAccountsGetValue = (modelAccountsGetValue) != (null);
                        // 0x2000 (accounts present) causes isLoading to be read again below, where
                        // accountsLoadedAndNotLoading is computed. 0x1000 (accounts null) skips
                        // that read.
                        if((dirtyFlags & 0xc19L) != 0) {
                            if(modelAccountsGetValueNullModelAccountsGetValue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                    }
                    // Only the Date value is kept. It is formatted when the view is written.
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
                    // The message LiveData itself is passed to the toast adapter, so here it only
                    // needs to be registered under local id 6.
                    if ((dirtyFlags & 0xc40L) != 0) {


                            if (model != null) {
                                // read model.message
                                modelMessage = model.message;
                            }
                            updateLiveDataRegistration(6, modelMessage);


                            if (modelMessage != null) {
                                // read model.message.getValue()
                                modelMessage.getValue();
                            }
                    }
                    // 0xd00 is leftToPay, model or invalidate. The text is built only when one of
                    // these is set.
                    if ((dirtyFlags & 0xd00L) != 0) {


                            if (model != null) {
                                // read model.leftToPay
                                modelLeftToPay = model.leftToPay;
                            }
                            updateLiveDataRegistration(8, modelLeftToPay);


                            if (modelLeftToPay != null) {
                                // read model.leftToPay.getValue()
                                modelLeftToPayFun = modelLeftToPay.getValue();
                            }


                            // read TextConverter.withCurrency(model.leftToPay.getValue(), " ")
                            modelLeftToPayFun = TextConverter.withCurrency(modelLeftToPayFun, " ");
                    }
                    // Same as leftToPay, but with ", " as the second argument to withCurrency. The
                    // two amounts therefore go through different separator strings.
                    if ((dirtyFlags & 0xe00L) != 0) {


                            if (model != null) {
                                // read model.totalAmount
                                modelTotalAmount = model.totalAmount;
                            }
                            updateLiveDataRegistration(9, modelTotalAmount);


                            // The value may be null if the AmountEditor or model is null. It is
                            // passed to withCurrency as it is.
                            if (modelTotalAmount != null) {
                                // read model.totalAmount.getValue()
                                modelTotalAmountFun = modelTotalAmount.getValue();
                            }


                            // read TextConverter.withCurrency(model.totalAmount.getValue(), ", ")
                            modelTotalAmountFun = TextConverter.withCurrency(modelTotalAmountFun, ", ");
                    }
        }
        // Reached only when accounts were found non-null. isLoading is read again here because
        // this path can run even when the earlier isLoading block did not.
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
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading = ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
            if((dirtyFlags & 0xc10L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // With accounts present, the value is simply not-loading. For example, accounts
                // non-null and isLoading false gives true.
                accountsLoadedAndNotLoading = !androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading;
        }
        // Accounts being null forces false whatever the loading state. The result picks branch bit
        // 0x20000 (true) or 0x10000 (false).
        if ((dirtyFlags & 0xc19L) != 0) {

                // read model.accounts.getValue() != null ? !loading : false
                if (!modelAccountsGetValueNullModelAccountsGetValue) {
                    accountsLoadedAndNotLoading = false;
                }
            if((dirtyFlags & 0xc19L) != 0) {
                if(accountsLoadedAndNotLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
                // With none of the accounts, loading or updating bits dirty, this value is left
                // false.
                accountsLoadedAndNotLoading = false;
        }
        // isServerUpdating is read only if not loading (0x100000) or if accounts are loaded and
        // not loading (0x20000). While loading with no accounts, it stays false.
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
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isServerUpdating.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsServerUpdating = ViewDataBinding.safeUnbox(modelLoadingStateIsServerUpdatingGetValue);
            // Example: accounts non-null, isLoading false and isServerUpdating false set 0x20000,
            // which gives payEnabled true. If isServerUpdating is true, payEnabled is false.
            if ((dirtyFlags & 0x20000L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(model.loadingState.isServerUpdating.getValue())
                    payEnabled = !androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsServerUpdating;
            }
        }
        // Makes the pay button's rule explicit: enabled only when accounts are non-null, not
        // loading and not server-updating. In every other case payEnabled is false.
        if ((dirtyFlags & 0xc19L) == 0 || !accountsLoadedAndNotLoading) {
                payEnabled = false;
        }
        // body is hidden while loading or while the server is updating
        if ((dirtyFlags & 0xc11L) != 0) {
                // The isServerUpdating variable is reused from here on to hold loading OR
                // server-updating. With isLoading true it becomes true even if isServerUpdating
                // was never read.
                if (androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading) {
                        androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsServerUpdating = true;
                }
        }
        else {
                // With neither loading bit dirty, the combined flag is reset, although the body is
                // not rewritten in that case.
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsServerUpdating = false;
        }

        // 0xc08 is accounts, model or invalidate. A null accounts value is passed through to the
        // spinner as it is.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.account.setCollection(modelAccountsGetValue);
        }
        // Bit 0x800 is set only by invalidateAll, so the hint text and the currency symbol are
        // written on full invalidation and not on a model change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.account.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.dialog_supply_consignment_payment_toolbar_account));
            TextViewBindingAdapter.setText(this.mboundView5, TextConverter.currencySymbol());
        }
        // The body gets the combined loading-or-updating flag here, and the negated form below
        // when isLoading itself is dirty. Both adapters act on the same view.
        if ((dirtyFlags & 0xc11L) != 0) {

            CommonBindingAdapters.invisibleVisible(this.body, androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsServerUpdating);
        }
        // The LiveData is passed rather than its value, so a null errorMessage LiveData reaches
        // the adapter as null.
        if ((dirtyFlags & 0xc04L) != 0) {

            ToastBindingAdapters.toast(this.body, modelLoadingStateErrorMessage);
        }
        // The scroll content and progress bar are written only when isLoading, model or invalidate
        // bits are dirty, using the values computed in the isLoading block.
        if ((dirtyFlags & 0xc10L) != 0) {

            CommonBindingAdapters.visibleInvisible(this.body, !androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsServerUpdating);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Connects the documentPayment view to its AmountEditor instance, which can be null when
        // the model is null.
        if ((dirtyFlags & 0xc02L) != 0) {

            AmountEditorBindingAdapter.amountEditor(this.documentPayment, modelDocumentPayment);
        }
        // Writes the leftToPay text produced by withCurrency with the " " separator.
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.leftToPay, modelLeftToPayFun);
        }
        // Messages are shown against the root view, while error messages above use body.
        if ((dirtyFlags & 0xc40L) != 0) {

            ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        // The same 0xc19 mask used to compute payEnabled, so the button is updated whenever any of
        // its inputs changes.
        if ((dirtyFlags & 0xc19L) != 0) {

            this.pay.setEnabled(payEnabled);
        }
        // The pattern gives day.month.year, then " | ", then the 24-hour time. For example, 5
        // March 2024 at 14:07 is shown as 05.03.2024 | 14:07.
        if ((dirtyFlags & 0xc20L) != 0) {

            DateBindingAdapters.setDateWithFormat(this.textView61, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
        }
        // Writes the totalAmount text, which comes from withCurrency with the ", " separator.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.textView75, modelTotalAmountFun);
        }
        // Runs after the collection and hint are set above, so the included spinner shows them in
        // this same pass.
        executeBindingsOn(account);
    }
}
