/*
 * Converts each customer report row into a sales entry for the shared statistics list, producing
 * one entry per row in input order. Unlike the refund mapping, it reads the sale quantity and
 * amounts, sets the sale flag to true and fills in the markup percentage.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.model.CustomerReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class CustomerSaleMapper implements ListMapper<CustomerReportDtoSale, SalesCommon> {

    /**
     * Fallback title for rows with a null category name, fixed at construction.
     */
    private String retailBuyer;

    public CustomerSaleMapper(String retailBuyer) {
        this.retailBuyer = retailBuyer;
    }

    @Override
    public List<SalesCommon> map(List<CustomerReportDtoSale> list) {
        List<SalesCommon> salesByCategory = new ArrayList<>();
        // An empty input list yields an empty result, and a null list fails in this loop.
        for (CustomerReportDtoSale sale : list) {
            SalesCommon salesCommon = new SalesCommon();

            salesCommon.setToolbarResId(R.string.sale_statistics_toolbar_customer);
            salesCommon.setSale(true);

            if (sale.getCategoryName() == null) {
                salesCommon.setTitle(retailBuyer);
            } else {
                salesCommon.setTitle(sale.getCategoryName());
            }
            salesCommon.setSubTitle("");
            salesCommon.setQuantity(sale.getSaleQuantity());
            salesCommon.setSum(sale.getSaleSellingAmount());
            salesCommon.setCost(sale.getSaleArrivalAmount());
            salesCommon.setProfit(sale.getMarginAmount());
            // Profit and profitability come from the same margin and percentage fields that the
            // refund mapping uses.
            salesCommon.setProfitability(sale.getReturnPercentage());
            salesCommon.setMarkUp(sale.getMarkupPercentage());
            salesCommon.setMeasure("");

            salesByCategory.add(salesCommon);
        }
        return salesByCategory;
    }
}
