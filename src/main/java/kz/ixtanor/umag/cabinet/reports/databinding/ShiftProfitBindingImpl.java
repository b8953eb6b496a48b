/*
 * Fills the shift_profit views from a ProfitReport and a separate card amount, using dirty-flag
 * bits so that only what changed is redone. setCard and setProfitReport each store their value,
 * set their own bit, notify observers and request a rebind. executeBindings later takes and clears
 * the bits under the instance lock and pushes the values through AmountBindingAdapters. The
 * constructor maps the layout's views into a 25-slot array, passes them by position to
 * ShiftProfitBinding and calls invalidateAll, so the first pass binds everything.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ShiftProfitBindingImpl extends ShiftProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_profits, 11);
        sViewsWithIds.put(R.id.label_revenue, 12);
        sViewsWithIds.put(R.id.label_cash, 13);
        sViewsWithIds.put(R.id.label_card, 14);
        sViewsWithIds.put(R.id.expand_button, 15);
        sViewsWithIds.put(R.id.expandable_layout, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.label_bonus, 18);
        sViewsWithIds.put(R.id.label_debt, 19);
        sViewsWithIds.put(R.id.label_refund, 20);
        sViewsWithIds.put(R.id.label_arrival_amount, 21);
        sViewsWithIds.put(R.id.label_sale_arrival_amount, 22);
        sViewsWithIds.put(R.id.label_refund_arrival_amount, 23);
        sViewsWithIds.put(R.id.label_profit, 24);
    }
    /**
     * The root CardView, from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ShiftProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 25-entry array indexed by the slots of the
        // static map and by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ShiftProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type at its position: for example, slot 7 becomes
        // arrivalAmount and slot 1 becomes revenue. Any change to the layout's slots or to the
        // base constructor's order means these indices must change with it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the views that receive values, since those tags were needed
        // only to find the views during mapping.
        this.arrivalAmount.setTag(null);
        this.bonus.setTag(null);
        this.card.setTag(null);
        this.cash.setTag(null);
        this.debt.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.profit.setTag(null);
        this.refund.setTag(null);
        this.refundArrivalAmount.setTag(null);
        this.revenue.setTag(null);
        this.saleArrivalAmount.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: the single 0x4 bit already falls
                // in both the 0x6 and the 0x5 masks, so every section of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags, including right after construction
        // because of the invalidateAll call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable chosen by its BR id. It returns false, and changes nothing, for ids this
     * layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((java.math.BigDecimal) variable);
        }
        else if (BR.profitReport == variableId) {
            setProfitReport((kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next executeBindings redraws the card view and leaves the report
     * views alone.
     */
    public void setCard(@Nullable java.math.BigDecimal Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2; the next pass rereads all nine report amounts even if only one of them
     * changed.
     */
    public void setProfitReport(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport ProfitReport) {
        this.mProfitReport = ProfitReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profitReport);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags inside the lock, so a setter called during this pass sets
        // fresh bits and gets a later pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal card = mCard;
        kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport profitReport = mProfitReport;
        java.math.BigDecimal saleDebtAmount = null;
        java.math.BigDecimal arrivalAmount = null;
        java.math.BigDecimal saleArrivalAmount = null;
        java.math.BigDecimal refundArrivalAmount = null;
        java.math.BigDecimal refundAmount = null;
        java.math.BigDecimal saleCashAmount = null;
        java.math.BigDecimal saleUsedCashbackAmount = null;
        java.math.BigDecimal revenueAmount = null;
        java.math.BigDecimal profit = null;

        // Example: after setCard alone the flags are 0x1. Then 0x1 & 0x6 is 0, so the report views
        // are skipped, while 0x1 & 0x5 is nonzero, so the card view is redrawn. After
        // invalidateAll (0x4) both tests pass.
        long flag = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null report every amount stays null, and the adapters below are still
                // called with those nulls instead of being skipped.
                if (profitReport != null) {
                    refundArrivalAmount = profitReport.getRefundArrivalAmount();
                    saleDebtAmount = profitReport.getSaleDebtAmount();
                    arrivalAmount = profitReport.getArrivalAmount();
                    saleArrivalAmount = profitReport.getSaleArrivalAmount();
                    saleCashAmount = profitReport.getSaleCashAmount();
                    revenueAmount = profitReport.getRevenueAmount();
                    saleUsedCashbackAmount = profitReport.getSaleUsedCashbackAmount();
                    profit = profitReport.getProfit();
                    refundAmount = profitReport.getRefundAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.arrivalAmount, arrivalAmount);
            // The bonus view uses a different adapter from all the other amounts.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setСashBackAmount(this.bonus, saleUsedCashbackAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.cash, saleCashAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.debt, saleDebtAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.profit, profit);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.refund, refundAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.refundArrivalAmount, refundArrivalAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.revenue, revenueAmount);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.saleArrivalAmount, saleArrivalAmount);
        }
        if (flag != 0) {

            // The card view is fed only from mCard, never from the report.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setColoredAmount(this.card, card);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): profitReport
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
