/*
 * Paged list state for product refunds. Each page is requested from the repository with the REFUND
 * operation type and the current filters. The first page also sets the report totals, and later
 * pages are appended. Rows are converted for display by ProductRefundMapper.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.view_model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.mapper.ProductRefundMapper;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.OperationType;

public class RefundsSaleByProductListViewModel extends SaleByCommonListViewModel {

    public RefundsSaleByProductListViewModel(Application application, LiveData<Store> liveStore) {
        super(application, liveStore);
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        // The first page always starts at offset 0, and its request size is batchSize.
        repository.getProductReportList(0, batchSize, OperationType.REFUND, filters, responseData -> {
            // A response with no body clears the totals and leaves the list rows as they are.
            if (responseData.body() != null) {
                // Totals are set before the first rows are shown.
                setReportTotalData(responseData.body().getSum());
                setFirstBatch(getFormattedSale(responseData.body().getData()));
            } else setReportTotalData(null);
        });
    }

    @Override
    protected void loadNextBatch(int batchOffset, int batchSize, HashMap<String, Object> filters) {
        // Later pages ask for batchSize rows starting at batchOffset. A response with no body adds
        // nothing.
        repository.getProductReportList(batchOffset, batchSize, OperationType.REFUND, filters, responseData -> {
            if (responseData.body() != null)
                addBatch(getFormattedSale(responseData.body().getData()));
        });
    }

    @Override
    protected SalesByCommonListModel getModelInstance() {
        return new SalesByCommonListModel();
    }

    @Override
    protected ListMapper getMapper() {
        // Refund items take their quantity, sum and cost from the refund fields.
        return new ProductRefundMapper();
    }
}
