/*
 * Loads the refund side of the customer report page by page from the repository and turns each
 * page into list entries with CustomerRefundMapper. The first page, at offset 0, also sets the
 * report totals, while later pages only append rows. Both requests pass the caller's filter map
 * and the REFUND operation type.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.view_model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.mapper.CustomerRefundMapper;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.OperationType;

public class RefundsSaleByCustomersListViewModel extends SaleByCommonListViewModel {

    public RefundsSaleByCustomersListViewModel(Application application, LiveData<Store> store) {
        super(application, store);
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filter) {
        repository.getCustomerReportList(
                0,
                batchSize,
                OperationType.REFUND,
                filter,
                response -> {
                    // With no body, the totals are set to null and setFirstBatch is not called.
                    if (response.body() != null) {
                        setReportTotalData(response.body().getSum());
                        setFirstBatch(getFormattedSale(response.body().getData()));
                    } else {
                        setReportTotalData(null);
                    }
                });
    }

    @Override
    protected void loadNextBatch(int offset, int batchSize, HashMap<String, Object> filter) {
        repository.getCustomerReportList(
                offset,
                batchSize,
                OperationType.REFUND,
                filter,
                response -> {
                    // A page with no body is skipped: neither addBatch nor the totals are touched.
                    if (response.body() != null) {
                        addBatch(getFormattedSale(response.body().getData()));
                    }
                });
    }

    @Override
    protected SalesByCommonListModel getModelInstance() {
        return new SalesByCommonListModel();
    }

    @Override
    protected ListMapper getMapper() {
        // The retail buyer label is resolved from the application context each time a mapper is
        // made, and it becomes the title for rows with no category name.
        return new CustomerRefundMapper(appContext.getString(R.string.label_retail_buyer));
    }
}
