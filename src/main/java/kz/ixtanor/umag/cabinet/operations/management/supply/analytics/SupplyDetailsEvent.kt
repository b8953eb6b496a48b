/*
 * Sends analytics events for actions on the supply details screen. Each Base method adds a "page"
 * parameter to the shared AnalyticParamsEvent and pushes a named event.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface SupplyDetailsEvent {

    fun unprovideEvent()

    fun supplyReturnUnprovide()

    fun deleteEvent()

    fun cancelEvent()

    fun editClickedEvent()

    /**
     * operationName becomes the "page" value for delete, cancel and edit, so callers can reuse
     * this class for other operation types.
     */
    class Base(
        private val operationName: String = "supply",
        private val event: AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName()
    ) : SupplyDetailsEvent {

        // The two unprovide events ignore operationName and send fixed draft page names, though
        // both push the same "next_click" event.
        override fun unprovideEvent() {
            event.addParam("page", "supply_draft")
                .pushEvent("next_click")
        }

        override fun supplyReturnUnprovide() {
            event.addParam("page", "refunds_suppliers_draft")
                .pushEvent("next_click")
        }

        override fun deleteEvent() {
            event.addParam("page", operationName)
                .pushEvent("delete_click")
        }

        override fun cancelEvent() {
            event.addParam("page", operationName)
                .pushEvent("cancel_click")
        }

        override fun editClickedEvent() {
            event.addParam("page", operationName)
                .pushEvent("edit_click")
        }

    }

}
