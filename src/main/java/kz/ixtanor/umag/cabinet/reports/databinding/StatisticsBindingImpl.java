/*
 * Shows a StatisticsDto as five texts (revenue, average check, sale count, arrival amount and
 * profit), with the money values formatted in the current Currency. setStatistics and setCurrency
 * each store their value, set a dirty bit, notify observers and request a rebind. executeBindings
 * then reads and clears the bits under the lock and rebinds only the texts that the changed inputs
 * affect. Money texts go through TextConverter.withCurrency and the sale count through
 * NumStringBindingAdapters.setQuantity. The constructor sets the full-invalidation bit 0x4, so the
 * first pass fills every view.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;

public class StatisticsBindingImpl extends StatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout sits in slot 0 and the five TextViews in slots 1 to 5; they are held here
     * because the base class declares no views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public StatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views, one for each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, since the tag was needed only to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which passes both the 0x7 and the 0x5 tests in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for BR ids that are not variables of this layout.
        boolean variableSet = true;
        if (BR.statistics == variableId) {
            setStatistics((kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((kz.pelnera.android.umag.pojos.store.Currency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which reaches every view: the four currency texts and the sale count.
     */
    public void setStatistics(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which reformats the four currency texts but leaves the sale count untouched.
     */
    public void setCurrency(@Nullable kz.pelnera.android.umag.pojos.store.Currency Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setter running during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto statistics = mStatistics;
        kz.pelnera.android.umag.pojos.store.Currency currency = mCurrency;
        java.lang.String statisticsProfitReportArrivalAmountKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0 = null;
        java.lang.String statisticsProfitReportProfitKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0 = null;
        java.math.BigDecimal statisticsAverageCheck = null;
        java.math.BigDecimal statisticsProfitReportProfit = null;
        kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport statisticsProfitReport = null;
        java.math.BigDecimal statisticsProfitReportArrivalAmount = null;
        java.math.BigDecimal statisticsProfitReportRevenueAmount = null;
        java.lang.String statisticsAverageCheckKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView2AndroidStringEmptyInt0 = null;
        java.lang.String statisticsProfitReportRevenueAmountKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0 = null;
        java.math.BigDecimal statisticsSaleCount = null;

        // Any of the three bits recomputes all four money strings, because each string depends on
        // both the statistics and the currency.
        long flag = dirtyFlags & 0x7L;
        if (flag != 0) {

                // A null statistics object or a null profit report leaves the matching amounts
                // null; withCurrency is still called with them, along with the current currency.
                if (statistics != null) {
                    // read statistics.averageCheck
                    statisticsAverageCheck = statistics.getAverageCheck();
                    // read statistics.profitReport
                    statisticsProfitReport = statistics.getProfitReport();
                }


                statisticsAverageCheckKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView2AndroidStringEmptyInt0 = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency(statisticsAverageCheck, currency);


                if (statisticsProfitReport != null) {
                    // read statistics.profitReport.profit
                    statisticsProfitReportProfit = statisticsProfitReport.getProfit();
                    // read statistics.profitReport.arrivalAmount
                    statisticsProfitReportArrivalAmount = statisticsProfitReport.getArrivalAmount();
                    // read statistics.profitReport.revenueAmount
                    statisticsProfitReportRevenueAmount = statisticsProfitReport.getRevenueAmount();
                }


                statisticsProfitReportProfitKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0 = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency(statisticsProfitReportProfit, currency);
                statisticsProfitReportArrivalAmountKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0 = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency(statisticsProfitReportArrivalAmount, currency);
                statisticsProfitReportRevenueAmountKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0 = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency(statisticsProfitReportRevenueAmount, currency);
        }
        // Example: after setCurrency alone the flags are 0x2. Then 0x2 & 0x5 is 0, so the sale
        // count, which does not use the currency, keeps its text, while 0x2 & 0x7 is nonzero, so
        // the money texts are redone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (statistics != null) {
                    // read statistics.saleCount
                    statisticsSaleCount = statistics.getSaleCount();
                }
            kz.pelnera.android.umag.binding.NumStringBindingAdapters.setQuantity(this.mboundView3, statisticsSaleCount);
        }
        // Revenue goes to slot 1, average check to slot 2, arrival amount to slot 4 and profit to
        // slot 5.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statisticsProfitReportRevenueAmountKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statisticsAverageCheckKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView2AndroidStringEmptyInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statisticsProfitReportArrivalAmountKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statisticsProfitReportProfitKotlinJavaMathBigDecimalStringCurrencyCurrencyTextViewMboundView5AndroidStringEmptyInt0);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): currency
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
