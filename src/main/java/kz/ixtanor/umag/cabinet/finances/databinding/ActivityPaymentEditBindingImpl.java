/*
 * Binds a payment-edit screen's views to a PaymentEditModel and keeps them in step in both
 * directions. Each observable model field is registered under a local id from 0 to 13. A change to
 * one of them sets the matching bit in mDirtyFlags and requests a rebind, and executeBindings
 * later snapshots those bits, re-reads only the affected model values and pushes them into the
 * views. Two inverse listeners carry typed text from the comment and expense-type inputs back into
 * the model's TwoWayBindingLiveData fields. Two included layouts, the account spinner and the
 * loading overlay, are invalidated together with this binding, receive the same lifecycle owner,
 * and run their own bindings after this one in every pass.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;

/**
 * Concrete binding for the payment-edit layout. Dirty bits 0 to 13 track observed model fields and
 * the spinner, bit 14 (0x4000) marks a replaced model variable, and bit 15 (0x8000) marks a full
 * invalidation, as the flag mapping at the end of the class lists.
 */
public class ActivityPaymentEditBindingImpl extends ActivityPaymentEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 24 binding slots, the same count the public constructor passes to mapBindings.
        // Slots 12 and 13 receive the two included bindings, slots 14 to 23 the views found
        // through sViewsWithIds, and the remaining slots the views found by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // View slot 1, the inner ConstraintLayout, hosts an include of spinner_outlined_box whose
        // binding lands in slot 12; the private constructor reads that slot back as
        // spinnerAccount.
        sIncludes.setIncludes(1, 
            new String[] {"spinner_outlined_box"},
            new int[] {12},
            new int[] {R.layout.spinner_outlined_box});
        // The root view in slot 0 hosts the loading_state_foreground include, bound into slot 13,
        // which the private constructor stores as mboundView0. Its layout resource comes from the
        // R class of the other package, named in full here.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {13},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // Views located by resource id rather than by binding tag. Each id maps to the slot that
        // the private constructor casts; for example toolbar maps to slot 15 and becomes the
        // Toolbar argument passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.app_bar_layout, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.toolbar, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.nestedScrollView, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.materialCardView3, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.textView34, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.date_input_layout, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.date_settings, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.hint, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.create_expense_type, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.comment_input_layout, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * TextView from slot 4, held only by this class. It receives the currency symbol once, during
     * the one-time setup block that runs on a full invalidation.
     */
    @NonNull
    private final AppCompatTextView mboundView4;
    /**
     * Binding of the loading overlay from slot 13. It is handed model.loadingState whenever the
     * model is replaced or everything is invalidated, and executeBindingsOn(mboundView0) at the
     * end of each pass runs its own bindings.
     */
    @NonNull
    private final LoadingStateForegroundBinding mboundView0;
    // values
    private java.lang.String mOldModelCommentGetValue;
    /**
     * Text last pushed into commentInput (the field above) and into expenseType (this field).
     * executeBindings passes each one as the old value to EditTextBindingAdapters.setText and
     * overwrites it only after the view steps, so every pass sees the value from the pass before.
     */
    private java.lang.String mOldModelExpenseTypeAutoCompleteModelTypedValueGetValue;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher attached to commentInput during the one-time setup; it copies
        // the view's current text into model.comment. If the model or model.comment is null, the
        // text is dropped, so typing before a model is set leaves the model unchanged.
        @Override
        public void onChange() {
            // Inverse of model.comment.getValue()
            //         is model.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            // model.comment != null
            boolean modelCommentJavaLangObjectNull = false;
            // model.comment
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelComment = null;
            // model
            kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel model = mModel;



            // The same boolean serves both null checks in turn, first for the model and then for
            // model.comment.
            modelCommentJavaLangObjectNull = (model) != (null);
            if (modelCommentJavaLangObjectNull) {


                modelComment = model.comment;

                modelCommentJavaLangObjectNull = (modelComment) != (null);
                if (modelCommentJavaLangObjectNull) {




                    // Setting the value notifies the observer registered under local id 4. That
                    // reaches onChangeModelComment, sets bit 0x10 and schedules a rebind, which
                    // calls setText on commentInput again with the previous and the new text.
                    modelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener expenseTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the comment listener for the expense-type auto-complete view. Its text goes into
        // model.expenseTypeAutoCompleteModel.getTypedValue(), and the chain is null-checked at all
        // three levels: model, auto-complete model and typed-value LiveData.
        @Override
        public void onChange() {
            // Inverse of model.expenseTypeAutoCompleteModel.getTypedValue().getValue()
            //         is model.expenseTypeAutoCompleteModel.getTypedValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expenseType);
            // model.expenseTypeAutoCompleteModel.getTypedValue()
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelExpenseTypeAutoCompleteModelTypedValue = null;
            // model.expenseTypeAutoCompleteModel
            kz.pelnera.android.umag.base.model.widgets.auto_complete.ObjectTextAutoCompleteViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem> modelExpenseTypeAutoCompleteModel = null;
            // model
            kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.expenseTypeAutoCompleteModel.getTypedValue() != null
            boolean modelExpenseTypeAutoCompleteModelTypedValueJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelExpenseTypeAutoCompleteModel = model.expenseTypeAutoCompleteModel;

                modelJavaLangObjectNull = (modelExpenseTypeAutoCompleteModel) != (null);
                if (modelJavaLangObjectNull) {


                    modelExpenseTypeAutoCompleteModelTypedValue = modelExpenseTypeAutoCompleteModel.getTypedValue();

                    modelExpenseTypeAutoCompleteModelTypedValueJavaLangObjectNull = (modelExpenseTypeAutoCompleteModelTypedValue) != (null);
                    if (modelExpenseTypeAutoCompleteModelTypedValueJavaLangObjectNull) {



                        // The write notifies local id 11 and sets bit 0x800. The rebind that
                        // follows re-reads the auto-complete model and its typed value, and reruns
                        // only the view steps guarded by 0xc800 on expenseType.
                        modelExpenseTypeAutoCompleteModelTypedValue.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills the 24-slot array from
     * binding tags, the two includes and the id map, then hands the array to the private
     * constructor.
     */
    public ActivityPaymentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids, 0 to 13, which matches the cases handled in
        // onFieldChange. The casts below assume each slot holds the view type the layout declares
        // there.
        super(bindingComponent, root, 14
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (kz.pelnera.android.umag.base.view.customs.SyncStatus) bindings[6]
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, once each view has been
        // captured in a field.
        this.amountInput.setTag(null);
        this.amountInputLayout.setTag(null);
        this.commentInput.setTag(null);
        this.contentView.setTag(null);
        this.create.setTag(null);
        this.expType.setTag(null);
        this.expenseType.setTag(null);
        this.expenseTypeLayout.setTag(null);
        // The overlay binding is not passed to the superclass, so it is kept here.
        // setContainedBinding links it, and spinnerAccount further down, to this binding as
        // children.
        this.mboundView0 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reloadAccounts.setTag(null);
        setContainedBinding(this.spinnerAccount);
        this.textView61.setTag(null);
        setRootTag(root);
        // Called last, after every field has been assigned, because it reaches into spinnerAccount
        // and mboundView0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8000 remains. Every gate in
                // executeBindings includes 0x8000 (for example 0xc001, 0xe000 and 0xefff), so the
                // next pass recomputes every binding, including the one-time setup block that
                // tests 0x8000 alone.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated as well, so a full refresh also reaches the
        // spinner and overlay contents.
        spinnerAccount.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read under the same lock that every writer uses. The method reports
        // pending work if this binding or either included binding still has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spinnerAccount.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel Model) {
        // The field is written before bit 0x4000 is set. Because every model-dependent gate
        // contains 0x4000, replacing the model, even with null, re-reads every model field and
        // re-registers every observer. The one-time setup block, which tests 0x8000 alone, does
        // not run.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so that their LiveData observers follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        spinnerAccount.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local id under which executeBindings registered
        // the source. Handler n sets bit 1 << n; for example id 9 sets 0x200 and id 13 sets
        // 0x2000. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpenseTypeValidation((kz.pelnera.android.umag.base.tools.ObjectTextAutoCompleteViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem>) object, fieldId);
            case 1 :
                return onChangeModelAccountsIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelAccountsData((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>>) object, fieldId);
            case 3 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>) object, fieldId);
            case 4 :
                return onChangeModelComment((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeModelExpenseTypeAutoCompleteModelStringSetOfData((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 7 :
                return onChangeModelIsEditing((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeModelPaymentType((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment.Type>) object, fieldId);
            case 9 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 10 :
                return onChangeModelExpenseTypeAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 11 :
                return onChangeModelExpenseTypeAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSpinnerAccount((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
            case 13 :
                return onChangeModelAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpenseTypeValidation(kz.pelnera.android.umag.base.tools.ObjectTextAutoCompleteViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem> ModelExpenseTypeValidation, int fieldId) {
        // Only BR._all, the field id that LiveData changes arrive with, marks the bit and returns
        // true. Any other field id leaves mDirtyFlags as it was and returns false. Each handler
        // below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountsIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelAccountsIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountsData(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelAccountsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> ModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelComment, int fieldId) {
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
    private boolean onChangeModelExpenseTypeAutoCompleteModelStringSetOfData(androidx.lifecycle.MutableLiveData<java.lang.String[]> ModelExpenseTypeAutoCompleteModelStringSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEditing(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentType(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment.Type> ModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpenseTypeAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelExpenseTypeAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpenseTypeAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelExpenseTypeAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpinnerAccount(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding SpinnerAccount, int fieldId) {
        // Bit 0x1000 is left out of the 0xefff gate in executeBindings. A change reported for
        // spinnerAccount therefore triggers no model reads, and its effect comes only from
        // executeBindingsOn(spinnerAccount) at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. Changes that arrive while
        // this pass runs set fresh bits for the next pass, so none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. When it is null, every value below keeps its
        // default of null, false or 0, and the view steps receive those defaults as they are.
        kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel model = mModel;
        kz.pelnera.android.umag.base.tools.ObjectTextAutoCompleteViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem> modelExpenseTypeValidation = null;
        java.lang.String modelExpenseTypeValidationGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelAccount = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.account.Account modelAccountGetValue = null;
        boolean modelAccountGetValueJavaLangObjectNull = false;
        int reloadAccountsVisibility = 0;
        kz.pelnera.android.umag.base.repository.tools.RestResponseLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> modelAccounts = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelAccountsIsLoading = null;
        java.lang.Boolean modelAccountsIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> modelAccountsData = null;
        java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> accountsData = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelComment = null;
        java.lang.String modelCommentGetValue = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.ObjectTextAutoCompleteViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem> modelExpenseTypeAutoCompleteModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String[]> modelExpenseTypeAutoCompleteModelStringSetOfData = null;
        java.lang.String[] modelExpenseTypeAutoCompleteModelStringSetOfDataGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelExpenseTypeAutoCompleteModelShowDropDown = null;
        java.lang.Boolean modelExpenseTypeAutoCompleteModelShowDropDownGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelExpenseTypeAutoCompleteModelTypedValue = null;
        java.lang.String modelExpenseTypeAutoCompleteModelTypedValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> modelTime = null;
        java.util.Date modelTimeGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsEditing = null;
        boolean isEditingGetValue = false;
        int createVisibility = 0;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment.Type> modelPaymentType = null;
        kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment.Type modelPaymentTypeGetValue = null;
        boolean modelPaymentTypeEqualsEXPENSE = false;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelAmount = null;
        java.lang.String modelAmountGetValue = null;

        // 0xefff covers bits 0 to 15 except 0x1000, so this whole reading phase is skipped when
        // only the spinner changed.
        if ((dirtyFlags & 0xefffL) != 0) {


            // Each gate pairs one field bit with 0xc000, which stands for a replaced model or a
            // full invalidation. For example, after onChangeModelExpenseTypeValidation only 0x1 is
            // set: 0x1 & 0xc001 is nonzero, so this block runs, while 0x1 & 0xc008 is zero and the
            // account block is skipped.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (model != null) {
                        // read model.expenseTypeValidation
                        modelExpenseTypeValidation = model.expenseTypeValidation;
                    }
                    // Re-points local id 0 at the current LiveData and replaces any earlier
                    // registration, so later changes reach case 0 of onFieldChange. With a null
                    // model, id 0 is left with nothing to observe.
                    updateLiveDataRegistration(0, modelExpenseTypeValidation);


                    if (modelExpenseTypeValidation != null) {
                        // read model.expenseTypeValidation.getValue()
                        modelExpenseTypeValidationGetValue = (java.lang.String) modelExpenseTypeValidation.getValue();
                    }
            }


            // loadingState gets no observer in this binding, so only bits 0x4000 and 0x8000 cause
            // it to be read again.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }
            }


            // With no selected account, reloadAccounts becomes View.VISIBLE; with an account it
            // becomes View.GONE. A null model also yields a null account, so the button shows
            // until a model with an account is bound.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.account;
                    }
                    updateLiveDataRegistration(3, modelAccount);


                    if (modelAccount != null) {
                        // read model.account.getValue()
                        modelAccountGetValue = modelAccount.getValue();
                    }


                    // read (model.account.getValue()) == (null)
                    modelAccountGetValueJavaLangObjectNull = (modelAccountGetValue) == (null);
                // These two bits record which side of the null test was taken (0x80000 when there
                // is no account, 0x40000 otherwise). They exist only in the local copy for this
                // pass and are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(modelAccountGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (model.account.getValue()) == (null) ? View.VISIBLE : View.GONE
                    reloadAccountsVisibility = ((modelAccountGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // model.accounts is read when either of its observed parts changed (0x2 for the
            // loading flag, 0x4 for the data) or when the model changed. The inner gates then
            // split the two, so only the changed part is re-read and re-registered.
            if ((dirtyFlags & 0xc006L) != 0) {

                    if (model != null) {
                        // read model.accounts
                        modelAccounts = model.accounts;
                    }


                if ((dirtyFlags & 0xc002L) != 0) {

                        if (modelAccounts != null) {
                            // read model.accounts.getIsLoading()
                            modelAccountsIsLoading = modelAccounts.getIsLoading();
                        }
                        // Id 1 observes the loading flag. Its Boolean value, which may be null,
                        // later drives the animation on reloadAccounts.
                        updateLiveDataRegistration(1, modelAccountsIsLoading);


                        if (modelAccountsIsLoading != null) {
                            // read model.accounts.getIsLoading().getValue()
                            modelAccountsIsLoadingGetValue = modelAccountsIsLoading.getValue();
                        }
                }


                if ((dirtyFlags & 0xc004L) != 0) {

                        if (modelAccounts != null) {
                            // read model.accounts.getData()
                            modelAccountsData = modelAccounts.getData();
                        }
                        // Id 2 observes the account list. Its value, which may be null, becomes
                        // the spinner's collection.
                        updateLiveDataRegistration(2, modelAccountsData);


                        if (modelAccountsData != null) {
                            // read model.accounts.getData().getValue()
                            accountsData = modelAccountsData.getValue();
                        }
                }
            }


            if ((dirtyFlags & 0xc010L) != 0) {

                    if (model != null) {
                        // read model.comment
                        modelComment = model.comment;
                    }
                    // Id 4 observes the same LiveData that the comment inverse listener writes to,
                    // so text typed into commentInput returns here on the next pass.
                    updateLiveDataRegistration(4, modelComment);


                    if (modelComment != null) {
                        // read model.comment.getValue()
                        modelCommentGetValue = modelComment.getValue();
                    }
            }


            // 0xcc40 joins the three observed parts of the auto-complete model (0x40 for the
            // items, 0x400 for the drop-down flag, 0x800 for the typed text) with 0xc000. The
            // auto-complete model is fetched if any of them changed, and each inner gate then
            // handles only its own part.
            if ((dirtyFlags & 0xcc40L) != 0) {

                    if (model != null) {
                        // read model.expenseTypeAutoCompleteModel
                        modelExpenseTypeAutoCompleteModel = model.expenseTypeAutoCompleteModel;
                    }


                if ((dirtyFlags & 0xc040L) != 0) {

                        if (modelExpenseTypeAutoCompleteModel != null) {
                            // read model.expenseTypeAutoCompleteModel.getStringSetOfData()
                            modelExpenseTypeAutoCompleteModelStringSetOfData = modelExpenseTypeAutoCompleteModel.getStringSetOfData();
                        }
                        updateLiveDataRegistration(6, modelExpenseTypeAutoCompleteModelStringSetOfData);


                        // The value is cast to String[]; this array becomes the adapter contents
                        // of expenseType.
                        if (modelExpenseTypeAutoCompleteModelStringSetOfData != null) {
                            // read model.expenseTypeAutoCompleteModel.getStringSetOfData().getValue()
                            modelExpenseTypeAutoCompleteModelStringSetOfDataGetValue = (java.lang.String[]) modelExpenseTypeAutoCompleteModelStringSetOfData.getValue();
                        }
                }


                if ((dirtyFlags & 0xc400L) != 0) {

                        if (modelExpenseTypeAutoCompleteModel != null) {
                            // read model.expenseTypeAutoCompleteModel.getShowDropDown()
                            modelExpenseTypeAutoCompleteModelShowDropDown = modelExpenseTypeAutoCompleteModel.getShowDropDown();
                        }
                        updateLiveDataRegistration(10, modelExpenseTypeAutoCompleteModelShowDropDown);


                        if (modelExpenseTypeAutoCompleteModelShowDropDown != null) {
                            // read model.expenseTypeAutoCompleteModel.getShowDropDown().getValue()
                            modelExpenseTypeAutoCompleteModelShowDropDownGetValue = modelExpenseTypeAutoCompleteModelShowDropDown.getValue();
                        }
                }


                if ((dirtyFlags & 0xc800L) != 0) {

                        if (modelExpenseTypeAutoCompleteModel != null) {
                            // read model.expenseTypeAutoCompleteModel.getTypedValue()
                            modelExpenseTypeAutoCompleteModelTypedValue = modelExpenseTypeAutoCompleteModel.getTypedValue();
                        }
                        // Id 11 observes the typed-text LiveData, which the expense-type inverse
                        // listener also writes to.
                        updateLiveDataRegistration(11, modelExpenseTypeAutoCompleteModelTypedValue);


                        if (modelExpenseTypeAutoCompleteModelTypedValue != null) {
                            // read model.expenseTypeAutoCompleteModel.getTypedValue().getValue()
                            modelExpenseTypeAutoCompleteModelTypedValueGetValue = modelExpenseTypeAutoCompleteModelTypedValue.getValue();
                        }
                }
            }


            if ((dirtyFlags & 0xc020L) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.time;
                    }
                    // Id 5 observes the payment time, which is later formatted into textView61.
                    updateLiveDataRegistration(5, modelTime);


                    if (modelTime != null) {
                        // read model.time.getValue()
                        modelTimeGetValue = modelTime.getValue();
                    }
            }


            if ((dirtyFlags & 0xc080L) != 0) {

                    if (model != null) {
                        // read model.isEditing
                        modelIsEditing = model.isEditing;
                    }
                    // safeUnbox turns a null Boolean, or a missing isEditing, into false. The
                    // create button is therefore visible unless editing is explicitly true, in
                    // which case it becomes View.GONE.
                    updateLiveDataRegistration(7, modelIsEditing);


                    // read safeUnbox(model.isEditing.getValue())
                    isEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEditing != null ? modelIsEditing.getValue() : null);
                // The local copy again marks the branch taken: 0x20000 when editing and 0x10000
                // when not.
                if((dirtyFlags & 0xc080L) != 0) {
                    if(isEditingGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(model.isEditing.getValue()) ? View.GONE : View.VISIBLE
                    createVisibility = ((isEditingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0xc100L) != 0) {

                    if (model != null) {
                        // read model.paymentType
                        modelPaymentType = model.paymentType;
                    }
                    updateLiveDataRegistration(8, modelPaymentType);


                    // The EXPENSE check is guarded against null, so a missing payment type counts
                    // as not EXPENSE and expType receives false.
                    if (modelPaymentType != null) {
                        // read model.paymentType.getValue()
                        modelPaymentTypeGetValue = modelPaymentType.getValue();
                    }


                    // read model.paymentType.getValue().equals(EXPENSE)
                    modelPaymentTypeEqualsEXPENSE = (modelPaymentTypeGetValue != null) && modelPaymentTypeGetValue.equals(Payment.Type.EXPENSE);
            }


            if ((dirtyFlags & 0xc200L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Id 9 observes the message. The toast adapter later receives the LiveData
                    // itself, not just the value read here.
                    updateLiveDataRegistration(9, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }


            // 0xe000 is bit 13 (amount) together with the two model-wide bits. The same mask
            // guards the amount view steps below.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (model != null) {
                        // read model.amount
                        modelAmount = model.amount;
                    }
                    // Id 13 observes the AmountEditor object directly, not a LiveData taken from
                    // it.
                    updateLiveDataRegistration(13, modelAmount);


                    if (modelAmount != null) {
                        // read model.amount.getValue()
                        modelAmountGetValue = modelAmount.getValue();
                    }
            }
        }

            // The view-update phase tests the same local bits as the reads above, so each view is
            // touched only when its inputs were just recomputed.
            if ((dirtyFlags & 0xe000L) != 0) {

                // The AmountEditor itself goes to the input view, while its current string value
                // goes to the layout's invalidateError adapter.
                kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.amountInput, modelAmount);
                kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.invalidateError(this.amountInputLayout, modelAmountGetValue);
            }
            // One-time setup that runs only on a full invalidation, not on setModel. It installs
            // the decimal input filter, the two text watchers that drive the inverse listeners,
            // drop-down on click, the currency symbol and the spinner hint.
            if ((dirtyFlags & 0x8000L) != 0) {

                kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.amountInput, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
                // The three plain text callbacks are null; only the InverseBindingListener is
                // attached, and that listener is the path by which typed text reaches
                // model.comment.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
                kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.expenseType, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expenseType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expenseTypeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
                // The hint string is resolved through the root view's resources at the moment this
                // block runs.
                this.spinnerAccount.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.finances.R.string.expenses_edit_account_hint));
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                // Passes the previously pushed text together with the new text.
                // mOldModelCommentGetValue is updated only near the end of the pass, after all
                // view steps.
                kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.commentInput, this.mOldModelCommentGetValue, modelCommentGetValue);
                // trackFocus receives the comment LiveData itself, which may be null when the
                // model is missing.
                kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.commentInput, modelComment);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                // The toast adapter receives the content root and the message LiveData; both the
                // value and the LiveData are null when no model is bound.
                kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.contentView, modelMessage);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                this.create.setVisibility(createVisibility);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                // expType receives the EXPENSE check result, which is false for any other payment
                // type or for no type at all.
                kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.expType, modelPaymentTypeEqualsEXPENSE);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.expenseType, modelExpenseTypeAutoCompleteModelStringSetOfDataGetValue);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                // The Boolean passed here is boxed and may be null when the drop-down LiveData or
                // its value is missing.
                kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.expenseType, modelExpenseTypeAutoCompleteModelShowDropDownGetValue);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                // Follows the same old-and-new text pattern as commentInput, using the typed-value
                // fields.
                kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.expenseType, this.mOldModelExpenseTypeAutoCompleteModelTypedValueGetValue, modelExpenseTypeAutoCompleteModelTypedValueGetValue);
                kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.expenseType, modelExpenseTypeAutoCompleteModelTypedValue);
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                // With no model or no validation LiveData, the error text passed is null.
                kz.pelnera.android.umag.binding.widget.TextInputLayoutBindingAdapters.setErrorText(this.expenseTypeLayout, modelExpenseTypeValidationGetValue);
            }
            if ((dirtyFlags & 0xc000L) != 0) {

                // The overlay only stores the value at this point; executeBindingsOn(mboundView0)
                // at the end of this pass applies it.
                this.mboundView0.setLoadingState(modelLoadingState);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                // Receives the accounts loading flag, which may be null.
                kz.pelnera.android.umag.binding.AnimationBindingAdapters.animate(this.reloadAccounts, modelAccountsIsLoadingGetValue);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                this.reloadAccounts.setVisibility(reloadAccountsVisibility);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                // The list may be null when the model, model.accounts or its data is missing.
                this.spinnerAccount.setCollection(accountsData);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                // The date pattern is passed as a string to the adapter, together with a Date that
                // may be null.
                kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.textView61, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                // Stored after the view steps so that the next pass receives this value as the old
                // one.
                this.mOldModelCommentGetValue = modelCommentGetValue;
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                this.mOldModelExpenseTypeAutoCompleteModelTypedValueGetValue = modelExpenseTypeAutoCompleteModelTypedValueGetValue;
            }
        // The included bindings run last, so the collection, loading state and hint set on them
        // earlier in this pass take effect in the same pass.
        executeBindingsOn(spinnerAccount);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expenseTypeValidation
        flag 1 (0x2L): model.accounts.getIsLoading()
        flag 2 (0x4L): model.accounts.getData()
        flag 3 (0x8L): model.account
        flag 4 (0x10L): model.comment
        flag 5 (0x20L): model.time
        flag 6 (0x40L): model.expenseTypeAutoCompleteModel.getStringSetOfData()
        flag 7 (0x80L): model.isEditing
        flag 8 (0x100L): model.paymentType
        flag 9 (0x200L): model.message
        flag 10 (0x400L): model.expenseTypeAutoCompleteModel.getShowDropDown()
        flag 11 (0x800L): model.expenseTypeAutoCompleteModel.getTypedValue()
        flag 12 (0x1000L): spinnerAccount
        flag 13 (0x2000L): model.amount
        flag 14 (0x4000L): model
        flag 15 (0x8000L): null
        flag 16 (0x10000L): safeUnbox(model.isEditing.getValue()) is false
        flag 17 (0x20000L): safeUnbox(model.isEditing.getValue()) is true
        flag 18 (0x40000L): model.account.getValue() != null
        flag 19 (0x80000L): model.account.getValue() == null
    flag mapping end*/
}
