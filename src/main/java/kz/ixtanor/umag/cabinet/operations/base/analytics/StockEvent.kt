/*
 * Reports a product search from stock as an add_product event. Its type is fixed to stock and the
 * page is passed in on each call.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

/**
 * add_product event
 * */
interface StockEvent {
    fun stockProductSearchEvent(operationName: String)

    class Base(private val analyticParamsEvent: AnalyticParamsEvent.Base) : StockEvent {
        override fun stockProductSearchEvent(operationName: String) {
            analyticParamsEvent.addParam("page", operationName)
                .addParam("type", "stock")
                .pushEvent("add_product")
        }
    }
}
