/*
 * Hosts the sales-by-suppliers screen: two list tabs, one for sales and one for refunds, plus a
 * filter sheet and a search action mode. Opening search from the menu starts a support action
 * mode, and scanner results are typed into it. Closing search clears the mode, clears its callback
 * and resets the view model's search. The actionMode and actionModeCallback fields are set
 * together when search starts and cleared together when it closes. Destroying the view finishes
 * any action mode still open.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.ui;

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

public class SalesBySuppliersFragment extends SalesByCommonFragment {

    private ActionMode actionMode;
    private SearchActionModeCallback actionModeCallback;

    public static SalesBySuppliersFragment newInstance() {
        return new SalesBySuppliersFragment();
    }

    @Override
    protected SalesByCommonPA salesByCommonPA() {
        // The sales tab comes first and the refunds tab second.
        // SalesBySuppliersListFragment.getViewModel only handles 1 and 2, so these constants must
        // match those cases or that tab gets a null view model.
        return new SalesByCommonPA(
                this,
                SalesBySuppliersListFragment.newInstance(SaleByCommonListViewModel.SALES),
                SalesBySuppliersListFragment.newInstance(SaleByCommonListViewModel.REFUNDS)
        );
    }

    @Override
    protected int getTitleResId() {
        return R.string.sales_by_suppliers;
    }

    @Override
    protected String getAnalyticTag() {
        return ReportType.SUPPLIER.analyticTag;
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> initialFilters) {
        // Filters cover date, supplier-type agents and custom sale fields, and they start from the
        // given initial filters.
        return new CommonListFilterFragment
                .Builder(initialFilters)
                .addFilters(new FilterByDateViewImpl())
                .addFilters(new FilterByAgentsImpl(Agent.AgentType.SUPPLIER))
                .addFilters(new FilterByCustomFieldImpl())
                .build();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Search starts the action mode but still falls through to super, so the parent also sees
        // the item.
        if (item.getItemId() == R.id.search) {
            startSearchActionMode();
        }

        return super.onOptionsItemSelected(item);
    }

    private void startSearchActionMode() {
        // The callback gets this fragment as its listener, which receives onOpenBarcodeScanner,
        // onCameraScannedResult and onCloseSearch.
        actionModeCallback = new SearchActionModeCallback(this,
                getContext(),
                kz.ixtanor.umag.cabinet.operations.R.string.search_hint_sales_by_supplier,
                true);
        // The cast assumes the host activity is an AppCompatActivity.
        actionMode = ((AppCompatActivity) getActivity())
                .startSupportActionMode(actionModeCallback);
    }

    @Override
    public void onOpenBarcodeScanner() {
        launchCameraScanner();
    }

    @Override
    public void onCameraScannedResult(String searchQuery) {
        // A scan result that arrives after search was closed is dropped, since the callback is
        // null then.
        if (actionModeCallback != null) {
            actionModeCallback.typeQuery(searchQuery);
        }
    }

    @Override
    public void onCloseSearch() {
        // Both fields are cleared so a later scan result or onDestroyView does not reach a closed
        // mode.
        actionMode = null;
        actionModeCallback = null;

        viewModel.onResetSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Finishing here closes a search that is still open when the view is torn down.
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
