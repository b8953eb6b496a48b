/*
 * Maps seven pager positions to the shift report tab fragments and their titles, passing the same
 * ShiftReport to each fragment factory. Position 0 is the review tab, followed by sales, refunds,
 * purchases, transactions, debts and cancelled products. getItem, getPageTitle and PAGE_COUNT have
 * to agree for each position. As a state pager adapter, it may destroy pages that are off screen
 * and keep only their saved state.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.reports.management.shift.cancelled.CancelledProductsListFragment;
import kz.ixtanor.umag.cabinet.reports.management.shift.debts.DebtsListFragment;
import kz.ixtanor.umag.cabinet.reports.management.shift.purchases.PurchasesListFragment;
import kz.ixtanor.umag.cabinet.reports.management.shift.refunds.RefundsListFragment;
import kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewFragment;
import kz.ixtanor.umag.cabinet.reports.management.shift.sales.SalesListFragment;
import kz.ixtanor.umag.cabinet.reports.management.shift.transactions.TransactionsListFragment;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class ShiftReportTabsPA extends FragmentStatePagerAdapter {

    /**
     * Must equal the number of cases in both switches. For example, raising it to 8 without adding
     * a case would give an empty Fragment with the review title.
     */
    private final int PAGE_COUNT = 7;
    private final Context context;
    private final ShiftReport shiftReport;

    public ShiftReportTabsPA(Context context, FragmentManager fragmentManager, ShiftReport shiftReport) {
        // With this behavior, only the page on screen is resumed; neighbouring pages stay at a
        // lower lifecycle state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.shiftReport = shiftReport;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Each factory puts the report into its fragment's arguments, so the page can be
                // rebuilt from its own state.
                return ShiftReviewFragment.newInstance(shiftReport);
            case 1:
                return SalesListFragment.newInstance(shiftReport);
            case 2:
                return RefundsListFragment.newInstance(shiftReport);
            case 3:
                return PurchasesListFragment.newInstance(shiftReport);
            case 4:
                return TransactionsListFragment.newInstance(shiftReport);
            case 5:
                return DebtsListFragment.newInstance(shiftReport);
            case 6:
                return CancelledProductsListFragment.newInstance(shiftReport);
        }

        // Reached only for positions outside 0 to 6, which the pager does not request while
        // getCount returns 7.
        return new Fragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }


    /**
     * @return titles for each State Tabs
     * @see ShiftReportTabsPA {@link ShiftReportTabsPA} is implementation of {@link FragmentStatePagerAdapter}
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Unknown positions fall back to the review title.
        int state = R.string.title_shift_review;

        switch (position) {
            case 0:
                state = R.string.title_shift_review;
                break;
            case 1:
                state = R.string.title_shift_sales;
                break;
            case 2:
                state = R.string.title_shift_refund;
                break;
            case 3:
                state = R.string.title_shift_purchases;
                break;
            case 4:
                state = R.string.title_shift_transactions;
                break;
            case 5:
                state = R.string.title_shift_debts;
                break;
            case 6:
                state = R.string.title_shift_cancelled_products;
                break;
        }

        // The Context passed to the constructor is used to turn the resource id into text.
        return context.getString(state);
    }
}
