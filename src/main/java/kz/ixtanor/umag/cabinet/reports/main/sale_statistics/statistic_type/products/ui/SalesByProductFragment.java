/*
 * Hosts the product sales-statistics screen as two tabs, sales and refunds, each a
 * SalesByProductListFragment. It also provides a search action mode and a filter sheet. Picking
 * the search menu item starts the action mode. Its callback reports back through this fragment: a
 * scanner request opens the camera, scanned text is typed into the search query, and closing the
 * search drops both references and resets search in the view model. If the action mode is still
 * open when the view is destroyed, it is finished.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.ui;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category.FilterByProductCategoryImpl;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldImpl;
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosImpl;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonPA;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

public class SalesByProductFragment extends SalesByCommonFragment implements
        SearchActionModeCallback.OnSearchActionModeCallback {

    /**
     * Holds the running search action mode, or null when no search is open, so that onDestroyView
     * can finish it.
     */
    private ActionMode actionMode;
    /**
     * Callback of the running search, used to type scanned text into the query; it is null outside
     * a search.
     */
    private SearchActionModeCallback actionModeCallback;

    public static SalesByProductFragment newInstance() {
        return new SalesByProductFragment();
    }

    @Override
    protected SalesByCommonPA salesByCommonPA() {
        // The first page passed is the sales tab and the second is the refunds tab, created from
        // the SALES and REFUNDS constants.
        return new SalesByCommonPA(
                this,
                SalesByProductListFragment.newInstance(SaleByCommonListViewModel.SALES),
                SalesByProductListFragment.newInstance(SaleByCommonListViewModel.REFUNDS)
        );
    }

    @Override
    protected int getTitleResId() {
        return R.string.sales_by_product;
    }

    @Override
    protected String getAnalyticTag() {
        return ReportType.PRODUCT.analyticTag;
    }

    private void startSearchActionMode() {
        // The fragment passes itself as the listener, so scanner and close events return to the
        // overrides below.
        actionModeCallback = new SearchActionModeCallback(this, requireContext(), R.string.search_hint_sales_by_product, true);
        // Assumes the host activity is an AppCompatActivity; otherwise the cast throws.
        actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(actionModeCallback);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens the action mode, and the event is still passed to the superclass
        // for any handling it does.
        if (item.getItemId() == R.id.search) {
            startSearchActionMode();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOpenBarcodeScanner() {
        launchCameraScanner();
    }

    @Override
    public void onCameraScannedResult(String text) {
        // A scan that arrives after the search has closed is ignored, because the callback is then
        // null.
        if (actionModeCallback != null) actionModeCallback.typeQuery(text);
    }

    @Override
    public void onCloseSearch() {
        // Clearing both references stops onDestroyView from finishing a mode that has already
        // ended.
        actionMode = null;
        actionModeCallback = null;
        viewModel.onResetSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends an open search so that the action mode does not outlive the view.
        if (actionMode != null) actionMode.finish();
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // Filters are added in this order: date, product, product category, supplier agent, point
        // of sale, user and custom field. The builder starts from the filters already chosen.
        return new CommonListFilterFragment.Builder(filters)
                .addFilters(new FilterByDateViewImpl())
                .addFilters(new FilterByProductImpl())
                .addFilters(new FilterByProductCategoryImpl())
                .addFilters(new FilterByAgentsImpl(Agent.AgentType.SUPPLIER))
                .addFilters(new FilterByPosImpl())
                .addFilters(new FilterByUserImpl(true))
                .addFilters(new FilterByCustomFieldImpl())
                .build();
    }
}
