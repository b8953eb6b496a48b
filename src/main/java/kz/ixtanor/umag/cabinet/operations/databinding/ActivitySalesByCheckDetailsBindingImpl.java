/*
 * Keeps the sales-by-check detail views in step with a SalesByCheckDetailsModel whose fields are
 * LiveData. Any of three events sets bits in mDirtyFlags and requests a rebind: setting the model,
 * a change in one of its ten observed LiveData fields, or invalidateAll. executeBindings then
 * takes and clears those bits and re-reads only the fields whose bits are set. It re-registers
 * their observers and pushes the values to the views through binding adapters. An included
 * loading_state_foreground binding gets the model's loading state. It is also invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this binding.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kz.ixtanor.umag.cabinet.operations.BR;

public class ActivitySalesByCheckDetailsBindingImpl extends ActivitySalesByCheckDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array. Slots 0 to 13 are the views with expressions, slot
        // 14 is the include, and slots 15 to 19 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under view 0, the coordinator root, and its layout comes from the
        // kz.pelnera.android.umag resources.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {14},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // Views that carry no expressions but are exposed as fields are found by id and placed in
        // slots 15 to 19, after the include's slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.sales_products, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.recycler_view, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.overall_label, 19);
    }
    /**
     * Child binding for the included loading overlay. This binding's invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
     */
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding loadingStateForeground;

    public ActivitySalesByCheckDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 20-slot array with the expression views, the
        // include binding and the id views, guided by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySalesByCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData fields observed later through updateLiveDataRegistration,
        // in slots 0 to 9. Each slot is cast to the type the parent constructor expects, in its
        // parameter order.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Views with expressions carry a binding tag so that mapBindings can find them. Once they
        // are found, the tags are cleared so the views' tag slots are free again.
        this.bonusLabel.setTag(null);
        this.cashier.setTag(null);
        this.checkName.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.loadingStateForeground = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[14];
        // Links the include to this binding as its parent so the two are managed together.
        setContainedBinding(this.loadingStateForeground);
        this.overall.setTag(null);
        this.timestamp.setTag(null);
        this.tvAccountName.setTag(null);
        this.withBonus.setTag(null);
        this.withCard.setTag(null);
        this.withCardLabel.setTag(null);
        this.withCash.setTag(null);
        this.withCashLabel.setTag(null);
        this.withDebt.setTag(null);
        this.withDebtLabel.setTag(null);
        // Tags root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Starts with everything stale, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 alone is enough for a full pass, because every mask tested in
                // executeBindings contains 0x800. Assigning instead of OR-ing drops older bits,
                // which the full pass covers anyway.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        loadingStateForeground.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the include reports pending
            // bindings. The lock is the same one every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStateForeground.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id leaves the binding unchanged and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check.SalesByCheckDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check.SalesByCheckDetailsModel Model) {
        // The model is assigned before the flag is set, so the next pass reads the new one. Flag
        // 10 (0x400) is in every mask, so all fields are re-read and their observers move to the
        // new model's LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Listeners learn that the model variable changed. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its data under the same lifecycle owner as this
        // binding.
        loadingStateForeground.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case must match that order; for example, slot 4 is model.overall. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelReceiptNo((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeModelBonus((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeModelTime((kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData) object, fieldId);
            case 4 :
                return onChangeModelOverall((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 6 :
                return onChangeModelWithCash((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 7 :
                return onChangeModelWithCard((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 8 :
                return onChangeModelCashier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelDebt((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccount, int fieldId) {
        // Only a whole-value change (BR._all) counts, and returning true tells the base class to
        // rebind. Flag 0x1 later reruns just the blocks under mask 0xc01, which update
        // tvAccountName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptNo(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelReceiptNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelBonus(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * CalendarLiveData is handled like the MutableLiveData fields. Its bit 0x8 reruns only the
     * timestamp blocks.
     */
    private boolean onChangeModelTime(kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelOverall(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelOverall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * A new message value sets 0x20, which reruns only the toast block.
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelWithCash(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelWithCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelWithCard(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelWithCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelCashier(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCashier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelDebt(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelDebt, int fieldId) {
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
        // Flags are copied and cleared under the lock before any view work. A change that arrives
        // during the pass therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts as null or false. With a null model, each value stays null and each
        // presence flag stays false.
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccount = null;
        java.math.BigDecimal modelBonusGetValue = null;
        java.lang.String modelCashierGetValue = null;
        boolean modelDebtGetValueNotNull = false;
        kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData modelTime = null;
        java.util.Calendar modelTimeGetValue = null;
        java.math.BigDecimal modelWithCashGetValue = null;
        kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check.SalesByCheckDetailsModel modelVar = mModel;
        java.math.BigDecimal modelOverallGetValue = null;
        java.math.BigDecimal modelWithCardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelDebt = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.String modelAccountGetValue = null;
        boolean modelBonusGetValueNotNull = false;
        java.math.BigDecimal modelDebtGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        boolean modelWithCashGetValueNotNull = false;
        boolean modelWithCardGetValueNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelReceiptNo = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelOverall = null;
        java.lang.Long modelReceiptNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCashier = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelWithCash = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelWithCard = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelBonus = null;

        // 0xfff covers flags 0 to 11. With none set, the read phase is skipped and the write
        // blocks are skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc01 is flag 0 (0x1) plus flags 10 (0x400) and 11 (0x800). Account is
            // therefore re-read when its LiveData changes, when the model is replaced, or when
            // everything is invalidated. The other masks follow the same pattern.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (modelVar != null) {
                    // read model.account
                    modelAccount = modelVar.account;
                }
                // Registering slot 0 on every such pass moves the observer to the current model's
                // LiveData. When that LiveData is null, the slot is left without one.
                updateLiveDataRegistration(0, modelAccount);

                if (modelAccount != null) {
                    // read model.account.getValue()
                    modelAccountGetValue = modelAccount.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (modelVar != null) {
                    // read model.receiptNo
                    modelReceiptNo = modelVar.receiptNo;
                }
                updateLiveDataRegistration(1, modelReceiptNo);

                if (modelReceiptNo != null) {
                    // read model.receiptNo.getValue()
                    modelReceiptNoGetValue = modelReceiptNo.getValue();
                }
            }
            // Bonus also yields a presence flag. A null model, null LiveData or null value all
            // give false, which hides bonusLabel and withBonus.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (modelVar != null) {
                    // read model.bonus
                    modelBonus = modelVar.bonus;
                }
                updateLiveDataRegistration(2, modelBonus);

                if (modelBonus != null) {
                    // read model.bonus.getValue()
                    modelBonusGetValue = modelBonus.getValue();
                }

                // read model.bonus.getValue() != null
                modelBonusGetValueNotNull = (modelBonusGetValue) != (null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (modelVar != null) {
                    // read model.time
                    modelTime = modelVar.time;
                }
                // Time uses slot 3, the slot that onFieldChange maps to onChangeModelTime, and
                // yields a Calendar or null.
                updateLiveDataRegistration(3, modelTime);

                if (modelTime != null) {
                    // read model.time.getValue()
                    modelTimeGetValue = modelTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (modelVar != null) {
                    // read model.overall
                    modelOverall = modelVar.overall;
                }
                updateLiveDataRegistration(4, modelOverall);

                if (modelOverall != null) {
                    // read model.overall.getValue()
                    modelOverallGetValue = modelOverall.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (modelVar != null) {
                    // read model.message
                    modelMessage = modelVar.message;
                }
                // message is registered in slot 5 like the other fields, but the toast block below
                // receives the LiveData itself, not a value read from it.
                updateLiveDataRegistration(5, modelMessage);

                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (modelVar != null) {
                    // read model.withCash
                    modelWithCash = modelVar.withCash;
                }
                updateLiveDataRegistration(6, modelWithCash);

                if (modelWithCash != null) {
                    // read model.withCash.getValue()
                    modelWithCashGetValue = modelWithCash.getValue();
                }

                // read model.withCash.getValue() != null
                modelWithCashGetValueNotNull = (modelWithCashGetValue) != (null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (modelVar != null) {
                    // read model.withCard
                    modelWithCard = modelVar.withCard;
                }
                updateLiveDataRegistration(7, modelWithCard);

                if (modelWithCard != null) {
                    // read model.withCard.getValue()
                    modelWithCardGetValue = modelWithCard.getValue();
                }

                // read model.withCard.getValue() != null
                modelWithCardGetValueNotNull = (modelWithCardGetValue) != (null);
            }
            // 0x100 | 0x400 | 0x800 = 0xd00. The cashier mask starts with d only because flag 8
            // falls in the third hex digit.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (modelVar != null) {
                    // read model.cashier
                    modelCashier = modelVar.cashier;
                }
                updateLiveDataRegistration(8, modelCashier);

                if (modelCashier != null) {
                    // read model.cashier.getValue()
                    modelCashierGetValue = modelCashier.getValue();
                }
            }
            // 0x200 | 0x400 | 0x800 = 0xe00 for debt. This block also yields the presence flag
            // used for withDebt and withDebtLabel.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (modelVar != null) {
                    // read model.debt
                    modelDebt = modelVar.debt;
                }
                updateLiveDataRegistration(9, modelDebt);

                if (modelDebt != null) {
                    // read model.debt.getValue()
                    modelDebtGetValue = modelDebt.getValue();
                }

                // read model.debt.getValue() != null
                modelDebtGetValueNotNull = (modelDebtGetValue) != (null);
            }
            // loadingState is taken without any LiveData registration in this binding. It is
            // therefore re-read only when the model is replaced or everything is invalidated
            // (0xc00), not when some model field changes.
            if((dirtyFlags & 0xc00L) != 0) {

                    if (modelVar != null) {
                        // read model.loadingState
                        modelLoadingState = modelVar.loadingState;
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is updated only from
        // values read in this pass. For example, a change only to withCash (0x40) skips every
        // block except the one under 0xc40.
        if ((dirtyFlags & 0xc04L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.bonusLabel, modelBonusGetValueNotNull);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setСashBackAmount(this.withBonus, modelBonusGetValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.withBonus, modelBonusGetValueNotNull);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashier, modelCashierGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The receipt number, possibly null, goes to the adapter that fills checkName.
            kz.ixtanor.umag.cabinet.operations.binding.SalesByCheckBindingAdapter.setCheckName(this.checkName, modelReceiptNoGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The toast adapter is attached to the root coordinator view and given the message
            // LiveData.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.coordinatorLayout, modelMessage);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The include receives the model's loading state, or null when no model is set.
            this.loadingStateForeground.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.overall, modelOverallGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The timestamp is shown with the fixed pattern day.month.year | hour:minute. A null
            // Calendar is passed to the adapter unchanged.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.timestamp, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // emptyToGone and setText both receive the same account string, so visibility and text
            // come from a single read.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.tvAccountName, modelAccountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, modelAccountGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.withCard, modelWithCardGetValue);
            // The card amount and its label share one presence flag, so they appear or disappear
            // together. The cash and debt blocks below do the same.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.withCard, modelWithCardGetValueNotNull);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.withCardLabel, modelWithCardGetValueNotNull);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.withCash, modelWithCashGetValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.withCash, modelWithCashGetValueNotNull);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.withCashLabel, modelWithCashGetValueNotNull);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.withDebt, modelDebtGetValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.withDebt, modelDebtGetValueNotNull);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.withDebtLabel, modelDebtGetValueNotNull);
        }
        // Runs the include's pending bindings at the end of this pass, so the loading state set
        // above is applied in the same pass.
        executeBindingsOn(loadingStateForeground);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.account
        flag 1 (0x2L): model.receiptNo
        flag 2 (0x4L): model.bonus
        flag 3 (0x8L): model.time
        flag 4 (0x10L): model.overall
        flag 5 (0x20L): model.message
        flag 6 (0x40L): model.withCash
        flag 7 (0x80L): model.withCard
        flag 8 (0x100L): model.cashier
        flag 9 (0x200L): model.debt
        flag 10 (0x400L): model
        flag 11 (0x800L): null
    flag mapping end*/
}
