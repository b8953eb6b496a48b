/*
 * Sends analytics events for the edit, delete and next buttons on a screen. Base holds one event
 * object, which defaults to WithoutEventName. Each method tags the event with a page parameter set
 * to operationName, then pushes its own event name.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.details.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface RefundDetailsEvents {

    fun editClickedEvent()
    fun deleteClickedEvent()
    fun nextClickedEvent()

    class Base(
        private val operationName: String,
        private val event: AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName(),
    ) : RefundDetailsEvents {

        override fun editClickedEvent() {
            event
                .addParam("page", operationName)
                .pushEvent("edit_click")
        }

        override fun deleteClickedEvent() {
            event
                .addParam("page", operationName)
                .pushEvent("delete_click")
        }

        override fun nextClickedEvent() {
            event
                .addParam("page", operationName)
                .pushEvent("next_click")
        }
    }
}
