/*
 * Reports add-product and edit-product clicks to analytics, tagged with the operation's page name.
 * Test discards every call. Base chains parameters onto the shared AnalyticParamsEvent.Base and
 * finishes with pushEvent under a fixed event name.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface AddProductEvent {

    fun addProductClickedEvent(value: String, barcode: String)

    fun editProductClickedEvent(value: String)

    class Test : AddProductEvent {
        override fun addProductClickedEvent(value: String, barcode: String) {}

        override fun editProductClickedEvent(value: String) {}
    }

    class Base(
        private val analyticParamsEvent: AnalyticParamsEvent.Base,
        private val operationName: String
    ) : AddProductEvent {

        override fun addProductClickedEvent(value: String, barcode: String) {
            // An empty value skips the event entirely, so no "add_product" event is pushed with a
            // blank type.
            if (value.isEmpty()) return

            analyticParamsEvent
                .addParam("type", value)
                .addParam("type_input", barcode)
                .addParam("page", operationName)
                .pushEvent("add_product")
        }

        override fun editProductClickedEvent(value: String) {
            if (value.isEmpty()) return

            analyticParamsEvent
                .addParam("type", value)
                .addParam("page", operationName)
                .pushEvent("edit_product")
        }
    }

}
