/*
 * Reports clicks on the sales details screen to analytics: each method adds page "sales" to the
 * wrapped event and pushes it by name. Edit also tags type_edition "pencil", and add-payment is
 * pushed as "next_click".
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface SaleDetailsAnalyticsEvent {

    fun editClickEvent()
    fun deleteClickEvent()
    fun addPaymentClickEvent()

    class Base(
        private val event: AnalyticParamsEvent.Base,
    ) : SaleDetailsAnalyticsEvent {

        override fun editClickEvent() {
            event.addParam("type_edition", "pencil")
                .addParam("page", "sales")
                .pushEvent("edit_click")
        }

        override fun deleteClickEvent() {
            event.addParam("page", "sales")
                .pushEvent("delete_click")
        }

        override fun addPaymentClickEvent() {
            event.addParam("page", "sales")
                .pushEvent("next_click")
        }

    }
}
