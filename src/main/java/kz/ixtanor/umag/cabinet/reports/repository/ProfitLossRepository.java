/*
 * Requests the profit-and-loss report for the current store. After enableLoading, it turns the
 * caller's filters into a map of time values and passes a deferred service call, together with the
 * callback, to the inherited cancelableCall.
 */
package kz.ixtanor.umag.cabinet.reports.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;
import kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses.ProfitAndLossesReportDto;
import kz.ixtanor.umag.cabinet.reports.rest.services.ProfitLossService;

public class ProfitLossRepository extends StoreProviderRepository {

    private ProfitLossService apiService;

    public ProfitLossRepository(Context context) {
        super(context);
        apiService = ApiUtils
                .withClient(context)
                .create(ProfitLossService.class);
    }

    public void getProfitAndLossesReport(HashMap<String, Object> filters,
                                         RepoCallback<ProfitAndLossesReportDto> callback) {

        enableLoading();
        // Cloning first means getTimeFilters works on a shallow copy, so the caller's filter map
        // is not changed. The raw HashMap cast only narrows the Object that clone() returns.
        Map<String, Long> params = getTimeFilters((HashMap) filters.clone());
        // params is captured by the lambda and so must stay effectively final. The request and
        // storeId() are resolved only when cancelableCall invokes the lambda.
        cancelableCall(callback, () -> apiService.getProfitAndLoses(storeId(), params));
    }
}
