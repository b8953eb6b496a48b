/*
 * Turns supplier report rows into the common list items for the sales tab. Each row becomes one
 * item flagged as a sale, with the supplier toolbar title, sale quantity, sum and cost, and
 * margin, return percentage and markup. The output keeps the input order.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.model.SupplierReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SupplierSaleMapper implements ListMapper<SupplierReportDtoSale, SalesCommon> {


    @Override
    public List<SalesCommon> map(List<SupplierReportDtoSale> supplierReportDtoSales) {
        ArrayList<SalesCommon> items = new ArrayList<>();

        // The output has one item per input row, in the same order; an empty input gives an empty
        // list.
        for (SupplierReportDtoSale item : supplierReportDtoSales) {
            SalesCommon salesCommon = new SalesCommon();

            salesCommon.setToolbarResId(R.string.sale_statistics_toolbar_supplier);
            // True marks the item as a sale, while SupplierRefundMapper sets false for the same
            // row type.
            salesCommon.setSale(true);

            // A missing category name is shown as "-" so the title is never null.
            if (item.getCategoryName() == null) salesCommon.setTitle("-");
            else salesCommon.setTitle(item.getCategoryName());

            salesCommon.setSubTitle("");
            // Quantity, sum and cost use the sale fields of the row, not the refund fields.
            salesCommon.setQuantity(item.getSaleQuantity());
            salesCommon.setSum(item.getSaleSellingAmount());
            salesCommon.setCost(item.getSaleArrivalAmount());
            salesCommon.setProfit(item.getMarginAmount());
            salesCommon.setProfitability(item.getReturnPercentage());
            // Only sale items carry a markup percentage.
            salesCommon.setMarkUp(item.getMarkupPercentage());
            salesCommon.setMeasure("");

            items.add(salesCommon);
        }

        return items;
    }
}
