/*
 * Loads the refunds page of the category report in batches, asking the repository for
 * OperationType.REFUND rows with the current filter. The first batch starts at offset 0, sets the
 * report total from the response sum and replaces the list. Later batches only append rows. Raw
 * rows become display rows through getFormattedSale, and getMapper returns CategoryRefundMapper to
 * the base class.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.view_models;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.mapper.CategoryRefundMapper;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.OperationType;

public class RefundsSaleByCategoryListViewModel extends SaleByCommonListViewModel {

    public RefundsSaleByCategoryListViewModel(@NonNull Application application, LiveData<Store> store) {
        super(application, store);
    }

    @Override
    protected void loadFirstBatch(int limit, HashMap<String, Object> filter) {
        repository.getCategoryReportList(0, limit, OperationType.REFUND,filter, response -> {
            // With no body the total is cleared to null and setFirstBatch is not called, so the
            // list keeps whatever it held.
            if (response.body() != null) {
                setReportTotalData(response.body().getSum());
                setFirstBatch(getFormattedSale(response.body().getData()));
            } else {
                setReportTotalData(null);
            }
        });
    }

    @Override
    protected void loadNextBatch(int offset, int limit, HashMap<String, Object> filter) {
        repository.getCategoryReportList(offset, limit, OperationType.REFUND, filter, response -> {
            // A response without a body appends nothing and leaves the total unchanged.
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
        // The refund mapper reads refund quantities and amounts, matching the REFUND operation
        // type requested above.
        return new CategoryRefundMapper();
    }
}
