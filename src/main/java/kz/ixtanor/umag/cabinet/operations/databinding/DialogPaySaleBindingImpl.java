/*
 * Binds the pay-sale dialog layout to a PaySaleModel. It watches the model's LiveData fields and
 * pushes their values into the dialog's views and into three included field layouts: account,
 * payment amount and customer. Each observed source, whether a model LiveData or an included
 * layout, has a local id from 0 to 17, and a change to it sets bit 1<<id in mDirtyFlags under the
 * object lock. setModel sets 0x40000 and invalidateAll sets 0x100000, and every model-derived mask
 * in executeBindings contains both bits. executeBindings takes and clears those flags, re-reads
 * only the fields whose masks match, then applies the results and runs the included bindings. The
 * only path back into the model is the bonus switch, whose listener stores its checked state in
 * useBonus.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleModel;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class DialogPaySaleBindingImpl extends DialogPaySaleBinding  {

    /**
     * Describes the included layouts: which parent slot hosts them and which binding slot each one
     * fills. mapBindings reads it during construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 24 binding slots, numbered 0 to 23, and the view-mapping step fills each
        // slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The container in slot 3 hosts two included layouts. The arrow field goes into binding
        // slot 17 (accountLayout) and the amount editor into slot 18 (paymentLayout).
        sIncludes.setIncludes(3, 
            new String[] {"layout_decor_field_with_arrow", "layout_amount_edit_text"},
            new int[] {17, 18},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow,
                kz.pelnera.android.umag.R.layout.layout_amount_edit_text});
        // The container in slot 5 hosts one more arrow field, in slot 19, which becomes
        // layoutCustomer.
        sIncludes.setIncludes(5, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {19},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
        // Views that carry an id but no binding expression. They are mapped only so the base class
        // can expose them as fields: slots 15 and 20 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.layoutTotalSumWithInfo, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivBackArrow, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvDateTitle, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.cashback_layout_label, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.cashback_amount_tv, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 14 is the frame whose visibility follows the raw isLoading value in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    /**
     * Binding for the view in slot 16. It is null when mapBindings found no view there, and it is
     * never bound or executed afterwards.
     */
    @Nullable
    private final kz.pelnera.android.umag.databinding.LoadingLayoutViewBindingBinding mboundView141;
    /**
     * Slot 5, the container of the customer field. It is mapped only so its tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    /**
     * Slot 8 is shown or hidden from model.isLoyalty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private InverseBindingListener useBonusSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back into model.useBonus
            boolean callbackArg_0 = useBonusSwitch.isChecked();
            kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleModel model = mModel;
            // When the model or its useBonus LiveData is missing, the user's switch change is
            // dropped and not stored anywhere.
            if (model != null) {
                kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelUseBonus = model.getUseBonus();
                if (modelUseBonus != null) {
                    modelUseBonus.setValue(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view and returns the 24 slot objects that the
     * private constructor casts into typed fields.
     */
    public DialogPaySaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of local field ids (0 to 17) that onFieldChange
     * dispatches on. Slot 15 is bound separately through its own binding class, and only when a
     * view was found there.
     */
    private DialogPaySaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , bindings[15] != null ? kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding.bind((android.view.View) bindings[15]) : null
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        // Marks each included binding as contained by this one, so its rebind requests go through
        // this binding. executeBindings then runs it with executeBindingsOn.
        setContainedBinding(this.accountLayout);
        // Clears the layout tags that the view-mapping step used to find each view, so the tags do
        // not stay on the views.
        this.body.setTag(null);
        this.cashbackLayout.setTag(null);
        this.createOrEditAgent.setTag(null);
        this.ivDeleteItem.setTag(null);
        this.labelUseBonus.setTag(null);
        setContainedBinding(this.layoutCustomer);
        this.layoutTotalAndPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = bindings[16] != null ? kz.pelnera.android.umag.databinding.LoadingLayoutViewBindingBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nestedScrollView4.setTag(null);
        this.pay.setTag(null);
        setContainedBinding(this.paymentLayout);
        this.tvBonusToBePaid.setTag(null);
        this.tvDatePicker.setTag(null);
        this.useBonusSwitch.setTag(null);
        // Attaches this binding to the root view. Setting a full invalidation as the last step
        // schedules the first binding pass after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. That is fine because
                // 0x100000 is part of every field mask in executeBindings, and all values are
                // recomputed anyway. The three included layouts are invalidated too, so their
                // static values are applied on the next pass.
                mDirtyFlags = 0x100000L;
        }
        accountLayout.invalidateAll();
        paymentLayout.invalidateAll();
        layoutCustomer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers use. The included layouts count
            // as pending as well, because executeBindings flushes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the ids BR.model and BR.iconResource are accepted. Any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleModel) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40000 is in every model-derived mask. Swapping the model therefore re-reads
            // every field from the new model and re-points each LiveData registration at it.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included bindings, so their LiveData observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        accountLayout.setLifecycleOwner(lifecycleOwner);
        paymentLayout.setLifecycleOwner(lifecycleOwner);
        layoutCustomer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local id. The id is the one passed to updateLiveDataRegistration, or
        // the slot given to a contained layout. Each handler sets bit 1<<id; for example, id 14
        // (useBonus) sets 0x4000. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAgentId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeModelIsPaymentEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelDate((kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelSelectedAgent((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 5 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 6 :
                return onChangeModelIsFullyPayment((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeModelSelectedAccount((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>) object, fieldId);
            case 8 :
                return onChangeModelLoadingStateIsServerUpdating((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 9 :
                return onChangePaymentLayout((kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding) object, fieldId);
            case 10 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 11 :
                return onChangeModelIsLocked((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 12 :
                return onChangeAccountLayout((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
            case 13 :
                return onChangeModelIsLoyalty((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 14 :
                return onChangeModelUseBonus((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 15 :
                return onChangeModelCanUseBonus((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 16 :
                return onChangeModelPaymentAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 17 :
                return onChangeLayoutCustomer((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        // An unknown id is ignored, and no rebind is requested for it.
        return false;
    }
    /**
     * LiveData reports every change as BR._all. Only that case marks bit 0x1, so the agentId
     * branch in executeBindings reruns; any other property id is ignored. The handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeModelAgentId(androidx.lifecycle.MutableLiveData<java.lang.Long> modelAgentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPaymentEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPaymentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4. It drives only the date text.
     */
    private boolean onChangeModelDate(kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData modelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedAgent(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSelectedAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40. It is part of the bonus mask 0x148040, together with canUseBonus (0x8000).
     */
    private boolean onChangeModelIsFullyPayment(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsFullyPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedAccount(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelSelectedAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100. It is part of the pay-button mask 0x14018a and the body-visibility mask
     * 0x140108.
     */
    private boolean onChangeModelLoadingStateIsServerUpdating(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsServerUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200, for the included amount layout. This bit is left out of the outer mask
     * 0x15edff, so it recomputes nothing here. Only the executeBindingsOn calls at the end react
     * to it.
     */
    private boolean onChangePaymentLayout(kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding PaymentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLocked(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000, for the account layout. Like the other included layouts, it is outside
     * every field mask.
     */
    private boolean onChangeAccountLayout(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding AccountLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoyalty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsLoyalty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUseBonus(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelUseBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanUseBonus(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCanUseBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000, for the customer layout. It is also outside the outer mask.
     */
    private boolean onChangeLayoutCustomer(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending flags and clears them under the lock. A change that arrives during the
        // pass then sets fresh bits and schedules another pass, so it is not lost. Bits above
        // 0x100000 are added only to this local copy, to record branch outcomes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setModel call during the pass does not mix two models. Every
        // read below tolerates a null model and falls back to null or false.
        PaySaleModel model = mModel;
        Account modelSelectedAccountValue = null;
        Boolean modelUseBonusValue = null;
        boolean canUseBonus = false;
        MutableLiveData<StringValue> modelLoadingStateErrorMessage = null;
        String modelSelectedAccountName = null;
        Long modelAgentIdValue = null;
        Drawable createOrEditAgentDrawable = null;
        boolean useBonusChecked = false;
        AmountEditor modelPaymentAmount = null;
        boolean bodyVisible = false;
        boolean isLoading = false;
        boolean agentIdNotNull = false;
        Calendar modelDateValue = null;
        boolean paymentEnabled = false;
        MutableLiveData<StringValue> modelMessage = null;
        Boolean modelIsLoyaltyValue = null;
        MutableLiveData<Account> modelSelectedAccount = null;
        String payText = null;
        BooleanLiveData modelLoadingStateIsLoading = null;
        Boolean modelLoadingStateIsLoadingValue = null;
        boolean notLoading = false;
        LoadingState modelLoadingState = null;
        boolean posPaymentToEditNotNull = false;
        String modelSelectedAgentName = null;
        boolean notLocked = false;

        // Mask 0x15edff covers every model field bit, the model bit and the full-invalidation bit.
        // It leaves out the three included-layout bits 0x200, 0x1000 and 0x20000, so a change that
        // only touches a sub-layout skips all model reads.
        if ((dirtyFlags & 0x15edffL) != 0) {
            // loadingState is needed for three fields: isLoading (0x8), isServerUpdating (0x100)
            // and errorMessage (0x400).
            if ((dirtyFlags & 0x140508L) != 0) {
                if (model != null) {
                    modelLoadingState = model.loadingState;
                }
                if ((dirtyFlags & 0x140108L) != 0) {
                    if (modelLoadingState != null) {
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    // Registers the LiveData under id 3, so its future changes set bit 0x8.
                    // Passing null drops the previous registration for that id.
                    updateLiveDataRegistration(3, modelLoadingStateIsLoading);
                    if (modelLoadingStateIsLoading != null) {
                        modelLoadingStateIsLoadingValue = modelLoadingStateIsLoading.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing loading state counts
                    // as not loading.
                    isLoading = ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingValue);
                    if ((dirtyFlags & 0x140108L) != 0) {
                        // Records the branch. 0x2000000000 (not loading) later allows the
                        // server-updating flag to be read for hiding the body, and 0x4000000000
                        // marks that the read can be skipped.
                        if (isLoading) {
                            dirtyFlags |= 0x4000000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // Narrower mask without 0x100: these values depend only on isLoading, not on
                    // the server-updating flag.
                    if ((dirtyFlags & 0x140008L) != 0) {
                        notLoading = !isLoading;
                        bodyVisible = !ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingValue);
                    }
                }
                if ((dirtyFlags & 0x140400L) != 0) {
                    if (modelLoadingState != null) {
                        modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                    }
                    updateLiveDataRegistration(10, modelLoadingStateErrorMessage);
                }
            }
            // agentId is read whenever it changes. Bit 0x4000000 (id present) later gates the
            // cashback check, and 0x2000000 marks it absent.
            if ((dirtyFlags & 0x140001L) != 0) {
                MutableLiveData<Long> modelAgentId = null;
                if (model != null) {
                    modelAgentId = model.getAgentId();
                }
                updateLiveDataRegistration(0, modelAgentId);
                if (modelAgentId != null) {
                    modelAgentIdValue = modelAgentId.getValue();
                }
                agentIdNotNull = modelAgentIdValue != null;
                if ((dirtyFlags & 0x140001L) != 0) {
                    if (agentIdNotNull) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // isPaymentEnabled is re-read when any input of the pay button changes. Those inputs
            // are the enabled flag (0x2), loading (0x8), the selected account (0x80) and server
            // updating (0x100), so the button's final state is always recomputed as a whole.
            if ((dirtyFlags & 0x14018aL) != 0) {
                MutableLiveData<Boolean> modelIsPaymentEnabled = null;
                if (model != null) {
                    modelIsPaymentEnabled = model.isPaymentEnabled();
                }
                updateLiveDataRegistration(1, modelIsPaymentEnabled);
                paymentEnabled = ViewDataBinding.safeUnbox(modelIsPaymentEnabled != null ? modelIsPaymentEnabled.getValue() : null);
                if ((dirtyFlags & 0x14018aL) != 0) {
                    // 0x400000 means payment is enabled, and only then is the selected account
                    // checked below. When payment is disabled the account does not matter, and the
                    // button stays off.
                    if (paymentEnabled) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x140004L) != 0) {
                CalendarLiveData modelDate = null;
                if (model != null) {
                    modelDate = model.getDate();
                }
                updateLiveDataRegistration(2, modelDate);
                if (modelDate != null) {
                    modelDateValue = modelDate.getValue();
                }
            }
            // posPaymentToEdit comes from a plain getter, not LiveData. It is therefore refreshed
            // only when the model is set or everything is invalidated. A null value means a new
            // payment: the button reads create and the delete icon is hidden; otherwise it reads
            // save and the icon is shown.
            if ((dirtyFlags & 0x140000L) != 0) {
                PosPayment posPaymentToEdit = null;
                if (model != null) {
                    posPaymentToEdit = model.getPosPaymentToEdit();
                }
                boolean isNewPayment = posPaymentToEdit == null;
                posPaymentToEditNotNull = posPaymentToEdit != null;
                if ((dirtyFlags & 0x140000L) != 0) {
                    dirtyFlags |= isNewPayment ? 0x1000000000L : 0x800000000L;
                }
                if (isNewPayment) {
                    payText = pay.getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.create);
                }
                else {
                    payText = pay.getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.save);
                }
            }
            // With no agent selected, the name stays null and the icon is the plus. With an agent,
            // the agent's name fills the customer field and the icon is the edit one.
            if ((dirtyFlags & 0x140010L) != 0) {
                MutableLiveData<Agent> modelSelectedAgent = null;
                if (model != null) {
                    modelSelectedAgent = model.getSelectedAgent();
                }
                updateLiveDataRegistration(4, modelSelectedAgent);
                Agent modelSelectedAgentValue = null;
                if (modelSelectedAgent != null) {
                    modelSelectedAgentValue = modelSelectedAgent.getValue();
                }
                if (modelSelectedAgentValue != null) {
                    modelSelectedAgentName = modelSelectedAgentValue.getName();
                }
                boolean agentSelected = modelSelectedAgentValue != null;
                if ((dirtyFlags & 0x140010L) != 0) {
                    dirtyFlags |= agentSelected ? 0x40000000L : 0x20000000L;
                }
                // edit icon for an existing agent, plus icon to create one
                createOrEditAgentDrawable = AppCompatResources.getDrawable(createOrEditAgent.getContext(),
                        agentSelected ? kz.ixtanor.umag.cabinet.operations.R.drawable.ic_edit
                                : kz.ixtanor.umag.cabinet.operations.R.drawable.ic_plus);
            }
            // The message LiveData itself, not its value, is handed to the toast adapter.
            // Registering it under id 5 makes each new message set bit 0x20 and rerun the adapter.
            if ((dirtyFlags & 0x140020L) != 0) {
                if (model != null) {
                    modelMessage = model.message;
                }
                updateLiveDataRegistration(5, modelMessage);
            }
            // A missing account, or an account LiveData holding null, leaves the name null. That
            // null is passed to the account field as its content text.
            if ((dirtyFlags & 0x140080L) != 0) {
                if (model != null) {
                    modelSelectedAccount = model.getSelectedAccount();
                }
                updateLiveDataRegistration(7, modelSelectedAccount);
                if (modelSelectedAccount != null) {
                    modelSelectedAccountValue = modelSelectedAccount.getValue();
                }
                if (modelSelectedAccountValue != null) {
                    modelSelectedAccountName = modelSelectedAccountValue.getName();
                }
            }
            // A null model or a null isLocked value unboxes to false, so notLocked is true. The
            // agent button and the customer field stay active unless the model explicitly reports
            // locked.
            if ((dirtyFlags & 0x140800L) != 0) {
                BooleanLiveData modelIsLocked = null;
                if (model != null) {
                    modelIsLocked = model.isLocked();
                }
                updateLiveDataRegistration(11, modelIsLocked);
                notLocked = !ViewDataBinding.safeUnbox(modelIsLocked != null ? modelIsLocked.getValue() : null);
            }
            // The raw Boolean, possibly null, is kept for visibleGone rather than being unboxed
            // here.
            if ((dirtyFlags & 0x142000L) != 0) {
                BooleanLiveData modelIsLoyalty = null;
                if (model != null) {
                    modelIsLoyalty = model.isLoyalty();
                }
                updateLiveDataRegistration(13, modelIsLoyalty);
                if (modelIsLoyalty != null) {
                    modelIsLoyaltyValue = modelIsLoyalty.getValue();
                }
            }
            // The same useBonus value drives two things: the switch's checked state and the
            // visibility of the bonus-to-be-paid text.
            if ((dirtyFlags & 0x144000L) != 0) {
                BooleanLiveData modelUseBonus = null;
                if (model != null) {
                    modelUseBonus = model.getUseBonus();
                }
                updateLiveDataRegistration(14, modelUseBonus);
                if (modelUseBonus != null) {
                    modelUseBonusValue = modelUseBonus.getValue();
                }
                useBonusChecked = ViewDataBinding.safeUnbox(modelUseBonusValue);
            }
            // canUseBonus is unboxed with null treated as false. When it is true, bit 0x400000000
            // lets the fully-paid flag be read below; when it is false, 0x200000000 is recorded
            // instead.
            if ((dirtyFlags & 0x148040L) != 0) {
                BooleanLiveData modelCanUseBonus = null;
                if (model != null) {
                    modelCanUseBonus = model.getCanUseBonus();
                }
                updateLiveDataRegistration(15, modelCanUseBonus);
                canUseBonus = ViewDataBinding.safeUnbox(modelCanUseBonus != null ? modelCanUseBonus.getValue() : null);
                if ((dirtyFlags & 0x148040L) != 0) {
                    if (canUseBonus) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // The amount editor is registered under id 16 (bit 0x10000). The object itself is
            // handed to the payment layout as its content value.
            if ((dirtyFlags & 0x150000L) != 0) {
                if (model != null) {
                    modelPaymentAmount = model.getPaymentAmount();
                }
                updateLiveDataRegistration(16, modelPaymentAmount);
            }
        }

        boolean fullyPayment = false;
        // The fully-paid flag is read only when canUseBonus was true. Otherwise fullyPayment stays
        // false, which gives the same outcome for useBonusEnabled as reading it would.
        if ((dirtyFlags & 0x400000000L) != 0) {
            BooleanLiveData modelIsFullyPayment = null;
            if (model != null) {
                modelIsFullyPayment = model.isFullyPayment();
            }
            updateLiveDataRegistration(6, modelIsFullyPayment);
            fullyPayment = ViewDataBinding.safeUnbox(modelIsFullyPayment != null ? modelIsFullyPayment.getValue() : null);
        }

        boolean accountSelected = false;
        // The selected account is checked only when payment is enabled. A null LiveData, or a null
        // value, counts as no account.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (model != null) {
                modelSelectedAccount = model.getSelectedAccount();
            }
            updateLiveDataRegistration(7, modelSelectedAccount);
            accountSelected = (modelSelectedAccount != null ? modelSelectedAccount.getValue() : modelSelectedAccountValue) != null;
        }

        // cashback is shown for a real agent id, -1 means none
        boolean showCashback = (dirtyFlags & 0x4000000L) != 0 && ViewDataBinding.safeUnbox(modelAgentIdValue) != -1L;

        // Example: payment enabled and account chosen gives true, which sets 0x1000000. That bit
        // then makes the loading flag be re-read below. Payment disabled, or no account, gives
        // false and sets 0x800000.
        boolean paymentReady = false;
        if ((dirtyFlags & 0x14018aL) != 0) {
            paymentReady = paymentEnabled && accountSelected;
            if ((dirtyFlags & 0x14018aL) != 0) {
                if (paymentReady) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // Clears showCashback unless this pass looked at agentId and found it non-null. Worked
        // cases: id 42 gives true; id -1 gives false; a null id gives false without unboxing.
        if ((dirtyFlags & 0x140001L) == 0 || !agentIdNotNull) {
            showCashback = false;
        }

        // The switch is enabled only when bonuses are allowed and the payment is full. Example:
        // canUseBonus true but fullyPayment false gives false, so the label switches to the
        // partial-bonus-not-available text.
        boolean useBonusEnabled = false;
        String labelUseBonusText = null;
        if ((dirtyFlags & 0x148040L) != 0) {
            useBonusEnabled = canUseBonus && fullyPayment;
            if ((dirtyFlags & 0x148040L) != 0) {
                dirtyFlags |= useBonusEnabled ? 0x10000000L : 0x8000000L;
            }
            if (useBonusEnabled) {
                labelUseBonusText = labelUseBonus.getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.pay_sale_use_bonus_label);
            }
            else {
                labelUseBonusText = labelUseBonus.getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.partial_bonus_payment_not_available_label);
            }
        }

        // When the payment is ready, isLoading is read again here, so that notLoading is current
        // for readyAndNotLoading. This also covers a pass where the loading bit itself was not
        // dirty.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (model != null) {
                modelLoadingState = model.loadingState;
            }
            if (modelLoadingState != null) {
                modelLoadingStateIsLoading = modelLoadingState.isLoading;
            }
            updateLiveDataRegistration(3, modelLoadingStateIsLoading);
            if (modelLoadingStateIsLoading != null) {
                modelLoadingStateIsLoadingValue = modelLoadingStateIsLoading.getValue();
            }
            isLoading = ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingValue);
            if ((dirtyFlags & 0x140108L) != 0) {
                dirtyFlags |= isLoading ? 0x4000000000L : 0x2000000000L;
            }
            notLoading = !isLoading;
        }

        // Combines the ready state with not loading. 0x100000000 records a true result, and that
        // bit lets the server-updating flag be read below.
        boolean readyAndNotLoading = false;
        if ((dirtyFlags & 0x14018aL) != 0) {
            readyAndNotLoading = paymentReady && notLoading;
            if ((dirtyFlags & 0x14018aL) != 0) {
                dirtyFlags |= readyAndNotLoading ? 0x100000000L : 0x80000000L;
            }
        }

        boolean serverUpdating = false;
        boolean notServerUpdating = false;
        // The server-updating flag is read only when it can change an outcome: either the
        // body-visibility pass found not loading (0x2000000000), or the pay button is otherwise
        // ready (0x100000000). Without either bit, both values stay false.
        if ((dirtyFlags & 0x2100000000L) != 0) {
            if (model != null) {
                modelLoadingState = model.loadingState;
            }
            BooleanLiveData modelLoadingStateIsServerUpdating = null;
            if (modelLoadingState != null) {
                modelLoadingStateIsServerUpdating = modelLoadingState.isServerUpdating;
            }
            updateLiveDataRegistration(8, modelLoadingStateIsServerUpdating);
            serverUpdating = ViewDataBinding.safeUnbox(modelLoadingStateIsServerUpdating != null ? modelLoadingStateIsServerUpdating.getValue() : null);
            if ((dirtyFlags & 0x100000000L) != 0) {
                // notServerUpdating is set only on the pay-button path. On the body-only path it
                // stays false, which is harmless because payEnabled is cleared just below whenever
                // readyAndNotLoading is false.
                notServerUpdating = !serverUpdating;
            }
        }

        // Example: payment enabled, account chosen, not loading and not server updating gives an
        // enabled button. If the server is updating, notServerUpdating is false and the button is
        // disabled.
        boolean payEnabled = notServerUpdating;
        if ((dirtyFlags & 0x14018aL) == 0 || !readyAndNotLoading) {
            payEnabled = false;
        }

        boolean hideBody = false;
        if ((dirtyFlags & 0x140108L) != 0) {
            // While loading, serverUpdating was never read and stays false. Loading alone already
            // makes hideBody true.
            hideBody = isLoading || serverUpdating;
        }

        // Static setup that runs only on full invalidation. It sets hints, with an asterisk
        // appended to the required account and sum fields, the arrow icons, the currency suffix,
        // the maximum amount length and the switch listener. A model swap alone does not repeat
        // these calls.
        if ((dirtyFlags & 0x100000L) != 0) {
            accountLayout.setEnabled(true);
            accountLayout.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.dialog_supply_consignment_payment_toolbar_account) + "*");
            accountLayout.setIconResource(ArrowIconType.RIGHT);
            layoutCustomer.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.label_buyer));
            layoutCustomer.setIconResource(ArrowIconType.DOWN);
            paymentLayout.setEndTextContent(TextConverter.currencySymbol());
            paymentLayout.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.sum) + "*");
            paymentLayout.setIsEnabled(true);
            paymentLayout.setMaxLength(getRoot().getResources().getInteger(kz.ixtanor.umag.cabinet.operations.R.integer.number_length_small));
            // Installs the inverse listener, so each checked-state change is written into
            // model.useBonus. No plain checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(useBonusSwitch, null, useBonusSwitchCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            accountLayout.setContentText(modelSelectedAccountName);
        }
        if ((dirtyFlags & 0x140108L) != 0) {
            // Hides the body while loading or while the server is updating.
            CommonBindingAdapters.invisibleVisible(body, hideBody);
        }
        if ((dirtyFlags & 0x140400L) != 0) {
            ToastBindingAdapters.toast(body, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            CommonBindingAdapters.visibleInvisible(body, bodyVisible);
            // The loading frame receives the raw loading value and the scroll view receives its
            // negation, so the two always switch in opposite directions.
            CommonBindingAdapters.visibleGone(mboundView14, modelLoadingStateIsLoadingValue);
            CommonBindingAdapters.visibleGone(nestedScrollView4, notLoading);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            // The cashback row follows showCashback as computed above. The row is updated only on
            // passes where agentId was examined.
            CommonBindingAdapters.visibleGone(cashbackLayout, showCashback);
        }
        if ((dirtyFlags & 0x140010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(createOrEditAgent, createOrEditAgentDrawable);
            layoutCustomer.setContentText(modelSelectedAgentName);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            CommonBindingAdapters.visibleGone(createOrEditAgent, notLocked);
            // A locked model hides the create/edit agent button and disables the customer field in
            // the same step.
            layoutCustomer.setEnabled(notLocked);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            CommonBindingAdapters.visibleGone(ivDeleteItem, posPaymentToEditNotNull);
            TextViewBindingAdapter.setText(pay, payText);
        }
        if ((dirtyFlags & 0x148040L) != 0) {
            TextViewBindingAdapter.setText(labelUseBonus, labelUseBonusText);
            // The label text and the switch's enabled state come from the same useBonusEnabled
            // value, so they never disagree.
            useBonusSwitch.setEnabled(useBonusEnabled);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            ToastBindingAdapters.toast(mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            CommonBindingAdapters.visibleGone(mboundView8, modelIsLoyaltyValue);
        }
        if ((dirtyFlags & 0x14018aL) != 0) {
            // Runs whenever any pay-button input changed, applying the combined payEnabled result.
            pay.setEnabled(payEnabled);
        }
        if ((dirtyFlags & 0x150000L) != 0) {
            paymentLayout.setContentValue(modelPaymentAmount);
        }
        if ((dirtyFlags & 0x144000L) != 0) {
            CommonBindingAdapters.visibleGone(tvBonusToBePaid, modelUseBonusValue);
            CompoundButtonBindingAdapter.setChecked(useBonusSwitch, useBonusChecked);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            // Formats the model date as day.month.year, a bar, then hours:minutes. A null date is
            // passed on unchanged to the adapter.
            DateBindingAdapters.setDateWithFormat(tvDatePicker, "dd.MM.yyyy | HH:mm", modelDateValue);
        }
        // Always runs, whatever the flags, so each included layout applies its own pending
        // changes. This includes the hints and icons set above during full invalidation.
        executeBindingsOn(accountLayout);
        executeBindingsOn(paymentLayout);
        executeBindingsOn(layoutCustomer);
    }
}
