/*
 * Sends the shift list filter event with the page, the report name, a true/false flag for whether
 * a fromTime key is present, and the period tag.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.utils.time.DateRange

class ShiftListEvent(
    private val analyticParamsEvent: AnalyticParamsEvent.Base, private val operationName: String
) : BaseOperationListEvents(analyticParamsEvent, operationName) {
    override fun applyFilterClickedEvent(filters: HashMap<String, Any>) {
        // Without a dateRange entry the tag of DateRange.NONE is sent, so category_period is never
        // left unset.
        val dateRange = filters["dateRange"] as DateRange? ?: DateRange.NONE
        analyticParamsEvent.addParam("page", operationName)
            .addParam("report_name", operationName)
            .addParam("period_date", filters.containsKey("fromTime").toString())
            .addParam("category_period", dateRange.analyticTag).pushEvent("apply_filter_click")
    }
}
