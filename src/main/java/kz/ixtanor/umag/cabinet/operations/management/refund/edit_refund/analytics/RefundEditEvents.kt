/*
 * Sends analytics events from the refund editing screen, each tagged with the operation name under
 * the page key. Base builds every event on one injected AnalyticParamsEvent.Base by chaining
 * addParam calls and ending with pushEvent, whose argument is the event name. The default is
 * AnalyticParamsEvent.WithoutEventName, and a different event object can be passed in through the
 * constructor.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface RefundEditEvents {
    fun customerSelectedEvent()
    fun addProductEvent(type: String, query: String)
    fun cameraClickedEvent(tabName: String)
    fun saveClickedEvent()
    fun payClickedEvent(amount: String, isConsigment: Boolean)
    fun createAgentClickedEvent()
    fun customerCreatedEvent()

    class Base(
        private val operationName: String,
        private val event: AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName(),
    ) : RefundEditEvents {

        override fun customerSelectedEvent() {
            event
                .addParam("page", operationName)
                .pushEvent("customer_selection")
        }

        override fun addProductEvent(type: String, query: String) {
            event
                .addParam("page", operationName)
                .addParam("type", type)
                .addParam("type_input", query)
                .pushEvent("add_product")
        }

        override fun cameraClickedEvent(tabName: String) {
            event
                .addParam("tab", tabName)
                .addParam("page", operationName)
                .pushEvent("barcode_scanner_click")
        }

        override fun saveClickedEvent() {
            event
                .addParam("page", operationName)
                .pushEvent("save_click")
        }

        // The consignment flag is sent as the string "true" or "false"; the amount string is
        // passed through as given.
        override fun payClickedEvent(amount: String, isConsigment: Boolean) {
            event
                .addParam("amount", amount)
                .addParam("consignment", isConsigment.toString())
                .addParam("page", operationName)
                .pushEvent("pay_click")
        }

        // Reported under the shared action_button_click event and told apart from other buttons by
        // the name_button value product_created.
        override fun createAgentClickedEvent() {
            event
                .addParam("name_button", "product_created")
                .addParam("page", operationName)
                .pushEvent("action_button_click")
        }

        // Also told apart by name_button, here supplier_created, under the created_click event.
        override fun customerCreatedEvent() {
            event
                .addParam("name_button", "supplier_created")
                .addParam("page", operationName)
                .pushEvent("created_click")
        }
    }
}
