/*
 * Loads the supplier statistics list for refund operations page by page, using the repository
 * inherited from SaleByCommonListViewModel. The base class decides when loadFirstBatch and
 * loadNextBatch run. Each one asks getSupplierReportList for OperationType.REFUND with the given
 * bounds and filters, then passes the rows through getFormattedSale. getMapper supplies a
 * SupplierRefundMapper, and getModelInstance supplies a plain SalesByCommonListModel.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.view_model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.mapper.SupplierRefundMapper;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.OperationType;

public class RefundsSaleBySuppliersListViewModel extends SaleByCommonListViewModel {
    public RefundsSaleBySuppliersListViewModel(Application application, LiveData<Store> currentStoreLD) {
        super(application, currentStoreLD);
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        // The first page always starts at offset 0. Its response also carries the report sum,
        // which is set as the total before the formatted rows replace the list.
        repository.getSupplierReportList(0,
                batchSize,
                OperationType.REFUND,
                filters,
                responseListResponse -> {
                    if (responseListResponse.body() != null) {
                        setReportTotalData(responseListResponse.body().getSum());
                        setFirstBatch(getFormattedSale(responseListResponse.body().getData()));
                    } else {
                        // With no body, the total is cleared to null and setFirstBatch is not
                        // called, so the list keeps whatever it held before.
                        setReportTotalData(null);
                    }
                });
    }

    @Override
    protected void loadNextBatch(int offset, int batchSize, HashMap<String, Object> filters) {
        repository.getSupplierReportList(offset,
                batchSize,
                OperationType.REFUND,
                filters,
                responseListResponse -> {
                    // A later page with no body is dropped silently. Rows already shown stay, and
                    // the total is left alone because only the first page sets it.
                    if (responseListResponse.body() != null) {
                        addBatch(getFormattedSale(responseListResponse.body().getData()));
                    }
                });

    }

    @Override
    protected SalesByCommonListModel getModelInstance() {
        return new SalesByCommonListModel();
    }

    @Override
    protected ListMapper getMapper() {
        return new SupplierRefundMapper();
    }
}
