/*
 * Fills one shift-report card from two inputs: a ShiftReport supplies the amounts, the cashier
 * name, the dates and the shift status, and a ShortReportSetting decides which rows are shown. The
 * two setters store their value, set a bit in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings then copies the mask, clears it and refreshes only the views tied to the
 * bits that were set. Bit 0x4 is set only by invalidateAll, and it makes every block run once,
 * including the one that writes the fixed bracketed label. Views are resolved once in the
 * constructor into slots of a bindings array and kept in final fields.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.NumStringBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;
import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemShiftReportBindingImpl extends ItemShiftReportBinding  {

    /**
     * No included layouts are used, so this stays null and is passed as is to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression. The divider and main_layout go to
        // the fixed slots 37 and 38, right after the expression-bound slots 0 to 36, and from
        // there they are handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 37);
        sViewsWithIds.put(R.id.main_layout, 38);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. There is no
     * mboundView18, because slot 18 goes to the superclass as difference.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and returns 39 slots, indexes 0 to 38, which the
     * private constructor then casts into fields. The count must stay one more than the highest
     * index, 38 here.
     */
    public ItemShiftReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemShiftReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange always returning false. Slots 18, 37 and 38 become the superclass's
        // difference, divider and main_layout views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            );
        // Each bound view's tag is cleared once the view is in its slot, so the tag no longer
        // marks it for lookup.
        this.difference.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view, so binding lookups on that view can find it.
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones initial mask is already in
        // place here. invalidateAll replaces it with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * The mask is assigned rather than OR-ed. 0x4 alone still runs every block in executeBindings:
     * 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still waiting. Only executeBindings clears the mask.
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
     * Dispatches on the BR id and returns false for ids this layout does not declare. A value of
     * the wrong type for a known id fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.setting == variableId) {
            setSetting((kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting) variable);
        }
        else if (BR.shiftReport == variableId) {
            setShiftReport((kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }
    @Override
    public void setShiftReport(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport ShiftReport) {
        this.mShiftReport = ShiftReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shiftReport);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setter that runs during this bind sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass works on one consistent pair
        // of inputs.
        kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting setting = mSetting;
        kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport shiftReport = mShiftReport;
        // Every derived value starts as null or false. A missing input or a missing nested object
        // therefore reaches the adapters as null or false, not as a stale value.
        kz.ixtanor.umag.cabinet.organizations.pojo.Pos sahiftReportShiftReportPos = null;
        kz.ixtanor.umag.cabinet.reports.pojo.AccountReport sahiftReportShiftReportAccountReport = null;
        java.lang.String sahiftReportShiftReportUserName = null;
        java.lang.Long sahiftReportShiftReportPosZReportOpenTime = null;
        java.math.BigDecimal sahiftReportShiftReportSaleCount = null;
        java.math.BigDecimal sahiftReportShiftReportAccountReportDebtPaybackAmount = null;
        java.math.BigDecimal sahiftReportShiftReportAccountReportTotalExpense = null;
        java.math.BigDecimal sahiftReportShiftReportAccountReportPrevReportAmount = null;
        java.math.BigDecimal sahiftReportShiftReportAccountReportTotalIncome = null;
        kz.ixtanor.umag.cabinet.reports.pojo.PosZReport sahiftReportShiftReportPosZReport = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.user.UserV2 sahiftReportShiftReportUser = null;
        kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport sahiftReportShiftReportProfitReport = null;
        java.lang.Long sahiftReportShiftReportPosZReportId = null;
        java.math.BigDecimal sahiftReportShiftReportAccountReportDifference = null;
        java.math.BigDecimal sahiftReportShiftReportProfitReportSaleUsedCashbackAmount = null;
        java.math.BigDecimal sahiftReportShiftReportAccountReportReportAmount = null;
        java.math.BigDecimal sahiftReportShiftReportProfitReportSaleDebtAmount = null;
        java.math.BigDecimal sahiftReportShiftReportProfitReportProfit = null;
        java.math.BigDecimal sahiftReportShiftReportProfitReportRevenueAmount = null;
        java.math.BigDecimal sahiftReportShiftReportProfitReportCashlessProfitAmount = null;
        java.math.BigDecimal sahiftReportShiftReportProfitReportSaleCashAmount = null;
        boolean settingIsProfit = false;
        java.math.BigDecimal sahiftReportShiftReportProfitReportRefundAmount = null;
        boolean settingIsNleft = false;
        boolean settingIsSaleUsedCashback = false;
        boolean settingIsIncome = false;
        boolean settingIsPayDebt = false;
        boolean settingIsReportedTime = false;
        boolean settingIsPhysicalEarnings = false;
        boolean settingIsDifference = false;
        boolean settingIsElectEarnings = false;
        boolean settingIsRefunds = false;
        boolean settingIsSaleCount = false;
        boolean settingIsOutcome = false;
        boolean settingIsOpenTime = false;
        java.lang.Long sahiftReportShiftReportPosZReportReportTime = null;
        boolean settingIsDebtSale = false;
        boolean settingIsAmount = false;
        boolean settingIsTotalEarnings = false;

        // 0x5 is the setting bit (0x1) or the full-refresh bit (0x4). A report-only change (0x2)
        // skips reading the setting.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the setting is null, all sixteen flags stay false.
                if (setting != null) {
                    // read setting.profit
                    settingIsProfit = setting.isProfit();
                    // read setting.nleft
                    settingIsNleft = setting.isNleft();
                    // read setting.saleUsedCashback
                    settingIsSaleUsedCashback = setting.isSaleUsedCashback();
                    // read setting.income
                    settingIsIncome = setting.isIncome();
                    // read setting.payDebt
                    settingIsPayDebt = setting.isPayDebt();
                    // read setting.reportedTime
                    settingIsReportedTime = setting.isReportedTime();
                    // read setting.physicalEarnings
                    settingIsPhysicalEarnings = setting.isPhysicalEarnings();
                    // read setting.difference
                    settingIsDifference = setting.isDifference();
                    // read setting.electEarnings
                    settingIsElectEarnings = setting.isElectEarnings();
                    // read setting.refunds
                    settingIsRefunds = setting.isRefunds();
                    // read setting.saleCount
                    settingIsSaleCount = setting.isSaleCount();
                    // read setting.outcome
                    settingIsOutcome = setting.isOutcome();
                    // read setting.openTime
                    settingIsOpenTime = setting.isOpenTime();
                    // read setting.debtSale
                    settingIsDebtSale = setting.isDebtSale();
                    // read setting.amount
                    settingIsAmount = setting.isAmount();
                    // read setting.totalEarnings
                    settingIsTotalEarnings = setting.isTotalEarnings();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Each nested report is read only if its parent is non-null. For example, a
                // ShiftReport with a null getProfitReport() leaves all seven profit amounts null,
                // and rows 20 to 32 show whatever setAmount does with null.
                if (shiftReport != null) {
                    // read shiftReport.getPosZReport()
                    sahiftReportShiftReportPosZReport = shiftReport.getPosZReport();
                    // read shiftReport.getAccountReport()
                    sahiftReportShiftReportAccountReport = shiftReport.getAccountReport();
                    // read shiftReport.getPos()
                    sahiftReportShiftReportPos = shiftReport.getPos();
                    // read shiftReport.getSaleCount()
                    sahiftReportShiftReportSaleCount = shiftReport.getSaleCount();
                    // read shiftReport.getUser()
                    sahiftReportShiftReportUser = shiftReport.getUser();
                    // read shiftReport.getProfitReport()
                    sahiftReportShiftReportProfitReport = shiftReport.getProfitReport();
                }


                // Open time, id and report time all come from the z-report. Without one, the shift
                // number and both date rows receive null.
                if (sahiftReportShiftReportPosZReport != null) {
                    // read shiftReport.posZReport.openTime
                    sahiftReportShiftReportPosZReportOpenTime = sahiftReportShiftReportPosZReport.getOpenTime();
                    // read shiftReport.posZReport.id
                    sahiftReportShiftReportPosZReportId = sahiftReportShiftReportPosZReport.getId();
                    // read shiftReport.posZReport.reportTime
                    sahiftReportShiftReportPosZReportReportTime = sahiftReportShiftReportPosZReport.getReportTime();
                }


                if (sahiftReportShiftReportAccountReport != null) {
                    // read shiftReport.accountReport.debtPaybackAmount
                    sahiftReportShiftReportAccountReportDebtPaybackAmount = sahiftReportShiftReportAccountReport.getDebtPaybackAmount();
                    // read shiftReport.accountReport.totalExpense
                    sahiftReportShiftReportAccountReportTotalExpense = sahiftReportShiftReportAccountReport.getTotalExpense();
                    // read shiftReport.accountReport.prevReportAmount
                    sahiftReportShiftReportAccountReportPrevReportAmount = sahiftReportShiftReportAccountReport.getPrevReportAmount();
                    // read shiftReport.accountReport.totalIncome
                    sahiftReportShiftReportAccountReportTotalIncome = sahiftReportShiftReportAccountReport.getTotalIncome();
                    // read shiftReport.accountReport.difference
                    sahiftReportShiftReportAccountReportDifference = sahiftReportShiftReportAccountReport.getDifference();
                    // read shiftReport.accountReport.reportAmount
                    sahiftReportShiftReportAccountReportReportAmount = sahiftReportShiftReportAccountReport.getReportAmount();
                }


                if (sahiftReportShiftReportUser != null) {
                    // read shiftReport.user.name
                    sahiftReportShiftReportUserName = sahiftReportShiftReportUser.getName();
                }


                if (sahiftReportShiftReportProfitReport != null) {
                    // read shiftReport.profitReport.saleDebtAmount
                    sahiftReportShiftReportProfitReportSaleDebtAmount = sahiftReportShiftReportProfitReport.getSaleDebtAmount();
                    // read shiftReport.profitReport.profit
                    sahiftReportShiftReportProfitReportProfit = sahiftReportShiftReportProfitReport.getProfit();
                    // read shiftReport.profitReport.revenueAmount
                    sahiftReportShiftReportProfitReportRevenueAmount = sahiftReportShiftReportProfitReport.getRevenueAmount();
                    // read shiftReport.profitReport.cashlessProfitAmount
                    sahiftReportShiftReportProfitReportCashlessProfitAmount = sahiftReportShiftReportProfitReport.getCashlessProfitAmount();
                    // read shiftReport.profitReport.saleUsedCashbackAmount
                    sahiftReportShiftReportProfitReportSaleUsedCashbackAmount = sahiftReportShiftReportProfitReport.getSaleUsedCashbackAmount();
                    // read shiftReport.profitReport.saleCashAmount
                    sahiftReportShiftReportProfitReportSaleCashAmount = sahiftReportShiftReportProfitReport.getSaleCashAmount();
                    // read shiftReport.profitReport.refundAmount
                    sahiftReportShiftReportProfitReportRefundAmount = sahiftReportShiftReportProfitReport.getRefundAmount();
                }
        }
        // Same 0x6 mask as the read block above. This pass writes only the values just taken from
        // the report.
        if ((dirtyFlags & 0x6L) != 0) {

            AmountBindingAdapters.setAmount(this.difference, sahiftReportShiftReportAccountReportDifference);
            // mboundView1 receives two calls: the status colour derived from the Pos, then the
            // shift number from the z-report id.
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setShiftStatusColor(this.mboundView1, sahiftReportShiftReportPos);
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setShiftNumber(this.mboundView1, sahiftReportShiftReportPosZReportId);
            AmountBindingAdapters.setAmount(this.mboundView10, sahiftReportShiftReportAccountReportPrevReportAmount);
            AmountBindingAdapters.setAmount(this.mboundView12, sahiftReportShiftReportAccountReportTotalIncome);
            AmountBindingAdapters.setAmount(this.mboundView14, sahiftReportShiftReportAccountReportTotalExpense);
            AmountBindingAdapters.setAmount(this.mboundView16, sahiftReportShiftReportAccountReportReportAmount);
            // mboundView2, mboundView3 and mboundView4 also take the colour from the Pos.
            // mboundView3 additionally gets its visibility from the Pos, and mboundView4 gets the
            // user name as text.
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setShiftStatusColor(this.mboundView2, sahiftReportShiftReportPos);
            AmountBindingAdapters.setAmount(this.mboundView20, sahiftReportShiftReportProfitReportProfit);
            AmountBindingAdapters.setAmount(this.mboundView22, sahiftReportShiftReportProfitReportRevenueAmount);
            AmountBindingAdapters.setAmount(this.mboundView24, sahiftReportShiftReportProfitReportSaleCashAmount);
            AmountBindingAdapters.setAmount(this.mboundView26, sahiftReportShiftReportProfitReportCashlessProfitAmount);
            AmountBindingAdapters.setAmount(this.mboundView28, sahiftReportShiftReportProfitReportSaleUsedCashbackAmount);
            // Only the visibility of mboundView3 depends on the Pos here. Its text is set once, in
            // the 0x4 block.
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setShiftStatusVisibility(this.mboundView3, sahiftReportShiftReportPos);
            AmountBindingAdapters.setAmount(this.mboundView30, sahiftReportShiftReportProfitReportSaleDebtAmount);
            AmountBindingAdapters.setAmount(this.mboundView32, sahiftReportShiftReportProfitReportRefundAmount);
            AmountBindingAdapters.setAmount(this.mboundView34, sahiftReportShiftReportAccountReportDebtPaybackAmount);
            // The sale count goes through setQuantity, while every other figure in this block goes
            // through setAmount.
            NumStringBindingAdapters.setQuantity(this.mboundView36, sahiftReportShiftReportSaleCount);
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setShiftStatusColor(this.mboundView4, sahiftReportShiftReportPos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sahiftReportShiftReportUserName);
            // Open time and report time use the same pattern, but they are formatted by two
            // different adapter classes.
            DateBindingAdapters.setDateWithFormat(this.mboundView6, "dd.MM.yyyy HH:mm", sahiftReportShiftReportPosZReportOpenTime);
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setDateWithFormat(this.mboundView8, "dd.MM.yyyy HH:mm", sahiftReportShiftReportPosZReportReportTime);
        }
        // Each LinearLayout row is shown or set to GONE by one setting flag, and the value view
        // that follows it fills it. For example, income toggles row 11 holding text 12, difference
        // toggles row 17 holding difference at slot 18, and nleft toggles row 9 holding the
        // previous report amount at 10.
        if ((dirtyFlags & 0x5L) != 0) {

            CommonBindingAdapters.visibleGone(this.mboundView11, settingIsIncome);
            CommonBindingAdapters.visibleGone(this.mboundView13, settingIsOutcome);
            CommonBindingAdapters.visibleGone(this.mboundView15, settingIsAmount);
            CommonBindingAdapters.visibleGone(this.mboundView17, settingIsDifference);
            CommonBindingAdapters.visibleGone(this.mboundView19, settingIsProfit);
            CommonBindingAdapters.visibleGone(this.mboundView21, settingIsTotalEarnings);
            CommonBindingAdapters.visibleGone(this.mboundView23, settingIsPhysicalEarnings);
            CommonBindingAdapters.visibleGone(this.mboundView25, settingIsElectEarnings);
            CommonBindingAdapters.visibleGone(this.mboundView27, settingIsSaleUsedCashback);
            CommonBindingAdapters.visibleGone(this.mboundView29, settingIsDebtSale);
            CommonBindingAdapters.visibleGone(this.mboundView31, settingIsRefunds);
            CommonBindingAdapters.visibleGone(this.mboundView33, settingIsPayDebt);
            CommonBindingAdapters.visibleGone(this.mboundView35, settingIsSaleCount);
            CommonBindingAdapters.visibleGone(this.mboundView5, settingIsOpenTime);
            CommonBindingAdapters.visibleGone(this.mboundView7, settingIsReportedTime);
            CommonBindingAdapters.visibleGone(this.mboundView9, settingIsNleft);
        }
        // No setter sets 0x4, so the text is built only on a full refresh. It is the deleted
        // string resource wrapped in square brackets, as in "[" + text + "]".
        if ((dirtyFlags & 0x4L) != 0) {
                String mboundView3JavaLangStringMboundView3AndroidTextTextViewMboundView3AndroidTextTextViewGetString = "[" +  mboundView3.getResources().getString(R.string.deleted);
                String mboundView3JavaLangStringMboundView3AndroidTextTextViewMboundView3AndroidTextTextViewGetStringMboundView3AndroidTextTextViewGetString1 = mboundView3JavaLangStringMboundView3AndroidTextTextViewMboundView3AndroidTextTextViewGetString + "]";

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangStringMboundView3AndroidTextTextViewMboundView3AndroidTextTextViewGetStringMboundView3AndroidTextTextViewGetString1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): shiftReport
        flag 2 (0x4L): null
    flag mapping end*/
}
