/*
 * Supplies a ViewPager2 with two pages, billing info at position 0 and transaction history at
 * position 1, building a fresh fragment from its newInstance factory whenever a position is
 * requested.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_history.TransactionsHistoryFragment
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.BillingInfoFragment

class BillingPA(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        const val BILLING_INFO = 0
        const val TRANSACTION_HISTORY = 1
    }

    /**
     * Must stay equal to the number of companion positions, because any other position makes
     * createFragment throw.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            BILLING_INFO -> BillingInfoFragment.newInstance()
            TRANSACTION_HISTORY -> TransactionsHistoryFragment.newInstance()
            else -> throw IllegalStateException("There are two items in adapter")
        }
}
