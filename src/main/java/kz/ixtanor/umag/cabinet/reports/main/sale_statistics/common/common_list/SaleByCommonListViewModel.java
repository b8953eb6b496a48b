/*
 * Base view model for one sales or refunds list page. It creates the statistics repository, shares
 * its loading state with the list model, and maps SaleCommonDto rows to SalesCommon through a
 * subclass-provided mapper. It also turns the stored ReportTotalData into two outputs: the single
 * total shown under the list, chosen by tab id, and the seven-line breakdown shown in the info
 * sheet.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.pelnera.android.umag.base.view.fragment.canary.list.paging.BasePagingListViewModel;
import kz.pelnera.android.umag.pojos.ReportTotalData;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.SearchUtils;
import kz.ixtanor.umag.cabinet.operations.base.analytics.SaleStatsEvent;
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SaleCommonDto;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;
import kz.ixtanor.umag.cabinet.reports.repository.SaleStatisticsRepository;

public abstract class SaleByCommonListViewModel
    extends BasePagingListViewModel<SalesByCommonListModel> {
    /**
     * These tab ids are compared with the "salesTab" argument read by the list fragment; a missing
     * argument reads as 0 and matches neither.
     */
    public static int SALES = 1, REFUNDS = 2;
    public final SaleStatsEvent events = Injection.Companion.injectSaleStatsEvents(new AnalyticParamsEvent.WithoutEventName(), "statistics");
    protected SaleStatisticsRepository repository;
    protected ListMapper<SaleCommonDto, SalesCommon> mapper;

    public SaleByCommonListViewModel(
        Context context,
        LiveData<Store> currentStore
    ) {
        super(context);
        repository = new SaleStatisticsRepository(context);
        // Uses model, so it relies on the model already existing after super(context).
        model.setLoadingState(repository.loadingState);
        // getMapper runs inside this constructor, before subclass fields are initialised, so
        // implementations must not depend on their own fields.
        mapper = getMapper();

    }

    protected abstract ListMapper<SaleCommonDto, SalesCommon> getMapper();

    @Override
    protected SalesByCommonListModel getModelInstance() {
        return new SalesByCommonListModel();
    }

    protected List getFormattedSale(List saleCommon) {
        // Maps SaleCommonDto items to SalesCommon through the subclass mapper; the list is
        // untyped.
        return mapper.map(saleCommon);
    }

    protected void setReportTotalData(ReportTotalData data) {
        model.reportTotalData.setValue(data);
    }



    public void searchByQuery(String query) {
        // The query may be null after a search reset; SearchUtils receives the current filters and
        // loadByFilter as its callback.
        SearchUtils.buildQueryByNameOrCodeNomenclature(query, model.filters, this::loadByFilter);
    }

    public ArrayList<TotalSumItem> getTotalSums() {
        // Requires reportTotalData to hold a value. The list is built in a fixed order: sale
        // arrival, sale selling, spacer, refund arrival, refund selling, spacer, margin.
        ArrayList<TotalSumItem> itemList = new ArrayList<>();
        // The same spacer instance is added twice to separate the groups.
        TotalSumItem empty = new TotalSumItem(R.string.empty, BigDecimal.ZERO, "");
        empty.setEmpty(true);
        ReportTotalData totalData = model.reportTotalData.getValue();
        TotalSumItem totalArrivalAmountForSale = new TotalSumItem(
            R.string.sale_arrival_amount,
            totalData.getSaleArrivalAmount(),
            TextConverter.currencySymbol()
        );
        TotalSumItem totalSellingAmountForSale = new TotalSumItem(
            R.string.selling_amount,
            totalData.getSaleSellingAmount(),
            TextConverter.currencySymbol()
        );
        TotalSumItem refundArrivalAmount = new TotalSumItem(
            R.string.refund_arrival_amount,
            totalData.getRefundArrivalAmount(),
            TextConverter.currencySymbol()
        );
        // Reuses the selling label, so its position after refund arrival is what marks it as the
        // refund figure.
        TotalSumItem refundSellingAmount = new TotalSumItem(
            R.string.selling_amount,
            totalData.getRefundSellingAmount(),
            TextConverter.currencySymbol()
        );
        TotalSumItem marginAmount = new TotalSumItem(
            R.string.margin_amount,
            totalData.getMarginAmount(),
            TextConverter.currencySymbol()
        );

        itemList.add(totalArrivalAmountForSale);
        itemList.add(totalSellingAmountForSale);
        itemList.add(empty);
        itemList.add(refundArrivalAmount);
        itemList.add(refundSellingAmount);
        itemList.add(empty);
        itemList.add(marginAmount);

        return itemList;
    }

    public BigDecimal getTotalAmount(Integer tab) {
        // Unboxing means tab must be non-null. For example, 1 returns the sale selling amount, 2
        // returns the refund selling amount, and 0 falls through to null.
        int value = tab;
        if (value == SALES) {
            return model.reportTotalData.getValue().getSaleSellingAmount();
        }
        if (value == REFUNDS) {
            return model.reportTotalData.getValue().getRefundSellingAmount();
        }
        return null;
    }

    public void infoClickEvent() {
        events.showTotalInfoClickEvent();
    }

    public void reportViewClickEvent() {
        events.reportViewClickEvent();
    }
}
