/*
 * Keeps sixteen check boxes of a report-settings dialog in two-way sync with the
 * ShortReportSetting held in mSetting. setSetting and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and copies each boolean
 * getter onto its check box. On the bit that invalidateAll raises, it also attaches one
 * InverseBindingListener per box. Each listener runs when the user toggles its box and writes the
 * new state back through the matching setter of whichever setting is current at that moment. The
 * setters and executeBindings only touch the dirty-flag word while holding the object's lock.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * The check boxes and other views are fields of DialogReportSettingsBinding and are reached
 * through this; this subclass adds the root layout, the dirty-flag word and the sixteen inverse
 * listeners.
 */
public class DialogReportSettingsBindingImpl extends DialogReportSettingsBinding  {

    /**
     * No other layout is included in this dialog, so there is no include table to pass to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots after the bound ones:
        // slot 0 is the root and slots 1 to 16 are the check boxes, so title, textView,
        // appBarLayout3 and save take 17 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.appBarLayout3, 19);
        sViewsWithIds.put(R.id.save, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 21 slots (0 to 20), which
     * the private constructor then unpacks by index.
     */
    public DialogReportSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogReportSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so these numbers must match both the layout and
        // sViewsWithIds; for example, save is read from slot 20 because sViewsWithIds maps
        // R.id.save to 20. The 0 is the count of observed local fields, which matches
        // onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[9]
            );
        // The layout tags that mapBindings used to find these views are cleared once each view is
        // held in a field.
        this.checkBox4.setTag(null);
        this.debtSale.setTag(null);
        this.difference.setTag(null);
        this.electEarnings.setTag(null);
        this.income.setTag(null);
        // The root ConstraintLayout from slot 0 is used here only so that its tag can be cleared
        // as well.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nleft.setTag(null);
        this.openTime.setTag(null);
        this.outcome.setTag(null);
        this.payDebt.setTag(null);
        this.physicalEarnings.setTag(null);
        this.profit.setTag(null);
        this.refunds.setTag(null);
        this.reportedTime.setTag(null);
        this.saleCount.setTag(null);
        this.saleUsedCashback.setTag(null);
        this.totalEarnings.setTag(null);
        // Marks the root view with this binding, so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // This has to come after every field is assigned, because the rebind it requests reads the
        // check boxes and the listener fields. The all-ones initial value of mDirtyFlags has
        // already been set by this point, and invalidateAll overwrites it with 0x2.
        invalidateAll();
    }

    /**
     * The pending bits are replaced with 0x2 alone, not ORed. That one bit is enough for a full
     * refresh: in executeBindings, 0x2 & 0x3 is 2, so every check state is copied from the
     * setting, and 0x2 & 0x2 is 2, so the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setSetting or invalidateAll until executeBindings zeroes the word.
     * This layout includes no child bindings, so nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.setting is accepted; it is forwarded to setSetting through a cast, which throws
     * ClassCastException for an object of another type. Any other id leaves the binding unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.setting == variableId) {
            setSetting((kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored first, then bit 0x1 is raised under the lock, and the change is
     * announced before a rebind is requested. With only 0x1 set, the next pass refreshes all
     * sixteen check states (0x1 & 0x3 = 1) but skips listener setup (0x1 & 0x2 = 0). The listeners
     * already attached keep working because they read mSetting at event time. Passing null is
     * allowed and unchecks every box on the next pass.
     */
    @Override
    public void setSetting(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and this always returns false. Changes
     * made directly to the setting object are not picked up by this binding until setSetting or
     * invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty word is copied and zeroed inside the lock. A setSetting that runs during this pass
     * therefore leaves its bit for the next pass instead of losing it. mSetting is read once into
     * a local, so all sixteen values in one pass come from the same object.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to false, so a null setting leaves all sixteen boxes unchecked
        // rather than keeping their old states.
        boolean settingProfit = false;
        boolean settingNleft = false;
        boolean settingSaleUsedCashback = false;
        boolean settingIncome = false;
        boolean settingPayDebt = false;
        boolean settingReportedTime = false;
        boolean settingPhysicalEarnings = false;
        boolean settingDifference = false;
        boolean settingElectEarnings = false;
        boolean settingRefunds = false;
        boolean settingSaleCount = false;
        boolean settingOutcome = false;
        boolean settingOpenTime = false;
        kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;
        boolean settingDebtSale = false;
        boolean settingAmount = false;
        boolean settingTotalEarnings = false;

        // Both bit 0x1 (a new setting) and bit 0x2 (a full invalidation) require reading the
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (setting != null) {
                    // read setting.profit
                    settingProfit = setting.isProfit();
                    // read setting.nleft
                    settingNleft = setting.isNleft();
                    // read setting.saleUsedCashback
                    settingSaleUsedCashback = setting.isSaleUsedCashback();
                    // read setting.income
                    settingIncome = setting.isIncome();
                    // read setting.payDebt
                    settingPayDebt = setting.isPayDebt();
                    // read setting.reportedTime
                    settingReportedTime = setting.isReportedTime();
                    // read setting.physicalEarnings
                    settingPhysicalEarnings = setting.isPhysicalEarnings();
                    // read setting.difference
                    settingDifference = setting.isDifference();
                    // read setting.electEarnings
                    settingElectEarnings = setting.isElectEarnings();
                    // read setting.refunds
                    settingRefunds = setting.isRefunds();
                    // read setting.saleCount
                    settingSaleCount = setting.isSaleCount();
                    // read setting.outcome
                    settingOutcome = setting.isOutcome();
                    // read setting.openTime
                    settingOpenTime = setting.isOpenTime();
                    // read setting.debtSale
                    settingDebtSale = setting.isDebtSale();
                    // read setting.amount
                    settingAmount = setting.isAmount();
                    // read setting.totalEarnings
                    settingTotalEarnings = setting.isTotalEarnings();
                }
        }
        // Check states are applied before the listeners are attached further down, so on the first
        // pass setting a box cannot call back into the setting. On later passes,
        // CompoundButtonBindingAdapter.setChecked changes a box only when its state differs, and
        // any callback this causes writes back the value that was just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // checkBox4 is the box tied to the amount property.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox4, settingAmount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.debtSale, settingDebtSale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.difference, settingDifference);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.electEarnings, settingElectEarnings);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.income, settingIncome);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nleft, settingNleft);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.openTime, settingOpenTime);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.outcome, settingOutcome);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.payDebt, settingPayDebt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.physicalEarnings, settingPhysicalEarnings);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.profit, settingProfit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.refunds, settingRefunds);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reportedTime, settingReportedTime);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saleCount, settingSaleCount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saleUsedCashback, settingSaleUsedCashback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.totalEarnings, settingTotalEarnings);
        }
        // Apart from the field initializer, only invalidateAll raises 0x2. Listeners are therefore
        // installed on the first pass and after each full invalidation, not on every setSetting.
        // The null argument means no OnCheckedChangeListener runs besides the inverse one.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox4, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.debtSale, (android.widget.CompoundButton.OnCheckedChangeListener)null, debtSaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.difference, (android.widget.CompoundButton.OnCheckedChangeListener)null, differenceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.electEarnings, (android.widget.CompoundButton.OnCheckedChangeListener)null, electEarningsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.income, (android.widget.CompoundButton.OnCheckedChangeListener)null, incomeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nleft, (android.widget.CompoundButton.OnCheckedChangeListener)null, nleftandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.openTime, (android.widget.CompoundButton.OnCheckedChangeListener)null, openTimeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.outcome, (android.widget.CompoundButton.OnCheckedChangeListener)null, outcomeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.payDebt, (android.widget.CompoundButton.OnCheckedChangeListener)null, payDebtandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.physicalEarnings, (android.widget.CompoundButton.OnCheckedChangeListener)null, physicalEarningsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.profit, (android.widget.CompoundButton.OnCheckedChangeListener)null, profitandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.refunds, (android.widget.CompoundButton.OnCheckedChangeListener)null, refundsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reportedTime, (android.widget.CompoundButton.OnCheckedChangeListener)null, reportedTimeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saleCount, (android.widget.CompoundButton.OnCheckedChangeListener)null, saleCountandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saleUsedCashback, (android.widget.CompoundButton.OnCheckedChangeListener)null, saleUsedCashbackandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.totalEarnings, (android.widget.CompoundButton.OnCheckedChangeListener)null, totalEarningsandroidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBox4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when checkBox4 is toggled and copies its checked state into the current setting
        // through setAmount. This binding requests no rebind after the write.
        @Override
        public void onChange() {
            // Inverse of setting.amount
            //         is setting.setAmount((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox4.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            // While no setting is bound, the toggle is dropped and the box simply keeps the state
            // the user gave it.
            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setAmount(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener debtSaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the amount listener: copies debtSale's checked state into setDebtSale, and does
        // nothing while mSetting is null.
        @Override
        public void onChange() {
            // Inverse of setting.debtSale
            //         is setting.setDebtSale((boolean) callbackArg_0)
            boolean callbackArg_0 = debtSale.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setDebtSale(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener differenceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the difference box's state into setDifference on each toggle; a null setting
        // makes it a no-op.
        @Override
        public void onChange() {
            // Inverse of setting.difference
            //         is setting.setDifference((boolean) callbackArg_0)
            boolean callbackArg_0 = difference.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setDifference(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener electEarningsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies electEarnings' state into setElectEarnings; the setting is read at event time, so
        // a setting swapped in by setSetting receives the change.
        @Override
        public void onChange() {
            // Inverse of setting.electEarnings
            //         is setting.setElectEarnings((boolean) callbackArg_0)
            boolean callbackArg_0 = electEarnings.isChecked();
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setElectEarnings(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener incomeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the income box's state into setIncome, or drops it while no setting is bound.
        @Override
        public void onChange() {
            // Inverse of setting.income
            //         is setting.setIncome((boolean) callbackArg_0)
            boolean callbackArg_0 = income.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setIncome(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener nleftandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the nleft box's state into setNleft, or drops it while no setting is bound.
        @Override
        public void onChange() {
            // Inverse of setting.nleft
            //         is setting.setNleft((boolean) callbackArg_0)
            boolean callbackArg_0 = nleft.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setNleft(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener openTimeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the openTime box's state into setOpenTime, or drops it while no setting is bound.
        @Override
        public void onChange() {
            // Inverse of setting.openTime
            //         is setting.setOpenTime((boolean) callbackArg_0)
            boolean callbackArg_0 = openTime.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setOpenTime(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener outcomeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the outcome box's state into setOutcome, or drops it while no setting is bound.
        @Override
        public void onChange() {
            // Inverse of setting.outcome
            //         is setting.setOutcome((boolean) callbackArg_0)
            boolean callbackArg_0 = outcome.isChecked();
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setOutcome(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener payDebtandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the payDebt box's state into setPayDebt, or drops it while no setting is bound.
        @Override
        public void onChange() {
            // Inverse of setting.payDebt
            //         is setting.setPayDebt((boolean) callbackArg_0)
            boolean callbackArg_0 = payDebt.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setPayDebt(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener physicalEarningsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies physicalEarnings' state into setPhysicalEarnings, or drops it while no setting is
        // bound.
        @Override
        public void onChange() {
            // Inverse of setting.physicalEarnings
            //         is setting.setPhysicalEarnings((boolean) callbackArg_0)
            boolean callbackArg_0 = physicalEarnings.isChecked();
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setPhysicalEarnings(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener profitandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the profit box's state into setProfit, or drops it while no setting is bound.
        @Override
        public void onChange() {
            // Inverse of setting.profit
            //         is setting.setProfit((boolean) callbackArg_0)
            boolean callbackArg_0 = profit.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setProfit(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener refundsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the refunds box's state into setRefunds, or drops it while no setting is bound.
        @Override
        public void onChange() {
            // Inverse of setting.refunds
            //         is setting.setRefunds((boolean) callbackArg_0)
            boolean callbackArg_0 = refunds.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setRefunds(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener reportedTimeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the reportedTime box's state into setReportedTime, or drops it while no setting
        // is bound.
        @Override
        public void onChange() {
            // Inverse of setting.reportedTime
            //         is setting.setReportedTime((boolean) callbackArg_0)
            boolean callbackArg_0 = reportedTime.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setReportedTime(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener saleCountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the saleCount box's state into setSaleCount, or drops it while no setting is
        // bound.
        @Override
        public void onChange() {
            // Inverse of setting.saleCount
            //         is setting.setSaleCount((boolean) callbackArg_0)
            boolean callbackArg_0 = saleCount.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setSaleCount(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener saleUsedCashbackandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies saleUsedCashback's state into setSaleUsedCashback, or drops it while no setting
        // is bound.
        @Override
        public void onChange() {
            // Inverse of setting.saleUsedCashback
            //         is setting.setSaleUsedCashback((boolean) callbackArg_0)
            boolean callbackArg_0 = saleUsedCashback.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setSaleUsedCashback(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener totalEarningsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies totalEarnings' state into setTotalEarnings, or drops it while no setting is
        // bound. Like the other listeners, it marks nothing dirty, so the boxes are only re-read
        // from the setting on a later setSetting or invalidateAll.
        @Override
        public void onChange() {
            // Inverse of setting.totalEarnings
            //         is setting.setTotalEarnings((boolean) callbackArg_0)
            boolean callbackArg_0 = totalEarnings.isChecked();
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setTotalEarnings(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
