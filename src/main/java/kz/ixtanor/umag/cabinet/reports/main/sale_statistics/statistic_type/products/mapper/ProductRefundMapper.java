/*
 * Turns product report rows into SalesCommon list items for the refunds view: each row becomes one
 * item marked as not a sale, with quantity, sum and cost taken from the refund figures.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.model.ProductReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class ProductRefundMapper implements ListMapper<ProductReportDtoSale, SalesCommon> {
    
    @Override
    public List<SalesCommon> map(List<ProductReportDtoSale> source) {
        // A new list is built on each call, so an empty source gives an empty list and the input
        // is never changed.
        List<SalesCommon> target = new ArrayList<>();
        
        for (ProductReportDtoSale sale : source) {
            SalesCommon salesCommon = new SalesCommon();
            
            salesCommon.setToolbarResId(R.string.sale_statistics_toolbar_products);
            salesCommon.setSale(false);
            
            // A row with no category shows "-" as its title instead of a null title.
            if (sale.getCategoryName() == null) salesCommon.setTitle("-");
            else salesCommon.setTitle(sale.getCategoryName());
            
            // The barcode is turned into text with toString, so every row must carry a non-null
            // barcode.
            salesCommon.setSubTitle(sale.getBarcode().toString());
            salesCommon.setQuantity(sale.getRefundQuantity());
            salesCommon.setSum(sale.getRefundSellingAmount());
            salesCommon.setCost(sale.getRefundArrivalAmount());
            // Profit, profitability and markup come from the same fields that the sale mapper
            // uses.
            salesCommon.setProfit(sale.getMarginAmount());
            salesCommon.setProfitability(sale.getReturnPercentage());
            salesCommon.setMarkUp(sale.getMarkupPercentage());
            
            salesCommon.setMeasure(sale.getMeasure());
            
            target.add(salesCommon);
        }
        
        return target;
    }
}
