/*
 * Loads the cancelled products for the shift's account and pushes the response into the model. The
 * date range starts at the previous Z report's time, or at the shift's open time, and ends at this
 * Z report's time. The constructor starts the load at once. The list is not paginated:
 * loadFirstBatch fetches everything, and loadNextBatch does nothing.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.cancelled;

import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabViewModel;
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository;

public class CancelledProductsListViewModel extends BaseShiftReportTabViewModel<CancelledProductsListModel> {

    public CancelledProductsListViewModel(Application application, Bundle bundle) {
        super(application, bundle);
        // The base constructor has already read the bundle, so the account id and dates are
        // available here.
        loadCancelledProducts();
    }

    @Override
    protected CancelledProductsListModel getModelInstance() {
        return new CancelledProductsListModel();
    }


    /*
     * *********************************************************************************************
     * Loading
     * *********************************************************************************************
     * */

    void loadCancelledProducts() {
        // batchSize and the filters are passed on but not used by the override below.
        loadFirstBatch(batchSize, getFilters());
    }


    /*
     * *********************************************************************************************
     * Getters
     * *********************************************************************************************
     * */

    ShiftReportRepository getRepositoryInstance() {
        return repository;
    }

    /*
     * *********************************************************************************************
     * Overridden Methods
     * *********************************************************************************************
     * */

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        Long accountId = getAccountId();
        // With no shift report, this asks for account -1, with both dates set to the current time.
        repository.getCancelledProductList(
                accountId,
                getFromDate(),
                getToDate(),
                response -> model.setCancelledProductList(response.body())
        );
    }

    @Override
    protected void loadNextBatch(int offset, int limit, HashMap<String, Object> filters) {
        // This list is not paginated
    }
}
