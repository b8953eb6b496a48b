/*
 * Supplies the two fixed tabs of the supplier screen: position 0 is the product list and position
 * 1 is the agent info. getCount, getItem and getPageTitle must agree on positions, so adding a tab
 * means changing all three. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's
 * fragment is moved to the resumed state.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentInfoFragment;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.product_list.SupplierProductListFragment;

public class SupplierDetailsPA extends FragmentPagerAdapter {

    private final Context context;

    SupplierDetailsPA(FragmentManager fm, Context context) {
        super(fm,  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int pos) {
        switch (pos) {
            case 0: return SupplierProductListFragment.newInstance();
            case 1: return AgentInfoFragment.newInstance();
            default: throw new IllegalStateException("This implementation has only 2 items");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: return context.getString(R.string.supplier_details_tab_products);
            case 1: return context.getString(R.string.supplier_details_tab_info);
            // Unreachable through the pager while getCount returns 2; it only returns the class
            // name as a visible placeholder.
            default: return getClass().getCanonicalName();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
