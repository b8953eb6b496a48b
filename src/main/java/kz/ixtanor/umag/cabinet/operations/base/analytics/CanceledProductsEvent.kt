/*
 * Changes only the filter event for canceled products. Every other event is inherited unchanged
 * from BaseOperationListEvents.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import java.util.HashMap

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.utils.time.DateRange

class CanceledProductsEvent(
    private val analyticParamsEvent: AnalyticParamsEvent.Base,
    private val operationName: String
) : BaseOperationListEvents(analyticParamsEvent, operationName) {

    override fun applyFilterClickedEvent(filters: HashMap<String, Any>) {
        // A missing or null "dateRange" falls back to DateRange.NONE, so category_period always
        // receives a tag.
        val timeType = filters["dateRange"] as DateRange? ?: DateRange.NONE

        analyticParamsEvent
            .addParam("page", operationName)
            .addParam("period_date", filters.containsKey("fromTime").toString())
            .addParam("category_period", timeType.analyticTag)
            .pushEvent("apply_filter_click")
    }
}
