/*
 * Loads sale receipts page by page from the repository and feeds them into the shared list view
 * model. The first page stores the report totals, which are the sale amount, the payment amount
 * and the discount amount with zeros elsewhere. It also stores the cheque total and sets the first
 * batch. Later pages are appended with addBatch. getTotalSums turns the stored totals into three
 * summary items, and getMapper supplies a ReceiptSaleMapper.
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
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales.SaleStatisticsDto;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.mapper.ReceiptSaleMapper;

public class SalesSaleByReceiptListViewModel extends SaleByCommonListViewModel {

    public SalesSaleByReceiptListViewModel(Application application, LiveData<Store> storeContainer) {
        super(application, storeContainer);
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> initialFilters) {
        // The first page always starts at offset 0.
        repository.getReceiptReportList(0, batchSize, initialFilters, response -> {
            SaleStatisticsDto dto = response.body();

            // With no body, the method returns before any totals or rows are set, so the screen
            // keeps its earlier state.
            if (dto == null) {
                return;
            }

            //Устанавливаем общую сумму позиций
            setReportTotalData(new ReportTotalData(
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    0,
                    dto.getSaleAmount(),
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    dto.getPaymentAmount(),
                    dto.getDiscountAmount())
            );
            // The totals are set before the first batch, so they are in place when the rows
            // arrive.
            setChequeTotalData(response.body()); //Устанавливаем общую сумму чеков
            setFirstBatch(getFormattedSale(response.body().getSales())); //Устанавливаем первую порцию данных
        });
    }

    @Override
    protected void loadNextBatch(int fromItem, int batchSize, HashMap<String, Object> additionalFilters) {
        // fromItem is the offset of the next page, and rows are appended only when a body is
        // returned.
        repository.getReceiptReportList(fromItem, batchSize, additionalFilters, response -> {
            if (response.body() != null) {
                addBatch(getFormattedSale(response.body().getSales())); //Добавляем последующие порции данных
            }
        });
    }

    protected void setChequeTotalData(SaleStatisticsDto response) {
        // This holds the sale amount, the same value passed as the sixth total above.
        model.chequeTotalData.setValue(response.getSaleAmount()); //Общая сумма чеков
    }

    @Override
    public ArrayList<TotalSumItem> getTotalSums() {
        ArrayList<TotalSumItem> totalSums = new ArrayList<>();

        TotalSumItem totalSumEmpty = new TotalSumItem(R.string.empty, BigDecimal.ZERO, "");
        totalSumEmpty.setEmpty(true); //если empty, значит не будет показывать TextView с текстом

        // This reads the totals stored by loadFirstBatch.
        ReportTotalData reportTotalData = model.reportTotalData.getValue();

        // + на сумму реализации
        TotalSumItem totalSumItem = new TotalSumItem(R.string.sale_arrival_amount, reportTotalData.getSaleArrivalAmount(), TextConverter.currencySymbol());
        // The items are added in a fixed order: sale arrival amount, then payment amount, then
        // discounts.
        totalSums.add(totalSumItem);

        //- на сумму возвратов
        totalSumItem = new TotalSumItem(R.string.refund_arrival_amount, reportTotalData.getPaymentAmount(), TextConverter.currencySymbol());
        totalSums.add(totalSumItem);

        //- на сумму скидок
        totalSumItem = new TotalSumItem(R.string.sum_of_discounts, reportTotalData.getDiscountAmount(), TextConverter.currencySymbol());
        // The discount entry is last, and it shows the discount amount taken from the first page.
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
        // Each call returns a new mapper for sale receipt rows.
        return new ReceiptSaleMapper();
    }
}
