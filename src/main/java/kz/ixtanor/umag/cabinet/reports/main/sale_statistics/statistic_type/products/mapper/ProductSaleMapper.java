/*
 * Turns product report rows into SalesCommon list items for the sales view: each row becomes one
 * item marked as a sale, with quantity, sum and cost taken from the sale figures.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.model.ProductReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class ProductSaleMapper implements ListMapper<ProductReportDtoSale, SalesCommon> {
    
    @Override
    public List<SalesCommon> map(List<ProductReportDtoSale> source) {
        // A new list is built on each call, so an empty source gives an empty list.
        List<SalesCommon> target = new ArrayList<>();
        
        for (ProductReportDtoSale sale : source) {
            SalesCommon salesCommon = new SalesCommon();
            
            salesCommon.setToolbarResId(R.string.sale_statistics_toolbar_products);
            salesCommon.setSale(true);
            
            // A row with no category shows "-" as its title.
            if (sale.getCategoryName() == null) salesCommon.setTitle("-");
            else salesCommon.setTitle(sale.getCategoryName());
            
            // The barcode is turned into text with toString, so every row needs a non-null
            // barcode.
            salesCommon.setSubTitle(sale.getBarcode().toString());
            salesCommon.setQuantity(sale.getSaleQuantity());
            salesCommon.setSum(sale.getSaleSellingAmount());
            salesCommon.setCost(sale.getSaleArrivalAmount());
            // Profit, profitability and markup come from the same fields that the refund mapper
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
