/*
 * Converts each customer report row into a refund entry for the shared statistics list, producing
 * one entry per row in the same order. The label given to the constructor fills the title whenever
 * a row has no category name. The sale flag is set to false so the entries count as refunds.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.model.CustomerReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class CustomerRefundMapper implements ListMapper<CustomerReportDtoSale, SalesCommon> {

    private String retailBuyer;

    public CustomerRefundMapper(String retailBuyer) {
        this.retailBuyer = retailBuyer;
    }

    @Override
    public List<SalesCommon> map(List<CustomerReportDtoSale> list) {
        List<SalesCommon> refundsByCategory = new ArrayList<>();
        for (CustomerReportDtoSale sale : list) {
            SalesCommon refund = new SalesCommon();

            refund.setToolbarResId(R.string.sale_statistics_toolbar_customer);
            refund.setSale(false);

            // A row whose category name is null gets the constructor's label instead, so a null
            // name with label L yields title L; an empty string is kept as the title.
            if (sale.getCategoryName() == null) {
                refund.setTitle(retailBuyer);
            } else {
                refund.setTitle(sale.getCategoryName());
            }
            refund.setSubTitle("");
            refund.setQuantity(sale.getRefundQuantity());
            refund.setSum(sale.getRefundSellingAmount());
            refund.setCost(sale.getRefundArrivalAmount());
            refund.setProfit(sale.getMarginAmount());
            refund.setProfitability(sale.getReturnPercentage());
            // Refund entries carry no markup, unlike sale entries.
            refund.setMarkUp(null);
            refund.setMeasure("");

            refundsByCategory.add(refund);
        }
        return refundsByCategory;
    }
}
