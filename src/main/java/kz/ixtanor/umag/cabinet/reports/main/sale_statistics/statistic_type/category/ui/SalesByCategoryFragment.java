/*
 * Hosts the sales-by-category report. The base SalesByCommonFragment asks these overrides for its
 * pager adapter, title, analytics tag and filter screen. The adapter holds two
 * SalesByCategoryListFragment pages, one for sales and one for refunds, and each page picks its
 * own view model from the tab constant passed to it. The filter screen offers date, product
 * category, point of sale and custom field filters.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.ui;

import java.util.HashMap;

import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category.FilterByProductCategoryImpl;
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldImpl;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.filters.by_pos.FilterByPosImpl;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonPA;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

public class SalesByCategoryFragment extends SalesByCommonFragment {

    public static SalesByCategoryFragment newInstance() {
        return new SalesByCategoryFragment();
    }

    @Override
    protected SalesByCommonPA salesByCommonPA() {
        // Sales is the first page and refunds the second, and each tab constant is stored in the
        // fragment's arguments.
        return new SalesByCommonPA(
                this,
                SalesByCategoryListFragment.newInstance(SaleByCommonListViewModel.SALES),
                SalesByCategoryListFragment.newInstance(SaleByCommonListViewModel.REFUNDS)
        );
    }

    @Override
    protected int getTitleResId() {
        return R.string.sales_by_category;
    }

    @Override
    protected String getAnalyticTag() {
        // The tag comes from ReportType.CATEGORY, so analytics events for this screen share the
        // category report's identifier.
        return ReportType.CATEGORY.analyticTag;
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // The builder starts from the filter map passed in, and each added filter view contributes
        // one kind of filter to it.
        return new CommonListFilterFragment.Builder(filters)
                .addFilters(new FilterByDateViewImpl())
                .addFilters(new FilterByProductCategoryImpl())
                .addFilters(new FilterByPosImpl())
                .addFilters(new FilterByCustomFieldImpl())
                .build();
    }
}
