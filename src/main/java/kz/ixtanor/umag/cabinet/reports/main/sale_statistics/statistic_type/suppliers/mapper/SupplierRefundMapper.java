/*
 * Turns supplier report rows into the common list items for the refunds tab. Each row becomes one
 * item with a refund flag, the supplier toolbar title and refund quantity, sum and cost. Margin
 * and return percentage are copied as they are, markup is left empty and the output keeps the
 * input order.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.model.SupplierReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SupplierRefundMapper implements ListMapper<SupplierReportDtoSale, SalesCommon> {


    @Override
    public List<SalesCommon> map(List<SupplierReportDtoSale> supplierReportDtoSales) {
        ArrayList<SalesCommon> items = new ArrayList<>();

        // The output has one item per input row, in the same order; an empty input gives an empty
        // list.
        for (SupplierReportDtoSale item : supplierReportDtoSales) {
            SalesCommon salesCommon = new SalesCommon();

            salesCommon.setToolbarResId(R.string.sale_statistics_toolbar_supplier);
            // False marks the item as a refund, while SupplierSaleMapper sets true for the same
            // row type.
            salesCommon.setSale(false);

            // A missing category name is shown as "-" so the title is never null.
            if (item.getCategoryName() == null) salesCommon.setTitle("-");
            else salesCommon.setTitle(item.getCategoryName());

            salesCommon.setSubTitle("");
            // Quantity, sum and cost use the refund fields of the row, not the sale fields.
            salesCommon.setQuantity(item.getRefundQuantity());
            salesCommon.setSum(item.getRefundSellingAmount());
            salesCommon.setCost(item.getRefundArrivalAmount());
            salesCommon.setProfit(item.getMarginAmount());
            salesCommon.setProfitability(item.getReturnPercentage());
            // Refund items carry no markup, so it is set to null and not copied from the row.
            salesCommon.setMarkUp(null);
            salesCommon.setMeasure("");

            items.add(salesCommon);
        }

        return items;
    }
}
