/*
 * Loads refund receipts page by page from the repository and hands them to the shared list view
 * model. The first page also fills the report totals and the cheque total, and each later page is
 * appended through addBatch. The totals take only the refund amount and the payment amount from
 * the response; every other figure is zero. getTotalSums reads the stored totals back and builds
 * the summary the screen shows. Rows are formatted through getFormattedSale, and getMapper
 * supplies a ReceiptRefundMapper.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.view_model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.pelnera.android.umag.pojos.ReportTotalData;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds.RefundStatisticsDto;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.mapper.ReceiptRefundMapper;

public class RefundsSaleByReceiptListViewModel extends SaleByCommonListViewModel {

    public RefundsSaleByReceiptListViewModel(Application application, LiveData<Store> storeContainer) {
        super(application, storeContainer);
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> initialFilters) {
        // The first page always starts at offset 0, and the caller gives the page size.
        repository.getRefundReceiptReportList(0, batchSize, initialFilters, response -> {

            RefundStatisticsDto dto = response.body();

            // If the body is null, nothing is set, so the totals and the list keep their earlier
            // values.
            if (response.body() != null) {
                //Устанавливаем общую сумму позиций
                setReportTotalData(new ReportTotalData(
                        BigDecimal.ZERO,
                        dto.getRefundAmount(),
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        0,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        dto.getPaymentAmount(),
                        BigDecimal.ZERO)
                );
                // The totals are set before the first batch, so they are already in place when the
                // rows arrive.
                setChequeTotalData(response.body()); //Устанавливаем общую сумму чеков
                setFirstBatch(getFormattedSale(response.body().getRefunds())); //Устанавливаем первую порцию данных
            }
        });
    }

    @Override
    protected void loadNextBatch(int fromItem, int batchSize, HashMap<String, Object> additionalFilters) {
        // fromItem is the offset of the first row to fetch, and the new rows are appended only
        // when a body comes back.
        repository.getRefundReceiptReportList(fromItem, batchSize, additionalFilters, response -> {
            if(response.body() != null){
                addBatch(getFormattedSale(response.body().getRefunds())); //Добавляем последующие порции данных
            }
        });
    }

    protected void setChequeTotalData(RefundStatisticsDto response) {
        // This holds the refund amount, the same value passed as the second total above.
        model.chequeTotalData.setValue(response.getRefundAmount()); //Общая сумма чеков
    }

    @Override
    public ArrayList<TotalSumItem> getTotalSums() {
        ArrayList<TotalSumItem> totalSums = new ArrayList<>();

        TotalSumItem totalSumEmpty = new TotalSumItem(R.string.empty, BigDecimal.ZERO, "");
        totalSumEmpty.setEmpty(true); //если empty, значит не будет показывать TextView с текстом

        // This reads the totals stored by loadFirstBatch.
        ReportTotalData reportTotalData = model.reportTotalData.getValue();

        // + на сумму возвратов
        TotalSumItem totalSumItem = new TotalSumItem(R.string.refund_arrival_amount, reportTotalData.getRefundArrivalAmount(), TextConverter.currencySymbol());
        // The list holds a single entry, the refund arrival amount with the currency symbol.
        totalSums.add(totalSumItem);

        return totalSums;
    }

    @Override
    protected SalesByCommonListModel getModelInstance() {
        // Each call returns a new model instance.
        return new SalesByCommonListModel();
    }

    @Override
    protected ListMapper getMapper() {
        // Each call returns a new mapper for refund receipt rows.
        return new ReceiptRefundMapper();
    }
}
