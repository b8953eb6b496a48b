/*
 * Reports clicks on an operation's edit screen: scanner, providing and deleting a document,
 * saving, choosing a supplier and saving without sync. Each method adds only the "page" parameter,
 * set to operationName, to the shared AnalyticParamsEvent.Base. It then pushes its own event name.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

class CommonEditOperationEvent(
    private val operationEvent: AnalyticParamsEvent.Base,
    private val operationName: String
) : EditOperationEvent {

    override fun scannerClickedEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("barcode_scanner_click")
    }

    override fun documentProvidedClickedEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("provider_click")
    }

    override fun documentDeleteClickedEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("delete_click")
    }

    /**
     * BaseOperationListEvents also pushes "save_click" for saving settings with just the page
     * parameter. With the same operationName, the two events carry identical data.
     */
    override fun documentSaveClickedEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("save_click")
    }

    override fun supplierClickedEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("supplier_selection")
    }

    override fun withoutSyncEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("without_update_click")
    }
}
