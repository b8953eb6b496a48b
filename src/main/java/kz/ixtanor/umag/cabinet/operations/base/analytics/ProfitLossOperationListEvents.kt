/*
 * Sends profit-and-loss report events, replacing the base filter handling and list-view handling.
 * The filter event records the page, report name, whether a start time key exists and the period
 * tag.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.utils.time.DateRange

class ProfitLossOperationListEvents(
    private val analyticParamsEvent: AnalyticParamsEvent.Base, private val operationName: String
) : BaseOperationListEvents(analyticParamsEvent, operationName) {
    override fun applyFilterClickedEvent(filters: HashMap<String, Any>) {
        // A missing dateRange falls back to DateRange.NONE, while a value of another type throws
        // ClassCastException.
        val dateRange = filters["dateRange"] as DateRange? ?: DateRange.NONE
        // period_date is "true" whenever fromTime is a key, whatever its value, and "false"
        // otherwise.
        analyticParamsEvent.addParam("page", operationName)
            .addParam("report_name", operationName)
            .addParam("period_date", filters.containsKey("fromTime").toString())
            .addParam("category_period", dateRange.analyticTag).pushEvent("apply_filter_click")
    }

    override fun listViewClickEvent() {
        analyticParamsEvent.addParam("page", operationName).pushEvent("list_view_click")
    }
}
