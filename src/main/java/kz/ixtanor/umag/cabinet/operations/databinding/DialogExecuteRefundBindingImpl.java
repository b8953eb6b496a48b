/*
 * Keeps the views of a refund dialog in step with an ExecuteRefundModel: it formats the total,
 * refund, left-to-pay, bonus and received-cash amounts as text and shows the selected account
 * name. It feeds a payment amount editor in an included layout, switches content and progress
 * visibility while loading, raises toasts for messages, and enables the pay button only when an
 * account is chosen and nothing is loading or updating on the server. Calls to setModel and
 * changes in any observed LiveData set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads only the model parts they cover and pushes the
 * results into the views. mDirtyFlags is the shared state, and every access to it is made under
 * synchronized(this).
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundModel;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * Low bits of mDirtyFlags map one to one to observed sources: 0x1 through 0x2000 follow the
 * onFieldChange ids 0 to 13, 0x4000 marks a new model and 0x8000 a full invalidation. Bits from
 * 0x10000 up exist only inside one executeBindings run and record which branch of a conditional
 * was taken.
 */
public class DialogExecuteRefundBindingImpl extends DialogExecuteRefundBinding  {

    /**
     * Describes the single included layout, so that mapBindings can inflate and bind it in place
     * rather than treat it as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 is the size of the bindings array that mapBindings fills, covering view indices 0
        // to 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The included amount editor lives inside the view at index 2 (body) and lands at index 15
        // of the bindings array as a LayoutAmountEditTextBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_amount_edit_text"},
            new int[] {15},
            new int[] {kz.pelnera.android.umag.R.layout.layout_amount_edit_text});
        // Views that carry an id but have no bound expression are looked up by id and placed at
        // indices 16 to 29, so the superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivBackArrow, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.debt_amount_layout, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.debt_amount_warning, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.bonus_amount_warning, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView81, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView83, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView85, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvAccountLabel, 23);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivArrowDown, 24);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.label_leftover, 25);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.left_to_pay_label, 26);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.layoutTotalAndPayment, 27);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout12, 28);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView37, 29);
    }
    /**
     * The root layout is kept because it is the anchor view for the toast driven by model.message.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the already inflated view tree into a 30-slot array and hands it to the private
     * constructor, which casts each slot into the superclass fields.
     */
    public DialogExecuteRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of observable local fields, matching ids 0 to 13 in
     * onFieldChange. Each bindings[n] cast must agree with the view type at that index in the
     * layout, or construction fails with a ClassCastException.
     */
    private DialogExecuteRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            );
        // Layout tags were used by mapBindings to find these views; clearing them afterwards
        // leaves the tag free and stops the views being mapped again.
        this.body.setTag(null);
        this.bonusLayout.setTag(null);
        this.cashbackLayout.setTag(null);
        this.constraintLayout14.setTag(null);
        this.layoutAccount.setTag(null);
        this.leftToPay.setTag(null);
        // The root has no superclass field, so it is taken from slot 0 here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView2.setTag(null);
        this.pay.setTag(null);
        // Registers the included binding as a child so that its own rebinds and pending state are
        // tied to this binding.
        setContainedBinding(this.paymentLayout);
        this.progressBar.setTag(null);
        this.textView82.setTag(null);
        this.textView84.setTag(null);
        this.textView86.setTag(null);
        this.totalSum.setTag(null);
        this.tvAccountValue.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view tree returns
        // this instance.
        setRootTag(root);
        // Must come last in the constructor, once every field is assigned, because it schedules
        // the first full bind that touches all of them.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of the included payment editor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8000 alone already matches every mask in
                // executeBindings, since each of them includes 0x8000, so earlier bits add
                // nothing.
                mDirtyFlags = 0x8000L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately or its
        // static hints would not be reapplied.
        paymentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding or the included editor still has unapplied changes, checking
     * its own flags first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is recognised; any other id returns false so callers can tell the variable
     * does not belong to this layout. A non-null object of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. Every read in executeBindings is guarded, so the views then show
     * null-derived values, and each LiveData slot is re-registered with null, which drops its
     * previous observer.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4000 is part of every model-dependent mask, so a new model re-reads all fields but
            // leaves out the one-time hint setup tied to 0x8000.
            mDirtyFlags |= 0x4000L;
        }
        // Lets an outer binding that observes this one learn that its model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * LiveData observers registered by this binding and by the included layout only deliver
     * updates while a lifecycle owner is set, so the owner has to be forwarded to the child as
     * well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration and the case labels map id n to
     * dirty bit 1 << n. For example, id 4 (model.account) sets 0x10. Returning true tells the
     * superclass to schedule a rebind; unknown ids return false and change nothing.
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
                return onChangeModelAmountToRefund((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 4 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>) object, fieldId);
            case 5 :
                return onChangeModelIsLocked((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeModelIsLoyaltySystemEnabled((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeModelReceivedCashAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 8 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeModelBonusAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 10 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 11 :
                return onChangeModelPaymentAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 12 :
                return onChangeModelLeftToPay((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 13 :
                return onChangeModelTotalAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, which is the field id a LiveData change
     * reports. It ORs its bit into mDirtyFlags so that changes arriving before the next
     * executeBindings run accumulate.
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
     * Bit 0x2 is the included layout's own change. It is excluded by the 0xfffd mask in
     * executeBindings, so it triggers no model re-reads and only reaches executeBindingsOn at the
     * end.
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
    private boolean onChangeModelAmountToRefund(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmountToRefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> ModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLocked(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoyaltySystemEnabled(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsLoyaltySystemEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceivedCashAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelReceivedCashAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBonusAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelBonusAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftToPay(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelLeftToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty bits into view updates in three phases. First it reads the dirty model parts
     * and derives plain values, adding branch bits above 0x10000 as it goes. Next it resolves the
     * short-circuit conditions for the pay button and body visibility, reading extra LiveData only
     * when a branch needs it. Last it applies each result to its views under the same mask that
     * produced it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this run sets fresh bits and schedules a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setModel call from another thread cannot swap the model
        // partway through this run.
        kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundModel model = mModel;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        boolean modelLoadingStateIsLoadingValue = false;
        int modelLoadingStateIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int modelLoadingStateIsLoadingViewVISIBLEViewGONE = 0;
        boolean notModelLoadingStateIsLoading = false;
        boolean layoutAccountClickable = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsServerUpdating = null;
        boolean loadingOrServerUpdating = false;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelAmountToRefund = null;
        java.lang.String textConverterWithCurrencyModelAmountToRefund = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelAccount = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.account.Account modelAccountGetValue = null;
        boolean modelAccountGetValueNotNull = false;
        java.lang.String modelAccountName = null;
        boolean modelAccountNameEmpty = false;
        int modelAccountNameEmptyViewGONEViewVISIBLE = 0;
        boolean modelAccountNotNullAndNotLoading = false;
        boolean payEnabled = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsLocked = null;
        boolean notModelIsLocked = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsLoyaltySystemEnabled = null;
        java.lang.Boolean modelIsLoyaltySystemEnabledGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelReceivedCashAmount = null;
        java.lang.String textConverterWithBonusModelReceivedCashAmount = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelBonusAmount = null;
        java.lang.String textConverterWithBonusModelBonusAmount = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelPaymentAmount = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelLeftToPay = null;
        java.lang.String textConverterWithCurrencyModelLeftToPay = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelTotalAmount = null;
        java.lang.String textConverterWithCurrencyModelTotalAmount = null;

        // Every bit except 0x2 requires reading the model; when only the included layout changed,
        // this whole phase is skipped.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // 0xc105 joins the three loadingState children used here (isServerUpdating 0x1,
            // errorMessage 0x4 and isLoading 0x100) with the model and invalidate bits, so
            // loadingState is fetched once for all of them.
            if ((dirtyFlags & 0xc105L) != 0) {
                        if (model != null) {
                            // read model.loadingState
                            modelLoadingState = model.loadingState;
                        }


                        if ((dirtyFlags & 0xc004L) != 0) {

                                if (modelLoadingState != null) {
                                    // read model.loadingState.errorMessage
                                    modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                                }
                                // Re-points observer slot 2 at the current errorMessage LiveData.
                                // If the model or loadingState is null, the slot is cleared.
                                updateLiveDataRegistration(2, modelLoadingStateErrorMessage);


                                if (modelLoadingStateErrorMessage != null) {
                                    // read model.loadingState.errorMessage.value
                                    modelLoadingStateErrorMessage.getValue();
                                }
                        }


                        // The isLoading value is also needed for the pay button and body
                        // visibility, which depend on isServerUpdating (0x1), so its mask includes
                        // that bit as well.
                        if ((dirtyFlags & 0xc101L) != 0) {

                                if (modelLoadingState != null) {
                                    // read model.loadingState.isLoading
                                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                                }
                                updateLiveDataRegistration(8, modelLoadingStateIsLoading);


                                if (modelLoadingStateIsLoading != null) {
                                    // read model.loadingState.isLoading.value
                                    modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                                }


                                // safeUnbox turns a null LiveData value into false, so a missing
                                // model or an unset isLoading counts as not loading.
                                modelLoadingStateIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
                            // Records which side of the isLoading ternaries was taken; these
                            // branch bits are not consulted again later in this run.
                            if((dirtyFlags & 0xc100L) != 0) {
                                if(modelLoadingStateIsLoadingValue) {
                                        dirtyFlags |= 0xa00000L;
                                }
                                else {
                                        dirtyFlags |= 0x500000L;
                                }
                            }
                            // 0x1000000 (not loading) is one of the two cases where
                            // isServerUpdating must be read later. 0x2000000 (loading) lets that
                            // read be skipped, because the combined condition is then already
                            // true.
                            if((dirtyFlags & 0xc101L) != 0) {
                                if(modelLoadingStateIsLoadingValue) {
                                        dirtyFlags |= 0x2000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000L;
                                }
                            }
                            // Example: with isLoading true, the scroll view becomes INVISIBLE, the
                            // progress bar VISIBLE and the account row unclickable; with false or
                            // null the three results swap.
                            if ((dirtyFlags & 0xc100L) != 0) {
                                // read model.loadingState.isLoading.value ? View.INVISIBLE : View.VISIBLE
                                modelLoadingStateIsLoadingViewINVISIBLEViewVISIBLE = ((modelLoadingStateIsLoadingValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                                // read model.loadingState.isLoading.value ? View.VISIBLE : View.GONE
                                modelLoadingStateIsLoadingViewVISIBLEViewGONE = ((modelLoadingStateIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read !model.loadingState.isLoading.value
                                layoutAccountClickable = !modelLoadingStateIsLoadingValue;
                                // read !model.loadingState.isLoading.value
                                notModelLoadingStateIsLoading = !androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingGetValue);
                            }
                        }
            }


            // amountToRefund is observed as a LiveData itself, and its current value is formatted
            // together with the currency by TextConverter.withCurrency.
            if ((dirtyFlags & 0xc008L) != 0) {


                        if (model != null) {
                            // read model.amountToRefund
                            modelAmountToRefund = model.amountToRefund;
                        }
                        updateLiveDataRegistration(3, modelAmountToRefund);


                        // read TextConverter.withCurrency(model.amountToRefund.value, " ")
                        textConverterWithCurrencyModelAmountToRefund = TextConverter.withCurrency(modelAmountToRefund != null ? modelAmountToRefund.getValue() : null, " ");
            }


            // Besides account (0x10), this mask holds isLoading and isServerUpdating because the
            // pay button depends on all three, so a change in any of them re-evaluates account !=
            // null.
            if ((dirtyFlags & 0xc111L) != 0) {


                        if (model != null) {
                            // read model.account
                            modelAccount = model.account;
                        }
                        updateLiveDataRegistration(4, modelAccount);


                        if (modelAccount != null) {
                            // read model.account.value
                            modelAccountGetValue = modelAccount.getValue();
                        }


                        // read model.account.value != null
                        modelAccountGetValueNotNull = modelAccountGetValue != null;
                    // 0x80000 means an account is present, so isLoading must be read for the pay
                    // condition; 0x40000 means the whole condition is already false.
                    if((dirtyFlags & 0xc111L) != 0) {
                        if(modelAccountGetValueNotNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // The account name and its visibility are refreshed only for account,
                        // model or full changes, not for loading changes that also enter the
                        // enclosing block.
                        if ((dirtyFlags & 0xc010L) != 0) {

                                if (modelAccountGetValue != null) {
                                    // read model.account.value.name
                                    modelAccountName = modelAccountGetValue.getName();
                                }


                                // read model.account.value.name.empty
                                modelAccountNameEmpty = modelAccountName != null ? modelAccountName.isEmpty() : false;
                            // An empty name hides the value view (GONE), while a null name counts
                            // as not empty and leaves it VISIBLE with no text.
                            if((dirtyFlags & 0xc010L) != 0) {
                                if(modelAccountNameEmpty) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                            }
                                // read model.account.value.name.empty ? View.GONE : View.VISIBLE
                                modelAccountNameEmptyViewGONEViewVISIBLE = ((modelAccountNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
            }


            // The payment editor is enabled only when isLocked is not true; a null or missing
            // value unboxes to false, so the editor stays enabled.
            if ((dirtyFlags & 0xc020L) != 0) {


                        if (model != null) {
                            // read model.isLocked
                            modelIsLocked = model.isLocked;
                        }
                        updateLiveDataRegistration(5, modelIsLocked);


                        // read !model.isLocked.value
                        notModelIsLocked = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsLocked != null ? modelIsLocked.getValue() : null);
            }


            // The raw Boolean, possibly null, is kept because visibleGone receives it directly and
            // not as an unboxed primitive.
            if ((dirtyFlags & 0xc040L) != 0) {


                        if (model != null) {
                            // read model.isLoyaltySystemEnabled
                            modelIsLoyaltySystemEnabled = model.isLoyaltySystemEnabled;
                        }
                        updateLiveDataRegistration(6, modelIsLoyaltySystemEnabled);


                        if (modelIsLoyaltySystemEnabled != null) {
                            // read model.isLoyaltySystemEnabled.value
                            modelIsLoyaltySystemEnabledGetValue = modelIsLoyaltySystemEnabled.getValue();
                        }
            }


            // Received cash and bonus amounts are formatted with TextConverter.withBonus rather
            // than withCurrency, so they use a different unit suffix from the totals.
            if ((dirtyFlags & 0xc080L) != 0) {


                        if (model != null) {
                            // read model.receivedCashAmount
                            modelReceivedCashAmount = model.receivedCashAmount;
                        }
                        updateLiveDataRegistration(7, modelReceivedCashAmount);


                        // read TextConverter.withBonus(model.receivedCashAmount.value, " ")
                        textConverterWithBonusModelReceivedCashAmount = TextConverter.withBonus(modelReceivedCashAmount != null ? modelReceivedCashAmount.getValue() : null, " ");
            }


            if ((dirtyFlags & 0xc200L) != 0) {


                        if (model != null) {
                            // read model.bonusAmount
                            modelBonusAmount = model.bonusAmount;
                        }
                        updateLiveDataRegistration(9, modelBonusAmount);


                        // read TextConverter.withBonus(model.bonusAmount.value, " ")
                        textConverterWithBonusModelBonusAmount = TextConverter.withBonus(modelBonusAmount != null ? modelBonusAmount.getValue() : null, " ");
            }


            // Observing model.message keeps the toast on the root in step with it; the adapter is
            // given the LiveData itself.
            if ((dirtyFlags & 0xc400L) != 0) {


                        if (model != null) {
                            // read model.message
                            modelMessage = model.message;
                        }
                        updateLiveDataRegistration(10, modelMessage);


                        if (modelMessage != null) {
                            // read model.message.value
                            modelMessage.getValue();
                        }
            }


            // The AmountEditor object itself, not its current value, is handed to the included
            // editor, so the registration here only makes a new value trigger a rebind.
            if ((dirtyFlags & 0xc800L) != 0) {


                        if (model != null) {
                            // read model.paymentAmount
                            modelPaymentAmount = model.paymentAmount;
                        }
                        updateLiveDataRegistration(11, modelPaymentAmount);


                        if (modelPaymentAmount != null) {
                            // read model.paymentAmount.value
                            modelPaymentAmount.getValue();
                        }
            }


            // 0xd000 is leftToPay (0x1000) plus the model and invalidate bits; the formatted text
            // goes to the leftToPay view.
            if ((dirtyFlags & 0xd000L) != 0) {


                        if (model != null) {
                            // read model.leftToPay
                            modelLeftToPay = model.leftToPay;
                        }
                        updateLiveDataRegistration(12, modelLeftToPay);


                        // read TextConverter.withCurrency(model.leftToPay.value, " ")
                        textConverterWithCurrencyModelLeftToPay = TextConverter.withCurrency(modelLeftToPay != null ? modelLeftToPay.getValue() : null, " ");
            }


            // 0xe000 covers totalAmount (0x2000), whose formatted text is shown in textView82.
            if ((dirtyFlags & 0xe000L) != 0) {


                        if (model != null) {
                            // read model.totalAmount
                            modelTotalAmount = model.totalAmount;
                        }
                        updateLiveDataRegistration(13, modelTotalAmount);


                        // read TextConverter.withCurrency(model.totalAmount.value, " ")
                        textConverterWithCurrencyModelTotalAmount = TextConverter.withCurrency(modelTotalAmount != null ? modelTotalAmount.getValue() : null, " ");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // Runs when an account is present. If only the account changed, the isLoading
                // block above was skipped because 0xc101 does not include 0x10, so isLoading is
                // fetched and registered here to decide the pay condition.
                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }


                if (modelLoadingState != null) {
                    // read model.loadingState.isLoading
                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                }
                updateLiveDataRegistration(8, modelLoadingStateIsLoading);


                // read model.loadingState.isLoading.value
                modelLoadingStateIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsLoading != null ? modelLoadingStateIsLoading.getValue() : modelLoadingStateIsLoadingGetValue);
            // These repeat the branch bookkeeping of the isLoading block for the case where
            // isLoading is first read in this branch, so that 0x1000000 can still request the
            // isServerUpdating read below.
            if((dirtyFlags & 0xc100L) != 0) {
                if(modelLoadingStateIsLoadingValue) {
                        dirtyFlags |= 0xa00000L;
                }
                else {
                        dirtyFlags |= 0x500000L;
                }
            }
            if((dirtyFlags & 0xc101L) != 0) {
                if(modelLoadingStateIsLoadingValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read !model.loadingState.isLoading.value
                modelAccountNotNullAndNotLoading = !modelLoadingStateIsLoadingValue;
        }
        // Completes the expression account != null ? !isLoading : false. Example: account set and
        // isLoading false gives true and sets 0x8000000; account null forces false and sets
        // 0x4000000.
        if ((dirtyFlags & 0xc111L) != 0) {
            // read model.account.value != null ? !model.loadingState.isLoading.value : false
            if (!modelAccountGetValueNotNull) {
                modelAccountNotNullAndNotLoading = false;
            }
            if((dirtyFlags & 0xc111L) != 0) {
                if(modelAccountNotNullAndNotLoading) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        else {
            // When no bit relevant to the pay button is dirty, the condition stays false; the
            // button is not touched in that case anyway.
            modelAccountNotNullAndNotLoading = false;
        }
        // isServerUpdating is read only when a branch needs it: 0x8000000 for the pay button, or
        // 0x1000000 (not loading) for body visibility. While loading, neither needs the value, so
        // the read is skipped.
        if ((dirtyFlags & 0x9000000L) != 0) {

                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }


                if (modelLoadingState != null) {
                    // read model.loadingState.isServerUpdating
                    modelLoadingStateIsServerUpdating = modelLoadingState.isServerUpdating;
                }
                // Observer slot 0 is (re)registered only on this path.
                updateLiveDataRegistration(0, modelLoadingStateIsServerUpdating);


                // read model.loadingState.isServerUpdating.value
                loadingOrServerUpdating = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingStateIsServerUpdating != null ? modelLoadingStateIsServerUpdating.getValue() : null);
            // Example: an account is chosen and isLoading is false, so pay is enabled exactly when
            // isServerUpdating is not true; a null value counts as false and leaves pay enabled.
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read !model.loadingState.isServerUpdating.value
                payEnabled = !loadingOrServerUpdating;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc101L) != 0) {
            // read model.loadingState.isLoading.value ? true : model.loadingState.isServerUpdating.value
            if (modelLoadingStateIsLoadingValue) {
                // When loading, the combined flag is true without consulting isServerUpdating;
                // otherwise it keeps the isServerUpdating value read just above.
                loadingOrServerUpdating = true;
            }
        }
        else {
            // No loading-related bit is dirty, so the value is unused, because the body adapter
            // below is skipped.
            loadingOrServerUpdating = false;
        }
        // The pay button can be enabled only after the full chain has passed. Example: account
        // null forces false here even if an earlier value set payEnabled.
        if ((dirtyFlags & 0xc111L) == 0 || !modelAccountNotNullAndNotLoading) {
            payEnabled = false;
        }
        if ((dirtyFlags & 0xc101L) != 0) {

            // Receives true while loading or while the server is updating. The adapter at the
            // isLoading step also writes to body, so when both masks are dirty that later call
            // runs last.
            CommonBindingAdapters.invisibleVisible(this.body, loadingOrServerUpdating);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Both toast adapters take the LiveData object, so each one handles null or empty
            // messages itself.
            ToastBindingAdapters.toast(this.body, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Example: isLoading true passes false here, the account row stops reacting to taps
            // and focus, the scroll content turns INVISIBLE and the progress bar turns VISIBLE.
            CommonBindingAdapters.visibleInvisible(this.body, notModelLoadingStateIsLoading);
            this.layoutAccount.setClickable(layoutAccountClickable);
            this.layoutAccount.setFocusable(layoutAccountClickable);
            this.nestedScrollView2.setVisibility(modelLoadingStateIsLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(modelLoadingStateIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // One loyalty flag drives the visibility of all three loyalty-related containers
            // together.
            CommonBindingAdapters.visibleGone(this.bonusLayout, modelIsLoyaltySystemEnabledGetValue);
            CommonBindingAdapters.visibleGone(this.cashbackLayout, modelIsLoyaltySystemEnabledGetValue);
            CommonBindingAdapters.visibleGone(this.constraintLayout14, modelIsLoyaltySystemEnabledGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftToPay, textConverterWithCurrencyModelLeftToPay);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Anchored on the root view, unlike the error message toast, which is anchored on
            // body.
            ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0xc111L) != 0) {

            // Applied only when account, loading or server-updating state may have changed, so the
            // button keeps its state across unrelated rebinds.
            this.pay.setEnabled(payEnabled);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // Hint, maximum length and currency suffix are constant, so they are set only on a
                // full invalidation (0x8000) and not on each model change.
                paymentLayout.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.dialog_supply_consignment_payment_toolbar_payment));
                paymentLayout.setMaxLength(getRoot().getResources().getInteger(kz.ixtanor.umag.cabinet.operations.R.integer.number_length_small));
                paymentLayout.setEndTextContent(TextConverter.currencySymbol());
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Updated for a new model or a new paymentAmount LiveData; the editor reads and writes
            // the AmountEditor it is given.
            this.paymentLayout.setContentValue(modelPaymentAmount);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // notModelIsLocked is true when isLocked is false or null, which keeps the editor
            // enabled by default.
            this.paymentLayout.setIsEnabled(notModelIsLocked);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, textConverterWithCurrencyModelTotalAmount);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, textConverterWithBonusModelBonusAmount);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView86, textConverterWithBonusModelReceivedCashAmount);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSum, textConverterWithCurrencyModelAmountToRefund);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountValue, modelAccountName);
            // The name text and its visibility are applied together from the same account read, so
            // an empty name never leaves a visible blank row.
            this.tvAccountValue.setVisibility(modelAccountNameEmptyViewGONEViewVISIBLE);
        }
        // Runs the included layout's pending bindings after this layout has pushed its values into
        // it, so the child shows them in the same frame.
        executeBindingsOn(paymentLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
