/*
 * Reports product add, edit and create clicks on an operation page as analytics events. Each one
 * chains parameters onto the shared event, tags it with the operation as page, and pushes it under
 * a fixed event name.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

class OperationProductEvent(
    private val operationEvent: AnalyticParamsEvent.Base, private val operation: String
) : ProductEvent {
    override fun addProductClickedEvent(type: String, query: String) {
        // An empty search query sends no add_product event at all.
        if (query.isEmpty()) return
        operationEvent.addParam("type", type).addParam("type_input", query)
            .addParam("page", operation).pushEvent("add_product")
    }

    override fun editProductClickedEvent(value: String) {
        // An empty value likewise skips the edit_product event.
        if (value.isEmpty()) return
        operationEvent.addParam("type", value).addParam("page", operation)
            .pushEvent("edit_product")
    }

    override fun createProductClickedEvent() {
        operationEvent.addParam("name_button", "product_created").addParam("page", operation)
            .pushEvent("action_button_click")
    }
}
