/*
 * Sends the filter-apply event for discount lists with its own parameter set.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

class DiscountListEvent(
    private val analyticParamsEvent: AnalyticParamsEvent.Base,
    private val operationName: String
) : BaseOperationListEvents(
    analyticParamsEvent, operationName
) {

    /**
     * Pushes "apply_filter_click" with page set to the operation name and period_date set to
     * "true" or "false" by whether filters hold a "fromTime" key, so {fromTime: x} gives "true".
     */
    override fun applyFilterClickedEvent(filters: HashMap<String, Any>) {
        analyticParamsEvent.addParam("page", operationName)
            .addParam("period_date", filters.containsKey("fromTime").toString())
            .pushEvent("apply_filter_click")
    }

}
