/*
 * Wraps one-off analytics actions behind a single event() call. The supplier click pushes
 * supplier_selection with the page name.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface SingleEvent {
    fun event()

    class SupplierClickEvent(
        private val operationName: String,
        private val event: AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName()
    ) : SingleEvent {
        override fun event() {
            event.addParam("page", operationName).pushEvent("supplier_selection")
        }
    }
}
