/*
 * Loads a page of cancelled products for the current store, passing paging, date filters and the
 * remaining filter entries to the REST service.
 */
package kz.ixtanor.umag.cabinet.operations.repository;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProductsList;
import kz.ixtanor.umag.cabinet.operations.services.rest.CancelledProductsService;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;

public class CancelledProductsRepository extends StoreProviderRepository {

    private final CancelledProductsService cancelledProductsApi;

    public CancelledProductsRepository(Context context) {
        super(context);
        cancelledProductsApi = ApiUtils.withClient(context).create(CancelledProductsService.class);
    }

    public void getCancelledProducts(int limit, int offset, HashMap<String, Object> filters, RepoCallback<CancelledProductsList> callback) {
        enableLoading();
        // Works on a shallow copy so that any entries removed while extracting date filters do not
        // alter the caller's map; the values themselves stay shared.
        HashMap<String, Object> cancelledProductsFiltersMap = (HashMap<String, Object>) filters.clone();
        Map<String, Date> timeFilters = getDateFilters(cancelledProductsFiltersMap);
        // The service call takes offset before limit, the reverse of this method's parameter
        // order.
        cancelableCall(callback, () -> cancelledProductsApi.getCancelledProducts(storeId(), offset, limit, timeFilters, cancelledProductsFiltersMap));
    }
}
