/*
 * Builds the stock list apply_filter_click event from the filter map. It turns the inactive
 * period, category, subcategory, supplier, zero-stock and product-type filters into string
 * parameters, and absent entries become empty strings.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products.InactivePeriodType

class StockListEvent(
    private val analyticParamsEvent: AnalyticParamsEvent.Base, private val operationName: String
) : BaseOperationListEvents(analyticParamsEvent, operationName) {
    /**
     * Missing includeZeros is sent as "false" rather than empty. Product types are joined with ",
     * ", so [0, 2] becomes "0, 2".
     */
    override fun applyFilterClickedEvent(filters: HashMap<String, Any>) {
        // Each cast needs the stored value to have the stated type. A missing key yields null, but
        // a mismatched value throws ClassCastException.
        val inactivePeriodType = filters["inactivePeriodType"] as InactivePeriodType?
        val categoryId = filters["product.categoryId"] as Long?
        val subCategoryId = filters["subCategoryId"] as Long?
        val supplierId = filters["supplierId"] as Long?
        val includeZeros = filters["includeZeros"] as Boolean?
        val productType = filters["PRODUCT_TYPE_ORDINAL"] as ArrayList<*>?

        analyticParamsEvent.addParam("page", operationName)
            .addParam("category_period", inactivePeriodType?.analyticTag ?: "")
            .addParam("category_id", categoryId?.toString() ?: "")
            .addParam("subcategory_id", subCategoryId?.toString() ?: "")
            .addParam("vendor", supplierId?.toString() ?: "")
            .addParam("is_zero_product", includeZeros?.toString() ?: false.toString())
            .addParam("stock_type", productType?.joinToString() ?: "")
            .pushEvent("apply_filter_click")
    }
}
