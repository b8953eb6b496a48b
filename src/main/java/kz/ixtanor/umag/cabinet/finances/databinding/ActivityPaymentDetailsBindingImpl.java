/*
 * Binds a PaymentDetailsModel to the payment details screen. Six LiveData fields of the model
 * (message, expenseType, account, comment, amount, time) and its plain loadingState are pushed
 * into text views, a toast adapter and an included loading-state binding. Every change sets a bit
 * in mDirtyFlags: bits 0–5 come from LiveData observers through onFieldChange, bit 6 from setModel
 * and bit 7 from invalidateAll. requestRebind then leads to executeBindings, which takes and
 * clears the flags under the lock and refreshes only the views whose bits are set. The included
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding  {

    /**
     * One included layout sits under root index 0, and its binding goes into slot 7 of the 15-slot
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {7},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // Views that have ids but no binding expressions are mapped to slots 8–14, and the
        // constructor reads them back by these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textView34, 10);
        sViewsWithIds.put(R.id.textView57, 11);
        sViewsWithIds.put(R.id.textView59, 12);
        sViewsWithIds.put(R.id.textView62, 13);
        sViewsWithIds.put(R.id.textView64, 14);
    }
    // views
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView0;

    public ActivityPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 15 slots: 0–6 are the tagged bound
        // views, 7 is the included binding and 8–14 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields and matches ids 0–5 in onFieldChange. The
        // slots are passed in the order of the base constructor's view parameters, so they differ
        // from numeric order.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // The tags mapBindings used to find bound views are cleared so the views' tags are free
        // again. setRootTag then marks the root with this binding.
        this.contentView.setTag(null);
        // Slot 7 holds the included loading-state binding, and setContainedBinding registers it as
        // a child of this binding.
        this.mboundView0 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.textView58.setTag(null);
        this.textView61.setTag(null);
        this.textView63.setTag(null);
        this.textView65.setTag(null);
        this.textView66.setTag(null);
        this.textView67.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, yet every mask in executeBindings includes 0x80. For example
                // 0x80 & 0xc1 = 0x80, which is non-zero, so every read and every view update runs.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well so its views refresh in the same cycle.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either this binding has any flag set or the included binding still
        // has its own; the lock guards mDirtyFlags against concurrent writes from observers and
        // setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.managment.payments.details.PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.payments.details.PaymentDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 6 (0x40) is part of every field mask, so replacing the model makes the next pass
            // re-read all fields and move every LiveData registration to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // message, 1 expenseType, 2 account, 3 comment, 4 amount, 5 time. Returning true asks for
        // a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelExpenseType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>) object, fieldId);
            case 3 :
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all, and only then is bit 0 (0x1) set. The next five
     * handlers follow the same pattern for bits 1 to 5 (0x2 through 0x20).
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpenseType(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExpenseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> ModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.util.Date> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and zeroed inside the lock. Changes that arrive during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read in this pass uses this one snapshot of mModel. A null model leaves every
        // value null, so the views are cleared.
        kz.ixtanor.umag.cabinet.finances.managment.payments.details.PaymentDetailsModel model = mModel;

        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.String modelExpenseTypeGetValue = null;
        java.lang.String modelAccountGetValueGetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelAmount = null;
        java.math.BigDecimal modelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelAccount = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> modelTime = null;
        java.lang.String modelCommentGetValue = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.account.Account modelAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExpenseType = null;
        java.util.Date modelTimeGetValue = null;

        // 0xff covers all eight bits. Each inner mask is bit 7 plus bit 6 plus the field's own
        // bit, e.g. 0xc4 = 0x80|0x40|0x4 for account. A field is therefore re-read when it
        // changes, when the model is replaced, or on invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registration happens even when modelMessage is null, so whatever was
                    // observed in slot 0 before is replaced and an old model's message stops
                    // causing rebinds.
                    updateLiveDataRegistration(0, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = modelMessage.getValue();
                }
            }
            // loadingState is a plain field rather than LiveData, so it has no bit of its own and
            // refreshes only on setModel or invalidateAll (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.expenseType
                        modelExpenseType = model.expenseType;
                    }
                    updateLiveDataRegistration(1, modelExpenseType);


                if (modelExpenseType != null) {
                    // read model.expenseType.getValue()
                    modelExpenseTypeGetValue = modelExpenseType.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.account;
                    }
                    // Slot 2 tracks only the account LiveData; a change inside the Account object
                    // itself sets no flag, so the shown name updates only when a new value is
                    // posted.
                    updateLiveDataRegistration(2, modelAccount);


                if (modelAccount != null) {
                    // read model.account.getValue()
                    modelAccountGetValue = modelAccount.getValue();
                }


                // The name stays null if the model, its account LiveData or the account value is
                // null, and setText then shows no text.
                if (modelAccountGetValue != null) {
                    // read model.account.getValue().getName()
                    modelAccountGetValueGetName = modelAccountGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.comment
                        modelComment = model.comment;
                    }
                    updateLiveDataRegistration(3, modelComment);


                if (modelComment != null) {
                    // read model.comment.getValue()
                    modelCommentGetValue = modelComment.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.amount
                        modelAmount = model.amount;
                    }
                    updateLiveDataRegistration(4, modelAmount);


                if (modelAmount != null) {
                    // read model.amount.getValue()
                    modelAmountGetValue = modelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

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
        }
        // This second pass applies values under the same masks as the reads, so a view is touched
        // only when its inputs may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The toast adapter receives the LiveData itself rather than its current value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The amount goes through the shared amount adapter rather than plain setText, so its
            // formatting is decided there.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView58, modelAmountGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The time is shown with the pattern day.month.year, then a bar, then 24-hour
            // hours:minutes.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.textView61, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, modelAccountGetValueGetName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, modelCommentGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The same expense-type value feeds three calls: textView66 and textView67 both pass
            // through emptyToGone, and textView67 also receives it as text.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.textView66, modelExpenseTypeGetValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.textView67, modelExpenseTypeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, modelExpenseTypeGetValue);
        }
        // The included binding's own pending work runs last, after it was given the loading state
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.expenseType
        flag 2 (0x4L): model.account
        flag 3 (0x8L): model.comment
        flag 4 (0x10L): model.amount
        flag 5 (0x20L): model.time
        flag 6 (0x40L): model
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
