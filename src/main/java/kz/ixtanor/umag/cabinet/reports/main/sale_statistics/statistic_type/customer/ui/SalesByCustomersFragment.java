/*
 * Hosts the sales-by-customers report as two list fragments, one for sales and one for refunds,
 * handed to SalesByCommonPA together with this fragment. It also supplies the report's title,
 * analytics tag and filter set. Choosing the search menu item opens a search action mode, and its
 * callback and mode are kept in fields. Scanned barcodes are typed into that callback. Closing
 * search clears both fields and resets the view model's search, and pausing finishes any open
 * mode.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.ui;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldImpl;
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonPA;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

public class SalesByCustomersFragment extends SalesByCommonFragment {
    /**
     * Open search action mode, or null when no search is active; it is finished in onPause.
     */
    private ActionMode actionMode;
    private SearchActionModeCallback actionModeCallback;

    public static SalesByCustomersFragment newInstance() {
        return new SalesByCustomersFragment();
    }

    @Override
    protected SalesByCommonPA salesByCommonPA() {
        return new SalesByCommonPA(this,
                SalesByCustomersListFragment.newInstance(SaleByCommonListViewModel.SALES),
                SalesByCustomersListFragment.newInstance(SaleByCommonListViewModel.REFUNDS));
    }

    @Override
    protected int getTitleResId() {
        return R.string.sales_by_customers;
    }

    @Override
    protected String getAnalyticTag() {
        return ReportType.CUSTOMER.analyticTag;
    }

    /**
     * Filters are added in this order: date, agents limited to the customer type, then custom sale
     * fields. filterState is passed straight to the builder.
     */
    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filterState) {
        return new CommonListFilterFragment.Builder(filterState)
                .addFilters(new FilterByDateViewImpl())
                .addFilters(new FilterByAgentsImpl(Agent.AgentType.CUSTOMER))
                .addFilters(new FilterByCustomFieldImpl())
                .build();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search starts the action mode, but the item is still passed to super, so super's result
        // decides whether the event counts as handled.
        if (item.getItemId() == R.id.search) {
            startSearchActionMode();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startSearchActionMode() {
        actionModeCallback = new SearchActionModeCallback(
                this, getContext(), kz.ixtanor.umag.cabinet.operations.R.string.search_hint_sales_by_customer, true);
        // The host activity must be an AppCompatActivity, or this cast throws.
        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
    }

    @Override
    public void onOpenBarcodeScanner() {
        launchCameraScanner();
    }

    @Override
    public void onCameraScannedResult(String query) {
        // A scan result that arrives while no search is active is dropped.
        if (actionModeCallback != null) {
            actionModeCallback.typeQuery(query);
        }
    }

    @Override
    public void onCloseSearch() {
        actionMode = null;
        actionModeCallback = null;

        // Both fields are cleared first, so later scans are ignored and onPause has no mode to
        // finish.
        viewModel.onResetSearch();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
