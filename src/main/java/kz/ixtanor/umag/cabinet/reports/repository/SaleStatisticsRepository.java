/*
 * Builds and sends the sales statistics requests for the current store. Product, category,
 * supplier and customer reports go to the statistics service, while receipt and refund lists go to
 * the sale service. Each method follows the same order: call enableLoading, derive a working
 * filter map, take the time range and custom field ids from it, then hand a lambda and the
 * callback to the inherited cancelableCall. Because each lambda runs later, it sends whatever the
 * working map holds at that moment, so keys meant to stay out of a request are removed before
 * cancelableCall is reached.
 */
package kz.ixtanor.umag.cabinet.reports.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.pojos.ReportPagingBatch;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SalePaymentType;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.refunds.RefundStatisticsDto;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.sales.SaleStatisticsDto;
import kz.ixtanor.umag.cabinet.operations.services.rest.SaleService;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.model.CategoryReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.model.CustomerReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.model.ProductReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.model.SupplierReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.OperationType;
import kz.ixtanor.umag.cabinet.reports.rest.services.SaleStatisticsService;
import kz.ixtanor.umag.cabinet.reports.utils.FilterFormatUtil;

public class SaleStatisticsRepository extends StoreProviderRepository {

    /**
     * Two clients built from the same ApiUtils.withClient(context) chain: saleApi serves the
     * receipt and refund lists, and apiService serves the grouped statistics reports.
     */
    private final SaleService saleApi;
    private final SaleStatisticsService apiService;

    public SaleStatisticsRepository(Context context) {
        super(context);
        apiService = ApiUtils
                .withClient(context)
                .create(SaleStatisticsService.class);


        saleApi = ApiUtils
                .withClient(context)
                .create(SaleService.class);

    }

    // Load products report
    public void getProductReportList(int page, int perPage, OperationType operationType, HashMap<String, Object> filters,
                                     RepoCallback<ReportPagingBatch<ProductReportDtoSale>> callback) {

        enableLoading();

        // CREATE HASHMAP FOR FILTER PRODUCTS
        HashMap<String, Object> mFilters = FilterFormatUtil.setupFiltersForProducts(filters);

        // GET DATE RANGE FOR FILTER
        Map<String, Long> timeFilters = getTimeFilters(mFilters);
        // Only the product report passes its time map through setupDateFiltersIfNotContains. The
        // other methods send the map exactly as getTimeFilters returned it.
        FilterFormatUtil.setupDateFiltersIfNotContains(timeFilters);

        // INIT CUSTOM FIELDS FILTER
        List<Long> customFieldFilters = FilterFormatUtil.prepareCustomFieldFilterById(mFilters);

        // page and perPage are passed as given, with no range check here. The category, supplier
        // and customer calls use the same argument order.
        cancelableCall(callback, () -> apiService.getProductReportList(storeId(), page, perPage, operationType, timeFilters, mFilters, customFieldFilters));
    }

    // Load receipt report
    public void getReceiptReportList(int page, int perPage, HashMap<String, Object> filters,
                                     RepoCallback<SaleStatisticsDto> callback) {

        enableLoading();

        // CREATE HASHMAP FOR FILTER PRODUCTS
        HashMap<String, Object> mFilters = FilterFormatUtil.setupFiltersForProducts(filters);

        // GET DATE RANGE FOR FILTER
        Map<String, Long> timeFilters = getTimeFilters(mFilters);

        // INIT CUSTOM FIELDS FILTER
        List<Long> customFieldFilters = FilterFormatUtil.prepareCustomFieldFilterById(mFilters);

        // Setup pos id
        Long posId = FilterFormatUtil.setupPosId(mFilters);

        // Setup sale types
        SalePaymentType saleType = (SalePaymentType) mFilters.remove("saleTypes");
        // Removing saleTypes above and fisk_type here keeps both keys out of the map sent as
        // generic filters, because the sale type travels as its own argument. The cast throws
        // ClassCastException if saleTypes holds anything other than a SalePaymentType, and a
        // missing key yields null.
        mFilters.remove("fisk_type");

        // Sales send saleType.getQueryKey(), or null when the map had no saleTypes entry. posId
        // from setupPosId is passed alongside.
        cancelableCall(callback, () -> saleApi.getAllSales(storeId(), page, perPage, timeFilters,
                mFilters, customFieldFilters, saleType == null ? null : saleType.getQueryKey(), posId));

    }

    // Load refund receipt report
    public void getRefundReceiptReportList(int page, int perPage, HashMap<String, Object> filters,
                                           RepoCallback<RefundStatisticsDto> callback) {

        enableLoading();

        // CREATE HASHMAP FOR FILTER PRODUCTS
        HashMap<String, Object> mFilters = FilterFormatUtil.setupFiltersForProducts(filters);

        // GET DATE RANGE FOR FILTER
        Map<String, Long> timeFilters = getTimeFilters(mFilters);

        // INIT CUSTOM FIELDS FILTER
        List<Long> customFieldFilters = FilterFormatUtil.prepareCustomFieldFilterById(mFilters);

        // Setup sale types
        SalePaymentType saleType = (SalePaymentType) mFilters.remove("saleTypes");

        // Setup pos id
        Long posId = FilterFormatUtil.setupPosId(mFilters);

        // Refunds pass saleType.getJsonKeys() where sales pass getQueryKey(). fisk_type is not
        // removed in this method, so if it is present it stays in the mFilters sent with the
        // request.
        cancelableCall(callback, () -> saleApi.getAllRefunds(storeId(), page, perPage, timeFilters,
                mFilters, customFieldFilters, saleType == null ? null : saleType.getJsonKeys(), posId));

    }

    // Load product category report
    public void getCategoryReportList(int page, int perPage, OperationType operationType, HashMap<String, Object> filters,
                                      RepoCallback<ReportPagingBatch<CategoryReportDtoSale>> callback) {

        enableLoading();

        // CREATE HASHMAP FOR FILTER PRODUCTS
        HashMap<String, Object> mFilters = FilterFormatUtil.setupFiltersForProducts(filters);

        // GET DATE RANGE FOR FILTER
        Map<String, Long> timeFilters = getTimeFilters(mFilters);

        // INIT CUSTOM FIELDS FILTER
        List<Long> customFieldFilters = FilterFormatUtil.prepareCustomFieldFilterById(mFilters);

        // Prepares filters the same way as the product report through setupFiltersForProducts. The
        // service endpoint and the row type of the returned page differ.
        cancelableCall(callback, () -> apiService.getCategoryReportList(storeId(), page, perPage, operationType, timeFilters, mFilters, customFieldFilters));
    }

    // Load suppliers report
    public void getSupplierReportList(int page, int perPage, OperationType operationType, HashMap<String, Object> filters,
                                      RepoCallback<ReportPagingBatch<SupplierReportDtoSale>> callback) {
        enableLoading();

        // CLONE FILTERS
        HashMap<String, Object> mFilters = FilterFormatUtil.getClonedFilters(filters);

        // GET DATE RANGE FOR FILTER
        Map<String, Long> timeFilters = getTimeFilters(mFilters);

        // INIT CUSTOM FIELDS FILTER
        List<Long> customFieldFilters = FilterFormatUtil.prepareCustomFieldFilterById(mFilters);

        // Supplier and customer reports start from FilterFormatUtil.getClonedFilters instead of
        // setupFiltersForProducts, so the changes made by setupFiltersForProducts are not applied
        // to their mFilters.
        cancelableCall(callback, () -> apiService.getSupplierReportList(storeId(), page, perPage, operationType, timeFilters, mFilters, customFieldFilters));

    }

    // Load customer report
    public void getCustomerReportList(int page, int perPage, OperationType operationType, HashMap<String, Object> filters,
                                      RepoCallback<ReportPagingBatch<CustomerReportDtoSale>> callback) {

        enableLoading();

        // CLONE FILTERS
        HashMap<String, Object> mFilters = FilterFormatUtil.getClonedFilters(filters);

        // GET DATE RANGE FOR FILTER
        Map<String, Long> timeFilters = getTimeFilters(mFilters);

        // INIT CUSTOM FIELDS FILTER
        List<Long> customFieldFilters = FilterFormatUtil.prepareCustomFieldFilterById(mFilters);

        // Same steps as the supplier report, with a different service method and page row type.
        // Edits to one of these two pipelines are not picked up by the other.
        cancelableCall(callback, () -> apiService.getCustomerReportList(storeId(), page, perPage, operationType, timeFilters, mFilters, customFieldFilters));

    }
}
