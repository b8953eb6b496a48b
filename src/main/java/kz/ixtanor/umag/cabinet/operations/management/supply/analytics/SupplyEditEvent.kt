/*
 * Sends analytics events for the supply editing screen. Every method of Base except
 * supplierClickEvent builds its parameters on the one AnalyticParamsEvent given at construction
 * and ends with pushEvent. The pushed name sets the event, and the "page" parameter carries
 * operationName, so one instance can report for different operation types. supplierClickEvent
 * instead goes through SingleEvent.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.analytics

import java.math.BigDecimal
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.ixtanor.umag.cabinet.operations.base.analytics.SingleEvent

interface SupplyEditEvent {

    fun supplierClickEvent()

    fun nomenSearchClickEvent()

    fun addProductByType(type: String, barcode: String)

    fun cameraClickEvent(tab: String)

    fun saveClickEvent()

    fun provideClickEvent()

    fun payClickEvent(isConsigment: Boolean, amount: BigDecimal)

    fun supplierCreateButtonClickEvent()

    fun supplierCreatedClickEvent()

    fun createProductClickEvent()

    fun cancelButtonClickEvent()

    fun buttonNextClickedEvent()

    /**
     * The defaults give a "supply" page and an event with no preset name. The name is only
     * supplied later, by each pushEvent call.
     */
    class Base(
        private val operationName: String = "supply",
        private val event: AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName()
    ) : SupplyEditEvent {

        override fun supplierClickEvent() {
            // This method is the only one that bypasses the shared event instance and fires a
            // separate SingleEvent built from operationName.
            SingleEvent.SupplierClickEvent(operationName).event()
        }

        override fun nomenSearchClickEvent() {
            event.addParam("type", "nomen")
                .addParam("page", operationName)
                .pushEvent("add_product")
        }

        // type and barcode are sent unchanged as "type" and "type_input" under the same
        // "add_product" event that nomenSearchClickEvent uses.
        override fun addProductByType(type: String, barcode: String) {
            event.addParam("page", operationName)
                .addParam("type", type)
                .addParam("type_input", barcode)
                .pushEvent("add_product")
        }

        override fun cameraClickEvent(tab: String) {
            event.addParam("tab", tab)
                .addParam("page", operationName)
                .pushEvent("barcode_scanner_click")
        }

        override fun saveClickEvent() {
            event.addParam("page", operationName)
                .pushEvent("save_click")
        }

        override fun provideClickEvent() {
            event.addParam("page", operationName)
                .pushEvent("provider_click")
        }

        // Both values are sent as strings: true becomes "true", and a BigDecimal keeps its scale,
        // so 1500.50 is sent as "1500.50".
        override fun payClickEvent(isConsigment: Boolean, amount: BigDecimal) {
            event.addParam("consignment", isConsigment.toString())
                .addParam("amount", amount.toString())
                .addParam("page", operationName)
                .pushEvent("pay_click")
        }

        // This sends the same "name_button" value as supplierCreatedClickEvent. Only the pushed
        // event name, "action_button_click" or "created_click", tells the two apart.
        override fun supplierCreateButtonClickEvent() {
            event.addParam("name_button", "supplier_created")
                .addParam("page", operationName)
                .pushEvent("action_button_click")
        }

        override fun supplierCreatedClickEvent() {
            event.addParam("name_button", "supplier_created")
                .addParam("page", operationName)
                .pushEvent("created_click")
        }

        override fun createProductClickEvent() {
            event.addParam("name_button", "product_created")
                .addParam("page", operationName)
                .pushEvent("action_button_click")
        }

        override fun cancelButtonClickEvent() {
            event.addParam("page", operationName)
                .pushEvent("cancel_click")
        }

        override fun buttonNextClickedEvent() {
            event.addParam("page", operationName)
                .pushEvent("next_click")
        }

    }
}
