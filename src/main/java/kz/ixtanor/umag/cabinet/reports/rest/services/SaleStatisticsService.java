/*
 * Retrofit declarations for four paged sale-statistics reports, by category, customer, product and
 * supplier. They share one parameter shape and differ only in path and row type, each returning a
 * ReportPagingBatch of its row DTO.
 */
package kz.ixtanor.umag.cabinet.reports.rest.services;

import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.pojos.ReportPagingBatch;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.model.CategoryReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.model.CustomerReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.model.ProductReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.model.SupplierReportDtoSale;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.OperationType;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SaleStatisticsService {

    /**
     * first and pageSize select the page, and both maps are merged into the query string, one
     * holding date bounds and one the remaining filters. Retrofit omits a null storeId or oprType,
     * repeats customFieldItemId once per list element, and rejects a null map.
     */
    @GET("/rest/cabinet/report/list-category-report")
    Call<ReportPagingBatch<CategoryReportDtoSale>> getCategoryReportList(
            @Query("storeId") Long storeId,
            @Query("first") int first,
            @Query("pageSize") int pageSize,
            @Query("oprType") OperationType oprType,
            @QueryMap Map<String, Long> dateFiltersParams,
            @QueryMap Map<String, Object> queryParamsMap,
            @Query("customFieldItemId") List<Long> customFieldItemId);

    /**
     * Same parameter rules as the category report; only the path and row type differ.
     */
    @GET("/rest/cabinet/report/list-customer-report")
    Call<ReportPagingBatch<CustomerReportDtoSale>> getCustomerReportList(
            @Query("storeId") Long storeId,
            @Query("first") int first,
            @Query("pageSize") int pageSize,
            @Query("oprType") OperationType oprType,
            @QueryMap Map<String, Long> dateFiltersParams,
            @QueryMap Map<String, Object> queryParamsMap,
            @Query("customFieldItemId") List<Long> customFieldItemId);

    /**
     * Same parameter rules as the category report; the id list fits what
     * prepareCustomFieldFilterById pulls out of a filter map.
     */
    @GET("/rest/cabinet/report/list-product-report")
    Call<ReportPagingBatch<ProductReportDtoSale>> getProductReportList(
            @Query("storeId") Long storeId,
            @Query("first") int first,
            @Query("pageSize") int pageSize,
            @Query("oprType") OperationType oprType,
            @QueryMap Map<String, Long> dateFiltersParams,
            @QueryMap Map<String, Object> queryParamsMap,
            @Query("customFieldItemId") List<Long> customFieldItemIds);

    /**
     * Same parameter rules as the category report, returning supplier rows.
     */
    @GET("/rest/cabinet/report/list-supplier-report")
    Call<ReportPagingBatch<SupplierReportDtoSale>> getSupplierReportList(
            @Query("storeId") Long storeId,
            @Query("first") int first,
            @Query("pageSize") int pageSize,
            @Query("oprType") OperationType oprType,
            @QueryMap Map<String, Long> dateFiltersParams,
            @QueryMap Map<String, Object> queryParamsMap,
            @Query("customFieldItemId") List<Long> customFieldItemIds);
}
