/*
 * Converts a tree of category report rows into SalesCommon rows for the sales list, recursing into
 * children so nesting is preserved. Quantity, sum and cost come from the sale fields. Profit and
 * profitability use the margin and return-percentage values.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.mapper;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.model.CategoryReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class CategorySaleMapper implements ListMapper<CategoryReportDtoSale, SalesCommon> {
    @Override
    public List<SalesCommon> map(List<CategoryReportDtoSale> incomeList) {
        List<SalesCommon> resultList = new ArrayList<>();
        for (CategoryReportDtoSale categoryReportDtoSale : incomeList) {
            SalesCommon item = new SalesCommon();
            item.setToolbarResId(R.string.sale_statistics_toolbar_category);
            // true marks the row as a sale, the only flag that differs from CategoryRefundMapper
            // besides the amount fields read.
            item.setSale(true);
            // Missing category names are shown as "-" so the title is never null.
            if (categoryReportDtoSale.getCategoryName() == null) {
                item.setTitle("-");
            } else {
                item.setTitle(categoryReportDtoSale.getCategoryName());
            }
            item.setSubTitle("");
            item.setQuantity(categoryReportDtoSale.getSaleQuantity());
            item.setSum(categoryReportDtoSale.getSaleSellingAmount());
            item.setCost(categoryReportDtoSale.getSaleArrivalAmount());
            item.setProfit(categoryReportDtoSale.getMarginAmount());
            item.setProfitability(categoryReportDtoSale.getReturnPercentage());
            // Markup, measure and subtitle stay empty for category rows.
            item.setMarkUp(null);
            item.setMeasure("");

            // Recursion stops at a null children list; an empty one maps to an empty child list.
            if (categoryReportDtoSale.getChildren() != null)
                item.setChild(map(categoryReportDtoSale.getChildren()));

            resultList.add(item);
        }
        return resultList;
    }
}
