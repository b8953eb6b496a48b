/*
 * Screen for the sales-by-receipt report. It hands the shared report base two receipt list pages,
 * one for sales and one for refunds, and supplies the title, analytics tag and filter set. It also
 * runs a search action mode opened from the search menu item, where a scanned barcode is typed
 * into the query. actionMode and actionModeCallback hold that session from opening until
 * onCloseSearch clears them, and onDestroyView finishes a session that is still open.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.ui;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldImpl;
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_payment_type.FilterBySalePaymentTypeImpl;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization.FilterByFiscalizationImpl;
import kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosImpl;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonPA;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

public class SalesByReceiptFragment extends SalesByCommonFragment {

    private ActionMode actionMode;
    private SearchActionModeCallback actionModeCallback;


    public static SalesByReceiptFragment newInstance() {
        return new SalesByReceiptFragment();
    }

    @Override
    protected SalesByCommonPA salesByCommonPA() {
        // Both pages are built from the same fragment class and differ only in the tab value
        // passed to newInstance.
        return new SalesByCommonPA(this,
                SalesByReceiptListFragment.newInstance(SaleByCommonListViewModel.SALES),
                SalesByReceiptListFragment.newInstance(SaleByCommonListViewModel.REFUNDS));
    }

    @Override
    protected int getTitleResId() {
        return R.string.sales_by_check;
    }

    @Override
    protected String getAnalyticTag() {
        return ReportType.CHECK.analyticTag;
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> savedFilterParams) {
        // Filters by date, fiscalization, payment type, point of sale and custom field are added
        // in this order, and savedFilterParams is handed to the builder with them.
        return new CommonListFilterFragment.Builder(savedFilterParams)
                .addFilters(new FilterByDateViewImpl())
                .addFilters(new FilterByFiscalizationImpl())
                .addFilters(new FilterBySalePaymentTypeImpl())
                .addFilters(new FilterByPosImpl())
                .addFilters(new FilterByCustomFieldImpl())
                .build();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item starts the search mode, but the call still falls through to the parent
        // handler, so the parent's handling of the item is not skipped.
        if (item.getItemId() == R.id.search) {
            startSearchActionMode();
        }

        return super.onOptionsItemSelected(item);
    }

    private void startSearchActionMode() {
        actionModeCallback = new SearchActionModeCallback(
                this,
                getContext(),
                kz.ixtanor.umag.cabinet.operations.R.string.search_hint_sales_by_check,
                true
        );
        // The cast requires the host activity to be an AppCompatActivity. The returned mode is
        // kept so that onDestroyView can finish it.
        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
    }

    @Override
    public void onOpenBarcodeScanner() {
        launchCameraScanner();
    }

    @Override
    public void onCameraScannedResult(String result) {
        // A scan result is ignored when no search is open, because there is no callback to receive
        // it.
        if (actionModeCallback != null) actionModeCallback.typeQuery(result);
    }

    @Override
    public void onCloseSearch() {
        // Both references are dropped before the view model resets its search, so a later scan
        // finds no callback and the next search builds new ones.
        actionMode = null;
        actionModeCallback = null;

        viewModel.onResetSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
