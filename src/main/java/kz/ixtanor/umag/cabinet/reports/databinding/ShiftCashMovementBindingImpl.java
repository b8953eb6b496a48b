/*
 * Binds a shift's cash-movement card from three variables: a card amount, a ProfitReport and an
 * AccountReport. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears those bits under the object lock and updates only the views whose mask
 * overlaps the copy, passing each amount to AmountBindingAdapters.setColoredAmount. Two of the
 * shown values are derived rather than read as is: supply is shown net of supply refunds, and
 * total expense is shown with its sign flipped.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ShiftCashMovementBindingImpl extends ShiftCashMovementBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the label views and the guideline to bindings slots 17 to 34, so mapBindings
     * can find them by id; slots 0 to 16, the root card and the bound amount views, are not listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_transactions, 17);
        sViewsWithIds.put(R.id.label_prev_report_amount, 18);
        sViewsWithIds.put(R.id.label_total_income, 19);
        sViewsWithIds.put(R.id.label_sale_cash_amount, 20);
        sViewsWithIds.put(R.id.label_sale_card_amount, 21);
        sViewsWithIds.put(R.id.label_debt_payback_amount, 22);
        sViewsWithIds.put(R.id.label_investment, 23);
        sViewsWithIds.put(R.id.label_cash_move_to_amount, 24);
        sViewsWithIds.put(R.id.label_total_expense, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.label_supply_amount, 27);
        sViewsWithIds.put(R.id.label_refund_amount, 28);
        sViewsWithIds.put(R.id.label_expense, 29);
        sViewsWithIds.put(R.id.label_dividend, 30);
        sViewsWithIds.put(R.id.label_cash_move_from_amount, 31);
        sViewsWithIds.put(R.id.label_report_amount, 32);
        sViewsWithIds.put(R.id.label_expected_amount, 33);
        sViewsWithIds.put(R.id.label_difference, 34);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ShiftCashMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array: the root card at slot 0 plus the slots 1 to 34
        // that the constructor below casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ShiftCashMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this binding registers no LiveData or observable fields. The
        // bindings slots are cast in the superclass constructor's parameter order, so each slot
        // index must stay paired with its position in this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root card and on every view that carries a bound amount once
        // mapBindings has located them, leaving those tags null.
        this.cashMoveFromAmount.setTag(null);
        this.cashMoveToAmount.setTag(null);
        this.debtPaybackAmount.setTag(null);
        this.difference.setTag(null);
        this.dividend.setTag(null);
        this.expectedAmount.setTag(null);
        this.expense.setTag(null);
        this.investment.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.prevReportAmount.setTag(null);
        this.refundAmount.setTag(null);
        this.reportAmount.setTag(null);
        this.saleCardAmount.setTag(null);
        this.saleCashAmount.setTag(null);
        this.supplyAmount.setTag(null);
        this.totalExpense.setTag(null);
        this.totalIncome.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Schedules the first full bind; without it the amount views would stay blank until some
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which is part of every mask in executeBindings (0x9, 0xa, 0xc),
                // so the next pass refreshes every view; for example 0x8 & 0xc = 0x8, which is
                // non-zero. Assigning rather than OR-ing drops other pending bits, which the full
                // refresh covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare and leaves state untouched;
        // a known id paired with an object of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((java.math.BigDecimal) variable);
        }
        else if (BR.profitReport == variableId) {
            setProfitReport((kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport) variable);
        }
        else if (BR.accountReport == variableId) {
            setAccountReport((kz.ixtanor.umag.cabinet.reports.pojo.AccountReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable java.math.BigDecimal Card) {
        // Bit 0 appears only in the 0x9 mask, so a new card amount re-binds just the
        // saleCardAmount view.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners on this binding see the new variable; requestRebind then
        // schedules the pass that runs executeBindings.
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setProfitReport(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport ProfitReport) {
        // Bit 1 appears in the 0xa mask, which re-binds only saleCashAmount, the one value read
        // from the ProfitReport.
        this.mProfitReport = ProfitReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profitReport);
        super.requestRebind();
    }
    @Override
    public void setAccountReport(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.AccountReport AccountReport) {
        // Bit 2 appears in the 0xc mask, which re-reads every AccountReport getter and refreshes
        // the fourteen views bound to them.
        this.mAccountReport = AccountReport;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountReport);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no field was registered and no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal card = mCard;
        kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport profitReport = mProfitReport;
        // Every value starts as null, so when a report variable is null its views are passed null
        // amounts.
        java.math.BigDecimal saleCashAmountProfitReport = null;
        kz.ixtanor.umag.cabinet.reports.pojo.AccountReport accountReport = mAccountReport;
        java.math.BigDecimal cashMoveToAmountAccountReport = null;
        java.math.BigDecimal cashMoveFromAmountAccountReport = null;
        java.math.BigDecimal totalIncomeAccountReport = null;
        java.math.BigDecimal dividendAccountReport = null;
        java.math.BigDecimal expectedAmountAccountReport = null;
        java.math.BigDecimal totalExpenseAccountReport = null;
        java.math.BigDecimal expenseAccountReport = null;
        java.math.BigDecimal investmentAccountReport = null;
        java.math.BigDecimal refundAmountAccountReport = null;
        java.math.BigDecimal prevReportAmountAccountReport = null;
        java.math.BigDecimal reportAmountAccountReport = null;
        java.math.BigDecimal totalExpenseAccountReportNegate = null;
        java.math.BigDecimal differenceAccountReport = null;
        java.math.BigDecimal debtPaybackAmountAccountReport = null;
        java.math.BigDecimal supplyAmountAccountReport = null;
        java.math.BigDecimal supplyRefundAmountAccountReport = null;
        java.math.BigDecimal supplyDifference = null;

        // 0xa is profitReport's bit 1 plus the invalidate-all bit 3.
        if ((dirtyFlags & 0xaL) != 0) {


                if (profitReport != null) {
                    // read profitReport.saleCashAmount
                    saleCashAmountProfitReport = profitReport.getSaleCashAmount();
                }
        }
        // 0xc is accountReport's bit 2 plus the invalidate-all bit 3.
        if ((dirtyFlags & 0xcL) != 0) {


                if (accountReport != null) {
                    // read accountReport.supplyRefundAmount
                    supplyRefundAmountAccountReport = accountReport.getSupplyRefundAmount();
                    // read accountReport.supplyAmount
                    supplyAmountAccountReport = accountReport.getSupplyAmount();
                    // read accountReport.cashMoveToAmount
                    cashMoveToAmountAccountReport = accountReport.getCashMoveToAmount();
                    // read accountReport.dividend
                    dividendAccountReport = accountReport.getDividend();
                    // read accountReport.refundAmount
                    refundAmountAccountReport = accountReport.getRefundAmount();
                    // read accountReport.totalExpense
                    totalExpenseAccountReport = accountReport.getTotalExpense();
                    // read accountReport.difference
                    differenceAccountReport = accountReport.getDifference();
                    // read accountReport.expectedAmount
                    expectedAmountAccountReport = accountReport.getExpectedAmount();
                    // read accountReport.prevReportAmount
                    prevReportAmountAccountReport = accountReport.getPrevReportAmount();
                    // read accountReport.totalIncome
                    totalIncomeAccountReport = accountReport.getTotalIncome();
                    // read accountReport.expense
                    expenseAccountReport = accountReport.getExpense();
                    // read accountReport.investment
                    investmentAccountReport = accountReport.getInvestment();
                    // read accountReport.debtPaybackAmount
                    debtPaybackAmountAccountReport = accountReport.getDebtPaybackAmount();
                    // read accountReport.cashMoveFromAmount
                    cashMoveFromAmountAccountReport = accountReport.getCashMoveFromAmount();
                    // read accountReport.reportAmount
                    reportAmountAccountReport = accountReport.getReportAmount();
                }


                // Supply is shown net of refunds: with supplyAmount 1000 and supplyRefundAmount
                // 150, the supplyAmount view gets 850. When supplyAmount is null, the view gets
                // null.
                if (supplyAmountAccountReport != null) {
                    // read accountReport.supplyAmount.subtract(accountReport.supplyRefundAmount)
                    supplyDifference = supplyAmountAccountReport.subtract(supplyRefundAmountAccountReport);
                }
                // Total expense is displayed with its sign flipped: a totalExpense of 500 is bound
                // as -500, and null stays null.
                if (totalExpenseAccountReport != null) {
                    // read accountReport.totalExpense.negate()
                    totalExpenseAccountReportNegate = totalExpenseAccountReport.negate();
                }
        }
        // Uses the same mask as the read block above, so views are written only in a pass where
        // their values were just read. The supplyAmount and totalExpense views receive the derived
        // values, not the raw getter results.
        if ((dirtyFlags & 0xcL) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.cashMoveFromAmount, cashMoveFromAmountAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.cashMoveToAmount, cashMoveToAmountAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.debtPaybackAmount, debtPaybackAmountAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.difference, differenceAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.dividend, dividendAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.expectedAmount, expectedAmountAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.expense, expenseAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.investment, investmentAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.prevReportAmount, prevReportAmountAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.refundAmount, refundAmountAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.reportAmount, reportAmountAccountReport);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.supplyAmount, supplyDifference);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.totalExpense, totalExpenseAccountReportNegate);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.totalIncome, totalIncomeAccountReport);
        }
        // 0x9 is card's bit 0 plus invalidate-all. saleCardAmount is fed from the separate card
        // variable, not from either report.
        if ((dirtyFlags & 0x9L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.saleCardAmount, card);
        }
        // Writes the value read under the same 0xa mask earlier in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.saleCashAmount, saleCashAmountProfitReport);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): profitReport
        flag 2 (0x4L): accountReport
        flag 3 (0x8L): null
    flag mapping end*/
}
