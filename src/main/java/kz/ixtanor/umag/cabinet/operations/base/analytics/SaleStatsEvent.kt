/*
 * Builds the apply_filter_click event for sale statistics. It reads the period, product name,
 * category, subcategory and supplier filters from the map and sends each as a string parameter
 * next to the page and report name.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.utils.time.DateRange

class SaleStatsEvent(
    private val analyticParamsEvent: AnalyticParamsEvent.Base, private val operationName: String
) : BaseOperationListEvents(analyticParamsEvent, operationName) {
    override fun applyFilterClickedEvent(filters: HashMap<String, Any>) {
        val dateRange = filters["dateRange"] as DateRange? ?: DateRange.NONE
        // A missing product_name becomes an empty string, and a value of another type throws
        // ClassCastException.
        val productName = filters["product_name"] as String? ?: ""
        // Ids must be stored as Long or the cast throws. An absent id is sent as "", while
        // categoryId 5 gives "5".
        val categoryId = filters["product.categoryId"] as Long?
        val subCategoryId = filters["subCategoryId"] as Long?
        val supplierId = filters["supplierId"] as Long?

        analyticParamsEvent.addParam("page", operationName)
            .addParam("report_name", operationName)
            .addParam("period_date", filters.containsKey("fromTime").toString())
            .addParam("category_period", dateRange.analyticTag)
            .addParam("name_barcode", productName)
            .addParam("category_id", categoryId?.toString() ?: "")
            .addParam("subcategory_id", subCategoryId?.toString() ?: "")
            .addParam("vendor", supplierId?.toString() ?: "")
            .pushEvent("apply_filter_click")
    }
}
