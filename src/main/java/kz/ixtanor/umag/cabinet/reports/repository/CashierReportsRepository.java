/*
 * Loads cashier reports for the current store. The caller passes its filter map and a callback.
 * The method keeps only the date filters and hands a deferred service call, together with the
 * callback, to the inherited cancelableCall.
 */
package kz.ixtanor.umag.cabinet.reports.repository;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;
import kz.ixtanor.umag.cabinet.reports.pojo.CashierReport;
import kz.ixtanor.umag.cabinet.reports.rest.services.CashierReportsService;

public class CashierReportsRepository extends StoreProviderRepository {

    /**
     * Created once in the constructor from ApiUtils.withClient(context), so every load reuses the
     * same service instance.
     */
    private CashierReportsService service;

    public CashierReportsRepository(Context context) {
        super(context);

        service = ApiUtils
                .withClient(context)
                .create(CashierReportsService.class);
    }

    public void loadCashReports(HashMap<String, Object> filters,
                                RepoCallback<List<CashierReport>> callback) {

        enableLoading();
        // filters.clone() makes a shallow HashMap copy. Whatever getDateFilters removes or adds
        // changes only the copy, and the caller's map keeps its keys for later loads.
        Map<String, Date> dateFilters = getDateFilters(((Map) filters.clone()));
        // The lambda defers the request, so storeId() is read only when cancelableCall runs it,
        // not when this method is entered.
        cancelableCall(callback, () -> service.getCashierReports(storeId(), dateFilters));
    }
}
