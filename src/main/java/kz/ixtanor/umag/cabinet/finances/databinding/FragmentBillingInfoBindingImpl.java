/*
 * Binds a BillingInfoModel to the billing info screen by reading the model's three LiveData fields
 * (monthly bill amount, company tariff plan and tariff title) and writing them into ten text views
 * through binding adapters. Each change source sets one bit in mDirtyFlags, and setModel and
 * invalidateAll then request a rebind. executeBindings snapshots and clears those bits and
 * refreshes only the view groups whose mask overlaps them. LiveData changes come back through
 * onFieldChange, which routes slot 0, 1 or 2 to a handler that sets the matching bit, as the flag
 * mapping at the end of the class lists.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class FragmentBillingInfoBindingImpl extends FragmentBillingInfoBinding {

    /**
     * Left null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10 through 29 of the array that mapBindings fills, and the
        // constructor reads each view back from its slot. A number here must therefore match the
        // index used in the super call: recycler_view_account at 10, for example, is passed as
        // bindings[10]. Slots 0 through 9 get no id entry here, and slot 0 is the NestedScrollView
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_account, 10);
        sViewsWithIds.put(R.id.next_billing_date_label, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.ic_store, 14);
        sViewsWithIds.put(R.id.stores, 15);
        sViewsWithIds.put(R.id.store_amount_title, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.ic_users, 18);
        sViewsWithIds.put(R.id.users, 19);
        sViewsWithIds.put(R.id.user_amount_title, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.ic_pos, 22);
        sViewsWithIds.put(R.id.component_name, 23);
        sViewsWithIds.put(R.id.amount_title, 24);
        sViewsWithIds.put(R.id.billing_type_label, 25);
        sViewsWithIds.put(R.id.kaspi_tutorial_button, 26);
        sViewsWithIds.put(R.id.kaspi, 27);
        sViewsWithIds.put(R.id.kaspi_tutorial_label, 28);
        sViewsWithIds.put(R.id.icEndArrow, 29);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10, which
     * each mask in executeBindings includes, so the first pass refreshes all views.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 30-slot array, one more than the highest slot
     * (29) used in the id table, and the private constructor unpacks it.
     */
    public FragmentBillingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentBillingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching cases 0 to 2 in
        // onFieldChange and the indexes given to updateLiveDataRegistration. Each cast takes a
        // view from a fixed slot, so changing a slot number in the id table without changing the
        // index here would hand the wrong view to a field.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[21], (androidx.constraintlayout.widget.Guideline) bindings[13],
                (androidx.constraintlayout.widget.Guideline) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[29],
                (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[27],
                (androidx.cardview.widget.CardView) bindings[26], (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[19], (android.view.View) bindings[12]);
        // Tags on the mapped bound views are cleared, then setRootTag marks the root.
        this.amount.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyBillAmount.setTag(null);
        this.nextBillingDate.setTag(null);
        this.storeAmount.setTag(null);
        this.storeCount.setTag(null);
        this.tariffPlanLabel.setTag(null);
        this.userAmount.setTag(null);
        this.userCount.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone is enough: each of the masks 0x19, 0x1a and
        // 0x1c contains it, so every view group is refreshed. The lock serialises access with the
        // other synchronized blocks that touch mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, that is, between a change or setModel and the
            // executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is accepted, and any other id returns false without touching the binding,
        // so the return value reports whether the id was recognised. A value of the wrong type for
        // BR.model fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.BillingInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.BillingInfoModel Model) {
        // Sets bit 0x8 even when the same model is passed again, so each call forces all three
        // view groups to rebind. notifyPropertyChanged announces the model property before the
        // rebind is requested.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 is the monthly bill amount, 1 the tariff plan and 2 the tariff title. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelMonthlyBillAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 1:
                return onChangeModelCompanyTariffPlan((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.finances.pojo.billing.CompanyTariffPlan>) object, fieldId);
            case 2:
                return onChangeModelTariffTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMonthlyBillAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelMonthlyBillAmount, int fieldId) {
        // Acts only when fieldId is BR._all. It then sets bit 0x1 and returns true so the monthly
        // bill view is rebound; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCompanyTariffPlan(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.finances.pojo.billing.CompanyTariffPlan> ModelCompanyTariffPlan, int fieldId) {
        // Same rule as above, marking bit 0x2 so the seven tariff plan views are rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTariffTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTariffTitle, int fieldId) {
        // Same rule, marking bit 0x4 for the tariff plan label.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal modelMonthlyBillAmountGetValue = null;
        kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.BillingInfoModel model = mModel;
        int tariffTitleGetValueUnboxed = 0;
        kz.ixtanor.umag.cabinet.finances.pojo.billing.CompanyTariffPlan modelCompanyTariffPlanGetValue = null;
        java.lang.String companyTariffPlanPosCountToString = null;
        java.math.BigDecimal companyTariffPlanPosPrice = null;
        java.math.BigDecimal companyTariffPlanStorePrice = null;
        java.lang.Integer tariffTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.finances.pojo.billing.CompanyTariffPlan> modelCompanyTariffPlan = null;
        java.util.Date companyTariffPlanNextBillingDate = null;
        java.lang.String companyTariffPlanStoreCountToString = null;
        java.lang.String companyTariffPlanUserCountToString = null;
        java.math.BigDecimal companyTariffPlanUserPrice = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelMonthlyBillAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTariffTitle = null;
        java.lang.Long companyTariffPlanStoreCount = null;
        java.lang.Long companyTariffPlanUserCount = null;
        java.lang.Long companyTariffPlanPosCount = null;

        // 0x1f is the union of all five bits, so reading the model is skipped entirely when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is model (0x8), invalidate (0x10) and monthly bill (0x1). The read also runs
            // when only the model was replaced, because a new model may carry a different LiveData
            // instance; a null model leaves the amount null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.monthlyBillAmount
                        modelMonthlyBillAmount = model.monthlyBillAmount;
                    }
                    // Re-registers slot 0 on every read so observation follows whichever LiveData
                    // the current model holds, and its changes return as onFieldChange with slot
                    // 0.
                    updateLiveDataRegistration(0, modelMonthlyBillAmount);


                    if (modelMonthlyBillAmount != null) {
                        // read model.monthlyBillAmount.getValue()
                        modelMonthlyBillAmountGetValue = modelMonthlyBillAmount.getValue();
                    }
            }
            // 0x1a covers model, invalidate and the tariff plan bit 0x2. For example, when only
            // the plan LiveData changes the flags are 0x2: 0x2 & 0x19 and 0x2 & 0x1c are both
            // zero, so only this branch and the seven plan views below are refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.companyTariffPlan
                        modelCompanyTariffPlan = model.companyTariffPlan;
                    }
                    updateLiveDataRegistration(1, modelCompanyTariffPlan);


                    if (modelCompanyTariffPlan != null) {
                        // read model.companyTariffPlan.getValue()
                        modelCompanyTariffPlanGetValue = modelCompanyTariffPlan.getValue();
                    }


                    // A null model, LiveData or plan value leaves every plan field null, so the
                    // views below receive null prices, counts and date.
                    if (modelCompanyTariffPlanGetValue != null) {
                        // read model.companyTariffPlan.getValue().getPosPrice()
                        companyTariffPlanPosPrice = modelCompanyTariffPlanGetValue.getPosPrice();
                        // read model.companyTariffPlan.getValue().getPosCount()
                        companyTariffPlanPosCount = modelCompanyTariffPlanGetValue.getPosCount();
                        // read model.companyTariffPlan.getValue().getUserCount()
                        companyTariffPlanUserCount = modelCompanyTariffPlanGetValue.getUserCount();
                        // read model.companyTariffPlan.getValue().getUserPrice()
                        companyTariffPlanUserPrice = modelCompanyTariffPlanGetValue.getUserPrice();
                        // read model.companyTariffPlan.getValue().getNextBillingDate()
                        companyTariffPlanNextBillingDate = modelCompanyTariffPlanGetValue.getNextBillingDate();
                        // read model.companyTariffPlan.getValue().getStoreCount()
                        companyTariffPlanStoreCount = modelCompanyTariffPlanGetValue.getStoreCount();
                        // read model.companyTariffPlan.getValue().getStorePrice()
                        companyTariffPlanStorePrice = modelCompanyTariffPlanGetValue.getStorePrice();
                    }


                    // Long counts are shown as their decimal string, so 3 becomes "3"; a null
                    // count leaves a null string for setText.
                    if (companyTariffPlanPosCount != null) {
                        // read model.companyTariffPlan.getValue().getPosCount().toString()
                        companyTariffPlanPosCountToString = companyTariffPlanPosCount.toString();
                    }


                    if (companyTariffPlanUserCount != null) {
                        // read model.companyTariffPlan.getValue().getUserCount().toString()
                        companyTariffPlanUserCountToString = companyTariffPlanUserCount.toString();
                    }


                    if (companyTariffPlanStoreCount != null) {
                        // read model.companyTariffPlan.getValue().getStoreCount().toString()
                        companyTariffPlanStoreCountToString = companyTariffPlanStoreCount.toString();
                    }
            }
            // 0x1c covers model, invalidate and the title bit 0x4. safeUnbox turns a null title
            // into 0, while the boxed Integer is kept for emptyToGone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.tariffTitle
                        modelTariffTitle = model.tariffTitle;
                    }
                    updateLiveDataRegistration(2, modelTariffTitle);


                    if (modelTariffTitle != null) {
                        // read model.tariffTitle.getValue()
                        tariffTitleGetValue = modelTariffTitle.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.tariffTitle.getValue())
                    tariffTitleGetValueUnboxed = ViewDataBinding.safeUnbox(tariffTitleGetValue);
            }
        }
        // Uses the same mask as the read step, so views are written only when their values were
        // recomputed above; otherwise the locals would still hold their null defaults.
        if ((dirtyFlags & 0x1aL) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.amount, companyTariffPlanPosPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, companyTariffPlanPosCountToString);
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.nextBillingDate, "dd.MM.yyyy", companyTariffPlanNextBillingDate);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.storeAmount, companyTariffPlanStorePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeCount, companyTariffPlanStoreCountToString);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.userAmount, companyTariffPlanUserPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCount, companyTariffPlanUserCountToString);
        }
        // Only the monthly bill view depends on bit 0x1, so a change to the amount alone touches
        // nothing else.
        if ((dirtyFlags & 0x19L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.monthlyBillAmount, modelMonthlyBillAmountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int overload of setText treats the title as a string resource id. emptyToGone
            // receives the original, possibly null, Integer rather than the unboxed 0.
            this.tariffPlanLabel.setText(tariffTitleGetValueUnboxed);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.emptyToGone(this.tariffPlanLabel, tariffTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.monthlyBillAmount
        flag 1 (0x2L): model.companyTariffPlan
        flag 2 (0x4L): model.tariffTitle
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
