/*
 * Reports the sale edit screen's customer, custom-field and supplier clicks to analytics through
 * the wrapped event, each tagged with page "sales".
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface SaleEditAnalyticEvent {

    fun customerClickEvent()
    fun customFieldCreatedClickEvent(name:String)
    fun customFieldIconCreateClickEvent()
    fun supplierCreateClickEvent()

    class Base(
        private val event: AnalyticParamsEvent.Base,
    ) : SaleEditAnalyticEvent {

        override fun customerClickEvent() {

            event.addParam("page", "sales")
                .pushEvent("customer_selection")
        }


        // Shares the action_button_click event name with supplier creation; the name_button value
        // tells the two apart.
        override fun customFieldIconCreateClickEvent() {

            event.addParam("name_button", "custom_field_created")
                .addParam("page", "sales")
                .pushEvent("action_button_click")
        }

        // Fires once a custom field is created and carries its name; the icon click above sends
        // the same name_button value under a different event name.
        override fun customFieldCreatedClickEvent(name:String) {

            event.addParam("name_button", "custom_field_created")
                .addParam("name_custom_field", name)
                .addParam("page", "sales")
                .pushEvent("created_click")
        }

        override fun supplierCreateClickEvent() {
            event.addParam("name_button", "supplier_created")
                .addParam("page", "sales")
                .pushEvent("action_button_click")
        }

    }

}
